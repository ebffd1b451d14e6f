package ta;

import com.elnevex.android.feature.upload.trackers.weight.tagweight.TagWeightActivity;

/**
 * Injector that TagWeightComponent builds for the tag weight screen.
 */
public interface TagWeightActivityMembersInjector {
  void inject(TagWeightActivity tagWeightActivity);
}
