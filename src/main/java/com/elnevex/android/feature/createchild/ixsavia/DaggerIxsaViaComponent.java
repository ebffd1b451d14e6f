/*
 * Wires the presenter for IxsaViaActivity. A Builder collects an IxsaViaPresenterFactory module
 * and an AppComponent, and build returns an IxsaViaMembersInjector. Its injectMembers creates a
 * presenter from the module plus four values taken from the AppComponent and injects that
 * presenter into the activity. Both builder inputs must be set before build is called.
 */
package com.elnevex.android.feature.createchild.ixsavia;

import ixsavia.IxsaViaActivityInjector;
import ixsavia.IxsaViaFactoryProvider;
import ixsavia.IxsaViaMembersInjector;
import ixsavia.IxsaViaPresenterFactory;
import app.di.AppComponent;


import dagger.internal.Preconditions;

/**
 * Builds the injector for IxsaViaActivity from a IxsaViaPresenterFactory module and
 * an AppComponent.
 */
public abstract class DaggerIxsaViaComponent {
   public static DaggerIxsaViaComponent.Builder builder() {
      return new DaggerIxsaViaComponent.Builder();
   }

   public static final class Builder {
      private AppComponent appComponent;
      private IxsaViaPresenterFactory module;

      public DaggerIxsaViaComponent.Builder appComponent(AppComponent appComponent) {
         // A null argument throws immediately, so a missing value is caught at the setter rather
         // than later.
         this.appComponent = Preconditions.checkNotNull(appComponent);
         return this;
      }

      public IxsaViaMembersInjector build() {
         // Each requirement check throws if its setter was never called, so build fails unless
         // both module and appComponent were supplied.
         Preconditions.checkBuilderRequirement(this.module, IxsaViaPresenterFactory.class);
         Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
         return new DaggerIxsaViaComponent.ComponentImpl(this.module, this.appComponent);
      }

      public DaggerIxsaViaComponent.Builder module(IxsaViaPresenterFactory module) {
         this.module = Preconditions.checkNotNull(module);
         return this;
      }

      private Builder() {
      }
   }

   private static final class ComponentImpl implements IxsaViaMembersInjector {
      private final AppComponent appComponent;
      private final DaggerIxsaViaComponent.ComponentImpl component;
      private final IxsaViaPresenterFactory module;

      private IxsaViaActivity injectActivity(IxsaViaActivity instance) {
         IxsaViaActivityInjector.injectPresenter(instance, this.createPresenter());
         return instance;
      }

      private IxsaViaPresenter createPresenter() {
         // A new presenter is built on every call. Each AppComponent value (UI scheduler, IO
         // scheduler, album repository, network error view) is checked, and a null one throws
         // before the factory runs.
         return IxsaViaFactoryProvider.createPresenter(this.module, Preconditions.checkNotNullFromComponent(this.appComponent.getUiScheduler()), Preconditions.checkNotNullFromComponent(this.appComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(this.appComponent.getAlbumRepository()), Preconditions.checkNotNullFromComponent(this.appComponent.getNetworkErrorView()));
      }

      @Override
      public void injectMembers(IxsaViaActivity instance) {
         this.injectActivity(instance);
      }

      private ComponentImpl(IxsaViaPresenterFactory module, AppComponent appComponent) {
         this.component = this;
         this.module = module;
         this.appComponent = appComponent;
      }
   }
}
