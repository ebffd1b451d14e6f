/*
 * Writes a supplied magnets review presenter into the activity's presenter field, replacing
 * whatever was there; neither argument is checked.
 */
package app.di.magnetsreview;

import com.elnevex.android.feature.printing.review.magnets.MagnetsReviewActivity;
import com.elnevex.android.feature.printing.review.magnets.PrintReviewMagnetsPresenter;

public abstract class MagnetsReviewInjector {
    public static void inject(MagnetsReviewActivity activity, PrintReviewMagnetsPresenter presenter) {
        activity.presenter = presenter;
    }
}
