/*
 * Stores a presenter in the dialog's public presenter field; DeleteAccountComponent calls it
 * during inject.
 */
package app.deleteaccount;

public abstract class DeleteAccountInjector {
  public static void injectPresenter(
      DeleteAccountBottomSheetDialog view, DeleteAccountPresenter presenter) {
    view.presenter = presenter;
  }
}
