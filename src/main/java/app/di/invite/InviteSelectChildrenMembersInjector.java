/*
 * Declares one callback for filling the invite select-children activity's members.
 */
package app.di.invite;

import com.elnevex.android.feature.invite.selectchildren.InviteSelectChildrenActivity;

public interface InviteSelectChildrenMembersInjector {
    void inject(InviteSelectChildrenActivity activity);
}
