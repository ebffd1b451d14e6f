/*
 * Builds the create-child injector. The builder takes the app component and a CreateChildModule,
 * and build requires both. Inject asks the module for a presenter wired from the app component's
 * dependencies.
 */
package com.elnevex.android.feature.createchild;

import app.di.AppComponent;

import bj.Preconditions;

/**
 * Injects the create-child screen with the presenter its module builds.
 */
public abstract class CreateChildComponent {
  public abstract void inject(CreateChildActivity activity);

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;
    private CreateChildModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module carries the onboarding flag, so callers fix the flag here and not at inject time.
     */
    public Builder module(CreateChildModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public CreateChildComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, CreateChildModule.class);
      return new ComponentImpl(appComponent, module);
    }
  }

  private static final class ComponentImpl extends CreateChildComponent {
    private final AppComponent appComponent;
    private final CreateChildModule module;

    private ComponentImpl(AppComponent appComponent, CreateChildModule module) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(CreateChildActivity activity) {
      // A new presenter is made on each inject, and the module decides its arguments, so changes
      // to the presenter's dependencies belong in CreateChildModule.
      activity.presenter = module.providePresenter(appComponent);
    }
  }
}
