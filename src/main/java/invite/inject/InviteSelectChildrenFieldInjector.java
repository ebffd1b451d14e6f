/*
 * Assigns a supplied InviteSelectChildrenPresenter to the presenter field of an
 * InviteSelectChildrenNoPermissionActivity, changing the activity in place; nothing is built or
 * returned.
 */
package invite.inject;

import com.elnevex.android.feature.invite.selectchildrennopermission.InviteSelectChildrenNoPermissionActivity;
import com.elnevex.android.feature.invite.selectchildrennopermission.InviteSelectChildrenPresenter;

public abstract class InviteSelectChildrenFieldInjector {

  public static void injectDependency(
      InviteSelectChildrenNoPermissionActivity instance, InviteSelectChildrenPresenter presenter) {
    instance.presenter = presenter;
  }
}
