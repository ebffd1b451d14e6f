/*
 * Builds the injector that gives a StartOverPopup its StartOverPresenter from a
 * StartOverPresenterFactory module and an AppComponent. Builder collects both, and build() returns
 * a StartOverComponentImpl. That class wraps each AppComponent getter it needs in a small Provider
 * and passes them, with the module, to StartOverPresenterProvider. The resulting presenter
 * provider is wrapped in DoubleCheck, so one component instance creates its presenter once and
 * hands that instance to every inject call. Both module(...) and appComponent(...) must be called
 * before build().
 */
package com.elnevex.android.feature.printing.store.startover;

import android.content.Context;

import app.di.AppComponent;

import app.errors.ErrorFilter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import cj.q_2;

import app.albums.PrintRepository;

import startover.StartOverPopupInjector;
import startover.StartOverPopupPresenterInjector;
import startover.StartOverPresenterFactory;
import startover.StartOverPresenterProvider;

public abstract class StartOverComponent {
   public static StartOverComponent.Builder builder() {
      return new StartOverComponent.Builder();
   }

   public static final class Builder {
      /**
       * Set only through module(...). build() throws IllegalStateException while it is still null.
       */
      private StartOverPresenterFactory module;
      private AppComponent appComponent;

      /**
       * Null is rejected here with a NullPointerException, so the failure shows at this call
       * rather than later in build().
       */
      public StartOverComponent.Builder appComponent(AppComponent appComponent) {
         this.appComponent = Preconditions.checkNotNull(appComponent);
         return this;
      }

      /**
       * Returns the injector interface, not StartOverComponent. Each call makes a new
       * implementation with its own presenter cache.
       */
      public StartOverPopupInjector build() {
         Preconditions.checkBuilderRequirement(this.module, StartOverPresenterFactory.class);
         Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
         return new StartOverComponent.StartOverComponentImpl(this.module, this.appComponent);
      }

      public StartOverComponent.Builder module(StartOverPresenterFactory module) {
         this.module = Preconditions.checkNotNull(module);
         return this;
      }

      private Builder() {
      }
   }

   /**
    * Like the other AppComponent-backed providers here, it asks the AppComponent again on every
    * get(). checkNotNullFromComponent turns a null result into a NullPointerException instead of
    * passing it on to the presenter.
    */
   private static final class PrintRepositoryProvider implements Provider<PrintRepository> {
      private final AppComponent appComponent;

      PrintRepositoryProvider(AppComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public PrintRepository get() {
         return Preconditions.checkNotNullFromComponent(this.appComponent.getPrintRepository());
      }
   }

   private static final class ContextProvider implements Provider<Context> {
      private final AppComponent appComponent;

      ContextProvider(AppComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public Context get() {
         return Preconditions.checkNotNullFromComponent(this.appComponent.getContext());
      }
   }

   private static final class NetworkErrorViewProvider implements Provider<ErrorFilter> {
      private final AppComponent appComponent;

      NetworkErrorViewProvider(AppComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public ErrorFilter get() {
         return Preconditions.checkNotNullFromComponent(this.appComponent.getNetworkErrorView());
      }
   }

   /**
    * Reads appComponent.ioScheduler(), while UiSchedulerProvider reads getUiScheduler(). Both
    * yield q_2, so only the getter tells them apart.
    */
   private static final class IoSchedulerProvider implements Provider<q_2> {
      private final AppComponent appComponent;

      IoSchedulerProvider(AppComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public q_2 get() {
         return Preconditions.checkNotNullFromComponent(this.appComponent.ioScheduler());
      }
   }

   private static final class StartOverComponentImpl implements StartOverPopupInjector {
      private Provider<PrintRepository> printRepositoryProvider;
      private Provider<q_2> uiSchedulerProvider;
      private final StartOverComponent.StartOverComponentImpl self;
      private Provider<ErrorFilter> networkErrorViewProvider;
      private Provider<StartOverPresenter> presenterProvider;
      private Provider<q_2> ioSchedulerProvider;
      private Provider<Context> contextProvider;

      private StartOverComponentImpl(StartOverPresenterFactory module, AppComponent appComponent) {
         this.self = this;
         this.initialize(module, appComponent);
      }

      /**
       * The argument order passed to StartOverPresenterProvider.create must match its parameters.
       * The UI and IO providers share the type q_2, so swapping them would still compile.
       */
      private void initialize(StartOverPresenterFactory module, AppComponent appComponent) {
         this.printRepositoryProvider = new StartOverComponent.PrintRepositoryProvider(appComponent);
         this.uiSchedulerProvider = new StartOverComponent.UiSchedulerProvider(appComponent);
         this.ioSchedulerProvider = new StartOverComponent.IoSchedulerProvider(appComponent);
         this.networkErrorViewProvider = new StartOverComponent.NetworkErrorViewProvider(appComponent);
         StartOverComponent.ContextProvider contextProvider = new StartOverComponent.ContextProvider(appComponent);
         this.contextProvider = contextProvider;
         // DoubleCheck memoizes the presenter: the first get() builds it, and every later get()
         // returns that same instance.
         this.presenterProvider = DoubleCheck.provider(StartOverPresenterProvider.create(module, this.printRepositoryProvider, this.uiSchedulerProvider, this.ioSchedulerProvider, this.networkErrorViewProvider, contextProvider));
      }

      /**
       * Injects the cached presenter into the popup and returns the same popup. inject ignores the
       * returned value.
       */
      private StartOverPopup injectStartOverPopup(StartOverPopup popup) {
         StartOverPopupPresenterInjector.injectPresenter(popup, this.presenterProvider.get());
         return popup;
      }

      @Override
      public void inject(StartOverPopup popup) {
         this.injectStartOverPopup(popup);
      }
   }

   private static final class UiSchedulerProvider implements Provider<q_2> {
      private final AppComponent appComponent;

      UiSchedulerProvider(AppComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public q_2 get() {
         return Preconditions.checkNotNullFromComponent(this.appComponent.getUiScheduler());
      }
   }
}
