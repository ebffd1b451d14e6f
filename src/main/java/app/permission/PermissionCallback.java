package app.permission;

/**
 * Told when a requested permission has been granted, with the name of what it was asked for.
 */
public interface PermissionCallback {

  void onPermissionGranted(String permissionType);
}
