/*
 * Shows the progress indicator for each password that passed validation. The password value itself
 * is ignored.
 */
package com.elnevex.android.feature.password;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ShowLoadingConsumer extends Lambda<Unit> implements Function1<String, Unit> {
  final PasswordPresenter.View view;

  ShowLoadingConsumer(PasswordPresenter.View view) {
    super(1);
    this.view = view;
  }

  public final void accept(String p0) {
    view.showProgress(true);
  }

  @Override
  public Unit invoke(String p1) {
    accept(p1);
    return Unit.INSTANCE;
  }
}
