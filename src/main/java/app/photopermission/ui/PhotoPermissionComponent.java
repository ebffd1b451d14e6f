/*
 * Builds the injector that gives PhotoPermissionDialog its presenter. builder() starts a Builder,
 * and appComponent(...) supplies the source of dependencies before build(). build() returns an
 * implementation whose injectDialog makes a presenter from two of the app component's dependencies
 * and stores it on the dialog through PhotoPermissionDialogInjector.
 */
package app.photopermission.ui;

import bj.Preconditions;

import app.di.AppComponent;



public abstract class PhotoPermissionComponent {

    public static final class Builder {
        private AppComponent appComponent;

        /**
         * Returns the same builder so calls can be chained before build().
         */
        public final PhotoPermissionComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.b(appComponent);
            return this;
        }

        public final PhotoPermissionDialogMembersInjector build() {
            Preconditions.a(this.appComponent, AppComponent.class);
            return new PhotoPermissionComponentImpl(this.appComponent);
        }

        private Builder() {
        }
    }

    private static final class PhotoPermissionComponentImpl implements PhotoPermissionDialogMembersInjector {
        private final PhotoPermissionComponentImpl self;
        private final AppComponent appComponent;

        /**
         * The dialog is returned so the call can be used as an expression, but injectDialog
         * discards it.
         */
        private PhotoPermissionDialog injectPermissionDialog(PhotoPermissionDialog dialog) {
            PhotoPermissionDialogInjector.injectPresenter(dialog, this.createPresenter());
            return dialog;
        }

        /**
         * A new presenter is made for each injection, so two dialogs never share one or its
         * subscriptions.
         */
        private PhotoPermissionPresenter createPresenter() {
            return new PhotoPermissionPresenter(
                    Preconditions.c(this.appComponent.getPreferenceStore()),
                    Preconditions.c(this.appComponent.getImageCache())
            );
        }

        @Override
        public void injectDialog(PhotoPermissionDialog dialog) {
            this.injectPermissionDialog(dialog);
        }

        private PhotoPermissionComponentImpl(AppComponent appComponent) {
            this.self = this;
            this.appComponent = appComponent;
        }
    }

    public static PhotoPermissionComponent.Builder builder() {
        return new PhotoPermissionComponent.Builder();
    }
}
