/*
 * Dependency wiring for TalriVikActivity: the builder collects a presenter module and the app
 * component, and build hands both to a private implementation. On each inject call that
 * implementation asks the presenter factory for a presenter, built from the module plus the app
 * component's UI and IO schedulers, email validator and network error filter, and sets it on the
 * activity.
 */
package com.elnevex.android.feature.invite.talrivik;

import bj.b_2;

import app.di.AppComponent;

import app.talrivik.di.TalriVikActivityMembersInjector;
import app.talrivik.di.TalriVikActivitySubcomponent;
import app.talrivik.di.TalriVikPresenterFactory;
import app.talrivik.di.TalriVikPresenterModule;

/**
 * Creates the subcomponent that injects TalriVikActivity from an TalriVikPresenterModule
 * and the AppComponent.
 */
public abstract class TalriVikComponent {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private TalriVikPresenterModule talriVikPresenterModule;
    private AppComponent appComponent;

    /**
     * Each setter passes its argument through b_2.b and returns the builder, so calls chain in any
     * order.
     */
    public TalriVikComponent.Builder setInviteModule(
        TalriVikPresenterModule talriVikPresenterModule) {
      this.talriVikPresenterModule = b_2.b(talriVikPresenterModule);
      return this;
    }

    public TalriVikComponent.Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = b_2.b(appComponent);
      return this;
    }

    /**
     * Both parts must be set first; build passes each one with its class to b_2.a before creating
     * the implementation.
     */
    public TalriVikActivitySubcomponent build() {
      b_2.a(talriVikPresenterModule, TalriVikPresenterModule.class);
      b_2.a(appComponent, AppComponent.class);
      return new TalriVikComponentImpl(talriVikPresenterModule, appComponent);
    }

    /**
     * Private, so builders are obtained only from builder().
     */
    private Builder() {}
  }

  private static final class TalriVikComponentImpl implements TalriVikActivitySubcomponent {
    private final TalriVikPresenterModule talriVikPresenterModule;
    private final AppComponent appComponent;
    private final TalriVikComponentImpl talriVikComponentImpl = this;

    private TalriVikComponentImpl(TalriVikPresenterModule talriVikPresenterModule,
                                       AppComponent appComponent) {
      this.talriVikPresenterModule = talriVikPresenterModule;
      this.appComponent = appComponent;
    }

    /**
     * Not cached: every call fetches the four app-component values again, each through b_2.c, and
     * asks the factory anew.
     */
    private TalriVikPresenter createTalriVikPresenter() {
      return TalriVikPresenterFactory.providePresenter(
          this.talriVikPresenterModule,
          b_2.c(appComponent.uiScheduler()),
          b_2.c(appComponent.ioScheduler()),
          b_2.c(appComponent.emailValidator()),
          b_2.c(appComponent.networkErrorView()));
    }

    private TalriVikActivity injectTalriVikActivity(
        TalriVikActivity talriVikActivity) {
      TalriVikActivityMembersInjector.injectPresenter(talriVikActivity,
          createTalriVikPresenter());
      return talriVikActivity;
    }

    /**
     * The only public method of the implementation; it sets a presenter on the given activity.
     */
    @Override
    public void inject(TalriVikActivity activity) {
      injectTalriVikActivity(activity);
    }
  }
}
