/*
 * Writes the given presenter into the dialog's public presenter field.
 */
package app.photopermission.ui;

public abstract class PhotoPermissionDialogInjector {

  public static void injectPresenter(PhotoPermissionDialog instance, PhotoPermissionPresenter presenter) {
    instance.presenter = presenter;
  }
}
