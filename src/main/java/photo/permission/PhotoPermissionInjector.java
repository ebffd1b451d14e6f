/*
 * Declares a single method that injects a given PhotoPermissionDialog.
 */
package photo.permission;

public interface PhotoPermissionInjector {
  void inject(PhotoPermissionDialog photoPermissionDialog);
}
