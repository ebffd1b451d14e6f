/*
 * Dagger provider for BottomPopupPresenter: builds a new one from BottomPopupParams each call and
 * fails if the result is null.
 */
package app.bottompopup.wiring;

import com.elnevex.android.feature.common.popups.bottompopup.BottomPopupPresenter;

import dagger.internal.Preconditions;

public final class BottomPopupPresenterFactory {
  private BottomPopupPresenterFactory() {
  }

  public static BottomPopupPresenter providePresenter(BottomPopupParams params) {
    return Preconditions.checkNotNullFromProvides(params.toPresenter());
  }
}
