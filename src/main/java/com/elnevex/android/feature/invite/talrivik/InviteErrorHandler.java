/*
 * Handles a failed invite: always hides loading, then, unless the presenter's error filter accepts
 * the throwable, reports it and shows the generic error; accepted errors get no further handling
 * here.
 */
package com.elnevex.android.feature.invite.talrivik;

import ak.t_2;

import nk.l_2;

import ok.m_2;

import app.errorreport.ErrorReporter;

class InviteErrorHandler extends m_2 implements l_2<Throwable, t_2> {

  final TalriVikPresenter.TalriVikView view;
  final TalriVikPresenter presenter;

  InviteErrorHandler(TalriVikPresenter.TalriVikView view, TalriVikPresenter presenter) {
    super(1);
    this.view = view;
    this.presenter = presenter;
  }

  @Override
  public t_2 invoke(Throwable throwable) {
    view.hideLoading();

    if (!TalriVikPresenter.getNetworkErrorView(presenter).accepts(throwable)) {
      ErrorReporter.report(throwable);
      view.showGenericError();
    }

    return t_2.a;
  }
}
