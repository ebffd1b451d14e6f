/*
 * Writes a supplied presenter straight into the change-password activity's presenter field; the
 * abstract class holds only this static helper.
 */
package app.changepassword.di;

import com.elnevex.android.feature.settings.changepassword.ChangePasswordActivity;
import com.elnevex.android.feature.settings.changepassword.ChangePasswordPresenter;

public abstract class ChangePasswordActivityMembersInjector {
  public static void injectPresenter(ChangePasswordActivity instance, ChangePasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
