/*
 * Sets the G field of a GalleryActivity to the given GalleryPresenter, with no other logic.
 */
package gallery;

import com.elnevex.android.feature.upload.gallery.GalleryActivity;
import com.elnevex.android.feature.upload.gallery.GalleryPresenter;

public abstract class GalleryInjector {

  public static void injectPresenter(GalleryActivity galleryActivity, GalleryPresenter galleryPresenter) {
    galleryActivity.G = galleryPresenter;
  }
}
