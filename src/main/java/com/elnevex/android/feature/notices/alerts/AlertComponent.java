/*
 * Builds the object that injects an AlertPresenter into an AlertActivity. A caller obtains a
 * builder and sets two things: the AlertPresenterModule holding the Notice and the app-wide
 * AppComponent. It then calls build. injectMembers on the result creates a fresh presenter from
 * the module and two AppComponent dependencies and stores it on the activity.
 */
package com.elnevex.android.feature.notices.alerts;

import app.albums.BannerNoticeRepository;
import app.alerts.di.AlertActivityInjector;
import app.alerts.di.AlertActivityMembersInjector;
import app.alerts.di.AlertPresenterFactory;
import app.alerts.di.AlertPresenterModule;
import app.di.AppComponent;

import cj.q_2;

public abstract class AlertComponent {
    public static AlertComponentBuilder builder() {
        return new AlertComponentBuilder();
    }

    public static final class AlertComponentBuilder {
        private AlertPresenterModule noticeModule;

        private AppComponent appComponent;

        public AlertComponentBuilder setNoticeModule(AlertPresenterModule module) {
            this.noticeModule = bj.b_2.b(module);
            return this;
        }

        public AlertComponentBuilder setAppComponent(AppComponent component) {
            this.appComponent = bj.b_2.b(component);
            return this;
        }

        /**
         * build passes both fields to bj.b_2.a together with their class, so call both setters
         * before calling build.
         */
        public AlertActivityMembersInjector build() {
            bj.b_2.a(this.noticeModule, AlertPresenterModule.class);
            bj.b_2.a(this.appComponent, AppComponent.class);
            return new AlertComponentImpl(this.noticeModule, this.appComponent);
        }

        private AlertComponentBuilder() {
        }
    }

    private static final class AlertComponentImpl implements AlertActivityMembersInjector {
        private final AlertComponentImpl self = this;

        private final AlertPresenterModule noticeModule;

        private final AppComponent appComponent;

        private AlertComponentImpl(AlertPresenterModule noticeModuleParam, AppComponent appComponentParam) {
            this.noticeModule = noticeModuleParam;
            this.appComponent = appComponentParam;
        }

        private AlertPresenter createPresenter() {
            AlertPresenterModule alertPresenterModule = this.noticeModule;
            // The presenter's repository and its scheduler come from AppComponent's getCacheStore
            // and getEventBus results, and the Notice comes from the module.
            BannerNoticeRepository bannerNoticeRepository = bj.b_2.c(this.appComponent.getCacheStore());
            q_2 scheduler = bj.b_2.c(this.appComponent.getEventBus());
            return AlertPresenterFactory.providePresenter(alertPresenterModule, bannerNoticeRepository, scheduler);
        }

        private AlertActivity injectActivity(AlertActivity instance) {
            // A new presenter is made on every injectMembers call; none is cached here.
            AlertActivityInjector.injectPresenter(instance, createPresenter());
            return instance;
        }

        @Override
        public void injectMembers(AlertActivity instance) {
            injectActivity(instance);
        }
    }
}
