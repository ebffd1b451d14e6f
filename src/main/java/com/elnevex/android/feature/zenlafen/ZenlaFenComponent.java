/*
 * Creates the injector for the popup. The builder collects a ZenlaFenModule and the AppComponent.
 * injectPopup then obtains a ZenlaFenPresenter from the presenter factory with the module and the
 * app's stage tracker, and stores it in the popup through the field injector. Only the stage
 * tracker is pulled from the AppComponent, and a null from it throws at injection time.
 */
package com.elnevex.android.feature.zenlafen;

import dagger.internal.Preconditions;

import app.di.AppComponent;

import app.zenlafen.inject.ZenlaFenModule;
import app.zenlafen.inject.ZenlaFenPopupFieldInjector;
import app.zenlafen.inject.ZenlaFenPopupInjector;
import app.zenlafen.inject.ZenlaFenPresenterFactory;

/**
 * Builds the injector for ZenlaFenPopup. Both the module and the app component must be
 * supplied before build().
 */
public abstract class ZenlaFenComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ZenlaFenModule module;
    private AppComponent appComponent;

    public Builder appComponent(AppComponent appComponent) {
      // A null argument is rejected here, so build() can only fail for a setter that was never
      // called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ZenlaFenPopupInjector build() {
      // Throws IllegalStateException naming the missing type; the module is checked before the app
      // component.
      Preconditions.checkBuilderRequirement(module, ZenlaFenModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ZenlaFenComponentImpl(module, appComponent);
    }

    public Builder module(ZenlaFenModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    private Builder() {
    }
  }

  private static final class ZenlaFenComponentImpl implements ZenlaFenPopupInjector {
    private final ZenlaFenComponentImpl zenlaFenComponentImpl = this;
    private final ZenlaFenModule module;
    private final AppComponent appComponent;

    private ZenlaFenPopup injectZenlaFenPopup(ZenlaFenPopup popup) {
      ZenlaFenPopupFieldInjector.injectPresenter(popup, zenlaFenPresenter());
      return popup;
    }

    private ZenlaFenPresenter zenlaFenPresenter() {
      // The factory is called on every injection, and the stage tracker is fetched from the
      // AppComponent each time.
      return ZenlaFenPresenterFactory.createPresenter(module,
          Preconditions.checkNotNullFromComponent(appComponent.stageTracker()));
    }

    @Override
    public void injectPopup(ZenlaFenPopup popup) {
      injectZenlaFenPopup(popup);
    }

    private ZenlaFenComponentImpl(ZenlaFenModule module, AppComponent appComponent) {
      this.module = module;
      this.appComponent = appComponent;
    }
  }
}
