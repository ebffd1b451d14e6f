/*
 * Assigns the given WeightTrackPresenter straight into the activity's presenter field, with no
 * other setup or checks.
 */
package app.qualerex.inject;

import com.elnevex.android.feature.upload.trackers.weight.qualerex.QualeRexActivity;
import com.elnevex.android.feature.upload.trackers.weight.qualerex.WeightTrackPresenter;

public abstract class QualeRexActivityInjector {

  public static void injectPresenter(QualeRexActivity activity, WeightTrackPresenter presenter) {
    activity.presenter = presenter;
  }
}
