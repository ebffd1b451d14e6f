/*
 * Builds FramedPrintsReviewPresenter instances from one FramedPrintsReviewPresenterModule and six
 * javax.inject providers. On the instance path, get pulls one value from each provider and
 * forwards them to the static provideInstance. provideInstance calls the module's createPresenter
 * and passes the result through b_2.d. The static create does the same as the constructor, and
 * provideInstance can also be called directly with ready-made values, skipping the providers.
 */
package v6;

import android.content.Context;

import app.errors.ErrorFilter;

import bj.b_2;
import bj.c_2;

import cj.q_2;

import com.elnevex.android.feature.printing.review.framedprints.FramedPrintsReviewPresenter;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;

import javax.inject.Provider;

public final class FramedPrintsReviewPresenterFactory implements c_2<FramedPrintsReviewPresenter> {
  /**
   * Shared by every get call; it holds the creation id and framed flag that each presenter
   * receives.
   */
  private final FramedPrintsReviewPresenterModule module;

  private final Provider<PrintRepository> printRepositoryProvider;

  private final Provider<TimelineRepository> timelineRepositoryProvider;

  private final Provider<q_2> uiSchedulerProvider;

  private final Provider<q_2> ioSchedulerProvider;

  private final Provider<ErrorFilter> networkErrorViewProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; none of them is queried until get runs.
   */
  public FramedPrintsReviewPresenterFactory(FramedPrintsReviewPresenterModule module,
      Provider<PrintRepository> printRepositoryProvider,
      Provider<TimelineRepository> timelineRepositoryProvider,
      Provider<q_2> uiSchedulerProvider, Provider<q_2> ioSchedulerProvider,
      Provider<ErrorFilter> networkErrorViewProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.printRepositoryProvider = printRepositoryProvider;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.networkErrorViewProvider = networkErrorViewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FramedPrintsReviewPresenter get() {
    // Every call queries all six providers again, left to right in argument order, so a provider
    // that builds new objects gives each presenter fresh ones, and if one throws, the providers
    // after it are never queried.
    return provideInstance(module, printRepositoryProvider.get(), timelineRepositoryProvider.get(), uiSchedulerProvider.get(), ioSchedulerProvider.get(), networkErrorViewProvider.get(), contextProvider.get());
  }

  public static FramedPrintsReviewPresenterFactory create(FramedPrintsReviewPresenterModule module,
      Provider<PrintRepository> printRepositoryProvider,
      Provider<TimelineRepository> timelineRepositoryProvider,
      Provider<q_2> uiSchedulerProvider, Provider<q_2> ioSchedulerProvider,
      Provider<ErrorFilter> networkErrorViewProvider, Provider<Context> contextProvider) {
    // Equivalent to calling the constructor with the same arguments.
    return new FramedPrintsReviewPresenterFactory(module, printRepositoryProvider, timelineRepositoryProvider, uiSchedulerProvider, ioSchedulerProvider, networkErrorViewProvider, contextProvider);
  }

  public static FramedPrintsReviewPresenter provideInstance(
      FramedPrintsReviewPresenterModule module, PrintRepository printRepository,
      TimelineRepository timelineRepository, q_2 uiScheduler, q_2 ioScheduler,
      ErrorFilter networkErrorView, Context context) {
    // The parameters pass straight through in the same order that createPresenter takes them, with
    // the context last.
    return b_2.d(module.createPresenter(printRepository, timelineRepository, uiScheduler, ioScheduler, networkErrorView, context));
  }
}
