/*
 * Declares a single inject method that takes an AutoHideSuccessPopup.
 */
package popup;

import com.elnevex.android.feature.common.popups.autohidesuccesspopup.AutoHideSuccessPopup;

public interface PopupInjector {
  void inject(AutoHideSuccessPopup popup);
}
