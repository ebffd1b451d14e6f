/*
 * Builds the injector that gives TagWeightActivity a TagWeightPresenter. Only the application
 * component is needed; no per-screen module is involved. Each inject call creates a new presenter
 * together with a new SelectableAlbumsUseCase.
 */
package com.elnevex.android.feature.upload.trackers.weight.tagweight;

import bj.Preconditions;

import app.albums.usecase.SelectableAlbumsUseCase;

import app.di.AppComponent;

import ta.TagWeightActivityInjector;
import ta.TagWeightActivityMembersInjector;

public abstract class TagWeightComponent {

    public static TagWeightComponentBuilder builder() {
        return new TagWeightComponentBuilder();
    }

    public static final class TagWeightComponentBuilder {
        private AppComponent appComponent;

        private TagWeightComponentBuilder() {
        }

        public TagWeightComponentBuilder appComponent(AppComponent appComponent) {
            // checkNotNull makes a null component fail at this call.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Fails unless appComponent was set; repeated calls return separate injectors over the
         * same component.
         */
        public TagWeightActivityMembersInjector build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new TagWeightComponentImpl(appComponent);
        }
    }

    private static final class TagWeightComponentImpl implements TagWeightActivityMembersInjector {
        private final AppComponent appComponent;
        private final TagWeightComponentImpl componentInstance = this;

        private TagWeightComponentImpl(AppComponent appComponentParam) {
            this.appComponent = appComponentParam;
        }

        private TagWeightActivity injectActivity(TagWeightActivity instance) {
            TagWeightActivityInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        /**
         * The use case is built from the analytics service alone, read and null-checked from the
         * component.
         */
        private SelectableAlbumsUseCase createTagWeightDeps() {
            return new SelectableAlbumsUseCase(
                    Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()));
        }

        /**
         * Analytics is read from the component twice for each presenter, once directly and once
         * inside createTagWeightDeps, and each read is null-checked.
         */
        private TagWeightPresenter createPresenter() {
            return new TagWeightPresenter(
                    Preconditions.checkNotNullFromComponent(appComponent.getAnalytics()),
                    createTagWeightDeps());
        }

        @Override
        public void inject(TagWeightActivity tagWeightActivity) {
            injectActivity(tagWeightActivity);
        }
    }
}
