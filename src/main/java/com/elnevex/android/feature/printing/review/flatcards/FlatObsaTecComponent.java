/*
 * Builds the injector for FlatObsaTecActivity. A Builder collects a FlatObsaTecModule and an
 * AppComponent, and build() turns them into an injector whose six providers forward to
 * AppComponent getters. Those providers feed a DoubleCheck-wrapped presenter factory. inject sets
 * two things on the activity: the memoized FlatCardReviewPresenter, which is shared by every
 * activity injected through one injector, and a PageReorderController that is newly constructed
 * for each injection. Both builder inputs must be set before build().
 */
package com.elnevex.android.feature.printing.review.flatcards;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.content.Context;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;
import app.di.AppComponent;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.errors.ErrorFilter;
import flatcardsreview.FlatObsaTecActivityInjector;
import flatcardsreview.FlatObsaTecInjector;
import flatcardsreview.FlatObsaTecModule;
import flatcardsreview.FlatObsaTecPresenterModule_CreateFactory;
import app.montage.PageReorderController;
import cj.q_2;

/** Builds the injector for {@link FlatObsaTecActivity} from its module and the app component. */
public abstract class FlatObsaTecComponent {
  /**
   * Returns an independent builder each time. Nothing is kept between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FlatObsaTecModule flatObsaTecModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public FlatObsaTecActivityInjector build() {
      // Throws IllegalStateException if flatObsaTecModule(...) or appComponent(...) was not called
      // before build().
      checkBuilderRequirement(flatObsaTecModule, FlatObsaTecModule.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new FlatObsaTecComponentImpl(flatObsaTecModule, appComponent);
    }

    public Builder flatObsaTecModule(FlatObsaTecModule flatObsaTecModule) {
      // Passing null throws NullPointerException here rather than at build(). A second call
      // overwrites the first value.
      this.flatObsaTecModule = checkNotNull(flatObsaTecModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * One instance exists per build(). Its provider fields are assigned only in initialize and never
   * changed afterwards.
   */
  private static final class FlatObsaTecComponentImpl implements FlatObsaTecActivityInjector {
    private final FlatObsaTecComponentImpl component = this;

    private Provider<PrintRepository> printRepositoryProvider;

    private Provider<TimelineRepository> timelineRepositoryProvider;

    private Provider<q_2> retrofitServiceProvider;

    private Provider<q_2> eventBusProvider;

    private Provider<ErrorFilter> errorFilterProvider;

    private Provider<Context> contextProvider;

    private Provider<FlatCardReviewPresenter> presenterProvider;

    private FlatObsaTecComponentImpl(FlatObsaTecModule flatObsaTecModule,
        AppComponent appComponentParam) {

      initialize(flatObsaTecModule, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FlatObsaTecModule flatObsaTecModule,
        final AppComponent appComponentParam) {
      // These wrappers keep only the AppComponent reference. Every get() calls back into the
      // component without caching the result.
      this.printRepositoryProvider = new PrintRepositoryProvider(appComponentParam);
      this.timelineRepositoryProvider = new TimelineRepositoryProvider(appComponentParam);
      this.retrofitServiceProvider = new RetrofitServiceProvider(appComponentParam);
      this.eventBusProvider = new EventBusProvider(appComponentParam);
      this.errorFilterProvider = new ErrorFilterProvider(appComponentParam);
      this.contextProvider = new ContextProvider(appComponentParam);
      // The order here must match the factory's parameters. The two Provider<Scheduler> arguments
      // can be swapped without a compile error. Only the presenter goes through DoubleCheck.
      this.presenterProvider = DoubleCheck.provider(FlatObsaTecPresenterModule_CreateFactory.create(flatObsaTecModule, printRepositoryProvider, timelineRepositoryProvider, retrofitServiceProvider, eventBusProvider, errorFilterProvider, contextProvider));
    }

    @Override
    public void inject(FlatObsaTecActivity activity) {
      injectActivity(activity);
    }

    /**
     * Two values are set on the activity. The presenter comes from DoubleCheck and is created on
     * the first call, then reused. The PageReorderController is constructed directly, without a
     * provider, so each injected activity gets a different controller even when they share a
     * presenter.
     */
    private FlatObsaTecActivity injectActivity(FlatObsaTecActivity instance) {
      FlatObsaTecInjector.injectPresenter(instance, presenterProvider.get());
      FlatObsaTecInjector.injectPageReorderController(instance, new PageReorderController());
      return instance;
    }

    private static final class PrintRepositoryProvider implements Provider<PrintRepository> {
      private final AppComponent appComponent;

      PrintRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PrintRepository get() {
        // The PrintRepository is whatever getTimelineStore() returns. checkNotNullFromComponent
        // turns a null result into a NullPointerException.
        return checkNotNullFromComponent(appComponent.getTimelineStore());
      }
    }

    private static final class TimelineRepositoryProvider implements Provider<TimelineRepository> {
      private final AppComponent appComponent;

      TimelineRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public TimelineRepository get() {
        // Supplies the TimelineRepository by calling getNetworkStore(), with the same null check.
        return checkNotNullFromComponent(appComponent.getNetworkStore());
      }
    }

    private static final class RetrofitServiceProvider implements Provider<q_2> {
      private final AppComponent appComponent;

      RetrofitServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public q_2 get() {
        // Yields q_2 from getRetrofitService(). EventBusProvider has the same type, so only
        // argument order keeps the two apart.
        return checkNotNullFromComponent(appComponent.getRetrofitService());
      }
    }

    private static final class EventBusProvider implements Provider<q_2> {
      private final AppComponent appComponent;

      EventBusProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public q_2 get() {
        // Yields the other q_2 value, from getEventBus(), and throws on null.
        return checkNotNullFromComponent(appComponent.getEventBus());
      }
    }

    private static final class ErrorFilterProvider implements Provider<ErrorFilter> {
      private final AppComponent appComponent;

      ErrorFilterProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ErrorFilter get() {
        // Uses getBackgroundExecutor() as the ErrorFilter source, failing on null.
        return checkNotNullFromComponent(appComponent.getBackgroundExecutor());
      }
    }

    private static final class ContextProvider implements Provider<Context> {
      private final AppComponent appComponent;

      ContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        // Asks the component for the Context on each call and keeps no reference to the result.
        return checkNotNullFromComponent(appComponent.getContext());
      }
    }
  }
}
