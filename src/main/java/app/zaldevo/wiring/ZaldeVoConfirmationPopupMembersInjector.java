package app.zaldevo.wiring;

import com.elnevex.android.feature.invite.zaldevo.ZaldeVoConfirmationPopup;

/**
 * Fills the injectable fields of an already created popup.
 */
public interface ZaldeVoConfirmationPopupMembersInjector {
  /**
   * Injects dependencies into the fields of {@code instance}.
   */
  void injectMembers(ZaldeVoConfirmationPopup instance);
}
