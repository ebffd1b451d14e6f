/*
 * Dependency graph for the contacts permission sheet, written out by hand. The builder takes the
 * app component, and build passes it and its class to b_2.a before creating the injector. The
 * injector then fills a sheet's presenter field, and each inject call creates a new
 * ContactsPresenter around the app component's preference store.
 */
package contacts;

import bj.b_2;

import app.di.AppComponent;


public abstract class ContactsComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Must be called before build; the value is stored after passing through b_2.b.
         */
        public Builder dependencies(AppComponent appComponent) {
            this.appComponent = b_2.b(appComponent);
            return this;
        }

        public ContactsInjector build() {
            b_2.a(this.appComponent, AppComponent.class);
            return new ContactsComponentImpl(this.appComponent);
        }
    }

    private static final class ContactsComponentImpl implements ContactsInjector {
        private final AppComponent appComponent;
        private final ContactsComponentImpl component;

        private ContactsComponentImpl(AppComponent appComponent) {
            this.component = this;
            this.appComponent = appComponent;
        }

        @Override
        public void inject(ContactsPermissionSheet contactsPermissionSheet) {
            injectMembers(contactsPermissionSheet);
        }

        /**
         * The presenter is not cached, so injecting twice yields two separate presenters.
         */
        private ContactsPresenter createPresenter() {
            return new ContactsPresenter(b_2.c(this.appComponent.getPreferenceStore()));
        }

        private ContactsPermissionSheet injectMembers(ContactsPermissionSheet contactsPermissionSheet) {
            PresenterInjector.injectPresenter(contactsPermissionSheet, createPresenter());
            return contactsPermissionSheet;
        }
    }
}
