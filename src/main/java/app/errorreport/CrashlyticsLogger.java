/*
 * Static wrappers that fetch the Crashlytics instance on each call and either add a log line or
 * record a non-fatal throwable.
 */
package app.errorreport;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public abstract class CrashlyticsLogger {
    public static void log(String text) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.log(text);
    }
    public static void recordException(Throwable throwable) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.recordException(throwable);
    }
}
