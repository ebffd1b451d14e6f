/*
 * Wires an ObsaTecActivity to a PrintReviewCardPresenter. Callers give the Builder a presenter
 * module and an AppComponent, and build() returns an injector that holds six forwarding providers
 * plus one memoized presenter provider built from them. Each forwarding provider reads from the
 * AppComponent. injectActivity sets the presenter from the memoized provider on the activity, so
 * every injection through one built injector receives the same presenter. A second build()
 * produces a separate injector with its own presenter.
 */
package com.elnevex.android.feature.printing.review.cards;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.content.Context;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;
import app.di.AppComponent;
import obsatec.ObsaTecActivityInjector;
import obsatec.ObsaTecActivityMembersInjector;
import obsatec.ObsaTecPresenterModule;
import obsatec.ObsaTecPresenterProvider;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.errors.ErrorFilter;
import cj.q_2;

/** Builds the injector for {@link ObsaTecActivity} from its module and the app component. */
public abstract class ObsaTecComponent {
  /**
   * Each call returns a new builder with no shared state, so each injector it builds caches its
   * own presenter.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ObsaTecPresenterModule obsaTecModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ObsaTecActivityInjector build() {
      // build() throws IllegalStateException if either setter was never called. The setters
      // already reject null, so this check only catches a setter that was skipped.
      checkBuilderRequirement(obsaTecModule, ObsaTecPresenterModule.class);
      checkBuilderRequirement(appComponent, AppComponent.class);
      return new ObsaTecComponentImpl(obsaTecModule, appComponent);
    }

    public Builder obsaTecModule(ObsaTecPresenterModule obsaTecModule) {
      // Null is rejected at once with NullPointerException. Calling this setter again replaces the
      // earlier module.
      this.obsaTecModule = checkNotNull(obsaTecModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds the provider graph for one build() call. initialize sets every field once from the
   * constructor, and afterwards the fields are only read.
   */
  private static final class ObsaTecComponentImpl implements ObsaTecActivityInjector {
    private final ObsaTecComponentImpl component = this;

    private Provider<PrintRepository> printRepositoryProvider;

    private Provider<TimelineRepository> timelineRepositoryProvider;

    private Provider<q_2> retrofitServiceProvider;

    private Provider<q_2> eventBusProvider;

    private Provider<ErrorFilter> errorFilterProvider;

    private Provider<Context> contextProvider;

    private Provider<PrintReviewCardPresenter> presenterProvider;

    private ObsaTecComponentImpl(ObsaTecPresenterModule obsaTecModule,
        AppComponent appComponentParam) {

      initialize(obsaTecModule, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ObsaTecPresenterModule obsaTecModule,
        final AppComponent appComponentParam) {
      // None of these providers caches anything. Each get() asks the AppComponent again, so the
      // presenter factory receives whatever the component returns at the moment of the call.
      this.printRepositoryProvider = new PrintRepositoryProvider(appComponentParam);
      this.timelineRepositoryProvider = new TimelineRepositoryProvider(appComponentParam);
      this.retrofitServiceProvider = new RetrofitServiceProvider(appComponentParam);
      this.eventBusProvider = new EventBusProvider(appComponentParam);
      this.errorFilterProvider = new ErrorFilterProvider(appComponentParam);
      this.contextProvider = new ContextProvider(appComponentParam);
      // Arguments must follow the factory's parameter order. retrofitServiceProvider and
      // eventBusProvider are both Provider<Scheduler>, so swapping them would still compile. Only
      // the presenter is wrapped in DoubleCheck; the other providers are used as plain
      // instances.
      this.presenterProvider = DoubleCheck.provider(ObsaTecPresenterProvider.create(obsaTecModule, printRepositoryProvider, timelineRepositoryProvider, retrofitServiceProvider, eventBusProvider, errorFilterProvider, contextProvider));
    }

    @Override
    public void injectActivity(ObsaTecActivity activity) {
      injectActivity3(activity);
    }

    /**
     * The first presenterProvider.get() runs the factory with all six providers. After that,
     * DoubleCheck returns the stored presenter, so injecting two activities here hands both the
     * same object.
     */
    private ObsaTecActivity injectActivity3(ObsaTecActivity instance) {
      ObsaTecActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    private static final class PrintRepositoryProvider implements Provider<PrintRepository> {
      private final AppComponent appComponent;

      PrintRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PrintRepository get() {
        // Returns appComponent.getTimelineStore() as the PrintRepository. If that returns null,
        // checkNotNullFromComponent throws NullPointerException, so a null is never passed on to
        // the presenter.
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
        // The TimelineRepository comes from getNetworkStore() and gets the same null check.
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
        // This provider and EventBusProvider both produce q_2, so the factory can tell them apart
        // only by argument position.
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
        // The ErrorFilter value is taken from getBackgroundExecutor(), and a null result throws
        // NullPointerException.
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
        // The Context is fetched from the component on every call and is not stored here.
        return checkNotNullFromComponent(appComponent.getContext());
      }
    }
  }
}
