/*
 * Declares one callback that fills in a NavigationActivity's injected members.
 */
package app.navigation.wiring;

import com.elnevex.android.feature.navigation.NavigationActivity;

public interface NavigationMembersInjector {
	void injectMembers(NavigationActivity navigationActivity);
}
