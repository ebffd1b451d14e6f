/*
 * Assembles the injector for UploadProgressFragment. The builder takes the app component, and
 * build checks that one was supplied. Each injectMembers call creates a new
 * UploadProgressPresenter from two app-component dependencies and sets it on the fragment through
 * UploadProgressFragmentInjector.
 */
package com.elnevex.android.feature.upload.uploadprogress;

import app.di.AppComponent;
import app.upload.UploadProgressFragmentInjector;
import app.upload.UploadProgressFragmentMembersInjector;
import app.upload4.UploadManager;

import bj.Preconditions;


public abstract class UploadProgressComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Replaces any earlier value, so build uses the last component given.
            this.appComponent = Preconditions.b(appComponent);
            return this;
        }

        public UploadProgressFragmentMembersInjector build() {
            Preconditions.a(appComponent, AppComponent.class);
            return new UploadProgressComponentImpl(appComponent);
        }
    }

    private static final class UploadProgressComponentImpl implements UploadProgressFragmentMembersInjector {
        private final UploadProgressComponentImpl self;

        private final AppComponent appComponent;

        private UploadProgressComponentImpl(AppComponent appComponent) {
            this.self = this;
            this.appComponent = appComponent;
        }

        /**
         * Not cached: each call builds a separate presenter instance.
         */
        private UploadProgressPresenter createPresenter() {
            return new UploadProgressPresenter(
                    Preconditions.c(appComponent.getProfileStore()),
                    Preconditions.c(appComponent.getRetrofitService())
            );
        }

        private UploadProgressFragment injectFragment(UploadProgressFragment instance) {
            UploadProgressFragmentInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        @Override
        public void injectMembers(UploadProgressFragment fragment) {
            injectFragment(fragment);
        }
    }

}
