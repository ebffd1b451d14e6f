/*
 * Two-argument function singleton that discards its first argument and returns the second as a
 * String; the presenter's combineEmail uses it to keep only the second value when merging two
 * email streams.
 */
package com.elnevex.android.feature.signinemail;

import nk.p_2;

import ok.m_2;

final class SelectEmail extends m_2 implements p_2 {
   public static final SelectEmail INSTANCE = new SelectEmail();

   SelectEmail() {
      super(2);
   }

   public final String select(Object first, String emailAddress) {
      ok.l_2.f(emailAddress, "emailAddress");
      return emailAddress;
   }

   @Override
   public Object h(Object first, Object second) {
      return this.select(first, (String) second);
   }
}
