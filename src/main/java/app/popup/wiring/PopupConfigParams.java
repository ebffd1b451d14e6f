/*
 * Carries the settings for a configurable bottom popup and turns them into a
 * ConfigurableBottomPopupPresenter. Each field is passed to that constructor in declaration order,
 * and each toConfig call creates a new presenter.
 */
package app.popup.wiring;

import com.elnevex.android.feature.common.popups.configurablebottompopup.ConfigurableBottomPopupPresenter;

import ok.Intrinsics;

public final class PopupConfigParams {
	private final int toConfig;
	private final String imageRatio;
	private final float scale;
	private final String title;
	private final String message;
	private final String buttonOneText;
	private final String buttonTwoText;

	/**
	 * Image ratio, title, message and first button text go through Intrinsics.f; the int, the
	 * scale and the second button text are stored without that check.
	 */
	public PopupConfigParams(int toConfig, String imageRatio, float scale, String title, String message, String str, String str2) {
		Intrinsics.f(imageRatio, "imageRatio");
		Intrinsics.f(title, "title");
		Intrinsics.f(message, "message");
		Intrinsics.f(str, "buttonOneText");
		this.toConfig = toConfig;
		this.imageRatio = imageRatio;
		this.scale = scale;
		this.title = title;
		this.message = message;
		this.buttonOneText = str;
		this.buttonTwoText = str2;
	}

	public final ConfigurableBottomPopupPresenter toConfig() {
		return new ConfigurableBottomPopupPresenter(toConfig, imageRatio, scale, title, message, buttonOneText, buttonTwoText);
	}
}
