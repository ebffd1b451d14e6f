/*
 * Stores a ResetPasswordPresenter in a ResetPasswordActivity by writing its presenter field
 * directly, so that field must be accessible from this package.
 */
package app.resetpassword.di;

import com.elnevex.android.feature.register.resetpassword.ResetPasswordActivity;
import com.elnevex.android.feature.register.resetpassword.ResetPasswordPresenter;

public abstract class ResetPasswordInjections {
  public static void injectPresenter(
      ResetPasswordActivity resetPasswordActivity,
      ResetPasswordPresenter resetPasswordPresenter) {
    resetPasswordActivity.presenter = resetPasswordPresenter;
  }
}
