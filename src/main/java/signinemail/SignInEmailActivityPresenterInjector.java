/*
 * Writes the given SignInEmailPresenter straight into the activity's presenter field, replacing
 * any earlier value.
 */
package signinemail;

import com.elnevex.android.feature.signinemail.SignInEmailActivity;
import com.elnevex.android.feature.signinemail.SignInEmailPresenter;

public abstract class SignInEmailActivityPresenterInjector {

  public static void injectPresenter(
      SignInEmailActivity signInEmailActivity, SignInEmailPresenter presenter) {
    signInEmailActivity.presenter = presenter;
  }
}
