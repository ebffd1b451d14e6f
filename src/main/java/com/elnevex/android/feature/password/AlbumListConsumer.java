/*
 * Handles the album list loaded after a successful login. It hides progress, then opens child-name
 * creation when the list is empty and the main navigation when it has any album.
 */
package com.elnevex.android.feature.password;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class AlbumListConsumer extends Lambda<Unit> implements Function1<List<?>, Unit> {
  final PasswordPresenter.View view;

  AlbumListConsumer(PasswordPresenter.View view) {
    super(1);
    this.view = view;
  }

  public final void accept(List<?> albumList) {
    view.showProgress(false);

    if (albumList.isEmpty()) {
      view.openCreateChildName();
    } else {
      view.openNavigation();
    }
  }

  @Override
  public Unit invoke(List<?> p1) {
    accept(p1);
    return Unit.INSTANCE;
  }
}
