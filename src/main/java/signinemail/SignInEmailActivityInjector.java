/*
 * Declares a single method for injecting into a SignInEmailActivity.
 */
package signinemail;

import com.elnevex.android.feature.signinemail.SignInEmailActivity;

public interface SignInEmailActivityInjector {

  void inject(SignInEmailActivity signInEmailActivity);
}
