/*
 * Holds the image URL and makes a new presenter for it on each createPresenter call.
 */
package imageviewer;

public final class ImageViewerModule {
    private final String imageUrl;

    public ImageViewerModule(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final ImageViewerPresenter createPresenter() {
        return new ImageViewerPresenter(imageUrl);
    }
}
