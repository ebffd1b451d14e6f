package app.settings.albumpermission;

/**
 * Injects AlbumPermissionPickerBottomSheet; built by DaggerAlbumPermissionPickerComponent.
 */
public interface AlbumPermissionPickerComponent {
  void inject(AlbumPermissionPickerBottomSheet bottomSheet);
}
