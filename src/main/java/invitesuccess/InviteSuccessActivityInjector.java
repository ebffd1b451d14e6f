/*
 * Hands a presenter to an invite success activity by writing straight into the activity's
 * presenter field; no null check is made, so a null presenter is stored as is.
 */
package invitesuccess;

import com.elnevex.android.feature.invite.success.InviteSuccessActivity;
import com.elnevex.android.feature.invite.success.InviteSuccessPresenter;

public abstract class InviteSuccessActivityInjector {

    public static void injectMembersInjector(InviteSuccessActivity activity, InviteSuccessPresenter presenter) {
        activity.presenter = presenter;
    }
}
