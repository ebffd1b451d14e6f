/*
 * Writes a presenter straight into the popup's presenter field; PopupProvider.provide can supply
 * one built from a PopupConfig.
 */
package popup;

import com.elnevex.android.feature.common.popups.autohidesuccesspopup.AutoHideSuccessPopup;
import com.elnevex.android.feature.common.popups.autohidesuccesspopup.AutoHideSuccessPresenter;

public abstract class PopupMemberInjector {
  public static void injectPopup(AutoHideSuccessPopup instance, AutoHideSuccessPresenter presenter) {
    instance.presenter = presenter;
  }
}
