/*
 * Writes a given PasswordPresenter straight into a PasswordActivity's presenter field, replacing
 * any earlier value.
 */
package app.password.inject;

import com.elnevex.android.feature.password.PasswordActivity;
import com.elnevex.android.feature.password.PasswordPresenter;

public abstract class PasswordActivityInjection {

  public static void injectPresenter(PasswordActivity instance, PasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
