package editstory.inject;

import com.elnevex.android.feature.detailview.editstory.EditStoryActivity;

/**
 * Declares one method that fills the injectable members of an EditStoryActivity.
 */
public interface EditStoryMembersInjector {

  void injectMembers(EditStoryActivity arg);
}
