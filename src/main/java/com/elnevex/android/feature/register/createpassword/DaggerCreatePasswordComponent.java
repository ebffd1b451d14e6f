/*
 * Builds the injector that gives a CreatePasswordActivity its presenter. Callers get a Builder
 * from builder(), supply both the presenter factory module and the app-wide AppComponent, then
 * call build(). The result's inject call creates a new CreatePasswordPresenter from that module
 * plus seven services taken from AppComponent, and stores it on the activity.
 */
package com.elnevex.android.feature.register.createpassword;

import app.createpassword.CreatePasswordActivityInjector;
import app.createpassword.CreatePasswordInjector;
import app.createpassword.CreatePasswordPresenterFactory;
import app.createpassword.CreatePasswordPresenterProvider;
import app.di.AppComponent;

import bj.Preconditions;

/**
 * Has only the static builder() entry point; instances come from the nested ComponentImpl, never
 * from this class.
 */
public abstract class DaggerCreatePasswordComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CreatePasswordPresenterFactory module;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder module(CreatePasswordPresenterFactory module) {
      this.module = Preconditions.b(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.b(appComponent);
      return this;
    }

    /**
     * Checks that both module and appComponent were supplied before building, so a missing setter
     * call is caught here and not later inside inject.
     */
    public CreatePasswordInjector build() {
      Preconditions.checkBuilderRequirement(module, CreatePasswordPresenterFactory.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ComponentImpl(module, appComponent);
    }
  }

  /**
   * Holds the two builder inputs for its whole life and reads AppComponent services again on each
   * injection.
   */
  private static final class ComponentImpl implements CreatePasswordInjector {
    private final CreatePasswordPresenterFactory module;

    private final AppComponent appComponent;

    private final ComponentImpl componentImpl = this;

    private ComponentImpl(CreatePasswordPresenterFactory moduleParam,
        AppComponent appComponentParam) {
      module = moduleParam;
      appComponent = appComponentParam;
    }

    /**
     * Each call builds a new presenter, so two activities injected by one component do not share a
     * presenter.
     */
    private CreatePasswordPresenter createPresenter() {
      return CreatePasswordPresenterProvider.providePresenter(module, Preconditions.c(appComponent.getRetrofitService()), Preconditions.c(appComponent.getEventBus()), Preconditions.c(appComponent.getPurchaseStore()), Preconditions.c(appComponent.getMediaStore()), Preconditions.c(appComponent.getImageCache()), Preconditions.c(appComponent.getUserPreferences()), Preconditions.c(appComponent.getBackgroundExecutor()));
    }

    @Override
    public void inject(CreatePasswordActivity target) {
      injectActivity(target);
    }

    /**
     * The presenter is created inside this call, so AppComponent must already provide its services
     * when the activity is injected.
     */
    private CreatePasswordActivity injectActivity(CreatePasswordActivity instance) {
      CreatePasswordActivityInjector.injectPresenter(instance, createPresenter());
      return instance;
    }
  }
}
