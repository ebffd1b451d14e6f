/*
 * Builds the presenter for StartInviteFlowActivity. Builder collects an AppComponent, and build
 * passes it to bj.b_2.a and wraps it in an Impl. Each injectMembers call then makes a new
 * StartInviteFlowPresenter from the AppComponent's preference store and sets it on the activity
 * through StartInviteFlowInjector. No presenter is cached between injections.
 */
package com.elnevex.android.feature.invite.startflow;

import app.di.AppComponent;

import app.invite.StartInviteFlowInjector;
import app.invite.StartInviteFlowMembersInjector;


public abstract class StartInviteFlowComponent {
  public static Builder builder() {
    return new Builder();
  }

  private static final class Impl implements StartInviteFlowMembersInjector {
    private final Impl self;
    private final AppComponent appComponent;

    private Impl(AppComponent appComponent) {
      this.self = this;

      this.appComponent = appComponent;
    }

    private StartInviteFlowActivity injectActivity(StartInviteFlowActivity startInviteFlowActivity) {
      StartInviteFlowInjector.injectPresenter(startInviteFlowActivity, providePresenter());
      return startInviteFlowActivity;
    }

    private StartInviteFlowPresenter providePresenter() {
      // A fresh presenter for each injection, holding the preference store taken from appComponent
      // at that moment.
      StartInviteFlowPresenter startInviteFlowPresenter =
          new StartInviteFlowPresenter(bj.b_2.c(appComponent.getPreferenceStore()));
      return startInviteFlowPresenter;
    }

    @Override
    public void injectMembers(StartInviteFlowActivity startInviteFlowActivity) {
      injectActivity(startInviteFlowActivity);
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

    public StartInviteFlowMembersInjector build() {
      // appComponent is set only by the appComponent(...) builder method, so that method runs
      // before build.
      bj.b_2.a(appComponent, AppComponent.class);
      return new Impl(appComponent);
    }
  }
}
