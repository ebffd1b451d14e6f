package tagstoryinjection;

import com.elnevex.android.feature.upload.tagstory.TagStoryActivity;

/**
 * Injector that TagStoryComponent builds for the tag story screen.
 */
public interface TagStoryMembersInjector {
  void inject(TagStoryActivity activity);
}
