/*
 * Declares the single injection entry point for the configurable bottom popup.
 */
package com.elnevex.android.feature.common.popups.configurablebottompopup;

public interface ConfigurableBottomPopupComponent {
  void injectMembers(ConfigurableBottomPopup popup);
}
