/*
 * Dagger component wiring for the nickname-editing screen. Builder collects an
 * InvitedUserDetailModule and an AppComponent, build() checks that both are present, and the
 * resulting injector sets a freshly created InvitedUserDetailPresenter on each
 * EditNicknameFragment passed to injectMembers. The presenter's io and ui schedulers and its error
 * filter come from the AppComponent; the invited user and the interactor come from the module.
 */
package app.inject.inviteduserdetail;

import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.editnickname.EditNicknameFragment;

import dagger.internal.Preconditions;

import app.di.AppComponent;

public abstract class DaggerInvitedUserDetailComponent {

    /**
     * Starts an empty builder; module and applicationComponent must both be set before build() is
     * called.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Component built by Builder. It only injects EditNicknameFragment, using the module plus
     * three values taken from the application component.
     */
    private static final class InvitedUserDetailComponentImpl implements InvitedUserDetailActivityInjector {

        private final InvitedUserDetailComponentImpl self = this;
        private final InvitedUserDetailModule module;
        private final AppComponent applicationComponent;

        private InvitedUserDetailComponentImpl(InvitedUserDetailModule invitedUserDetailModule, AppComponent applicationComponent) {
            this.module = invitedUserDetailModule;
            this.applicationComponent = applicationComponent;
        }

        private EditNicknameFragment injectView(EditNicknameFragment invitedUserDetailActivity) {
            InvitedUserDetailActivityInjection.injectPresenter(invitedUserDetailActivity, providePresenter());
            return invitedUserDetailActivity;
        }

        @Override
        public void injectMembers(EditNicknameFragment invitedUserDetailActivity) {
            injectView(invitedUserDetailActivity);
        }

        /**
         * Runs once per injection, so every fragment gets its own presenter.
         * checkNotNullFromComponent throws if the AppComponent returns null for any of the three
         * values.
         */
        private InvitedUserDetailPresenter providePresenter() {
            return InvitedUserDetailPresenterProvider.providePresenter(module, Preconditions.checkNotNullFromComponent(applicationComponent.ioScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.uiScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.networkErrorView()));
        }
    }

    public static final class Builder {
        private InvitedUserDetailModule module;
        private AppComponent applicationComponent;

        private Builder() {
        }

        /**
         * checkBuilderRequirement throws IllegalStateException naming the missing type if either
         * setter was never called.
         */
        public InvitedUserDetailActivityInjector build() {
            Preconditions.checkBuilderRequirement(module, InvitedUserDetailModule.class);
            Preconditions.checkBuilderRequirement(applicationComponent, AppComponent.class);

            return new InvitedUserDetailComponentImpl(module, applicationComponent);
        }

        /**
         * Rejects null at once with a NullPointerException; calling a setter twice keeps the last
         * value.
         */
        public Builder module(InvitedUserDetailModule invitedUserDetailModule) {
            this.module = Preconditions.checkNotNull(invitedUserDetailModule);
            return this;
        }

        public Builder applicationComponent(AppComponent appComponent) {
            this.applicationComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
