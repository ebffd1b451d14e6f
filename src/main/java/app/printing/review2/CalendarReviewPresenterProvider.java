/*
 * Static provider that builds the calendar review presenter from CalendarReviewModule. It forwards
 * the repositories, UI and IO schedulers, error view and context unchanged to
 * module.createPresenter and passes the result through b_2.d.
 */
package app.printing.review2;

import android.content.Context;

import bj.b_2;
import bj.c_2;

import com.elnevex.android.feature.printing.review.calendar.CalendarReviewPresenter;

import cj.q_2;

import app.errors.ErrorFilter;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;

public abstract  class CalendarReviewPresenterProvider implements c_2 {
    public static CalendarReviewPresenter providePresenter(CalendarReviewModule module,
                                                           PrintRepository printRepository,
                                                           TimelineRepository timelineRepository,
                                                           q_2 uiScheduler,
                                                           q_2 ioScheduler,
                                                           ErrorFilter networkErrorView,
                                                           Context context) {
        // A new presenter is built on every call, and the module adds its own creation id and hint
        // flag.
        return b_2.d(module.createPresenter(printRepository, timelineRepository, uiScheduler, ioScheduler, networkErrorView, context));
    }
}
