package com.elnevex.android.feature.common.popups.bottompopup;

/**
 * Fills the injectable fields of the bottom popup.
 */
public interface BottomPopupComponent {
  void inject(BottomPopup popup);
}
