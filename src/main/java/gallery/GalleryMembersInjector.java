/*
 * Declares one method that takes a GalleryActivity to inject members into.
 */
package gallery;

import com.elnevex.android.feature.upload.gallery.GalleryActivity;

public interface GalleryMembersInjector {

  void injectMembers(GalleryActivity galleryActivity);
}
