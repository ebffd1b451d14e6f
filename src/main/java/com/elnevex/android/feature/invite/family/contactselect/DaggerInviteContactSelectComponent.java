/*
 * Holds one module and injects two targets from it: the step's activity through its setter and the
 * contact fragment through its field. Each gets the presenter that the module builds for the
 * chosen invite type.
 */
package com.elnevex.android.feature.invite.family.contactselect;

import bj.Preconditions;

/**
 * Injects the contact step's screen and its picker, each with a presenter of its own that the
 * module builds.
 */
public final class DaggerInviteContactSelectComponent {
  private final InviteContactSelectModule module;

  private DaggerInviteContactSelectComponent(InviteContactSelectModule module) {
    this.module = module;
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(InviteContactSelectActivity activity) {
    // Each inject builds a new presenter, so the activity and the fragment never share one.
    activity.setPresenter(module.providePresenter());
  }

  public void inject(InviteContactSelectFragment fragment) {
    fragment.presenter = module.providePresenter();
  }

  public static final class Builder {
    private InviteContactSelectModule module;

    private Builder() {
    }

    public Builder inviteContactSelectModule(InviteContactSelectModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Does the same as inviteContactSelectModule, under a shorter name.
     */
    public Builder module(InviteContactSelectModule module) {
      return inviteContactSelectModule(module);
    }

    public DaggerInviteContactSelectComponent build() {
      // build fails when no module was set.
      Preconditions.checkBuilderRequirement(module, InviteContactSelectModule.class);
      return new DaggerInviteContactSelectComponent(module);
    }
  }
}
