/*
 * Wires the family invite's success page: the Builder refuses null for the AppComponent and the
 * module, build checks that both were set, and inject sets the activity's presenter from the
 * module.
 */
package com.elnevex.android.feature.invite.family.success;

import app.di.AppComponent;

import bj.Preconditions;

/**
 * Injects the family invite's success page with the presenter its module builds.
 */
public abstract class DaggerInviteFamilySuccessComponent {
  public abstract void inject(InviteFamilySuccessActivity activity);

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AppComponent appComponent;
    private InviteFamilySuccessModule module;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder inviteFamilySuccessModule(InviteFamilySuccessModule module) {
      // Null fails at this setter.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerInviteFamilySuccessComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(module, InviteFamilySuccessModule.class);
      // The AppComponent must be set to pass build, but only the module reaches the
      // implementation.
      return new ComponentImpl(module);
    }
  }

  private static final class ComponentImpl extends DaggerInviteFamilySuccessComponent {
    private final InviteFamilySuccessModule module;

    private ComponentImpl(InviteFamilySuccessModule module) {
      this.module = module;
    }

    @Override
    public void inject(InviteFamilySuccessActivity activity) {
      // The presenter comes from the module alone and is built without any AppComponent services.
      activity.presenter = module.providePresenter();
    }
  }
}
