/*
 * Sets the presenter field on an image viewer fragment.
 */
package imageviewer;

public abstract class ImageViewerInjector {
    public static void injectPresenter(ImageViewerFragment instance, ImageViewerPresenter presenter) {
        instance.presenter = presenter;
    }
}
