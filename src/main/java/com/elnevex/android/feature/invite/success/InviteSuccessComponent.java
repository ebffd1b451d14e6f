/*
 * Supplies InviteSuccessActivity with its presenter. Builder takes an AppComponent, and build
 * passes it to bj.b_2.a and creates an Impl. injectMembers then stores a new
 * InviteSuccessPresenter on the activity through InviteSuccessActivityInjector.
 */
package com.elnevex.android.feature.invite.success;

import app.di.AppComponent;

import invitesuccess.InviteSuccessActivityInjector;
import invitesuccess.InviteSuccessInjectionTarget;

public abstract class InviteSuccessComponent {
  public static Builder builder() {
    return new Builder();
  }

  private static final class Impl implements InviteSuccessInjectionTarget {
    private final Impl self;

    private Impl(AppComponent appComponent) {
      this.self = this;

    }

    private InviteSuccessActivity injectActivity(InviteSuccessActivity inviteSuccessActivity) {
      // The presenter is built with no arguments, and each injection makes a new one.
      InviteSuccessActivityInjector.injectMembersInjector(inviteSuccessActivity, new InviteSuccessPresenter());
      return inviteSuccessActivity;
    }

    @Override
    public void injectMembers(InviteSuccessActivity inviteSuccessActivity) {
      injectActivity(inviteSuccessActivity);
    }
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = bj.b_2.b(appComponent);
      return this;
    }

    /**
     * appComponent is set only by the appComponent(...) builder method, so that method runs before
     * build.
     */
    public InviteSuccessInjectionTarget build() {
      bj.b_2.a(appComponent, AppComponent.class);
      return new Impl(appComponent);
    }
  }
}
