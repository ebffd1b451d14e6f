/*
 * Hand-wired injection component for the deep-link receiver activity, assembled through a fluent
 * builder. The builder takes a required AppComponent and an optional DeepLinkModule, and build
 * returns an injector. When that injector is given an activity, it fills the activity's handler
 * set and user preferences from the app component. The handler set is rebuilt from the provider on
 * every inject call.
 */
package com.elnevex.android.feature.common.deeplink;

import app.deeplink.DeepLinkInjector;
import app.deeplink.DeepLinkModule;
import app.deeplink.DeepLinkProviders;
import app.deeplink.DeepLinkReceiverMembersInjector;
import app.di.AppComponent;

import dagger.internal.Preconditions;

import java.util.Set;

public abstract class DeepLinkComponent {

    public static DeepLinkComponentBuilder createBuilder() {
        return new DeepLinkComponentBuilder();
    }

    public static final class DeepLinkComponentBuilder {
        private DeepLinkModule deepLinkModule;
        private AppComponent appComponent;

        public DeepLinkComponentBuilder setAppComponent(AppComponent appComponent) {
            // Preconditions.checkNotNull throws NullPointerException at once, so a null argument
            // fails here rather than later in build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public DeepLinkComponentBuilder setDeepLinkModule(DeepLinkModule module) {
            this.deepLinkModule = Preconditions.checkNotNull(module);
            return this;
        }

        public DeepLinkInjector build() {
            // The module is optional: if setDeepLinkModule was never called, a default-constructed
            // one is used.
            if (deepLinkModule == null) {
                deepLinkModule = new DeepLinkModule();
            }
            // The app component has no default, so build throws IllegalStateException if
            // setAppComponent was not called first.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DeepLinkComponentImpl(deepLinkModule, appComponent);
        }

        private DeepLinkComponentBuilder() {
        }
    }

    private static final class DeepLinkComponentImpl implements DeepLinkInjector {
        private final DeepLinkComponentImpl selfReference = this;
        private final DeepLinkModule deepLinkModule;
        private final AppComponent appComponent;

        private DeepLinkReceiverActivity injectDeepLinkReceiverActivity(DeepLinkReceiverActivity activity) {
            // Each call asks the provider again, so every injected activity receives its own set.
            DeepLinkReceiverMembersInjector.injectUriDeepLinkBehaviourMap(activity, uriDeepLinkBehaviourMap());
            // checkNotNullFromComponent throws NullPointerException if the app component returns
            // null for this dependency.
            DeepLinkReceiverMembersInjector.injectUserPreferences(activity,
                    Preconditions.checkNotNullFromComponent(appComponent.userPreferences()));
            return activity;
        }

        /**
         * Combines the module with three app-component dependencies; any of them being null throws
         * before the provider is reached.
         */
        private Set uriDeepLinkBehaviourMap() {
            return DeepLinkProviders.provideUriDeepLinkBehaviourMap(deepLinkModule,
                    Preconditions.checkNotNullFromComponent(appComponent.userPreferences()),
                    Preconditions.checkNotNullFromComponent(appComponent.apiService()),
                    Preconditions.checkNotNullFromComponent(appComponent.scheduler()));
        }

        @Override
        public void inject(DeepLinkReceiverActivity activity) {
            injectDeepLinkReceiverActivity(activity);
        }

        private DeepLinkComponentImpl(DeepLinkModule deepLinkModule, AppComponent appComponent) {
            this.deepLinkModule = deepLinkModule;
            this.appComponent = appComponent;
        }
    }
}
