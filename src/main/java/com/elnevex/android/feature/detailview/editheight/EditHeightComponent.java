/*
 * Builds the injector that gives an EditHeightActivity its presenter. The builder needs an
 * EditHeightModule and the AppComponent before build. The implementation keeps both and, on each
 * inject call, asks EditHeightPresenterFactory for a new presenter made from the module plus four
 * AppComponent lookups. Nothing is cached, so injecting twice yields two separate presenters.
 */
package com.elnevex.android.feature.detailview.editheight;

import app.di.AppComponent;
import app.di.editheight.EditHeightInjector;
import app.di.editheight.EditHeightMembersInjector;
import app.di.editheight.EditHeightModule;
import app.di.editheight.EditHeightPresenterFactory;

import bj.Preconditions;

public abstract class EditHeightComponent {
    public static EditHeightComponentBuilder builder() {
        return new EditHeightComponentBuilder();
    }

    /**
     * Setters can be called in any order and return the builder for chaining; build checks both
     * fields with checkBuilderRequirement.
     */
    public static final class EditHeightComponentBuilder {
        private EditHeightModule editHeightModule;

        private AppComponent appComponent;

        private EditHeightComponentBuilder() {
        }

        public EditHeightComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.b(appComponent);
            return this;
        }

        public EditHeightMembersInjector build() {
            Preconditions.checkBuilderRequirement(editHeightModule, EditHeightModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new EditHeightComponentImpl(editHeightModule, appComponent);
        }

        public EditHeightComponentBuilder setEditHeightModule(EditHeightModule editHeightModule) {
            this.editHeightModule = Preconditions.b(editHeightModule);
            return this;
        }
    }

    private static final class EditHeightComponentImpl implements EditHeightMembersInjector {
        private final EditHeightComponentImpl self = this;

        private final AppComponent appComponent;

        private final EditHeightModule editHeightModule;

        private EditHeightComponentImpl(EditHeightModule editHeightModule,
                                        AppComponent appComponent) {

            this.editHeightModule = editHeightModule;
            this.appComponent = appComponent;
        }

        /**
         * The four values are fetched from the AppComponent again on every call, in the order
         * providePresenter takes them: retrofit service, event bus, background executor, billing
         * client.
         */
        private EditHeightPresenter createPresenter() {
            return EditHeightPresenterFactory.providePresenter(
                    editHeightModule,
                    Preconditions.c(appComponent.getRetrofitService()),
                    Preconditions.c(appComponent.getEventBus()),
                    Preconditions.c(appComponent.getBackgroundExecutor()),
                    Preconditions.c(appComponent.getBillingClient()));
        }

        /**
         * Hands the new presenter to EditHeightInjector and returns the same activity.
         */
        private EditHeightActivity injectEditHeightActivity(EditHeightActivity instance) {
            EditHeightInjector.inject(instance, createPresenter());
            return instance;
        }

        @Override
        public void inject(EditHeightActivity editHeightActivity) {
            injectEditHeightActivity(editHeightActivity);
        }
    }
}
