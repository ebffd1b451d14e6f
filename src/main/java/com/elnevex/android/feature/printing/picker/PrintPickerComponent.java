/*
 * Builds the dependency graph for the print picker screen. Builder collects a PrintPickerModule
 * and an AppComponent, and build wraps them in PrintPickerComponentImpl. The impl's initialize
 * wires factories for two presenters: PrintPickerPresenter, which reaches PrintPickerActivity
 * through injectActivity, and PrintPickerPresenter2, which reaches PrintPickerFragment through
 * injectAdapter. Each nested provider keeps the AppComponent and calls one of its getters only
 * inside get, so building the graph reads nothing from AppComponent.
 */
package com.elnevex.android.feature.printing.picker;

import android.content.Context;

import cj.q_2;

import app.di.AppComponent;
import app.errors.ErrorFilter;
import app.albums.AlbumRepository;
import app.albums.PrintRepository;
import app.albums.TimelineRepository;
import app.timeline.sections.TimelineSectionBuilder_Factory;
import app.printing.wiring.PickerAdapterFieldInjector;
import app.printing.wiring.PrintPickerFieldInjector;
import app.printing.wiring.PrintPickerInjector;
import app.printing.wiring.PrintPickerModule;
import app.printing.wiring.PrintPickerParamsFactory;
import app.printing.wiring.PrintPickerPresenterFactory;

public abstract class PrintPickerComponent {

    /**
     * PrintPickerActivity sets both module and appComponent before calling build. build passes
     * each of them to bj.b_2.a with its class before creating the impl.
     */
    public static final class Builder {
        private PrintPickerModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = bj.b_2.b(appComponent);
            return this;
        }

        public PrintPickerInjector build() {
            bj.b_2.a(this.module, PrintPickerModule.class);
            bj.b_2.a(this.appComponent, AppComponent.class);
            return new PrintPickerComponentImpl(this.module, this.appComponent);
        }

