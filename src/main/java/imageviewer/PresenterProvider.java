/*
 * Gets a presenter from the module and passes it through Preconditions.d before returning it.
 */
package imageviewer;

import dagger.internal.Factory;
import bj.Preconditions;

public abstract class PresenterProvider implements Factory<ImageViewerPresenter> {
    public static ImageViewerPresenter providePresenter(ImageViewerModule module) {
        return Preconditions.d(module.createPresenter());
    }
}
