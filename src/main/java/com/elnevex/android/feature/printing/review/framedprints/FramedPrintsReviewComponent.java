/*
 * Builds the members injector for FramedPrintsReviewActivity from a
 * FramedPrintsReviewPresenterModule and an AppComponent. build() checks that both inputs were set,
 * then creates an implementation in which six providers read from the AppComponent on demand and
 * feed a FramedPrintsReviewPresenter factory wrapped in DoubleCheck. injectMembers sets that
 * presenter on the activity. The presenter is built on the first injection and reused for later
 * injections through the same injector. Another build() call yields a separate presenter.
 */
package com.elnevex.android.feature.printing.review.framedprints;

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
import v6.FramedPrintsReviewActivityFieldInjector;
import v6.FramedPrintsReviewActivityMembersInjector;
import v6.FramedPrintsReviewPresenterFactory;
import v6.FramedPrintsReviewPresenterModule;
import cj.q_2;

/** Builds the injector for {@link FramedPrintsReviewActivity} from its module and the app component. */
public abstract class FramedPrintsReviewComponent {
  /**
   * Every call creates a fresh builder. Builders do not share modules, components or presenters.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FramedPrintsReviewPresenterModule framedPrintsReviewModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public FramedPrintsReviewActivityMembersInjector build() {
      // Without both setters called first, build() throws IllegalStateException and names the
      // missing class.
      checkBuilderRequirement(framedPrintsReviewModule, FramedPrintsReviewPresenterModule.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new FramedPrintsReviewComponentImpl(framedPrintsReviewModule, appComponent);
    }

    public Builder framedPrintsReviewModule(
        FramedPrintsReviewPresenterModule framedPrintsReviewModule) {
      // A null module throws NullPointerException right here. Repeated calls keep only the latest
      // module.
      this.framedPrintsReviewModule = checkNotNull(framedPrintsReviewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Implements the members-injector contract for the activity. There is one instance per build(),
   * and its fields are written once in initialize.
   */
  private static final class FramedPrintsReviewComponentImpl implements FramedPrintsReviewActivityMembersInjector {
    private final FramedPrintsReviewComponentImpl component = this;

    private Provider<PrintRepository> printRepositoryProvider;

    private Provider<TimelineRepository> timelineRepositoryProvider;

    private Provider<q_2> retrofitServiceProvider;

    private Provider<q_2> eventBusProvider;

    private Provider<ErrorFilter> errorFilterProvider;

    private Provider<Context> contextProvider;

    private Provider<FramedPrintsReviewPresenter> presenterProvider;

    private FramedPrintsReviewComponentImpl(
        FramedPrintsReviewPresenterModule framedPrintsReviewModule, AppComponent appComponentParam) {

      initialize(framedPrintsReviewModule, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FramedPrintsReviewPresenterModule framedPrintsReviewModule,
        final AppComponent appComponentParam) {
      // Each of these providers holds just the AppComponent and calls into it on every get(), so
      // no values are cached below the DoubleCheck layer.
      this.printRepositoryProvider = new PrintRepositoryProvider(appComponentParam);
      this.timelineRepositoryProvider = new TimelineRepositoryProvider(appComponentParam);
      this.retrofitServiceProvider = new RetrofitServiceProvider(appComponentParam);
      this.eventBusProvider = new EventBusProvider(appComponentParam);
      this.errorFilterProvider = new ErrorFilterProvider(appComponentParam);
      this.contextProvider = new ContextProvider(appComponentParam);
      // Arguments must follow the factory's parameter order. retrofitServiceProvider and
      // eventBusProvider share the type Provider<Scheduler>, so a swap still compiles. Only the
      // presenter is wrapped in DoubleCheck.
      this.presenterProvider = DoubleCheck.provider(FramedPrintsReviewPresenterFactory.create(framedPrintsReviewModule, printRepositoryProvider, timelineRepositoryProvider, retrofitServiceProvider, eventBusProvider, errorFilterProvider, contextProvider));
    }

    @Override
    public void injectMembers(FramedPrintsReviewActivity activity) {
      // All work is delegated to injectActivity. The activity passed in is changed in place.
      injectActivity(activity);
    }

    /**
     * Runs the factory on the first presenterProvider.get(). Every later injection through this
     * injector gets back the same stored presenter.
     */
    private FramedPrintsReviewActivity injectActivity(FramedPrintsReviewActivity instance) {
      FramedPrintsReviewActivityFieldInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    private static final class PrintRepositoryProvider implements Provider<PrintRepository> {
      private final AppComponent appComponent;

      PrintRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PrintRepository get() {
        // Feeds the presenter's PrintRepository from getTimelineStore(). A null result throws
        // NullPointerException instead of being handed on.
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
        // Calls getNetworkStore() for the TimelineRepository, with the same null check.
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
        // Returns the q_2 from getRetrofitService(). It has the same type as EventBusProvider's
        // result, so the factory separates them only by position.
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
        // Takes the second q_2 value from getEventBus(), throwing if it is null.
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
        // Supplies the ErrorFilter by reading getBackgroundExecutor(), and throws
        // NullPointerException on null.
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
        // Reads the Context from the component on every call, failing if the component returns
        // null.
        return checkNotNullFromComponent(appComponent.getContext());
      }
    }
  }
}
