/*
 * Supplies the system message activity with its presenter. The builder requires an app component
 * and a SystemMessageModule, and build checks both. Each inject asks the module for the presenter,
 * so the message shown is whatever the module was built with.
 */
package com.elnevex.android.feature.systemmessage;

import app.di.AppComponent;

import bj.Preconditions;

import messaging.SystemMessageModule;

/**
 * Injects the system message screen with the presenter its module builds for the message.
 */
public abstract class DaggerSystemMessageComponent {
  public abstract void inject(SystemMessageActivity activity);

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;
    private SystemMessageModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder systemMessageModule(SystemMessageModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerSystemMessageComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, SystemMessageModule.class);
      // The implementation is built from the module alone; the checked app component goes no
      // further.
      return new ComponentImpl(module);
    }
  }

  private static final class ComponentImpl extends DaggerSystemMessageComponent {
    private final SystemMessageModule module;

    private ComponentImpl(SystemMessageModule module) {
      this.module = module;
    }

    @Override
    public void inject(SystemMessageActivity activity) {
      // A new presenter per call, so a second activity injected by the same component gets its own
      // presenter from the same module.
      activity.presenter = module.providePresenter();
    }
  }
}
