/*
 * Static provider that gets a magnets review presenter from the module and throws a
 * NullPointerException instead of returning null.
 */
package app.di.magnetsreview;

import android.content.Context;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;
import app.errors.ErrorFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cj.q_2;

import com.elnevex.android.feature.printing.review.magnets.PrintReviewMagnetsPresenter;

public abstract class MagnetsReviewPresenterFactory implements Factory {
    public static PrintReviewMagnetsPresenter providePresenter(
            MagnetsReviewModule magnetsReviewModule,
            PrintRepository printRepository, TimelineRepository timelineRepository,
            q_2 uiScheduler, q_2 ioScheduler,
            ErrorFilter networkErrorView, Context context) {
        // The module sets the argument order; the context goes last, after the error filter.
        return Preconditions.checkNotNullFromProvides(
                magnetsReviewModule.createPresenter(printRepository, timelineRepository, uiScheduler, ioScheduler, networkErrorView, context)
        );
    }
}
