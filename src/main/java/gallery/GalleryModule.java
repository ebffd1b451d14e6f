/*
 * Holds the Folder given at construction. Each call passes it, with the supplied MediaPicker, into
 * a new GalleryPresenter.
 */
package gallery;

import com.elnevex.android.feature.upload.domain.model.Folder;
import com.elnevex.android.feature.upload.gallery.GalleryPresenter;

import app.albums.MediaPicker;

public final class GalleryModule {

  private final Folder folder;

  public GalleryModule(Folder folder) {
    this.folder = folder;
  }

  public GalleryPresenter provideGalleryPresenter(MediaPicker mediaPicker) {
    return new GalleryPresenter(mediaPicker, folder);
  }
}
