/*
 * Declares one hook that fills the dependencies of an UploadsListActivity.
 */
package app.upload2;

import com.elnevex.android.feature.upload.uploadprogress.uploadslist.UploadsListActivity;

public interface UploadsListActivityInjector {
    void inject(UploadsListActivity activity);
}
