/*
 * Builds a PrintsReviewPresenter through a PrintsReviewModule and passes the result through
 * bj.b_2.d. The module reads the first scheduler as the UI one and the second as the io one, so
 * callers must keep that order.
 */
package printreview;

import android.content.Context;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;
import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter;

public abstract class PrintsReviewFactory implements bj.c_2 {
    public static PrintsReviewPresenter provide(PrintsReviewModule printsReviewModule, PrintRepository printRepository, TimelineRepository timelineRepository, q_2 scheduler, q_2 scheduler2, ErrorFilter errorFilter, Context context) {
        return bj.b_2.d(printsReviewModule.create(printRepository, timelineRepository, scheduler, scheduler2, errorFilter, context));
    }
}
