/*
 * Static setter that writes a presenter into a picker sheet's public presenter field.
 */
package app.settings.albumpermission;

public abstract class AlbumPermissionPickerInjector {

  public static void injectPresenter(AlbumPermissionPickerBottomSheet albumPickerBottomSheet,
      AlbumPermissionPickerPresenter presenter) {
    albumPickerBottomSheet.presenter = presenter;
  }
}
