/*
 * Keeps the submit button in step with the password field. Submit is disabled whenever the text is
 * null or empty and enabled as soon as any character is present.
 */
package com.elnevex.android.feature.password;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class PasswordChangeConsumer extends Lambda<Unit> implements Function1<String, Unit> {

  final PasswordPresenter.View view;

  PasswordChangeConsumer(PasswordPresenter.View view) {
    super(1);
    this.view = view;
  }

  public final void accept(String password) {
    if (password == null || password.length() == 0) {
      view.disableSubmit();
    } else {
      view.enableSubmit();
    }
  }

  @Override
  public Unit invoke(String p1) {
    accept(p1);
    return Unit.INSTANCE;
  }
}
