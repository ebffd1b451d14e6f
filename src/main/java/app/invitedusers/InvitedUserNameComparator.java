/*
 * Supplies the order that InvitedUserListProvider uses to sort its merged list.
 */
package app.invitedusers;

import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import ok.l_2;

// Orders users by display name, descending, ignoring case
public final class InvitedUserNameComparator implements Comparator<InvitedUser> {
    @Override
    public final int compare(InvitedUser invitedUser, InvitedUser invitedUser2) {
        // The second user's name is taken as the first value compared, which reverses the order.
        // For "ann" against "bob", "bob" is compared to "ann", giving a positive result, so Ann
        // sorts after Bob. Lowercasing uses the default locale.
        String lowerCase = invitedUser2.getDisplayName().toLowerCase();
        l_2.e(lowerCase, "toLowerCase(...)");
        String lowerCase2 = invitedUser.getDisplayName().toLowerCase();
        l_2.e(lowerCase2, "toLowerCase(...)");
        return ComparisonsKt.compareValues(lowerCase, lowerCase2);
    }
}
