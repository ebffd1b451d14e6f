/*
 * Static helper that assigns the given presenter directly to the activity's presenter field,
 * replacing any earlier value.
 */
package app.invite;

import com.elnevex.android.feature.invite.startflow.StartInviteFlowActivity;
import com.elnevex.android.feature.invite.startflow.StartInviteFlowPresenter;

public abstract class StartInviteFlowInjector {
    public static void injectPresenter(StartInviteFlowActivity instance, StartInviteFlowPresenter presenter) {
        instance.presenter = presenter;
    }
}
