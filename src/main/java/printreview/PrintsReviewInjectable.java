/*
 * Declares the single hook for supplying a prints review activity's dependencies.
 */
package printreview;

import com.elnevex.android.feature.printing.review.prints.PrintsReviewActivity;

public interface PrintsReviewInjectable {
    void inject(PrintsReviewActivity printsReviewActivity);
}
