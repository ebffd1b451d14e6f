/*
 * Stores the given select-children presenter in the invite activity's presenter field, replacing
 * any value already there; neither argument is checked.
 */
package app.di.invite;

import com.elnevex.android.feature.invite.selectchildren.InviteSelectChildrenActivity;
import com.elnevex.android.feature.invite.selectchildren.SelectChildrenPresenter;

public abstract class InviteSelectChildrenInjector {
    public static void inject(InviteSelectChildrenActivity activity, SelectChildrenPresenter presenter) {
        activity.presenter = presenter;
    }
}
