/*
 * Lets a component hand an ImageViewerFragment its dependencies.
 */
package imageviewer;

public interface ImageInjector {
    void inject(ImageViewerFragment fragment);
}
