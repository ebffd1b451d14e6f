/*
 * Assigns the given presenter straight into a FlashbackActivity's presenter field, creating
 * nothing and keeping no state.
 */
package inject;

import com.elnevex.android.feature.flashback.FlashbackActivity;
import com.elnevex.android.feature.flashback.FlashbackPresenter;

public abstract class FlashbackActivityMembersInjector {
    public static void injectPresenter(final FlashbackActivity activity, final FlashbackPresenter presenter) {
        activity.presenter = presenter;
    }
}
