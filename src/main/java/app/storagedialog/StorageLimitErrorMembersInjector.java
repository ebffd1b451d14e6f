/*
 * Declares one operation that fills the injectable members of a StorageLimitErrorActivity.
 */
package app.storagedialog;

import com.elnevex.android.feature.upload.storagelimiterror.StorageLimitErrorActivity;

public interface StorageLimitErrorMembersInjector {
  void injectMembers(StorageLimitErrorActivity instance);
}
