/*
 * Declares the single method that fills a PasswordActivity's dependencies in place.
 */
package app.password.inject;

import com.elnevex.android.feature.password.PasswordActivity;

public interface PasswordActivityInjector {

  void injectMembers(PasswordActivity instance);
}
