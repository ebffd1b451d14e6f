/*
 * Builds the injector for EditChildActivity, wiring an EditChildPresenter into it from an
 * EditChildPresenterFactory module plus five AppComponent services. Both setModule and
 * setAppComponent feed build(), which hands each stored value with its class to bj.b_2.a before
 * constructing EditChildComponentImpl. Unlike the contacts component, no default module is made
 * here.
 */
package com.elnevex.android.feature.settings.managechildren.editchild;

import app.di.AppComponent;

import editchild.EditChildActivityInjector;
import editchild.EditChildActivityPresenterInjector;
import editchild.EditChildPresenterFactory;
import editchild.EditChildPresenterProvider;

public abstract class EditChildComponent {

  public static EditChildComponentBuilder builder() {
    return new EditChildComponentBuilder();
  }

  public static final class EditChildComponentBuilder {

    private AppComponent appComponent;
    private EditChildPresenterFactory module;

    private EditChildComponentBuilder() {
    }

    public EditChildComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = bj.b_2.b(appComponent);
      return this;
    }

    /**
     * Neither field gets a fallback here: whatever setModule and setAppComponent stored, null
     * included if a setter was skipped, goes to bj.b_2.a and then into the impl, module first.
     */
    public EditChildActivityInjector build() {
      bj.b_2.a(module, EditChildPresenterFactory.class);
      bj.b_2.a(appComponent, AppComponent.class);

      return new EditChildComponentImpl(module, appComponent);
    }

    public EditChildComponentBuilder setModule(EditChildPresenterFactory module) {
      this.module = bj.b_2.b(module);
      return this;
    }
  }

  private static final class EditChildComponentImpl implements EditChildActivityInjector {

    private final EditChildComponentImpl self = this;

    private final EditChildPresenterFactory module;

    private final AppComponent appComponent;

    private EditChildComponentImpl(EditChildPresenterFactory module,
        AppComponent appComponent) {
      this.module = module;
      this.appComponent = appComponent;
    }

    @Override
    public void inject(EditChildActivity editChildActivity) {
      injectActivity(editChildActivity);
    }

    private EditChildActivity injectActivity(EditChildActivity instance) {
      EditChildActivityPresenterInjector.injectPresenter(instance,
          presenter());
      return instance;
    }

    /**
     * The presenter comes from EditChildPresenterProvider, which receives the module first and
     * then the services in the same order AddChildComponent uses. The provider is called again on
     * every injection.
     */
    private EditChildPresenter presenter() {
      return EditChildPresenterProvider.provideEditChildPresenter(module,
          bj.b_2.c(appComponent.getAnalytics()),
          bj.b_2.c(appComponent.getContext()),
          bj.b_2.c(appComponent.getEventBus()),
          bj.b_2.c(appComponent.getRetrofitService()),
          bj.b_2.c(appComponent.getBackgroundExecutor()));
    }
  }
}
