/*
 * Contract for filling the injectable fields of an existing upload-progress fragment.
 */
package app.upload;

import com.elnevex.android.feature.upload.uploadprogress.UploadProgressFragment;

public interface UploadProgressFragmentMembersInjector {
    void injectMembers(UploadProgressFragment instance);
}
