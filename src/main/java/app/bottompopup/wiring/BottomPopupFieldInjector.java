/*
 * Injects the given presenter into a BottomPopup by assigning its field directly, replacing any
 * presenter already set.
 */
package app.bottompopup.wiring;

import com.elnevex.android.feature.common.popups.bottompopup.BottomPopup;
import com.elnevex.android.feature.common.popups.bottompopup.BottomPopupPresenter;

public abstract class BottomPopupFieldInjector {
  public static void injectPresenter(BottomPopup popup, BottomPopupPresenter presenter) {
    popup.presenter = presenter;
  }
}
