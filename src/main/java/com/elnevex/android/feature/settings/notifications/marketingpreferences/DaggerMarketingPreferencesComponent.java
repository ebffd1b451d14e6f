/*
 * Builds the marketing-preferences screen's dependencies from an application-wide AppComponent and
 * hands a new presenter to the activity. builder() is the way to get a Builder, and
 * appComponent(...) must be called before build(). build() returns an Impl whose onActivityReady
 * creates a MarketingPreferencesManager and combines it with three more values read from the
 * AppComponent into a MarketingPreferencesCallback presenter. That presenter is then passed to
 * MarketingPreferencesBinder together with the given activity.
 */
package com.elnevex.android.feature.settings.notifications.marketingpreferences;



import app.di.AppComponent;


import app.settings.marketing.MarketingPreferencesBinder;

import app.settings.marketing2.MarketingPreferencesManager;


public abstract class DaggerMarketingPreferencesComponent {
    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent component) {
            this.appComponent = bj.b_2.b(component);
            return this;
        }

        public app.settings.marketing.MarketingPreferencesCallback build() {
            bj.b_2.a(this.appComponent, AppComponent.class);
            return new Impl(this.appComponent);
        }
    }

    private static final class Impl implements app.settings.marketing.MarketingPreferencesCallback {
        private final AppComponent appComponent;
        private final Impl self;

        private Impl(AppComponent appComponent) {
            this.self = this;
            this.appComponent = appComponent;
        }

        /**
         * A new presenter, and through createManager a new manager, is built on every call, so
         * each injected activity gets its own instances.
         */
        private MarketingPreferencesCallback createPresenter() {
            return new MarketingPreferencesCallback(createManager(), bj.b_2.c(this.appComponent.getEventBus()), bj.b_2.c(this.appComponent.getRetrofitService()), bj.b_2.c(this.appComponent.getBackgroundExecutor()));
        }

        private MarketingPreferencesManager createManager() {
            return new MarketingPreferencesManager(bj.b_2.c(this.appComponent.getUserPreferences()), bj.b_2.c(this.appComponent.getPushService()));
        }

        private MarketingPreferencesActivity injectActivity(MarketingPreferencesActivity activity) {
            MarketingPreferencesBinder.bindCallback(activity, createPresenter());
            return activity;
        }

        @Override
        public void onActivityReady(MarketingPreferencesActivity activity) {
            injectActivity(activity);
        }
    }

    /**
     * Builder's constructor is private, so this method is the only way to start building.
     */
    public static Builder builder() {
        return new Builder();
    }
}
