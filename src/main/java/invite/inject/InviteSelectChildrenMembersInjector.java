/*
 * Declares a single method that fills the injectable members of an
 * InviteSelectChildrenNoPermissionActivity.
 */
package invite.inject;

import com.elnevex.android.feature.invite.selectchildrennopermission.InviteSelectChildrenNoPermissionActivity;

public interface InviteSelectChildrenMembersInjector {

  void injectMembers(InviteSelectChildrenNoPermissionActivity arg);
}
