/*
 * Wires the invite type step: the Builder needs a non-null InviteTypeSelectModule, and inject sets
 * the activity's presenter from it.
 */
package com.elnevex.android.feature.invite.family.invitetypeselect;

import bj.Preconditions;

/**
 * Injects the invite type step with the presenter its module builds.
 */
public final class DaggerInviteTypeSelectComponent {
  private final InviteTypeSelectModule module;

  private DaggerInviteTypeSelectComponent(InviteTypeSelectModule module) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(InviteTypeSelectActivity activity) {
    // The module builds a new presenter on each call.
    activity.presenter = module.providePresenter();
  }

  public static final class Builder {
    private InviteTypeSelectModule module;

    private Builder() {
    }

    public Builder inviteTypeSelectModule(InviteTypeSelectModule module) {
      // Null is refused at once.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerInviteTypeSelectComponent build() {
      // Without a module set, build fails here rather than at inject.
      Preconditions.checkBuilderRequirement(module, InviteTypeSelectModule.class);
      return new DaggerInviteTypeSelectComponent(module);
    }
  }
}
