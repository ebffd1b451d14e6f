/*
 * Contract for filling the injectable fields of an existing invite-flow activity.
 */
package app.invite;

import com.elnevex.android.feature.invite.startflow.StartInviteFlowActivity;

public interface StartInviteFlowMembersInjector {
    void injectMembers(StartInviteFlowActivity instance);
}
