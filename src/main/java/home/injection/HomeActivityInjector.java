/*
 * Assigns a given HomePresenter directly to the HomeActivity's presenter field, replacing whatever
 * it held before.
 */
package home.injection;

import com.elnevex.android.feature.home.HomeActivity;
import com.elnevex.android.feature.home.HomePresenter;

public abstract class HomeActivityInjector {
    public static void injectMembers(final HomeActivity homeActivity, final HomePresenter homePresenter) {
        homeActivity.presenter = homePresenter;
    }
}
