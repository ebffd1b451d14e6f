/*
 * Wires the invite confirmation by hand: the Builder refuses null for the AppComponent and the
 * InviteConfirmModule, build checks that both were set, and inject gives the activity a presenter
 * that the module builds from the AppComponent's repository, preferences and schedulers.
 */
package com.elnevex.android.feature.invite.family.inviteconfirm;

import app.di.AppComponent;

import bj.Preconditions;

/**
 * Injects the invite confirmation screen with the presenter its module builds.
 */
public abstract class DaggerInviteConfirmComponent {
  public abstract void inject(InviteConfirmActivity activity);

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;
    private InviteConfirmModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null fails here at the setter; a value never set fails later, in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(InviteConfirmModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerInviteConfirmComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, InviteConfirmModule.class);
      return new ComponentImpl(appComponent, module);
    }
  }

  private static final class ComponentImpl extends DaggerInviteConfirmComponent {
    private final AppComponent appComponent;
    private final InviteConfirmModule module;

    private ComponentImpl(AppComponent appComponent, InviteConfirmModule module) {
      this.appComponent = appComponent;
      this.module = module;
    }

    @Override
    public void inject(InviteConfirmActivity activity) {
      // Each call makes a new presenter holding the inviter's name from the module.
      activity.presenter = module.providePresenter(appComponent);
    }
  }
}
