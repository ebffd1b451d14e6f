/*
 * Presenter that, as soon as a view is attached, tells it to show the single image URL it was
 * built with.
 */
package imageviewer;

import app.base.BasePresenter;

public final class ImageViewerPresenter extends BasePresenter {
    private final String imageUrl;

    public ImageViewerPresenter(String imageUrl) {
        super();
        this.imageUrl = imageUrl;
    }

    public void attachView(ImageViewerView view) {
        super.takeView(view);
        view.showImage(imageUrl);
    }

    public interface ImageViewerView {
        void showImage(String url);
    }
}
