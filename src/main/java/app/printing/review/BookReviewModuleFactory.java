/*
 * Produces a PrintReviewPresenter from a BookReviewModule and six javax.inject Providers. create
 * and the constructor only store the module and the providers, and no dependency is fetched until
 * get(). get() calls get() on each provider and hands the values to the static providePresenter,
 * which forwards them to the module's createPresenter and passes the result through b_2.d. Each
 * get() asks every provider again and asks the module for a new presenter.
 */
package app.printing.review;

import android.content.Context;

import bj.b_2;
import bj.c_2;

import cj.q_2;

import com.elnevex.android.feature.printing.review.book.PrintReviewPresenter;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;
import app.errors.ErrorFilter;

import javax.inject.Provider;

public final class BookReviewModuleFactory implements c_2<PrintReviewPresenter> {
    private final BookReviewModule module;
    private final Provider<Context> contextProvider;
    private final Provider<ErrorFilter> networkErrorViewProvider;
    private final Provider<PrintRepository> printRepositoryProvider;
    private final Provider<q_2> ioSchedulerProvider;
    private final Provider<q_2> uiSchedulerProvider;
    private final Provider<TimelineRepository> timelineRepositoryProvider;


    /**
     * get() and providePresenter both use this parameter order. The fields are declared in a
     * different order, which has no effect.
     */
    public BookReviewModuleFactory(BookReviewModule module, Provider<PrintRepository> printRepositoryProvider, Provider<TimelineRepository> timelineRepositoryProvider, Provider<q_2> uiSchedulerProvider, Provider<q_2> ioSchedulerProvider, Provider<ErrorFilter> networkErrorViewProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.printRepositoryProvider = printRepositoryProvider;
        this.timelineRepositoryProvider = timelineRepositoryProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.networkErrorViewProvider = networkErrorViewProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public PrintReviewPresenter get() {
        // uiSchedulerProvider is read before ioSchedulerProvider. Both yield q_2, so swapping them
        // here would still compile but would pass the two schedulers in each other's places.
        return providePresenter(this.module, this.printRepositoryProvider.get(), this.timelineRepositoryProvider.get(), this.uiSchedulerProvider.get(), this.ioSchedulerProvider.get(), this.networkErrorViewProvider.get(), this.contextProvider.get());
    }

    public static BookReviewModuleFactory create(BookReviewModule module, Provider<PrintRepository> printRepositoryProvider, Provider<TimelineRepository> timelineRepositoryProvider, Provider<q_2> uiSchedulerProvider, Provider<q_2> ioSchedulerProvider, Provider<ErrorFilter> networkErrorViewProvider, Provider<Context> contextProvider) {
        return new BookReviewModuleFactory(module, printRepositoryProvider, timelineRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider, networkErrorViewProvider, contextProvider);
    }

    public static PrintReviewPresenter providePresenter(BookReviewModule instance, PrintRepository printRepository, TimelineRepository timelineRepository, q_2 uiScheduler, q_2 ioScheduler, ErrorFilter networkErrorView, Context context) {
        return b_2.d(instance.createPresenter(printRepository, timelineRepository, uiScheduler, ioScheduler, networkErrorView, context));
    }
}
