/*
 * Declares the single hook for supplying a download-all activity's dependencies.
 */
package downloadall;

import com.elnevex.android.feature.downloadall.DownloadAllActivity;

public interface DownloadAllInjectable {
    void inject(DownloadAllActivity downloadAllActivity);
}
