/*
 * Builds the injector for AddChildActivity. A caller sets an AppComponent on the builder, and
 * build() hands it with its class to bj.b_2.a and returns an AddChildComponentImpl. That impl's
 * inject() gives the activity an AddChildPresenter made from five AppComponent services.
 */
package com.elnevex.android.feature.settings.managechildren.addchild;

import app.settings.addchild.AddChildActivityInjector;
import app.settings.addchild.AddChildActivityMembersInjector;

import app.di.AppComponent;

public abstract class AddChildComponent {

  public static AddChildComponentBuilder builder() {
    return new AddChildComponentBuilder();
  }

  public static final class AddChildComponentBuilder {

    private AppComponent appComponent;

    private AddChildComponentBuilder() {
    }

    public AddChildComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = bj.b_2.b(appComponent);
      return this;
    }

    public AddChildActivityInjector build() {
      bj.b_2.a(appComponent, AppComponent.class);

      return new AddChildComponentImpl(appComponent);
    }
  }

  private static final class AddChildComponentImpl implements AddChildActivityInjector {

    private final AddChildComponentImpl self = this;

    private final AppComponent appComponent;

    private AddChildComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(AddChildActivity addChildActivity) {
      injectActivity(addChildActivity);
    }

    private AddChildActivity injectActivity(AddChildActivity instance) {
      AddChildActivityMembersInjector.inject(instance,
          presenter());
      return instance;
    }

    /**
     * A new presenter is built on every call, so each injected activity gets its own. Each service
     * passes through bj.b_2.c before the constructor sees it.
     */
    private AddChildPresenter presenter() {
      return new AddChildPresenter(bj.b_2.c(appComponent.getAnalytics()),
          bj.b_2.c(appComponent.getContext()),
          bj.b_2.c(appComponent.getEventBus()),
          bj.b_2.c(appComponent.getRetrofitService()),
          bj.b_2.c(appComponent.getBackgroundExecutor()));
    }
  }
}
