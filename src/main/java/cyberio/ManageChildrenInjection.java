/*
 * Sets a ManageChildrenActivity's presenter field to the given presenter by direct assignment,
 * with no null check.
 */
package cyberio;

import com.elnevex.android.feature.settings.managechildren.ManageChildrenActivity;
import com.elnevex.android.feature.settings.managechildren.ManageChildrenPresenter;

public abstract class ManageChildrenInjection {
  public static void injectPresenter(ManageChildrenActivity instance,
                                     ManageChildrenPresenter presenter) {
    instance.presenter = presenter;
  }
}
