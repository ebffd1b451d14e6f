/*
 * Contract for components that fill a CalendarReviewActivity's injected fields in one call.
 */
package app.printing.review2;

import com.elnevex.android.feature.printing.review.calendar.CalendarReviewActivity;

public interface CalendarReviewMembersInjector {
    void inject(CalendarReviewActivity activity);
}
