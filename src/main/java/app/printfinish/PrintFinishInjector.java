/*
 * Writes the given presenter into the fragment's presenter field; PrintFinishComponent calls it
 * during inject.
 */
package app.printfinish;

public abstract class PrintFinishInjector {
  public static void injectPresenter(FinishDialogFragment view, PrintFinishPresenter presenter) {
    view.presenter = presenter;
  }
}
