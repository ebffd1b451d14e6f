/*
 * Injects the invite search screen by hand. builder() takes the app component, and build() checks
 * it was given. Each inject call then gives the activity a new AcceptInvitePresenter built from
 * the app component's services, preferences and schedulers.
 */
package com.elnevex.android.feature.acceptinvite.differentemail;

import app.di.AppComponent;

import bj.Preconditions;

/**
 * Injects the invite search screen with its presenter, built from the app component.
 */
public abstract class AcceptInviteComponent {
  public abstract void inject(AcceptInviteActivity activity);

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null component is rejected when it is set, not later at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AcceptInviteComponent build() {
      // Fails the build when appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ComponentImpl(appComponent);
    }
  }

  private static final class ComponentImpl extends AcceptInviteComponent {
    private final AppComponent appComponent;

    private ComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AcceptInviteActivity activity) {
      // Each inject creates a separate presenter, so screens never share one.
      activity.presenter = new AcceptInvitePresenter(appComponent.apiService(),
          appComponent.emailValidator(), appComponent.userPreferences(),
          appComponent.uiScheduler(), appComponent.ioScheduler());
    }
  }
}
