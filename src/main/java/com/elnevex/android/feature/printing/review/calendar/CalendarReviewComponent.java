/*
 * Assembles the object graph for the calendar review screen under the
 * CalendarReviewMembersInjector contract. A Builder takes the AppComponent and the
 * CalendarReviewModule, build() checks both before creating the private implementation, and
 * inject() sets the activity's presenter and its reorder controllers through
 * CalendarReviewInjector. The implementation keeps the module because the controllers are produced
 * from it on every injection, while the presenter is obtained through presenterProvider.
 */
package com.elnevex.android.feature.printing.review.calendar;


import app.di.AppComponent;
import app.printing.review2.CalendarReviewInjector;
import app.printing.review2.CalendarReviewItemsProvider;
import app.printing.review2.CalendarReviewMembersInjector;
import app.printing.review2.CalendarReviewModule;
import app.printing.review2.CalendarReviewPresenterProvider;


/**
 * Builds the injector for CalendarReviewActivity. It supplies a presenter built from AppComponent
 * dependencies plus one page reorder controller per calendar page.
 */
public abstract class CalendarReviewComponent implements CalendarReviewMembersInjector {

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CalendarReviewModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Either setter may come first. Both return the builder for chaining, and both must be called
     * before build.
     */
    public Builder applicationComponent(AppComponent component) {
      appComponent = bj.b_2.b(component);
      return this;
    }

    public Builder setModule(CalendarReviewModule module) {
      this.module = bj.b_2.b(module);
      return this;
    }

    public CalendarReviewComponent build() {
      bj.b_2.a(module, CalendarReviewModule.class);
      bj.b_2.a(appComponent, AppComponent.class);
      // The implementation is created only after both stored values have passed their checks.
      return new CalendarReviewComponentImpl(module, appComponent);
    }
  }

  private static final class CalendarReviewComponentImpl extends CalendarReviewComponent {
    /**
     * The module is kept for provideItems in inject; the presenter lambda captures the constructor
     * parameter instead.
     */
    private final CalendarReviewModule module;
    private final bj.c_2<CalendarReviewPresenter> presenterProvider;

    /**
     * The dependencies are asked of the AppComponent when the presenter is first needed.
     */
    private CalendarReviewComponentImpl(CalendarReviewModule module, AppComponent appComponent) {
      this.module = module;
      // Unlike the book component, all six AppComponent values are fetched inside one lambda and
      // passed straight to providePresenter, so they are read together each time the lambda runs.
      presenterProvider = bj.a_2.b(() -> CalendarReviewPresenterProvider.providePresenter(module,
          bj.b_2.c(appComponent.printRepository()),
          bj.b_2.c(appComponent.timelineRepository()),
          bj.b_2.c(appComponent.uiScheduler()),
          bj.b_2.c(appComponent.ioScheduler()),
          bj.b_2.c(appComponent.errorFilter()),
          bj.b_2.c(appComponent.context())));
    }

    @Override
    public void inject(CalendarReviewActivity activity) {
      // The presenter from presenterProvider is set first. The activity reads both fields only
      // after inject returns, in its onCreate.
      CalendarReviewInjector.setPresenter(activity, presenterProvider.get());
      // New controllers on every injection, so two activities never share them.
      CalendarReviewInjector.setItems(activity, CalendarReviewItemsProvider.provideItems(module));
    }
  }
}
