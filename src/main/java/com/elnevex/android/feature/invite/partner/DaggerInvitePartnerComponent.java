/*
 * The builder collects the app component and the module, and build makes the component. inject
 * then asks the module for a presenter built from the app component and stores it on the activity.
 */
package com.elnevex.android.feature.invite.partner;

import app.di.AppComponent;

import bj.Preconditions;

/**
 * Injects the invite-partner step with the presenter its module builds.
 */
public final class DaggerInvitePartnerComponent {
  private final AppComponent appComponent;
  private final InvitePartnerModule module;

  private DaggerInvitePartnerComponent(AppComponent appComponent, InvitePartnerModule module) {
    this.appComponent = appComponent;
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a fresh presenter and overwrites any presenter the activity already holds.
   */
  public void inject(InvitePartnerActivity activity) {
    activity.presenter = module.providePresenter(appComponent);
  }

  public static final class Builder {
    private AppComponent appComponent;
    private InvitePartnerModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null is refused here, at the setter, rather than later at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder invitePartnerModule(InvitePartnerModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Both the app component and the module are required before a component is made.
     */
    public DaggerInvitePartnerComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, InvitePartnerModule.class);
      return new DaggerInvitePartnerComponent(appComponent, module);
    }
  }
}
