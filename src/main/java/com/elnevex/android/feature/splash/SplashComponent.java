/*
 * Hand-written dependency wiring for the splash screen. The Builder takes the application
 * component, and build returns an injector that creates a new SplashPresenter for each activity it
 * injects. Each presenter dependency is fetched from the AppComponent at injection time, not
 * cached.
 */
package com.elnevex.android.feature.splash;


import app.di.AppComponent;


import splash.SplashInjector;
import splash.SplashMembersInjector;




import bj.Preconditions;

public abstract class SplashComponent {

    private static final class SplashComponentImpl implements SplashMembersInjector {
        private final AppComponent appComponent;
        private final SplashComponentImpl splashComponentImpl;

        @Override
        public void injectMembers(SplashActivity splashActivity) {
            injectSplashActivity(splashActivity);
        }

        /**
         * The component keeps a reference to itself alongside the AppComponent it reads from.
         */
        private SplashComponentImpl(AppComponent appComponent) {
            this.splashComponentImpl = this;
            this.appComponent = appComponent;
        }

        private SplashPresenter getSplashPresenter() {
            // Arguments follow SplashPresenter's constructor order: seven AppComponent getters
            // fill the seven parameters by position.
            return new SplashPresenter(Preconditions.c(this.appComponent.getEventBus()), Preconditions.c(this.appComponent.getRetrofitService()), Preconditions.c(this.appComponent.getMediaStore()), Preconditions.c(this.appComponent.getUserPreferences()), Preconditions.c(this.appComponent.getAnalytics()), Preconditions.c(this.appComponent.getPushService()), Preconditions.c(this.appComponent.getBackgroundExecutor()));
        }

        /**
         * Returns the same activity after its presenter field is set through SplashInjector.
         */
        private SplashActivity injectSplashActivity(SplashActivity splashActivity) {
            SplashInjector.injectPresenter(splashActivity, getSplashPresenter());
            return splashActivity;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // The builder stores whatever Preconditions.b returns for the given component.
            this.appComponent = Preconditions.b(appComponent);
            return this;
        }

        public SplashMembersInjector build() {
            // build fails through Preconditions.a if appComponent was never supplied, so
            // appComponent must be called first.
            Preconditions.a(this.appComponent, AppComponent.class);
            return new SplashComponentImpl(this.appComponent);
        }
    }
}
