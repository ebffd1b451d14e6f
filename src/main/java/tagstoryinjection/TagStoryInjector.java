package tagstoryinjection;

import com.elnevex.android.feature.upload.tagstory.TagStoryActivity;
import com.elnevex.android.feature.upload.tagstory.TagStoryPresenter;

/**
 * Field setter for the tag story screen; it assigns without a null check.
 */
public abstract class TagStoryInjector {
  public static void inject(TagStoryActivity instance, TagStoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
