/*
 * Builds the injector for PrintsReviewActivity from a PrintsReviewModule and an AppComponent.
 * Unlike the other review components, its implementation keeps no provider fields. It stores the
 * module and the AppComponent, and on each inject it asks PrintsReviewFactory for a presenter,
 * passing six dependencies read directly from the AppComponent.
 */
package com.elnevex.android.feature.printing.review.prints;




import app.di.AppComponent;


import printreview.PrintsReviewFactory;
import printreview.PrintsReviewInjectable;
import printreview.PrintsReviewInjector;
import printreview.PrintsReviewModule;

public abstract class PrintsReviewComponent {

  public static PrintsReviewComponentBuilder builder() {
    return new PrintsReviewComponentBuilder();
  }

  public static final class PrintsReviewComponentBuilder {
    private PrintsReviewModule module;
    private AppComponent appComponent;

    public PrintsReviewComponentBuilder setAppComponent(AppComponent component) {
      appComponent = bj.b_2.b(component);
      return this;
    }

    public PrintsReviewInjectable build() {
      bj.b_2.a(module, PrintsReviewModule.class);
      bj.b_2.a(appComponent, AppComponent.class);
      return new PrintsReviewComponentImpl(module, appComponent);
    }

    public PrintsReviewComponentBuilder setModule(PrintsReviewModule module) {
      this.module = bj.b_2.b(module);
      return this;
    }

    private PrintsReviewComponentBuilder() {}
  }

  private static final class PrintsReviewComponentImpl implements PrintsReviewInjectable {
    private final PrintsReviewComponentImpl printsReviewComponentImpl = this;
    private final PrintsReviewModule module;
    private final AppComponent appComponent;

    private PrintsReviewActivity injectPrintsReviewActivity(PrintsReviewActivity activity) {
      PrintsReviewInjector.inject(activity, presenter());
      return activity;
    }

    /**
     * PrintsReviewFactory.provide is called again on every injection and nothing keeps its result.
     * The parameter order puts the UI scheduler before the IO scheduler, and since both share a
     * type, a swap would compile without error.
     */
    private PrintsReviewPresenter presenter() {
      return PrintsReviewFactory.provide(module, bj.b_2.c(appComponent.printRepository()),
          bj.b_2.c(appComponent.timelineRepository()),
          bj.b_2.c(appComponent.uiScheduler()), bj.b_2.c(appComponent.ioScheduler()),
          bj.b_2.c(appComponent.errorFilter()), bj.b_2.c(appComponent.context()));
    }

    @Override
    public void inject(PrintsReviewActivity activity) {
      injectPrintsReviewActivity(activity);
    }

    /**
     * The constructor only stores the module and the AppComponent. No dependency is read until
     * inject runs, so an AppComponent accessor that fails would surface during injection, not at
     * build time.
     */
    private PrintsReviewComponentImpl(PrintsReviewModule module, AppComponent appComponent) {
      this.module = module;
      this.appComponent = appComponent;
    }
  }
}
