/*
 * Assigns a supplied presenter to the activity's presenter field without creating it. A later call
 * overwrites the earlier value.
 */
package app.upload2;

import com.elnevex.android.feature.upload.uploadprogress.uploadslist.UploadsListActivity;
import com.elnevex.android.feature.upload.uploadprogress.uploadslist.UploadsListPresenter;

public abstract class UploadsListActivityMembersInjector {
    public static void inject(UploadsListActivity instance, UploadsListPresenter presenter) {
        instance.presenter = presenter;
    }
}
