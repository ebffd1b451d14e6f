/*
 * Handles an error from the presenter's done-click chain. It passes the error to a_2.d and turns
 * off the view's loading indicator. Only when the presenter's ErrorFilter does not accept the
 * error does it report it to ErrorReporter and show the generic error.
 */
package com.elnevex.android.feature.printing.review.message;

import ak.t_2;

import app.errors.ErrorFilter;

import app.errorreport.ErrorReporter;

import com.elnevex.android.feature.printing.review.message.PrintMessagePresenter.MessageView;

import nk.l_2;

import ok.m_2;

import ul.a_2;

final class ThrowableHandler extends m_2 implements l_2 {
    final MessageView view;
    final PrintMessagePresenter presenter;

    public void handleError(Throwable error) {
      a_2.d(error);
      view.setLoading(false);
      // Reads the filter through the presenter's static accessor, because the field is private.
      ErrorFilter errorFilter = PrintMessagePresenter.getNetworkErrorView(this.presenter);
      if (!errorFilter.accepts(error)) {
        ErrorReporter.report(error);
        view.showGenericError();
      }
    }

    @Override
    public Object invoke(Object p1) {
      handleError((Throwable) p1);
      return t_2.a;
    }

    ThrowableHandler(MessageView view, PrintMessagePresenter presenter) {
      super(1);
      this.view = view;
      this.presenter = presenter;
    }
  }
