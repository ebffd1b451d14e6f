/*
 * Gets an EditStoryPresenter from the module's create and returns what Preconditions.d gives back
 * for it.
 */
package editstory.inject;

import bj.Factory;
import bj.Preconditions;

import com.elnevex.android.feature.detailview.editstory.EditStoryPresenter;

public abstract class EditStoryProvider implements Factory {

  public static EditStoryPresenter provide(EditStoryModule instance) {
    return Preconditions.d(instance.create());
  }
}
