/*
 * Holds the two strings id and storyId from construction and passes them unchanged, in that order,
 * to a new EditStoryPresenter on each create call.
 */
package editstory.inject;

import com.elnevex.android.feature.detailview.editstory.EditStoryPresenter;

public final class EditStoryModule {

  private final String id;
  private final String storyId;

  public EditStoryModule(String id, String storyId) {
    this.id = id;
    this.storyId = storyId;
  }

  public final EditStoryPresenter create() {
    return new EditStoryPresenter(id, storyId);
  }
}
