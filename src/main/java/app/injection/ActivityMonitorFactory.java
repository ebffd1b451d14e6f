/*
 * Supplies AppLifecycleCallbacks on demand: get() calls the static provideActivityMonitor, which
 * asks the module for a newly constructed instance and passes it through bj.b_2.d before returning
 * it.
 */
package app.injection;

import app.download.AppLifecycleCallbacks;

public final class ActivityMonitorFactory implements bj.c_2<AppLifecycleCallbacks> {
    private final AppModule module;

    public ActivityMonitorFactory(AppModule module) {
        this.module = module;
    }

    public static ActivityMonitorFactory create(AppModule module) {
        return new ActivityMonitorFactory(module);
    }

    public static AppLifecycleCallbacks provideActivityMonitor(AppModule module) {
        return bj.b_2.d(module.provideActivityMonitor());
    }

    @Override
    public AppLifecycleCallbacks get() {
        return provideActivityMonitor(module);
    }
}
