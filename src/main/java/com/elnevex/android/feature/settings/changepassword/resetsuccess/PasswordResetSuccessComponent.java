/*
 * Builds the injector for PasswordResetSuccessPopup. The builder stores an AppComponent, and the
 * implementation it returns gives each popup a new PasswordResetSuccessPresenter.
 */
package com.elnevex.android.feature.settings.changepassword.resetsuccess;

import app.di.AppComponent;

import v7.PasswordResetSuccessPopupFieldInjector;
import v7.PasswordResetSuccessPopupMembersInjector;

public abstract class PasswordResetSuccessComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent dependency;

        public Builder appComponent(AppComponent appComponent) {
            dependency = bj.b_2.b(appComponent);
            return this;
        }

        /**
         * appComponent must be called first. build passes the stored value and AppComponent.class
         * to bj.b_2.a before it constructs the implementation.
         */
        public PasswordResetSuccessPopupMembersInjector build() {
            bj.b_2.a(dependency, AppComponent.class);
            return new PasswordResetSuccessComponentImpl(dependency);
        }

        private Builder() {
        }
    }

    private static final class PasswordResetSuccessComponentImpl implements PasswordResetSuccessPopupMembersInjector {
        private final PasswordResetSuccessComponentImpl componentImpl = this;

        /**
         * Each call creates a new presenter with no arguments, so nothing from the AppComponent
         * reaches it and no two popups share a presenter.
         */
        private PasswordResetSuccessPopup injectPasswordResetSuccessPopup(PasswordResetSuccessPopup popup) {
            PasswordResetSuccessPopupFieldInjector.injectPresenter(popup, new PasswordResetSuccessPresenter());
            return popup;
        }

        @Override
        public void injectMembers(PasswordResetSuccessPopup popup) {
            injectPasswordResetSuccessPopup(popup);
        }

        private PasswordResetSuccessComponentImpl(AppComponent appComponent) {
        }
    }
}
