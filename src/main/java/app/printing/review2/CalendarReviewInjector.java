/*
 * Static setters that place a presenter and the page list into a CalendarReviewActivity's fields;
 * setItems stores the list in the activity's dragAndDropHelper field.
 */
package app.printing.review2;

import com.elnevex.android.feature.printing.review.calendar.CalendarReviewActivity;
import com.elnevex.android.feature.printing.review.calendar.CalendarReviewPresenter;

import java.util.ArrayList;

public abstract class CalendarReviewInjector{
    public static void setPresenter(CalendarReviewActivity activity, CalendarReviewPresenter presenter){
        activity.presenter = presenter;
    }

    public static void setItems(CalendarReviewActivity activity, ArrayList items){
        activity.dragAndDropHelper = items;
    }
}
