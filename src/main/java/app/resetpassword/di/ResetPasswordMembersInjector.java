/*
 * Single-method contract for filling in a ResetPasswordActivity's members.
 */
package app.resetpassword.di;

import com.elnevex.android.feature.register.resetpassword.ResetPasswordActivity;

public interface ResetPasswordMembersInjector {
  void injectMembers(ResetPasswordActivity resetPasswordActivity);
}
