/*
 * Handles a failed save by hiding the loading state. For errors that the presenter's ErrorFilter
 * does not accept, it also shows a server error and reports the error.
 */
package com.elnevex.android.feature.invite.selectchildren;

import ak.t_2;

import app.errorreport.ErrorReporter;

import nk.l_2;

import ok.m_2;

final class SaveErrorHandler extends m_2 implements l_2 {
   final SelectChildrenPresenter.SelectChildrenView view;
   final SelectChildrenPresenter presenter;

   SaveErrorHandler(SelectChildrenPresenter.SelectChildrenView view, SelectChildrenPresenter presenter) {
      super(1);
      this.view = view;
      this.presenter = presenter;
   }

   public final void handleError(Throwable throwable) {
      ok.l_2.f(throwable, "throwable");
      this.view.hideLoading();
      // Errors the filter accepts get neither the server error nor a report here; hideLoading has
      // already run in both cases.
      if (!SelectChildrenPresenter.getNetworkErrorView(this.presenter).accepts(throwable)) {
         this.view.showServerError();
         ErrorReporter.report(throwable);
      }

   }

   @Override
   public Object invoke(Object throwable) {
      this.handleError((Throwable)throwable);
      return t_2.a;
   }
}
