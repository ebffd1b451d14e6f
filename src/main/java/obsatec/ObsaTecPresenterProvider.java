/*
 * Dagger Factory wrapping ObsaTecPresenterModule that stores one raw Provider per presenter
 * argument. get() draws a value from each Provider, casts it and passes the values through
 * providePresenter to the module. providePresenter is static, so code that holds the values can
 * call it without Providers, and either path throws if the module returns null.
 */
package obsatec;

import android.content.Context;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;
import app.errors.ErrorFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cj.q_2;

import com.elnevex.android.feature.printing.review.cards.PrintReviewCardPresenter;

import javax.inject.Provider;

public final class ObsaTecPresenterProvider implements Factory {
  private final ObsaTecPresenterModule module;

  private final Provider printRepository;

  private final Provider timelineRepository;

  /**
   * uiScheduler comes before ioScheduler in every signature here; both hold the same type, so a
   * caller swapping them would not be caught.
   */
  private final Provider uiScheduler;

  private final Provider ioScheduler;

  private final Provider networkErrorView;

  private final Provider context;

  public ObsaTecPresenterProvider(ObsaTecPresenterModule module,
      Provider printRepository, Provider timelineRepository, Provider uiScheduler,
      Provider ioScheduler, Provider networkErrorView, Provider context) {
    this.module = module;
    this.printRepository = printRepository;
    this.timelineRepository = timelineRepository;
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
    this.networkErrorView = networkErrorView;
    this.context = context;
  }

  public static ObsaTecPresenterProvider create(ObsaTecPresenterModule module,
      Provider printRepository, Provider timelineRepository, Provider uiScheduler,
      Provider ioScheduler, Provider networkErrorView, Provider context) {
    return new ObsaTecPresenterProvider(module, printRepository, timelineRepository, uiScheduler, ioScheduler, networkErrorView, context);
  }

  public static PrintReviewCardPresenter providePresenter(ObsaTecPresenterModule module,
      PrintRepository printRepository, TimelineRepository timelineRepository, q_2 uiScheduler,
      q_2 ioScheduler, ErrorFilter networkErrorView, Context context) {
    return Preconditions.checkNotNullFromProvides(module.createPresenter(printRepository, timelineRepository, uiScheduler, ioScheduler, networkErrorView, context));
  }

  @Override
  public PrintReviewCardPresenter get() {
    // Providers are read afresh on each call and their values cast, so a Provider of the wrong
    // type fails here with a ClassCastException, and each call yields a new presenter.
    return providePresenter(module, (PrintRepository) printRepository.get(), (TimelineRepository) timelineRepository.get(), (q_2) uiScheduler.get(), (q_2) ioScheduler.get(), (ErrorFilter) networkErrorView.get(), (Context) context.get());
  }
}
