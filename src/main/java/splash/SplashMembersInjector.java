/*
 * Declares one method that takes a SplashActivity to inject members into.
 */
package splash;

import com.elnevex.android.feature.splash.SplashActivity;

public interface SplashMembersInjector {

  void injectMembers(SplashActivity splashActivity);
}
