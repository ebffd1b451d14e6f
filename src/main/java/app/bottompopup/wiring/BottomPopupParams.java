package app.bottompopup.wiring;

import com.elnevex.android.feature.common.popups.bottompopup.BottomPopupPresenter;

/**
 * Holds the popup's message and turns it into a presenter.
 */
public final class BottomPopupParams {
  private final String message;

  public BottomPopupParams(String message) {
    this.message = message;
  }

  /**
   * Each call builds a new presenter from the same message.
   */
  public final BottomPopupPresenter toPresenter() {
    return new BottomPopupPresenter(message);
  }
}
