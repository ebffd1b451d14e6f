/*
 * Shared stateless function that ignores its first argument and returns the email unchanged.
 */
package com.elnevex.android.feature.invite.talrivik;

import nk.p_2;

import ok.m_2;

class EmailSelector extends m_2 implements p_2<Object, String, String> {

  static final EmailSelector INSTANCE = new EmailSelector();

  EmailSelector() {
    super(2);
  }

  @Override
  public String h(Object __, String emailAddress) {
    return emailAddress;
  }
}
