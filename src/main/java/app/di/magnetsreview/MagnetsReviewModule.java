/*
 * Holds a creation id and a watermark flag from construction. It passes them into each new magnets
 * review presenter, after the repositories, schedulers, error filter and context supplied on each
 * call.
 */
package app.di.magnetsreview;

import android.content.Context;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;
import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.feature.printing.review.magnets.PrintReviewMagnetsPresenter;

public final class MagnetsReviewModule {

    private final String creationId;
    private final boolean withWatermark;

    public MagnetsReviewModule(String creationId, boolean withWatermark) {
        this.creationId = creationId;
        this.withWatermark = withWatermark;

    }
    /**
     * A new presenter is built on every call, and the module keeps no reference to it.
     */
    public final PrintReviewMagnetsPresenter createPresenter(
            PrintRepository printRepository, TimelineRepository timelineRepository,
            q_2 uiScheduler, q_2 ioScheduler,
            ErrorFilter networkErrorView,
            Context context) {
        return new PrintReviewMagnetsPresenter(printRepository, timelineRepository, uiScheduler, ioScheduler, networkErrorView,context, creationId, withWatermark);
    }
}
