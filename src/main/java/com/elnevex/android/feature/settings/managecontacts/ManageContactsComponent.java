/*
 * Builds the members injector for ManageContactsActivity, which injectMembers fills with a
 * ManageContactsPresenter. The builder holds an AppComponent and an optional ManageContactsModule,
 * and build() supplies a new module when none was set before handing the app component to
 * bj.b_2.a. On each injection the impl passes the module and six AppComponent services to
 * ManageContactsPresenterFactory.create.
 */
package com.elnevex.android.feature.settings.managecontacts;

import managecontacts.ManageContactsInjector;
import managecontacts.ManageContactsMembersInjector;
import managecontacts.ManageContactsModule;
import managecontacts.ManageContactsPresenterFactory;

import app.di.AppComponent;

public abstract class ManageContactsComponent {

  public static ManageContactsComponentBuilder builder() {
    return new ManageContactsComponentBuilder();
  }

  public static final class ManageContactsComponentBuilder {

    private AppComponent appComponent;
    private ManageContactsModule module;

    private ManageContactsComponentBuilder() {
    }

    public ManageContactsComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = bj.b_2.b(appComponent);
      return this;
    }

    public ManageContactsMembersInjector build() {

      // Only the module gets a default, so a caller may skip setModule, while appComponent has no
      // fallback.
      if (module == null) {
        this.module = new ManageContactsModule();
      }

      bj.b_2.a(appComponent, AppComponent.class);

      return new ManageContactsComponentImpl(module, appComponent);
    }

    public ManageContactsComponentBuilder setModule(ManageContactsModule module) {
      this.module = bj.b_2.b(module);
      return this;
    }
  }

  private static final class ManageContactsComponentImpl
      implements ManageContactsMembersInjector {

    private final ManageContactsComponentImpl self = this;

    private final ManageContactsModule module;

    private final AppComponent appComponent;

    private ManageContactsComponentImpl(ManageContactsModule module,
        AppComponent appComponent) {
      this.module = module;
      this.appComponent = appComponent;
    }

    @Override
    public void injectMembers(ManageContactsActivity manageContactsActivity) {
      injectActivity(manageContactsActivity);
    }

    private ManageContactsActivity injectActivity(ManageContactsActivity instance) {
      ManageContactsInjector.injectPresenter(instance,
          presenter());
      return instance;
    }

    /**
     * Compared with the add and edit child components, the album store is the extra service,
     * passed right after the module. create is called again on every injection.
     */
    private ManageContactsPresenter presenter() {
      return ManageContactsPresenterFactory.create(module,
          bj.b_2.c(appComponent.getAlbumStore()),
          bj.b_2.c(appComponent.getAnalytics()),
          bj.b_2.c(appComponent.getContext()),
          bj.b_2.c(appComponent.getEventBus()),
          bj.b_2.c(appComponent.getRetrofitService()),
          bj.b_2.c(appComponent.getBackgroundExecutor()));
    }
  }
}
