/*
 * Assigns a supplied EditStoryPresenter to the presenter field of an EditStoryActivity, replacing
 * any earlier value; it creates and checks nothing.
 */
package editstory.inject;

import com.elnevex.android.feature.detailview.editstory.EditStoryActivity;
import com.elnevex.android.feature.detailview.editstory.EditStoryPresenter;

public abstract class EditStoryFieldInjector {

  public static void injectDependency(EditStoryActivity instance, EditStoryPresenter presenter) {
    instance.presenter = presenter;
  }
}
