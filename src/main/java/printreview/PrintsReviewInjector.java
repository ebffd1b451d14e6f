/*
 * Gives a prints review activity its presenter by writing the activity's presenter field directly.
 */
package printreview;

import com.elnevex.android.feature.printing.review.prints.PrintsReviewActivity;
import com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter;

public abstract class PrintsReviewInjector {

  public static void inject(PrintsReviewActivity activity, PrintsReviewPresenter presenter) {
    activity.presenter = presenter;
  }
}
