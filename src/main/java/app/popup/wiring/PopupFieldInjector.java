/*
 * Assigns the given presenter straight to a ConfigurableBottomPopup's presenter field, letting
 * wiring code supply it from outside the popup.
 */
package app.popup.wiring;

import com.elnevex.android.feature.common.popups.configurablebottompopup.ConfigurableBottomPopup;
import com.elnevex.android.feature.common.popups.configurablebottompopup.ConfigurableBottomPopupPresenter;

public abstract class PopupFieldInjector {
	public static void injectConfig(ConfigurableBottomPopup configurableBottomPopup, ConfigurableBottomPopupPresenter configurableBottomPopupPresenter) {
		configurableBottomPopup.presenter = configurableBottomPopupPresenter;
	}
}
