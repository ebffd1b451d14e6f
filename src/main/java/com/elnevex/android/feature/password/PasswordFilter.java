/*
 * Guards login submissions. An empty password is blocked and makes the view show the
 * empty-password error; any non-empty text passes on to the login request.
 */
package com.elnevex.android.feature.password;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class PasswordFilter extends Lambda<Boolean> implements Function1<String, Boolean> {
  final PasswordPresenter.View view;

  PasswordFilter(PasswordPresenter.View view) {
    super(1);
    this.view = view;
  }

  public final Boolean validate(String password) {
    if (password.length() == 0) {
      view.showEmptyPasswordError();
      return false;
    }
    return true;
  }

  @Override
  public Boolean invoke(String p1) {
    return validate(p1);
  }
}
