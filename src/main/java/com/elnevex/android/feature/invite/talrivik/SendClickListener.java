/*
 * Shows the loading indicator for each email that reaches the send step; the email itself is not
 * used.
 */
package com.elnevex.android.feature.invite.talrivik;

import ak.t_2;

import nk.l_2;

import ok.m_2;

class SendClickListener extends m_2 implements l_2<String, t_2> {

  final TalriVikPresenter.TalriVikView view;

  SendClickListener(TalriVikPresenter.TalriVikView view) {
    super(1);
    this.view = view;
  }

  @Override
  public t_2 invoke(String emailAddress) {
    view.showLoading();

    return t_2.a;
  }
}
