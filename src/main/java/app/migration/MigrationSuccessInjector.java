/*
 * Static helpers that set the activity's appOpener and presenter fields directly; each call
 * overwrites its field, and the two are independent, so they can run in either order.
 */
package app.migration;

import app.opener.AppOpener;

import com.elnevex.android.feature.settings.huplymigration.success.MigrationSuccessActivity;
import com.elnevex.android.feature.settings.huplymigration.success.MigrationSuccessPresenter;

public abstract class MigrationSuccessInjector {
    public static void injectTracker(MigrationSuccessActivity instance, AppOpener tracker) {
        instance.appOpener = tracker;
    }

    public static void injectPresenter(MigrationSuccessActivity instance,
            MigrationSuccessPresenter presenter) {
        instance.presenter = presenter;
    }
}
