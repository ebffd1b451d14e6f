/*
 * Holds the onboarding flag and builds the create-child presenter from the app component's album
 * repository, error filter and two schedulers.
 */
package com.elnevex.android.feature.createchild;

import app.di.AppComponent;

/**
 * Tells the create-child presenter whether it runs inside onboarding.
 */
public class CreateChildModule {
  /**
   * Passed through untouched; the presenter hands it on to the success navigation.
   */
  private final boolean isOnBoarding;

  public CreateChildModule(boolean isOnBoarding) {
    this.isOnBoarding = isOnBoarding;
  }

  CreateChildPresenter providePresenter(AppComponent appComponent) {
    return new CreateChildPresenter(appComponent.albumRepository(), appComponent.errorFilter(),
        appComponent.uiScheduler(), appComponent.ioScheduler(), isOnBoarding);
  }
}
