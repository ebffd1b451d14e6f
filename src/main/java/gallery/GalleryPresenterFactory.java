/*
 * Builds a GalleryPresenter through the given module and passes it to bj.b_2.d before returning
 * it.
 */
package gallery;

import app.albums.MediaPicker;

import com.elnevex.android.feature.upload.gallery.GalleryPresenter;

public abstract class GalleryPresenterFactory implements bj.c_2 {

  public static GalleryPresenter create(GalleryModule galleryModule, MediaPicker mediaPicker) {
    return bj.b_2.d(galleryModule.provideGalleryPresenter(mediaPicker));
  }
}
