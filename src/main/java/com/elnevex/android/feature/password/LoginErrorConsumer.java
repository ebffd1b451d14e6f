/*
 * Turns a failure from the login and album-fetch chain into user feedback. It always hides
 * progress, then picks a message by exception type, and reports every failure except rejected
 * credentials.
 */
package com.elnevex.android.feature.password;

import kotlin.Unit;

import com.elnevex.network.exception.AuthenticationException;

import app.errorreport.ErrorReporter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class LoginErrorConsumer extends Lambda<Unit> implements Function1<Throwable, Unit> {
  final PasswordPresenter.View view;
  final PasswordPresenter presenter;

  LoginErrorConsumer(PasswordPresenter.View view, PasswordPresenter presenter) {
    super(1);
    this.view = view;
    this.presenter = presenter;
  }

  public final void accept(Throwable throwable) {
    view.showProgress(false);

    if (throwable instanceof AuthenticationException) {
      view.showIncorrectCredentials();
    } else if (throwable instanceof IllegalStateException) {
      view.showDatabaseError();
      ErrorReporter.report(throwable);
    } else {
      // The shared network error filter gets the first chance at the throwable. The generic dialog
      // appears only when the filter does not accept it, but the error is reported either way.
      if (!PasswordPresenter.getNetworkErrorView(presenter).accepts(throwable)) {
        view.showGeneralError();
      }

      ErrorReporter.report(throwable);
    }
  }

  @Override
  public Unit invoke(Throwable p1) {
    accept(p1);
    return Unit.INSTANCE;
  }
}
