/*
 * Builds the injector that fills in AddressBookInfoPopup's presenter. A caller gets a Builder from
 * builder(), sets both the popup module and the app component, and calls build(). The returned
 * injector's injectMembers then asks the factory for a presenter made from the module and stores
 * it on the popup.
 */
package com.elnevex.android.feature.invite.addressbookinfopopup;

import dagger.internal.Preconditions;
import app.di.AppComponent;
import app.invite.inject.AddressBookInfoPopupFactory;
import app.invite.inject.AddressBookInfoPopupInjector;
import app.invite.inject.AddressBookInfoPopupMembersInjection;
import app.invite.inject.AddressBookInfoPopupModule;

public abstract class AddressBookInfoComponent {

    public static final class Builder {
        private AddressBookInfoPopupModule module;
        private AppComponent appComponent;

        public Builder module(AddressBookInfoPopupModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both setters must have run first, because checkBuilderRequirement throws when the module
         * or the app component is still unset; the setters themselves already reject null.
         */
        public AddressBookInfoPopupInjector build() {
            Preconditions.checkBuilderRequirement(module, AddressBookInfoPopupModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new AddressBookInfoComponentImpl(module, appComponent);
        }

        private Builder() {
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private static final class AddressBookInfoComponentImpl implements AddressBookInfoPopupInjector {
        private final AddressBookInfoComponentImpl self;
        private final AddressBookInfoPopupModule module;

        private AddressBookInfoComponentImpl(AddressBookInfoPopupModule module,
                                             AppComponent appComponent) {
            this.self = this;
            this.module = module;
        }

        /**
         * The factory is asked for a fresh presenter on every call, so injecting the same popup
         * twice replaces its presenter with a new one.
         */
        private AddressBookInfoPopup injectPopup(AddressBookInfoPopup popup) {
            AddressBookInfoPopupMembersInjection.injectPresenter(popup,
                    AddressBookInfoPopupFactory.createPresenter(module));
            return popup;
        }

        @Override
        public void injectMembers(AddressBookInfoPopup popup) {
            injectPopup(popup);
        }
    }
}
