/*
 * Sets the activity's presenter field directly to the given presenter; the activity lives in
 * another package, so the field must be public for this assignment to compile.
 */
package v6;

import com.elnevex.android.feature.printing.review.framedprints.FramedPrintsReviewActivity;
import com.elnevex.android.feature.printing.review.framedprints.FramedPrintsReviewPresenter;

public abstract class FramedPrintsReviewActivityFieldInjector {
  public static void injectPresenter(FramedPrintsReviewActivity instance,
      FramedPrintsReviewPresenter presenter) {
    instance.presenter = presenter;
  }
}
