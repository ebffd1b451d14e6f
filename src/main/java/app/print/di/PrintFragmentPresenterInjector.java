/*
 * Stores the given presenter in the presenter field of a PrintPreviewFragment; PrintComponent
 * calls it during inject.
 */
package app.print.di;

public abstract class PrintFragmentPresenterInjector {

  public static void injectPresenter(PrintPreviewFragment instance, PrintPhotosPresenter presenter) {
    instance.presenter = presenter;
  }
}
