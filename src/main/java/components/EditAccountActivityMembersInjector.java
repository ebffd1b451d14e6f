/*
 * Puts an AccountEditPresenter straight into an EditAccountActivity's presenter field, which must
 * be visible from this package.
 */
package components;

import com.elnevex.android.feature.settings.account.edit.AccountEditPresenter;
import com.elnevex.android.feature.settings.account.edit.EditAccountActivity;

public abstract class EditAccountActivityMembersInjector {
  public static void injectPresenter(EditAccountActivity instance, AccountEditPresenter presenter) {
    instance.presenter = presenter;
  }
}
