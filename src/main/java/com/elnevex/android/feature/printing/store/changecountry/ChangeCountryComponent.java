/*
 * Builds the injector for ChangeCountryActivity from the application-wide AppComponent: builder
 * returns a Builder, setAppComponent must get a non-null component, and build returns an injector.
 * Its inject call creates a new ChangeCountryPresenter and stores it in the activity. Every inject
 * call produces its own presenter, and no presenter is kept between activities.
 */
package com.elnevex.android.feature.printing.store.changecountry;

import app.di.AppComponent;
import app.printing.changecountry.ChangeCountryActivityInjector;
import app.printing.changecountry.ChangeCountryActivityMembersInjector;


import dagger.internal.Preconditions;

public abstract class ChangeCountryComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            // Null is rejected here, so the failure points at the caller rather than appearing
            // later at build time.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ChangeCountryActivityInjector build() {
            // Throws IllegalStateException when setAppComponent was never called on this builder.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ComponentImpl(appComponent);
        }
    }

    private static final class ComponentImpl implements ChangeCountryActivityInjector {
        private final ComponentImpl self = this;
        private final AppComponent appComponent;

        private ComponentImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        private ChangeCountryPresenter createPresenter() {
            // The five app-component dependencies are passed in constructor order;
            // checkNotNullFromComponent fails if the app component returns null for any of them.
            return new ChangeCountryPresenter(
                    Preconditions.checkNotNullFromComponent(appComponent.getUserPreferences()),
                    Preconditions.checkNotNullFromComponent(appComponent.getTimelineStore()),
                    Preconditions.checkNotNullFromComponent(appComponent.getRetrofitService()),
                    Preconditions.checkNotNullFromComponent(appComponent.getEventBus()),
                    Preconditions.checkNotNullFromComponent(appComponent.getBackgroundExecutor()));
        }

        private ChangeCountryActivity injectActivity(ChangeCountryActivity instance) {
            // The members injector writes the fresh presenter into the activity's public presenter
            // field.
            ChangeCountryActivityMembersInjector.inject(instance, createPresenter());

            return instance;
        }

        @Override
        public void inject(ChangeCountryActivity activity) {
            injectActivity(activity);
        }
    }
}
