/*
 * Builds a one-shot injector for CreateChildSuccessActivity. The builder collects the
 * Intent-derived presenter factory and the application-wide AppComponent, and build checks that
 * both were supplied. The returned ComponentImpl, on inject, creates a CreateChildSuccessPresenter
 * from the factory and the app's StageTracker and stores it into the activity. Both module and
 * appComponent must be set before build.
 */
package com.elnevex.android.feature.createchild.success;

import app.createchild.ActivityInjector;
import app.createchild.CreateChildSuccessInjector;
import app.createchild.CreateChildSuccessPresenterFactory;
import createchild.CreateChildSuccessPresenterProvider;

import app.di.AppComponent;

import app.tracking.stage.StageTracker;

public abstract class CreateChildSuccessComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CreateChildSuccessPresenterFactory module;
    private AppComponent appComponent;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = bj.b_2.b(appComponent);
      return this;
    }

    public ActivityInjector build() {
      // Unlike the debug menu builder, there is no default module here, because the factory
      // carries the child name and onboarding flag that only the activity has.
      bj.b_2.a(module, CreateChildSuccessPresenterFactory.class);
      bj.b_2.a(appComponent, AppComponent.class);
      return new ComponentImpl(module, appComponent);
    }

    public Builder module(CreateChildSuccessPresenterFactory module) {
      this.module = bj.b_2.b(module);
      return this;
    }

    private Builder() {}
  }

  private static final class ComponentImpl implements ActivityInjector {
    private final ComponentImpl componentImpl = this;
    private final CreateChildSuccessPresenterFactory module;
    private final AppComponent appComponent;

    /**
     * Creates a new presenter on each call, so each inject gives the activity its own instance.
     */
    private CreateChildSuccessPresenter createPresenter() {
      return CreateChildSuccessPresenterProvider.providePresenter(module,
          bj.b_2.c(appComponent.stageTracker()));
    }

    private CreateChildSuccessActivity injectCreateChildSuccessActivity(
        CreateChildSuccessActivity activity) {
      CreateChildSuccessInjector.injectPresenter(activity, createPresenter());
      return activity;
    }

    @Override public void inject(CreateChildSuccessActivity activity) {
      injectCreateChildSuccessActivity(activity);
    }

    private ComponentImpl(CreateChildSuccessPresenterFactory module, AppComponent appComponent) {
      this.module = module;
      this.appComponent = appComponent;
    }
  }
}
