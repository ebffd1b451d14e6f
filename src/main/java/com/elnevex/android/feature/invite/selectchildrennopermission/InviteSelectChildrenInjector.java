/*
 * Builds the members injector for InviteSelectChildrenNoPermissionActivity. Builder collects an
 * InviteSelectChildrenModule and the AppComponent, build hands both to Impl, and injectMembers
 * sets the activity's presenter field. Each injectMembers call makes a fresh presenter from the
 * module and six app-wide dependencies.
 */
package com.elnevex.android.feature.invite.selectchildrennopermission;

import bj.b_2;



import app.di.AppComponent;


import invite.inject.InviteSelectChildrenFieldInjector;
import invite.inject.InviteSelectChildrenMembersInjector;
import invite.inject.InviteSelectChildrenModule;
import invite.inject.InviteSelectChildrenProvider;



public abstract class InviteSelectChildrenInjector {
   public static InviteSelectChildrenInjector.Builder builder() {
      return new InviteSelectChildrenInjector.Builder();
   }

   private static final class Impl implements InviteSelectChildrenMembersInjector {
      private final InviteSelectChildrenInjector.Impl self;
      private final InviteSelectChildrenModule module;
      private final AppComponent appComponent;

      private Impl(InviteSelectChildrenModule module, AppComponent appComponent) {
         this.self = this;
         this.module = module;
         this.appComponent = appComponent;
      }

      private InviteSelectChildrenPresenter providePresenter() {
         // Builds a new presenter on every call from the module plus the retrofit service, event
         // bus, background executor, analytics, preference store and user preferences. Each of
         // these six dependencies passes through b_2.c first.
         return InviteSelectChildrenProvider.provide(this.module, b_2.c(this.appComponent.getRetrofitService()), b_2.c(this.appComponent.getEventBus()), b_2.c(this.appComponent.getBackgroundExecutor()), b_2.c(this.appComponent.getAnalytics()), b_2.c(this.appComponent.getPreferenceStore()), b_2.c(this.appComponent.getUserPreferences()));
      }

      private InviteSelectChildrenNoPermissionActivity injectActivity(InviteSelectChildrenNoPermissionActivity instance) {
         // The presenter is set through InviteSelectChildrenFieldInjector; the activity reaches
         // this from injectDependencies, before super.onCreate runs.
         InviteSelectChildrenFieldInjector.injectDependency(instance, this.providePresenter());
         return instance;
      }

      @Override
      public void injectMembers(InviteSelectChildrenNoPermissionActivity activity) {
         this.injectActivity(activity);
      }
   }

   public static final class Builder {
      private InviteSelectChildrenModule module;
      private AppComponent appComponent;

      private Builder() {
      }

      public InviteSelectChildrenInjector.Builder module(InviteSelectChildrenModule module) {
         this.module = b_2.b(module);
         return this;
      }

      public InviteSelectChildrenInjector.Builder appComponent(AppComponent appComponent) {
         this.appComponent = b_2.b(appComponent);
         return this;
      }

      /**
       * Impl receives whatever the two setters stored, and each value is passed with its class to
       * b_2.a first.
       */
      public InviteSelectChildrenMembersInjector build() {
         b_2.a(this.module, InviteSelectChildrenModule.class);
         b_2.a(this.appComponent, AppComponent.class);
         return new InviteSelectChildrenInjector.Impl(this.module, this.appComponent);
      }
   }
}
