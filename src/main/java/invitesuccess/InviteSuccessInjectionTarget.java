/*
 * Declares one callback that receives an invite success activity to inject its members into.
 */
package invitesuccess;

import com.elnevex.android.feature.invite.success.InviteSuccessActivity;

public interface InviteSuccessInjectionTarget {

    void injectMembers(InviteSuccessActivity activity);
}
