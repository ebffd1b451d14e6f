/*
 * Supplies the delete-account activity with its presenter. The builder collects an app component
 * and a DeleteAccountModule, and build requires both. The implementation keeps them and, on each
 * inject, asks the module to build the presenter from the app component. The module thus holds the
 * construction details, and this class only wires them together.
 */
package com.elnevex.android.feature.settings.account.delete;

import app.di.AppComponent;

import bj.Preconditions;

/**
 * Injects the delete-account screen with the presenter its module builds.
 */
public abstract class DeleteAccountComponent {
  public abstract void inject(DeleteAccountActivity activity);

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;
    private DeleteAccountModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder deleteAccountModule(DeleteAccountModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DeleteAccountComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, DeleteAccountModule.class);
      // Both parts are kept, because the module needs the app component again at every inject.
      return new ComponentImpl(appComponent, module);
    }
  }

  private static final class ComponentImpl extends DeleteAccountComponent {
    private final AppComponent appComponent;
    private final DeleteAccountModule module;

    private ComponentImpl(AppComponent appComponent, DeleteAccountModule module) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(DeleteAccountActivity activity) {
      // Each call builds a new presenter through the module, drawing the user repository,
      // preferences, error filter and schedulers from appComponent at that moment.
      activity.presenter = module.providePresenter(appComponent);
    }
  }
}