        public Builder module(PrintPickerModule module) {
            this.module = bj.b_2.b(module);
            return this;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every provider field is assigned in initialize and read either by later steps of initialize
     * or by the inject methods.
     */
    private static final class PrintPickerComponentImpl implements PrintPickerInjector {
        private final PrintPickerComponentImpl component;
        private bj.c_2 contextProvider;
        private bj.c_2 presenter2Provider;
        private bj.c_2 presenterProvider;
        private bj.c_2 printRepositoryProvider;
        private bj.c_2 schedulerProvider;
        private bj.c_2 schedulerProviderAlt;
        private bj.c_2 albumRepositoryProvider;
        private bj.c_2 childFilterProvider;
        private bj.c_2 timelineRepositoryProvider;
        private bj.c_2 timelineSectionBuilderProvider;

        /**
         * get applies bj.b_2.c to appComponent.getAnalytics() on each call. This is what
         * albumRepositoryProvider supplies.
         */
        private static final class AlbumRepositoryProvider implements bj.c_2 {
            private final AppComponent appComponent;

            AlbumRepositoryProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public AlbumRepository get() {
                return bj.b_2.c(this.appComponent.getAnalytics());
            }
        }

        /**
         * get applies bj.b_2.c to appComponent.getBackgroundExecutor(). This fills
         * childFilterProvider.
         */
        private static final class ChildFilterProvider implements bj.c_2 {
            private final AppComponent appComponent;

            ChildFilterProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ErrorFilter get() {
                return bj.b_2.c(this.appComponent.getBackgroundExecutor());
            }
        }

        /**
         * get applies bj.b_2.c to appComponent.getContext(). The result is shared by the section
         * builder and presenter2Provider.
         */
        private static final class ContextProvider implements bj.c_2 {
            private final AppComponent appComponent;

            ContextProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Context get() {
                return bj.b_2.c(this.appComponent.getContext());
            }
        }

        /**
         * get applies bj.b_2.c to appComponent.getTimelineStore(). This fills
         * printRepositoryProvider.
         */
        private static final class PrintRepositoryProvider implements bj.c_2 {
            private final AppComponent appComponent;

            PrintRepositoryProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public PrintRepository get() {
                return bj.b_2.c(this.appComponent.getTimelineStore());
            }
        }

        /**
         * get applies bj.b_2.c to appComponent.getRetrofitService(). This fills schedulerProvider.
         */
        private static final class SchedulerProvider implements bj.c_2 {
            private final AppComponent appComponent;

            SchedulerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public q_2 get() {
                return bj.b_2.c(this.appComponent.getRetrofitService());
            }
        }

        /**
         * get applies bj.b_2.c to appComponent.getEventBus(). This fills schedulerProviderAlt,
         * which goes to the presenter factory right after schedulerProvider.
         */
        private static final class SchedulerProviderAlt implements bj.c_2 {
            private final AppComponent appComponent;

            SchedulerProviderAlt(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public q_2 get() {
                return bj.b_2.c(this.appComponent.getEventBus());
            }
        }

        /**
         * get applies bj.b_2.c to appComponent.getNetworkStore(). This fills
         * timelineRepositoryProvider.
         */
        private static final class TimelineRepositoryProvider implements bj.c_2 {
            private final AppComponent appComponent;

            TimelineRepositoryProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public TimelineRepository get() {
                return bj.b_2.c(this.appComponent.getNetworkStore());
            }
        }

        /**
         * Order matters here. The timeline, print, album and context providers must be assigned
         * before TimelineSectionBuilder_Factory.create reads them. presenter2Provider comes last
         * because its factory takes the section builder, scheduler and filter providers. Moving
         * any of those lines earlier would pass a null field.
         */
        private void initialize(PrintPickerModule printPickerModule, AppComponent appComponent) {
            // Built from the module alone, whose constructor received the activity's intent
            // values. injectActivity2 reads this provider.
            this.presenterProvider = bj.a_2.b(PrintPickerParamsFactory.create(printPickerModule));
            this.timelineRepositoryProvider = new TimelineRepositoryProvider(appComponent);
            this.printRepositoryProvider = new PrintRepositoryProvider(appComponent);
            this.albumRepositoryProvider = new AlbumRepositoryProvider(appComponent);
            ContextProvider contextProvider = new ContextProvider(appComponent);
            this.contextProvider = contextProvider;
            this.timelineSectionBuilderProvider = TimelineSectionBuilder_Factory.create(this.timelineRepositoryProvider, this.printRepositoryProvider, this.albumRepositoryProvider, contextProvider);
            this.schedulerProvider = new SchedulerProvider(appComponent);
            this.schedulerProviderAlt = new SchedulerProviderAlt(appComponent);
            ChildFilterProvider childFilterProvider = new ChildFilterProvider(appComponent);
            this.childFilterProvider = childFilterProvider;
            // Shares albumRepositoryProvider, printRepositoryProvider and contextProvider with the
            // section builder, so both draw on the same AppComponent getters.
            this.presenter2Provider = bj.a_2.b(PrintPickerPresenterFactory.create(printPickerModule, this.timelineSectionBuilderProvider, this.albumRepositoryProvider, this.printRepositoryProvider, this.schedulerProvider, this.schedulerProviderAlt, childFilterProvider, this.contextProvider));
        }

        private PrintPickerActivity injectActivity2(PrintPickerActivity printPickerActivity) {
            // The provider result is cast to PrintPickerPresenter and handed, together with the
            // activity, to PrintPickerFieldInjector.injectPresenter. The activity builds a fresh
            // component and calls this in every onCreate.
            PrintPickerFieldInjector.injectPresenter(printPickerActivity, (PrintPickerPresenter) this.presenterProvider.get());
            return printPickerActivity;
        }

        private PrintPickerFragment injectFragment(PrintPickerFragment printPickerFragment) {
            // The fragment receives a PrintPickerPresenter2 from presenter2Provider, a different
            // type from the activity's presenter.
            PickerAdapterFieldInjector.injectPresenter(printPickerFragment, (PrintPickerPresenter2) this.presenter2Provider.get());
            return printPickerFragment;
        }

        @Override
        public void injectActivity(PrintPickerActivity printPickerActivity) {
            injectActivity2(printPickerActivity);
        }

        @Override
        public void injectAdapter(PrintPickerFragment printPickerFragment) {
            injectFragment(printPickerFragment);
        }

        private PrintPickerComponentImpl(PrintPickerModule printPickerModule, AppComponent appComponent) {
            // initialize runs inside the constructor, so every provider field is set before any
            // inject method can be called.
            this.component = this;
            initialize(printPickerModule, appComponent);
        }
    }
}
