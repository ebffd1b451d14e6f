/*
 * Assembles the object graph for the book review screen. A Builder collects an AppComponent and a
 * BookReviewModule, build() checks both and passes them to a private implementation, and inject()
 * then fills a BookReviewActivity. The implementation wraps six AppComponent accessors as
 * providers, and BookReviewModuleFactory combines these with the module into the presenter
 * provider; inject builds the navigator directly. Callers set both builder values, in either
 * order, before build, and call inject only on the component that build returns.
 */
package com.elnevex.android.feature.printing.review.book;


import app.di.AppComponent;
import app.montage.PageReorderController;
import app.printing.review.BookReviewActivityInjection;
import app.printing.review.BookReviewModule;
import app.printing.review.BookReviewModuleFactory;


/**
 * Builds the injector for BookReviewActivity. It supplies a presenter built from AppComponent
 * dependencies plus a page reorder controller.
 */
public abstract class BookReviewComponent {

  public static Builder builder() {
    return new Builder();
  }

  public abstract void inject(BookReviewActivity activity);

  public static final class Builder {
    private BookReviewModule module;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters return the builder for chaining, and both must be called before build.
     */
    public Builder applicationComponent(AppComponent component) {
      appComponent = bj.b_2.b(component);
      return this;
    }

    public Builder setModule(BookReviewModule module) {
      this.module = bj.b_2.b(module);
      return this;
    }

    /**
     * Each stored value is checked against its class before the implementation is created, so the
     * implementation receives both values that were set.
     */
    public BookReviewComponent build() {
      bj.b_2.a(module, BookReviewModule.class);
      bj.b_2.a(appComponent, AppComponent.class);
      return new BookReviewComponentImpl(module, appComponent);
    }
  }

  private static final class BookReviewComponentImpl extends BookReviewComponent {
    private final bj.c_2<PrintReviewPresenter> presenterProvider;

    /**
     * Each leaf provider asks the AppComponent again on every get().
     */
    private BookReviewComponentImpl(BookReviewModule module, AppComponent appComponent) {
      presenterProvider = bj.a_2.b(BookReviewModuleFactory.create(module,
          () -> bj.b_2.c(appComponent.printRepository()),
          () -> bj.b_2.c(appComponent.timelineRepository()),
          () -> bj.b_2.c(appComponent.uiScheduler()),
          () -> bj.b_2.c(appComponent.ioScheduler()),
          () -> bj.b_2.c(appComponent.errorFilter()),
          () -> bj.b_2.c(appComponent.context())));
    }

    @Override
    public void inject(BookReviewActivity activity) {
      // The presenter comes from presenterProvider on each injection, while the navigator on the
      // next line is constructed here rather than obtained through the module.
      BookReviewActivityInjection.injectPresenter(activity, presenterProvider.get());
      // A new controller on every injection, so two activities never share one.
      BookReviewActivityInjection.injectNavigator(activity, new PageReorderController());
    }
  }
}
