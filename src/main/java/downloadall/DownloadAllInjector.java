/*
 * Gives a download-all activity its presenter by assigning the activity's field directly.
 */
package downloadall;

import com.elnevex.android.feature.downloadall.DownloadAllActivity;
import com.elnevex.android.feature.downloadall.DownloadAllPresenter;

public abstract class DownloadAllInjector {

  public static void inject(DownloadAllActivity activity, DownloadAllPresenter presenter) {
    activity.presenter = presenter;
  }
}
