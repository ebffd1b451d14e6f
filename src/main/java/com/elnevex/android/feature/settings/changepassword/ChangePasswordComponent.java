/*
 * Builds the dependency-injection subcomponent that gives a ChangePasswordActivity its presenter.
 * A caller gets a Builder from builder(), sets the AppComponent, then calls build, which wraps
 * that component in a private implementation. Each inject call creates a fresh
 * ChangePasswordPresenter from five values fetched from the stored AppComponent and passes it to
 * ChangePasswordActivityMembersInjector.
 */
package com.elnevex.android.feature.settings.changepassword;

import app.albums.ApiService;
import app.changepassword.di.ChangePasswordActivityMembersInjector;
import app.changepassword.di.ChangePasswordActivitySubcomponent;
import app.di.AppComponent;

import bj.Preconditions;

import cj.q_2;

public abstract class ChangePasswordComponent {
    public static Builder builder() {
        return new Builder();
    }

    private static final class ChangePasswordComponentImpl implements ChangePasswordActivitySubcomponent {
        private final AppComponent appComponent;
        private final ChangePasswordComponentImpl componentImpl = this;

        @Override
        public void inject(ChangePasswordActivity changePasswordActivity) {
            injectActivity(changePasswordActivity);
        }

        private ChangePasswordComponentImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        private ChangePasswordActivity injectActivity(ChangePasswordActivity activity) {
            ChangePasswordActivityMembersInjector.injectPresenter(activity, createPresenter());
            return activity;
        }

        private ChangePasswordPresenter createPresenter() {
            // A new presenter is built for every inject call, and nothing is cached here; the five
            // values go to the constructor in the order fetched.
            q_2 scheduler = Preconditions.c(appComponent.getRetrofitService());
            q_2 scheduler2 = Preconditions.c(appComponent.getEventBus());
            ApiService apiService = Preconditions.c(appComponent.getPurchaseStore());

            return new ChangePasswordPresenter(scheduler, scheduler2, apiService, Preconditions.c(appComponent.getUserPreferences()), Preconditions.c(appComponent.getBackgroundExecutor()));
        }
    }

    public static final class Builder {
        private AppComponent appComponent;

        /**
         * setAppComponent must come first, because build passes the stored field to
         * Preconditions.a with AppComponent.class before constructing; if the setter was never
         * called, that field is still null.
         */
        public ChangePasswordActivitySubcomponent build() {
            Preconditions.a(appComponent, AppComponent.class);
            return new ChangePasswordComponentImpl(appComponent);
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.b(appComponent);
            return this;
        }

        /**
         * Private, so instances come only from ChangePasswordComponent.builder().
         */
        private Builder() {
        }
    }
}
