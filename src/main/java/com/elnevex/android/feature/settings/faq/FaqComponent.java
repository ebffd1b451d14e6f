/*
 * Builds the injector for FaqActivity. The builder stores an AppComponent, and the implementation
 * injects a new FaqPresenter into the activity through FaqInjector.
 */
package com.elnevex.android.feature.settings.faq;

import app.di.AppComponent;

import app.di.faq.FaqInjector;
import app.di.faq.FaqMembersInjector;

public abstract class FaqComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent dependency;

        public Builder appComponent(AppComponent appComponent) {
            dependency = bj.b_2.b(appComponent);
            return this;
        }

        public FaqMembersInjector build() {
            bj.b_2.a(dependency, AppComponent.class);
            return new FaqComponentImpl(dependency);
        }

        private Builder() {
        }
    }

    private static final class FaqComponentImpl implements FaqMembersInjector {
        private final FaqComponentImpl componentImpl = this;

        /**
         * Each activity instance gets its own presenter, created with no arguments, so nothing
         * from the AppComponent reaches it.
         */
        private FaqActivity injectFaqActivity(FaqActivity activity) {
            FaqInjector.inject(activity, new FaqPresenter());
            return activity;
        }

        @Override
        public void inject(FaqActivity activity) {
            injectFaqActivity(activity);
        }

        private FaqComponentImpl(AppComponent appComponent) {
        }
    }
}
