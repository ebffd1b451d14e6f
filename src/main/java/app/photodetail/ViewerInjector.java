/*
 * Assigns a presenter straight to the fragment's presenter field.
 */
package app.photodetail;

public abstract class ViewerInjector {
    public static void injectPresenter(PhotoFragment photoFragment, ContentViewerPresenter contentViewerPresenter) {
        photoFragment.presenter = contentViewerPresenter;
    }
}
