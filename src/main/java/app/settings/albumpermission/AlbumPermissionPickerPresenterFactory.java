/*
 * Static provider that asks the module for a new picker presenter and passes it through
 * Preconditions.d.
 */
package app.settings.albumpermission;

import dagger.internal.Factory;
import bj.Preconditions;

public abstract class AlbumPermissionPickerPresenterFactory implements Factory {
  public static AlbumPermissionPickerPresenter providePresenter(
      AlbumPermissionPickerModule module) {
    return Preconditions.d(module.createPresenter());
  }
}
