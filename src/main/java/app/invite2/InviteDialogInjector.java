/*
 * Writes the fragment's public presenter field; InviteDialogComponent calls this during inject.
 */
package app.invite2;

public abstract class InviteDialogInjector {
  public static void injectPresenter(InviteDialogFragment instance, InvitePresenter presenter) {
    instance.presenter = presenter;
  }
}
