/*
 * Builds the account-created injector. The builder takes the app component, and build requires it
 * to be set. Each inject call then gives the activity a new presenter that needs no dependencies.
 */
package com.elnevex.android.feature.accountcreated;

import app.di.AppComponent;

import bj.Preconditions;

/**
 * Injects the account-created screen with its presenter.
 */
public abstract class AccountCreatedComponent {
  public abstract void inject(AccountCreatedActivity activity);

  /**
   * Each call starts a fresh builder, and the private constructor makes this the only way to get
   * one.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AccountCreatedComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ComponentImpl();
    }
  }

  private static final class ComponentImpl extends AccountCreatedComponent {
    @Override
    public void inject(AccountCreatedActivity activity) {
      // A new presenter is made on every inject call.
      activity.presenter = new AccountCreatedPresenter();
    }
  }
}
