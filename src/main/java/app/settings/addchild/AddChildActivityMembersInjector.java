/*
 * Assigns a supplied presenter to an AddChildActivity's presenter field without creating it. A
 * later call replaces the earlier value.
 */
package app.settings.addchild;

import com.elnevex.android.feature.settings.managechildren.addchild.AddChildActivity;
import com.elnevex.android.feature.settings.managechildren.addchild.AddChildPresenter;

public abstract class AddChildActivityMembersInjector {

  public static void inject(AddChildActivity instance, AddChildPresenter presenter) {
    instance.presenter = presenter;
  }
}
