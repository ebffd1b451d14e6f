/*
 * Declares a single method that takes a change-password activity to inject into.
 */
package app.changepassword.di;

import com.elnevex.android.feature.settings.changepassword.ChangePasswordActivity;

public interface ChangePasswordActivitySubcomponent {
  void inject(ChangePasswordActivity activity);
}
