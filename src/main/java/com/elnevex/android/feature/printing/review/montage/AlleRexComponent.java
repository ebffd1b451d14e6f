/*
 * Builds the injector for AlleRexActivity. The builder takes an AlleRexModule and an AppComponent,
 * and build checks both before creating the implementation. The implementation's constructor wires
 * six leaf providers, each reading one AppComponent accessor on demand, and one presenter provider
 * that depends on them. Each inject call fills two fields of the activity: a presenter from the
 * presenter provider, and a PageReorderController created for that call.
 */
package com.elnevex.android.feature.printing.review.montage;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;

import android.content.Context;

import cj.q_2;

import app.di.AppComponent;

import app.errors.ErrorFilter;

import app.montage.PageReorderController;

import app.allerex.AlleRexActivityInjector;
import app.allerex.AlleRexInjections;
import app.allerex.AlleRexModule;
import app.allerex.AlleRexProviderFactory;

/**
 * Builds the injector for AlleRexActivity. It supplies a presenter built from AppComponent
 * dependencies plus a page reorder controller.
 */
public abstract class AlleRexComponent {

  public static AlleRexComponentBuilder builder() {
    return new AlleRexComponentBuilder();
  }

  public static final class AlleRexComponentBuilder {
    private AlleRexModule module;
    private AppComponent appComponent;

    public AlleRexComponentBuilder setAppComponent(AppComponent component) {
      appComponent = bj.b_2.b(component);
      return this;
    }

    /**
     * The module and the component must both be set. Each one is passed with its class to bj.b_2.a
     * before the implementation is built, so leaving out either setter stops the build here.
     */
    public AlleRexActivityInjector build() {
      bj.b_2.a(module, AlleRexModule.class);
      bj.b_2.a(appComponent, AppComponent.class);
      return new AlleRexComponentImpl(module, appComponent);
    }

    public AlleRexComponentBuilder setModule(AlleRexModule module) {
      this.module = bj.b_2.b(module);
      return this;
    }

    private AlleRexComponentBuilder() {}
  }

  private static final class AlleRexComponentImpl implements AlleRexActivityInjector {
    /**
     * Unlike the message component, this one also carries a timeline repository provider. That
     * makes seven provider fields, all filled by initialize in the order shown.
     */
    private bj.c_2 printRepositoryProvider;
    private bj.c_2 timelineRepositoryProvider;
    private bj.c_2 ioSchedulerProvider;
    private bj.c_2 uiSchedulerProvider;
    private bj.c_2 errorFilterProvider;
    private bj.c_2 contextProvider;
    private bj.c_2 presenterProvider;
    private final AlleRexComponentImpl alleRexComponentImpl = this;

    /**
     * The six leaf providers are assigned first because AlleRexProviderFactory.create
     * receives their fields; created later, it would be given nulls.
     */
    private void initialize(AlleRexModule module, AppComponent appComponent) {
      printRepositoryProvider = new PrintRepositoryProvider(appComponent);
      timelineRepositoryProvider = new TimelineRepositoryProvider(appComponent);
      ioSchedulerProvider = new IoSchedulerProvider(appComponent);
      uiSchedulerProvider = new UiSchedulerProvider(appComponent);
      errorFilterProvider = new ErrorFilterProvider(appComponent);
      contextProvider = new ContextProvider(appComponent);
      // The parameter order is fixed: print, timeline, UI scheduler, IO scheduler, error filter,
      // context. All of them are bj.c_2, so the compiler would not catch two swapped arguments.
      presenterProvider = bj.a_2.b(AlleRexProviderFactory.create(module, printRepositoryProvider,
          timelineRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider, errorFilterProvider,
          contextProvider));
    }

    private AlleRexActivity injectAlleRexActivity(AlleRexActivity activity) {
      // The presenter comes out of presenterProvider and is cast to AlleRexPresenter. A provider
      // of another type fails at this cast while the activity is being injected.
      AlleRexInjections.injectMontagePresenter(activity, (AlleRexPresenter) presenterProvider.get());
      // A new PageReorderController is created on every inject call. Two activities injected by
      // the same component therefore never share one, even though they may share what
      // presenterProvider returns.
      AlleRexInjections.injectImageLoader(activity, new PageReorderController());
      return activity;
    }

    @Override
    public void inject(AlleRexActivity activity) {
      injectAlleRexActivity(activity);
    }

    /**
     * This constructor is reached only through build. All wiring finishes inside it, so an
     * instance is ready to inject as soon as it exists.
     */
    private AlleRexComponentImpl(AlleRexModule module, AppComponent appComponent) {
      initialize(module, appComponent);
    }

    private static final class PrintRepositoryProvider implements bj.c_2 {
      private final AppComponent appComponent;

      PrintRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PrintRepository get() {
        return bj.b_2.c(appComponent.printRepository());
      }
    }

    /**
     * The TimelineRepositoryProvider is the one leaf provider that the message component lacks.
     * Like the rest, it calls appComponent.timelineRepository() again on each get instead of
     * storing the result.
     */
    private static final class TimelineRepositoryProvider implements bj.c_2 {
      private final AppComponent appComponent;

      TimelineRepositoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public TimelineRepository get() {
        return bj.b_2.c(appComponent.timelineRepository());
      }
    }

    private static final class IoSchedulerProvider implements bj.c_2 {
      private final AppComponent appComponent;

      IoSchedulerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public q_2 get() {
        return bj.b_2.c(appComponent.ioScheduler());
      }
    }

    private static final class UiSchedulerProvider implements bj.c_2 {
      private final AppComponent appComponent;

      UiSchedulerProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public q_2 get() {
        return bj.b_2.c(appComponent.uiScheduler());
      }
    }

    private static final class ErrorFilterProvider implements bj.c_2 {
      private final AppComponent appComponent;

      ErrorFilterProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ErrorFilter get() {
        return bj.b_2.c(appComponent.errorFilter());
      }
    }

    private static final class ContextProvider implements bj.c_2 {
      private final AppComponent appComponent;

      ContextProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Context get() {
        return bj.b_2.c(appComponent.context());
      }
    }
  }

}
