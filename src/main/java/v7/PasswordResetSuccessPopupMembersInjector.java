package v7;

import com.elnevex.android.feature.settings.changepassword.resetsuccess.PasswordResetSuccessPopup;

/**
 * Fills the injectable fields of a popup that already exists.
 */
public interface PasswordResetSuccessPopupMembersInjector {
  /**
   * Injects dependencies into the fields of {@code instance}.
   */
  void injectMembers(PasswordResetSuccessPopup instance);
}
