/*
 * Builds the Apple sign-in injector. The builder collects the app component and the sign-in state,
 * and build requires both. Inject then creates a presenter from the app's context, the device id
 * read from user preferences and that state.
 */
package com.elnevex.android.feature.applesignin;

import app.di.AppComponent;

import bj.Preconditions;

/**
 * Injects the Apple sign-in screen with its presenter for the given sign-in state.
 */
public abstract class AppleSignInComponent {
  public abstract void inject(AppleSignInActivity activity);

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;
    private AppleSignInState2 state;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Build requires this wrapper to be set, while the string it wraps may still be null.
     */
    public Builder state(AppleSignInState2 state) {
      this.state = Preconditions.checkNotNull(state);
      return this;
    }

    public AppleSignInComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(state, AppleSignInState2.class);
      return new ComponentImpl(appComponent, state);
    }
  }

  private static final class ComponentImpl extends AppleSignInComponent {
    private final AppComponent appComponent;
    private final AppleSignInState2 state;

    private ComponentImpl(AppComponent appComponent, AppleSignInState2 state) {
      this.appComponent = appComponent;
      this.state = state;
    }

    @Override
    public void inject(AppleSignInActivity activity) {
      // The device id is read from preferences at each inject, so every presenter gets the id
      // stored at the moment it is made.
      activity.presenter = new AppleSignInPresenter(appComponent.context(),
          appComponent.getUserPreferences().getDeviceId(), state);
    }
  }
}
