/*
 * Static helper that assigns the given presenter directly to the upload-progress fragment's
 * presenter field, replacing any earlier value.
 */
package app.upload;

import com.elnevex.android.feature.upload.uploadprogress.UploadProgressFragment;
import com.elnevex.android.feature.upload.uploadprogress.UploadProgressPresenter;

public abstract class UploadProgressFragmentInjector {
    public static void injectPresenter(UploadProgressFragment instance,
            UploadProgressPresenter presenter) {
        instance.presenter = presenter;
    }
}
