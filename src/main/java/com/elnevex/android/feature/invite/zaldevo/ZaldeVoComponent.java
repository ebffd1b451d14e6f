/*
 * Wires ZaldeVoConfirmationPopup. Builder collects a ZaldeVoModule and the AppComponent, build
 * returns a ZaldeVoConfirmationPopupMembersInjector, and injectMembers sets a fresh
 * ZaldeVoConfirmationPresenter on the popup. That presenter comes from ZaldeVoPresenterProvider
 * with the module, the application context, UI and IO schedulers and the error filter.
 */
package com.elnevex.android.feature.invite.zaldevo;



import dagger.internal.Preconditions;

import app.di.AppComponent;
import app.zaldevo.wiring.ZaldeVoConfirmationPopupFieldInjector;
import app.zaldevo.wiring.ZaldeVoConfirmationPopupMembersInjector;
import app.zaldevo.wiring.ZaldeVoModule;
import app.zaldevo.wiring.ZaldeVoPresenterProvider;

public abstract class ZaldeVoComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ZaldeVoModule module;
        private AppComponent appComponent;

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Fails with IllegalStateException unless both setModule and setAppComponent were called
         * with non-null values.
         */
        public ZaldeVoConfirmationPopupMembersInjector build() {
            Preconditions.checkBuilderRequirement(module, ZaldeVoModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ComponentImpl(module, appComponent);
        }

        /**
         * Null is refused here with NullPointerException instead of being left for build to catch.
         */
        public Builder setModule(ZaldeVoModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        private Builder() {
        }
    }

    private static final class ComponentImpl implements ZaldeVoConfirmationPopupMembersInjector {
        private final ComponentImpl componentImpl = this;
        private final ZaldeVoModule module;
        private final AppComponent appComponent;

        private ZaldeVoConfirmationPopup injectZaldeVoConfirmationPopup(ZaldeVoConfirmationPopup popup) {
            ZaldeVoConfirmationPopupFieldInjector.injectPresenter(popup, presenter());
            return popup;
        }

        /**
         * A new presenter is made on each injection; a null from AppComponent for the context,
         * either scheduler or the error filter makes checkNotNullFromComponent throw.
         */
        private ZaldeVoConfirmationPresenter presenter() {
            return ZaldeVoPresenterProvider.providePresenter(module,
                    Preconditions.checkNotNullFromComponent(appComponent.getContext()),
                    Preconditions.checkNotNullFromComponent(appComponent.getUiScheduler()),
                    Preconditions.checkNotNullFromComponent(appComponent.ioScheduler()),
                    Preconditions.checkNotNullFromComponent(appComponent.getErrorFilter()));
        }

        /**
         * ZaldeVoConfirmationPopup.injectDependencies calls this before super.onCreate, so
         * presenter is set by the time attachView runs.
         */
        @Override
        public void injectMembers(ZaldeVoConfirmationPopup popup) {
            injectZaldeVoConfirmationPopup(popup);
        }

        private ComponentImpl(ZaldeVoModule module, AppComponent appComponent) {
            this.module = module;
            this.appComponent = appComponent;
        }
    }
}
