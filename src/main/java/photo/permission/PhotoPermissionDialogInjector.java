/*
 * Stores the presenter on the dialog's public field; PhotoPermissionComponent calls it during
 * injection.
 */
package photo.permission;

public abstract class PhotoPermissionDialogInjector {
  public static void injectPresenter(PhotoPermissionDialog instance,
      PhotoPermissionPresenter presenter) {
    instance.presenter = presenter;
  }
}
