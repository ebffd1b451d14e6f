/*
 * Builds the injector for the child filter screen from an AppComponent alone. Each injectInto call
 * creates a new PrintPickerChildFilterPresenter and hands it to the activity.
 */
package com.elnevex.android.feature.printing.picker.childfilter;

import app.di.AppComponent;
import app.printing.childfilter.ChildFilterTarget;
import app.printing.childfilter.PrintPickerChildFilterInjector;

public abstract class PrintPickerChildFilterComponent {

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = bj.b_2.b(appComponent);
            return this;
        }

        public ChildFilterTarget build() {
            // PrintPickerChildFilterActivity sets appComponent before calling build.
            bj.b_2.a(this.appComponent, AppComponent.class);
            return new PrintPickerChildFilterComponentImpl(this.appComponent);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private static final class PrintPickerChildFilterComponentImpl implements ChildFilterTarget {
        private final PrintPickerChildFilterComponentImpl component;
        private final AppComponent appComponent;

        private PrintPickerChildFilterActivity injectActivity(PrintPickerChildFilterActivity printPickerChildFilterActivity) {
            PrintPickerChildFilterInjector.injectFilter(printPickerChildFilterActivity, createPresenter());
            return printPickerChildFilterActivity;
        }

        private PrintPickerChildFilterPresenter createPresenter() {
            // The presenter takes PrintRepository first, so appComponent.getTimelineStore() fills
            // that slot and getAnalytics() fills the AlbumRepository slot, each passed through
            // bj.b_2.c.
            return new PrintPickerChildFilterPresenter(bj.b_2.c(this.appComponent.getTimelineStore()), bj.b_2.c(this.appComponent.getAnalytics()));
        }

        @Override
        public void injectInto(PrintPickerChildFilterActivity printPickerChildFilterActivity) {
            injectActivity(printPickerChildFilterActivity);
        }

        private PrintPickerChildFilterComponentImpl(AppComponent appComponent) {
            this.component = this;
            this.appComponent = appComponent;
        }
    }
}
