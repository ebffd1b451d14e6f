package app.photopermission.ui;

/** Members injector for {@link PhotoPermissionDialog} */
public interface PhotoPermissionDialogMembersInjector {
  /**
   * Implementations set the dialog's presenter before the dialog reads it.
   */
  void injectDialog(PhotoPermissionDialog dialog);
}
