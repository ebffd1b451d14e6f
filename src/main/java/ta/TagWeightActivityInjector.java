package ta;

import com.elnevex.android.feature.upload.trackers.weight.tagweight.TagWeightActivity;
import com.elnevex.android.feature.upload.trackers.weight.tagweight.TagWeightPresenter;

/**
 * Field setter for the tag weight screen; it assigns without a null check.
 */
public abstract class TagWeightActivityInjector {
  public static void injectPresenter(TagWeightActivity instance, TagWeightPresenter presenter) {
    instance.presenter = presenter;
  }
}
