/*
 * Builds the injector for TagOneByOneActivity from an app component and a TagOneByOneFactory
 * module that holds the upload items. The activity calls builder(), both setters and build(), then
 * inject(this). Injection passes the view model that TagOneByOneViewModelProvider derives from the
 * module to TagOneByOneActivityMembersInjector.
 */
package com.elnevex.android.feature.upload.tagonebyone;

import app.di.AppComponent;
import app.upload.tag.TagOneByOneActivityInjector;
import app.upload.tag.TagOneByOneActivityMembersInjector;
import app.upload.tag.TagOneByOneFactory;
import app.upload.tag.TagOneByOneViewModelProvider;
import bj.Preconditions;

public abstract class TagOneByOneComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private TagOneByOneFactory module;
        private AppComponent appComponent;

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both setAppComponent and setModule must have been called first; each requirement check
         * covers one of them.
         */
        public TagOneByOneActivityInjector build() {
            Preconditions.checkBuilderRequirement(module, TagOneByOneFactory.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new TagOneByOneComponentImpl(module, appComponent);
        }

        public Builder setModule(TagOneByOneFactory module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        private Builder() {
        }
    }

    private static final class TagOneByOneComponentImpl implements TagOneByOneActivityInjector {
        private final TagOneByOneComponentImpl componentImpl = this;
        private final TagOneByOneFactory module;

        /**
         * Only the module feeds the injected value; the view model is created fresh on each inject
         * call.
         */
        private TagOneByOneActivity injectTagOneByOneActivity(TagOneByOneActivity activity) {
            TagOneByOneActivityMembersInjector.injectViewModel(activity, TagOneByOneViewModelProvider.provideViewModel(module));
            return activity;
        }

        @Override
        public void inject(TagOneByOneActivity activity) {
            injectTagOneByOneActivity(activity);
        }

        private TagOneByOneComponentImpl(TagOneByOneFactory module, AppComponent appComponent) {
            this.module = module;
        }
    }
}
