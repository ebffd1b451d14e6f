/*
 * Dagger factory for the flat card review presenter. It keeps the module and one raw provider per
 * dependency. Each get() reads all six providers, casts their values to the presenter's parameter
 * types and hands them to the static create, which calls the module and rejects a null result.
 */
package flatcardsreview;

import android.content.Context;

import app.albums.PrintRepository;
import app.albums.TimelineRepository;
import app.errors.ErrorFilter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import cj.q_2;

import com.elnevex.android.feature.printing.review.flatcards.FlatCardReviewPresenter;

import javax.inject.Provider;

/**
 * Nothing is cached, so every get() builds a fresh presenter.
 */
public final class FlatObsaTecPresenterModule_CreateFactory implements Factory<FlatCardReviewPresenter> {
  private final FlatObsaTecModule module;

  /**
   * The providers are raw types, so element types are not checked here. A provider of the wrong
   * type fails only when get() casts its value, with a ClassCastException.
   */
  private final Provider printRepository;

  private final Provider timelineRepository;

  private final Provider uiScheduler;

  private final Provider ioScheduler;

  private final Provider networkErrorView;

  private final Provider context;

  /**
   * Stores the providers without null checks, so a null provider fails only when get() runs.
   */
  public FlatObsaTecPresenterModule_CreateFactory(FlatObsaTecModule module,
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

  public static FlatObsaTecPresenterModule_CreateFactory create(FlatObsaTecModule module,
      Provider printRepository, Provider timelineRepository, Provider uiScheduler,
      Provider ioScheduler, Provider networkErrorView, Provider context) {
    return new FlatObsaTecPresenterModule_CreateFactory(module, printRepository, timelineRepository, uiScheduler, ioScheduler, networkErrorView, context);
  }

  /**
   * Static overload that can be used without a factory instance. checkNotNullFromProvides throws
   * if the module's method returns null.
   */
  public static FlatCardReviewPresenter create(FlatObsaTecModule module,
      PrintRepository printRepository, TimelineRepository timelineRepository, q_2 uiScheduler,
      q_2 ioScheduler, ErrorFilter networkErrorView, Context context) {
    return Preconditions.checkNotNullFromProvides(module.createPresenter(printRepository, timelineRepository, uiScheduler, ioScheduler, networkErrorView, context));
  }

  @Override
  public FlatCardReviewPresenter get() {
    // The providers are read in parameter order, print repository first.
    return create(module, (PrintRepository) printRepository.get(), (TimelineRepository) timelineRepository.get(), (q_2) uiScheduler.get(), (q_2) ioScheduler.get(), (ErrorFilter) networkErrorView.get(), (Context) context.get());
  }
}
