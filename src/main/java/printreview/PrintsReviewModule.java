/*
 * Builds prints review presenters for one creation, adding the creation id and printable flag
 * fixed at construction to each one. The null checks throw before any presenter is made.
 */
package printreview;

import android.content.Context;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;
import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.feature.printing.review.prints.PrintsReviewPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class PrintsReviewModule {

    private final String creationId;
    private final boolean isPrintable;

    public PrintsReviewModule(String str, boolean z) {
        super();
        Intrinsics.checkNotNullParameter(str, "creationId");
        this.creationId = str;
        this.isPrintable = z;
    }


    public final PrintsReviewPresenter create(PrintRepository printRepository, TimelineRepository timelineRepository, q_2 scheduler, q_2 scheduler2, ErrorFilter networkErrorView, Context context) {
        Intrinsics.checkNotNullParameter(printRepository, "printRepository");
        Intrinsics.checkNotNullParameter(timelineRepository, "timelineRepository");
        Intrinsics.checkNotNullParameter(scheduler, "uiScheduler");
        Intrinsics.checkNotNullParameter(scheduler2, "ioScheduler");
        Intrinsics.checkNotNullParameter(networkErrorView, "networkErrorView");
        Intrinsics.checkNotNullParameter(context, "context");
        // The uiScheduler argument goes third and the ioScheduler fourth, followed by the error
        // filter, the context and this module's two fixed values.
        return new PrintsReviewPresenter(printRepository, timelineRepository, scheduler, scheduler2, networkErrorView, context, this.creationId, this.isPrintable);
    }
}
