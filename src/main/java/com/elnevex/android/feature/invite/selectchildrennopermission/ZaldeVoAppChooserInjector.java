/*
 * Builds the members injector for ZaldeVoAppChooserReceiver. Builder takes the AppComponent, build
 * wraps it in Impl, and injectMembers sets three receiver fields through
 * ZaldeVoReceiverFieldInjector.
 */
package com.elnevex.android.feature.invite.selectchildrennopermission;

import bj.b_2;



import app.di.AppComponent;

import invite.inject.ZaldeVoReceiverFieldInjector;
import invite.inject.ZaldeVoReceiverMembersInjector;


/**
 * Injector for ZaldeVoAppChooserReceiver. It fills the receiver's repository, user
 * preferences and scheduler from the app component.
 */
public abstract class ZaldeVoAppChooserInjector {
   public static ZaldeVoAppChooserInjector.Builder builder() {
      return new ZaldeVoAppChooserInjector.Builder();
   }

   private static final class Impl implements ZaldeVoReceiverMembersInjector {
      private final ZaldeVoAppChooserInjector.Impl self;
      private final AppComponent appComponent;

      private Impl(AppComponent appComponent) {
         this.self = this;
         this.appComponent = appComponent;
      }

      private ZaldeVoAppChooserReceiver injectReceiver(ZaldeVoAppChooserReceiver instance) {
         // The repository field receives the album store, and the scheduler field below receives
         // the value from getEventBus; each value passes through b_2.c first.
         ZaldeVoReceiverFieldInjector.injectRepository(instance, b_2.c(this.appComponent.getAlbumStore()));
         ZaldeVoReceiverFieldInjector.injectUserPreferences(instance, b_2.c(this.appComponent.getUserPreferences()));
         ZaldeVoReceiverFieldInjector.injectScheduler(instance, b_2.c(this.appComponent.getEventBus()));
         return instance;
      }

      /**
       * The instance is changed in place. Each call reads the app component again, so the values
       * match what the component provides at that moment.
       */
      @Override
      public void injectMembers(ZaldeVoAppChooserReceiver instance) {
         this.injectReceiver(instance);
      }
   }

   public static final class Builder {
      private AppComponent appComponent;

      private Builder() {
      }

      public ZaldeVoAppChooserInjector.Builder appComponent(AppComponent appComponent) {
         this.appComponent = b_2.b(appComponent);
         return this;
      }

      public ZaldeVoReceiverMembersInjector build() {
         // appComponent is passed with its class to b_2.a before Impl is created.
         b_2.a(this.appComponent, AppComponent.class);
         return new ZaldeVoAppChooserInjector.Impl(this.appComponent);
      }
   }
}
