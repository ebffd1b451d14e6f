/*
 * Wraps a PopupConfigParams so that each get call builds a ConfigurableBottomPopupPresenter from
 * it through toConfig and returns it through Preconditions.d. The static create and provideConfig
 * offer the same steps without holding an instance.
 */
package app.popup.wiring;

import bj.Factory;
import bj.Preconditions;

import com.elnevex.android.feature.common.popups.configurablebottompopup.ConfigurableBottomPopupPresenter;

public final class PopupConfigFactory implements Factory {
	private final PopupConfigParams config;

	public PopupConfigFactory(PopupConfigParams popupConfigParams) {
		this.config = popupConfigParams;
	}

	public static PopupConfigFactory create(PopupConfigParams popupConfigParams) {
		return new PopupConfigFactory(popupConfigParams);
	}

	public static ConfigurableBottomPopupPresenter provideConfig(PopupConfigParams popupConfigParams) {
        return Preconditions.d(popupConfigParams.toConfig());
	}

	@Override
	public ConfigurableBottomPopupPresenter get() {
		return provideConfig(this.config);
	}
}
