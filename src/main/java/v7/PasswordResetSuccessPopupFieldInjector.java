/*
 * Writes the supplied presenter straight into the popup's presenter field; the popup is in another
 * package, so that field has to be public for this assignment to compile.
 */
package v7;

import com.elnevex.android.feature.settings.changepassword.resetsuccess.PasswordResetSuccessPopup;
import com.elnevex.android.feature.settings.changepassword.resetsuccess.PasswordResetSuccessPresenter;

public abstract class PasswordResetSuccessPopupFieldInjector {
  public static void injectPresenter(PasswordResetSuccessPopup instance,
      PasswordResetSuccessPresenter presenter) {
    instance.presenter = presenter;
  }
}
