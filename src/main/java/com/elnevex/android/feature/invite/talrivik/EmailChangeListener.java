/*
 * On each email text change, shows the email hint when g_2.r0 of the text is non-empty, hides it
 * otherwise, and always disables sending.
 */
package com.elnevex.android.feature.invite.talrivik;

import ak.t_2;

import nk.l_2;

import ok.m_2;

import wk.g_2;

class EmailChangeListener extends m_2 implements l_2<String, t_2> {

  final TalriVikPresenter.TalriVikView view;

  EmailChangeListener(TalriVikPresenter.TalriVikView view) {
    super(1);
    this.view = view;
  }

  @Override
  public t_2 invoke(String emailAddress) {
    if (g_2.r0(emailAddress).toString().length() > 0) {
      view.showEmailHint();
    } else {
      view.hideEmailHint();
    }

    view.setSendEnabled(false);

    return t_2.a;
  }
}
