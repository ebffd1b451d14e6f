/*
 * Dagger-style component for BottomPopup. Builder collects the app component and the popup params,
 * and build() fails unless both were set. inject() asks BottomPopupPresenterFactory for a
 * presenter made from the stored params and stores it on the popup through
 * BottomPopupFieldInjector.
 */
package com.elnevex.android.feature.common.popups.bottompopup;

import com.elnevex.android.feature.common.popups.bottompopup.BottomPopupComponent;
import app.bottompopup.wiring.BottomPopupFieldInjector;
import app.bottompopup.wiring.BottomPopupParams;
import app.bottompopup.wiring.BottomPopupPresenterFactory;
import app.di.AppComponent;

import dagger.internal.Preconditions;

public abstract class DaggerBottomPopupComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BottomPopupParams params;
    private AppComponent appComponent;

    public Builder setComponent(AppComponent component) {
      // checkNotNull rejects a null argument at set time, while build() separately checks that
      // each setter was called at all.
      appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public Builder setParams(BottomPopupParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    public BottomPopupComponent build() {
      // A missing setComponent or setParams call fails here, before any popup is injected.
      Preconditions.checkBuilderRequirement(params, BottomPopupParams.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new BottomPopupComponentImpl(params, appComponent);
    }

    private Builder() {
    }
  }

  private static final class BottomPopupComponentImpl implements BottomPopupComponent {
    private final BottomPopupComponentImpl componentImpl = this;
    private final BottomPopupParams params;

    private BottomPopup injectBottomPopup(BottomPopup popup) {
      // providePresenter is called on every inject() call, and nothing in this component keeps its
      // result.
      BottomPopupFieldInjector.injectPresenter(popup,
          BottomPopupPresenterFactory.providePresenter(params));
      return popup;
    }

    @Override public void inject(BottomPopup popup) {
      injectBottomPopup(popup);
    }

    private BottomPopupComponentImpl(BottomPopupParams params, AppComponent appComponent) {
      this.params = params;
    }
  }
}
