/*
 * Wires the password screen's dependencies. Callers set a PasswordModule and the application's
 * AppComponent on the builder, and build() checks that both were supplied. injectMembers then
 * obtains a PasswordPresenter from the module's provider and stores it in the activity. The
 * presenter is assembled from the module plus eight services taken from the AppComponent, and each
 * service is checked for null as it is pulled.
 */
package com.elnevex.android.feature.password;

import dagger.internal.Preconditions;

import app.di.AppComponent;

import app.password.inject.PasswordActivityInjection;
import app.password.inject.PasswordActivityInjector;
import app.password.inject.PasswordModule;
import app.password.inject.PasswordModuleFactory;

public abstract class PasswordComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PasswordModule module;
    private AppComponent appComponent;

    public Builder appComponent(AppComponent component) {
      // Null is rejected at the setter, so build() fails only when a setter was never called.
      this.appComponent = Preconditions.checkNotNull(component);
      return this;
    }

    public PasswordActivityInjector build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type when its
      // setter was skipped. The module is checked first, then the app component.
      Preconditions.checkBuilderRequirement(module, PasswordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PasswordComponentImpl(module, appComponent);
    }

    public Builder module(PasswordModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    private Builder() {
    }
  }

  private static final class PasswordComponentImpl implements PasswordActivityInjector {
    private final PasswordComponentImpl passwordComponentImpl = this;
    private final PasswordModule module;
    private final AppComponent appComponent;

    private PasswordActivity injectPasswordActivity(PasswordActivity activity) {
      PasswordActivityInjection.injectPresenter(activity, passwordPresenter());
      return activity;
    }

    /**
     * Nothing is cached here. Each injection calls the module's provider again with freshly
     * fetched services.
     */
    private PasswordPresenter passwordPresenter() {
      return PasswordModuleFactory.providePresenter(module,
          Preconditions.checkNotNullFromComponent(appComponent.uiScheduler()),
          Preconditions.checkNotNullFromComponent(appComponent.ioScheduler()),
          Preconditions.checkNotNullFromComponent(appComponent.elneVexRepository()),
          Preconditions.checkNotNullFromComponent(appComponent.albumRepository()),
          Preconditions.checkNotNullFromComponent(appComponent.userPreferences()),
          Preconditions.checkNotNullFromComponent(appComponent.pushNotificationsManager()),
          Preconditions.checkNotNullFromComponent(appComponent.stageTracker()),
          Preconditions.checkNotNullFromComponent(appComponent.networkErrorView()));
    }

    @Override
    public void injectMembers(PasswordActivity activity) {
      injectPasswordActivity(activity);
    }

    private PasswordComponentImpl(PasswordModule module, AppComponent appComponent) {
      this.module = module;
      this.appComponent = appComponent;
    }
  }
}
