/*
 * Assigns a supplied TagHeightPresenter directly to the presenter field of a given
 * TagHeightActivity, with no checks, so a null presenter is stored as is.
 */
package galvalia;

import com.elnevex.android.feature.upload.trackers.height.tagheight.TagHeightActivity;
import com.elnevex.android.feature.upload.trackers.height.tagheight.TagHeightPresenter;

public abstract class TagHeightInjector {

  public static void inject(TagHeightActivity instance, TagHeightPresenter presenter) {
    instance.presenter = presenter;
  }
}
