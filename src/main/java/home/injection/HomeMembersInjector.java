/*
 * Contract for any object that fills a HomeActivity's injected members.
 */
package home.injection;

import com.elnevex.android.feature.home.HomeActivity;

public interface HomeMembersInjector {
    void injectMembers(HomeActivity homeActivity);
}
