/*
 * Declares a single inject operation taking a TagHeightActivity; implementations decide what it
 * sets.
 */
package galvalia;

import com.elnevex.android.feature.upload.trackers.height.tagheight.TagHeightActivity;

public interface TagHeightMembersInjector {

  void inject(TagHeightActivity instance);
}
