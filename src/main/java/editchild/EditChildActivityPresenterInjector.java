/*
 * Writes the given EditChildPresenter straight into the activity's presenter field, replacing any
 * earlier value, and does nothing else.
 */
package editchild;

import com.elnevex.android.feature.settings.managechildren.editchild.EditChildActivity;
import com.elnevex.android.feature.settings.managechildren.editchild.EditChildPresenter;

public abstract class EditChildActivityPresenterInjector {

  public static void injectPresenter(
      EditChildActivity editChildActivity, EditChildPresenter presenter) {
    editChildActivity.presenter = presenter;
  }
}
