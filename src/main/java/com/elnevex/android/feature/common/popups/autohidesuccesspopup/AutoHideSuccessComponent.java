/*
 * Hand-wired injection component for the auto-hiding success popup. Its builder requires both a
 * PopupConfig and an AppComponent, and build throws if either is missing. The injector it returns
 * hands the popup whatever PopupProvider builds from the config.
 */
package com.elnevex.android.feature.common.popups.autohidesuccesspopup;

import app.di.AppComponent;
import popup.PopupConfig;
import popup.PopupInjector;
import popup.PopupMemberInjector;
import popup.PopupProvider;

import dagger.internal.Preconditions;

public abstract class AutoHideSuccessComponent {
   public static AutoHideSuccessComponent.AutoHideSuccessComponentBuilder createBuilder() {
      return new AutoHideSuccessComponent.AutoHideSuccessComponentBuilder();
   }

   public static final class AutoHideSuccessComponentBuilder {
      private PopupConfig module;
      private AppComponent appComponent;

      public AutoHideSuccessComponent.AutoHideSuccessComponentBuilder setAppComponent(AppComponent value) {
         this.appComponent = Preconditions.checkNotNull(value);
         return this;
      }

      public AutoHideSuccessComponent.AutoHideSuccessComponentBuilder setModule(PopupConfig popupModule) {
         // checkNotNull rejects a null config at once instead of at build.
         this.module = Preconditions.checkNotNull(popupModule);
         return this;
      }

      public PopupInjector build() {
         // Unlike the deep-link builder, the config has no default, so setModule must be called
         // before build.
         Preconditions.checkBuilderRequirement(this.module, PopupConfig.class);
         Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
         return new AutoHideSuccessComponent.AutoHideSuccessComponentImpl(this.module, this.appComponent);
      }

      private AutoHideSuccessComponentBuilder() {
      }
   }

   private static final class AutoHideSuccessComponentImpl implements PopupInjector {
      private final AutoHideSuccessComponent.AutoHideSuccessComponentImpl selfReference = this;
      private final PopupConfig module;

      private AutoHideSuccessPopup injectPopup(AutoHideSuccessPopup popup) {
         // The provider is asked again on each inject call and its result goes straight to the
         // member injector.
         PopupMemberInjector.injectPopup(popup, PopupProvider.provide(this.module));
         return popup;
      }

      @Override
      public void inject(AutoHideSuccessPopup popup) {
         this.injectPopup(popup);
      }

      private AutoHideSuccessComponentImpl(PopupConfig module, AppComponent appComponent) {
         this.module = module;
      }
   }
}
