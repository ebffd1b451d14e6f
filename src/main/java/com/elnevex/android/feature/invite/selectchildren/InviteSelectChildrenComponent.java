/*
 * Builds the dependency wiring for InviteSelectChildrenActivity. Callers set an
 * InviteSelectChildrenModule and the application's AppComponent on Builder, build returns an
 * injector, and inject puts a newly made SelectChildrenPresenter into the activity. The presenter
 * gets the module plus UI and IO schedulers, the album repository and the error filter, each read
 * from AppComponent at injection time.
 */
package com.elnevex.android.feature.invite.selectchildren;



import dagger.internal.Preconditions;

import app.di.AppComponent;
import app.di.invite.InviteSelectChildrenInjector;
import app.di.invite.InviteSelectChildrenMembersInjector;
import app.di.invite.InviteSelectChildrenModule;
import app.di.invite.InviteSelectChildrenPresenterFactory;

public abstract class InviteSelectChildrenComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private InviteSelectChildrenModule module;
        private AppComponent appComponent;

        /**
         * Rejects null right away through checkNotNull rather than at build time.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both setters must have run; otherwise checkBuilderRequirement throws
         * IllegalStateException naming the missing type.
         */
        public InviteSelectChildrenMembersInjector build() {
            Preconditions.checkBuilderRequirement(module, InviteSelectChildrenModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ComponentImpl(module, appComponent);
        }

        public Builder setModule(InviteSelectChildrenModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        private Builder() {
        }
    }

    private static final class ComponentImpl implements InviteSelectChildrenMembersInjector {
        private final ComponentImpl componentImpl = this;
        private final InviteSelectChildrenModule module;
        private final AppComponent appComponent;

        private InviteSelectChildrenActivity injectInviteSelectChildrenActivity(InviteSelectChildrenActivity activity) {
            InviteSelectChildrenInjector.inject(activity, presenter());
            return activity;
        }

        /**
         * Called once per inject, so every injected activity gets its own presenter;
         * checkNotNullFromComponent throws if AppComponent returns null for any of the four
         * values.
         */
        private SelectChildrenPresenter presenter() {
            return InviteSelectChildrenPresenterFactory.providePresenter(module,
                    Preconditions.checkNotNullFromComponent(appComponent.getUiScheduler()),
                    Preconditions.checkNotNullFromComponent(appComponent.ioScheduler()),
                    Preconditions.checkNotNullFromComponent(appComponent.getAlbumRepository()),
                    Preconditions.checkNotNullFromComponent(appComponent.getErrorFilter()));
        }

        @Override
        public void inject(InviteSelectChildrenActivity activity) {
            injectInviteSelectChildrenActivity(activity);
        }

        private ComponentImpl(InviteSelectChildrenModule module, AppComponent appComponent) {
            this.module = module;
            this.appComponent = appComponent;
        }
    }
}
