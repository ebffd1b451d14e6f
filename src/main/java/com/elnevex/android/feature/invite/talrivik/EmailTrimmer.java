/*
 * Cuts matching characters from both ends of an email; the presenter applies it to the email text
 * changes that feed the send flow.
 */
package com.elnevex.android.feature.invite.talrivik;

import nk.l_2;

import ok.m_2;

class EmailTrimmer extends m_2 implements l_2<String, String> {

  static final EmailTrimmer INSTANCE = new EmailTrimmer();

  EmailTrimmer() {
    super(1);
  }

  @Override
  public String invoke(String email) {
    // Strips characters up to and including the space character from both ends.
    int end = email.length() - 1;
    int start = 0;
    boolean startFound = false;
    // Leading matches advance start; after the first non-match, only end moves back over trailing
    // matches. Empty or all-match input leaves start one past end, which returns an empty string.
    while (start <= end) {
      boolean match = ok.l_2.h(email.charAt(!startFound ? start : end), 32) <= 0;
      if (!startFound) {
        if (!match) {
          startFound = true;
        } else {
          start++;
        }
      } else {
        if (!match) {
          break;
        }
        end--;
      }
    }
    return email.subSequence(start, end + 1).toString();
  }
}
