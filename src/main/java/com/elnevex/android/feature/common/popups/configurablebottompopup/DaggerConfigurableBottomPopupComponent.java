/*
 * Dagger-style component for ConfigurableBottomPopup. Builder takes the app component and
 * PopupConfigParams, and build() checks that both were set. The component's constructor runs
 * initialize(), which wraps PopupConfigFactory's provider in DoubleCheck, so every injectMembers
 * call on one component gets the same presenter instance.
 */
package com.elnevex.android.feature.common.popups.configurablebottompopup;

import app.di.AppComponent;
import com.elnevex.android.feature.common.popups.configurablebottompopup.ConfigurableBottomPopupComponent;
import app.popup.wiring.PopupConfigFactory;
import app.popup.wiring.PopupConfigParams;
import app.popup.wiring.PopupFieldInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class DaggerConfigurableBottomPopupComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PopupConfigParams params;
    private AppComponent appComponent;

    public Builder setComponent(AppComponent component) {
      appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public ConfigurableBottomPopupComponent build() {
      // A missing setComponent or setParams call fails here rather than during injection.
      Preconditions.checkBuilderRequirement(params, PopupConfigParams.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ConfigurableBottomPopupComponentImpl(params, appComponent);
    }

    public Builder setParams(PopupConfigParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    private Builder() {
    }
  }

  private static final class ConfigurableBottomPopupComponentImpl
      implements ConfigurableBottomPopupComponent {
    private Provider presenterProvider;
    private final ConfigurableBottomPopupComponentImpl componentImpl = this;

    private void initialize(PopupConfigParams params, AppComponent appComponent) {
      // DoubleCheck keeps the first result of the wrapped provider, so repeated get() calls on
      // this component return one presenter. Each new component, and the activity builds one per
      // inject(), makes its own presenter.
      presenterProvider = DoubleCheck.provider(PopupConfigFactory.create(params));
    }

    private ConfigurableBottomPopup injectConfigurableBottomPopup(ConfigurableBottomPopup popup) {
      // presenterProvider is a raw Provider, so its result needs this cast and must be a
      // ConfigurableBottomPopupPresenter, or a ClassCastException follows.
      PopupFieldInjector.injectConfig(popup,
          (ConfigurableBottomPopupPresenter) presenterProvider.get());
      return popup;
    }

    @Override public void injectMembers(ConfigurableBottomPopup popup) {
      injectConfigurableBottomPopup(popup);
    }

    private ConfigurableBottomPopupComponentImpl(PopupConfigParams params,
        AppComponent appComponent) {
      initialize(params, appComponent);
    }
  }
}
