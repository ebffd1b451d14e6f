/*
 * Builds the dependency graph for the pending-invite bottom sheet. A caller gets a Builder,
 * supplies both a PendingInviteModule and an AppComponent, then calls build, which hands each one
 * to Preconditions.checkBuilderRequirement before creating the private implementation. Each inject
 * call creates a presenter from the module and five objects taken from the AppComponent, then
 * passes it to PendingInviteMembersInjector, which sets it on the dialog.
 */
package app.cyredex;

import bj.Preconditions;

import app.di.AppComponent;

public abstract class DaggerPendingInviteComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;
        private PendingInviteModule module;

        public Builder module(PendingInviteModule pendingInviteModule) {
            this.module = Preconditions.b(pendingInviteModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent2) {
            this.appComponent = Preconditions.b(appComponent2);
            return this;
        }

        public PendingInviteComponent build() {
            // Both setters must run before build, in either order, because each field is passed to
            // checkBuilderRequirement before the implementation is created.
            Preconditions.checkBuilderRequirement(this.module, PendingInviteModule.class);
            Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new PendingInviteComponentImpl(this.module, this.appComponent);
        }

        private Builder() {
        }
    }

    private static final class PendingInviteComponentImpl implements PendingInviteComponent {
        private final AppComponent appComponent;
        private final PendingInviteComponentImpl component = this;
        private final PendingInviteModule module;

        /**
         * A new presenter is created on every call, so injecting the same dialog twice gives it a
         * second presenter instead of reusing the first.
         */
        private InvitedUserDetailPresenter createPresenter() {
            return PendingInvitePresenterFactory.providePresenter(
                    this.module,
                    Preconditions.c(this.appComponent.getEventBus()),
                    Preconditions.c(this.appComponent.getRetrofitService()),
                    Preconditions.c(this.appComponent.getBackgroundExecutor()),
                    Preconditions.c(this.appComponent.getPreferenceStore()),
                    Preconditions.c(this.appComponent.getUserPreferences())
            );
        }

        private PendingInviteBottomSheetDialog injectFields(PendingInviteBottomSheetDialog pendingInviteBottomSheetDialog) {
            PendingInviteMembersInjector.injectPresenter(pendingInviteBottomSheetDialog, createPresenter());
            return pendingInviteBottomSheetDialog;
        }

        /**
         * This is the only public member; the presenter is set through injectFields.
         */
        @Override
        public void inject(PendingInviteBottomSheetDialog pendingInviteBottomSheetDialog) {
            injectFields(pendingInviteBottomSheetDialog);
        }

        private PendingInviteComponentImpl(
                PendingInviteModule pendingInviteModule,
                AppComponent appComponent2
        ) {
            this.module = pendingInviteModule;
            this.appComponent = appComponent2;
        }
    }
}
