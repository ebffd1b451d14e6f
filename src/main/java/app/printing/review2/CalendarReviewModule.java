/*
 * Holds the creation id and hint flag for one calendar review screen and builds that screen's
 * dependencies from them. It supplies a fixed list of page placeholders and a
 * CalendarReviewPresenter that receives both values along with the caller's repositories,
 * schedulers, error view and context.
 */
package app.printing.review2;

import android.content.Context;

import com.elnevex.android.feature.printing.review.calendar.CalendarReviewPresenter;

import cj.q_2;

import app.errors.ErrorFilter;

import java.util.ArrayList;

import app.montage.PageReorderController;

import ok.l_2;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;

public final class CalendarReviewModule {
    private final String creationId;
    private final boolean showHint;

    public CalendarReviewModule(String creationId, boolean showHint) {
        l_2.f(creationId, "creationId");
        this.creationId = creationId;
        this.showHint = showHint;
    }

    public final ArrayList createPlaceholders() {
        ArrayList arrayList = new ArrayList();
        // The loop runs for i from 1 to 13, so every call returns 13 separate new
        // PageReorderController instances.
        for (int i = 1; i < 14; i++) {
            arrayList.add(new PageReorderController());
        }
        return arrayList;
    }

    public final CalendarReviewPresenter createPresenter(PrintRepository printRepository, TimelineRepository timelineRepository, q_2 uiScheduler, q_2 ioScheduler, ErrorFilter networkErrorView, Context context) {
        l_2.f(printRepository, "printRepository");
        l_2.f(timelineRepository, "timelineRepository");
        l_2.f(uiScheduler, "uiScheduler");
        l_2.f(ioScheduler, "ioScheduler");
        l_2.f(networkErrorView, "networkErrorView");
        l_2.f(context, "context");
        return new CalendarReviewPresenter(printRepository, timelineRepository, uiScheduler, ioScheduler, networkErrorView, context, this.creationId, this.showHint);
    }
}
