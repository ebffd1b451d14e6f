/*
 * Stores a navigation presenter straight into a NavigationActivity's presenter field, so wiring
 * code can supply it from outside the activity.
 */
package app.navigation.wiring;

import com.elnevex.android.feature.navigation.NavigationActivity;
import com.elnevex.android.feature.navigation.NavigationPresenter;

public abstract class NavigationFieldInjector {
	public static void injectPresenter(NavigationActivity navigationActivity, NavigationPresenter navigationPresenter) {
		navigationActivity.presenter = navigationPresenter;
	}
}
