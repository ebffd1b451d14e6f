/*
 * Declares one callback for filling a magnets review activity's members.
 */
package app.di.magnetsreview;

import com.elnevex.android.feature.printing.review.magnets.MagnetsReviewActivity;

public interface MagnetsReviewMembersInjector {
    void inject(MagnetsReviewActivity activity);
}
