/*
 * Wires EditAccountActivity. builder() collects the AppComponent, build() returns an injector, and
 * inject builds a new AccountEditPresenter from the app component's dependencies and stores it in
 * the activity's presenter field. setAppComponent has to be called before build.
 */
package com.elnevex.android.feature.settings.account.edit;

import components.EditAccountActivityMembersInjector;
import components.EditAccountInjector;

import app.di.AppComponent;

import dagger.internal.Preconditions;

public abstract class EditAccountComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {

    private AppComponent appComponent;

    private Builder() {}

    public Builder setAppComponent(AppComponent appComponent) {
      // A null argument is rejected here, not later at build time.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public EditAccountInjector build() {
      // Throws if setAppComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ComponentImpl(appComponent);
    }
  }

  private static final class ComponentImpl implements EditAccountInjector {

    private final ComponentImpl componentImpl = this;
    private final AppComponent appComponent;

    private ComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    // Builds the presenter from the dependencies exposed by the app component
    private AccountEditPresenter accountEditPresenter() {
      // Arguments follow AccountEditPresenter's constructor order, uiScheduler before ioScheduler;
      // each provider result is checked, and a null one throws.
      return new AccountEditPresenter(
          Preconditions.checkNotNullFromComponent(appComponent.userSettingsService()),
          Preconditions.checkNotNullFromComponent(appComponent.userPreferences()),
          Preconditions.checkNotNullFromComponent(appComponent.uiScheduler()),
          Preconditions.checkNotNullFromComponent(appComponent.ioScheduler()),
          Preconditions.checkNotNullFromComponent(appComponent.networkErrorView()),
          Preconditions.checkNotNullFromComponent(appComponent.emailValidator()),
          Preconditions.checkNotNullFromComponent(appComponent.context()));
    }

    private EditAccountActivity injectEditAccountActivity(EditAccountActivity activity) {
      // A fresh presenter is built on every inject, so two activities never share one.
      EditAccountActivityMembersInjector.injectPresenter(activity, accountEditPresenter());
      return activity;
    }

    @Override
    public void inject(EditAccountActivity activity) {
      injectEditAccountActivity(activity);
    }
  }
}
