/*
 * Declares one callback that fills in a ConfigurableBottomPopup's injected members.
 */
package app.popup.wiring;

import com.elnevex.android.feature.common.popups.configurablebottompopup.ConfigurableBottomPopup;

public interface PopupMembersInjector {
	void injectMembers(ConfigurableBottomPopup configurableBottomPopup);
}
