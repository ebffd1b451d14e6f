/*
 * Produces a StartOverPresenter on demand from a factory and five Providers. get takes a value
 * from each Provider, casts it to the type the factory's create expects, and goes through
 * provideStartOverPresenter, which returns what b_2.d gives for the new presenter. create is a
 * static alternative to the constructor.
 */
package startover;

import android.content.Context;

import app.albums.PrintRepository;
import app.errors.ErrorFilter;

import bj.b_2;
import bj.c_2;

import cj.q_2;

import com.elnevex.android.feature.printing.store.startover.StartOverPresenter;

import javax.inject.Provider;

public final class StartOverPresenterProvider implements c_2 {

  private final StartOverPresenterFactory factory;
  /**
   * The providers are raw types, so a value of the wrong type fails with ClassCastException only
   * when get runs.
   */
  private final Provider printRepositoryProvider;
  private final Provider uiSchedulerProvider;
  private final Provider ioSchedulerProvider;
  private final Provider networkErrorViewProvider;
  private final Provider contextProvider;

  public StartOverPresenterProvider(
      StartOverPresenterFactory factory,
      Provider printRepositoryProvider,
      Provider uiSchedulerProvider,
      Provider ioSchedulerProvider,
      Provider networkErrorViewProvider,
      Provider contextProvider) {
    this.factory = factory;
    this.printRepositoryProvider = printRepositoryProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.networkErrorViewProvider = networkErrorViewProvider;
    this.contextProvider = contextProvider;
  }

  public static StartOverPresenterProvider create(
      StartOverPresenterFactory factory,
      Provider printRepositoryProvider,
      Provider uiSchedulerProvider,
      Provider ioSchedulerProvider,
      Provider networkErrorViewProvider,
      Provider contextProvider) {
    return new StartOverPresenterProvider(
        factory,
        printRepositoryProvider,
        uiSchedulerProvider,
        ioSchedulerProvider,
        networkErrorViewProvider,
        contextProvider);
  }

  public static StartOverPresenter provideStartOverPresenter(
      StartOverPresenterFactory instance,
      PrintRepository printRepository,
      q_2 uiScheduler,
      q_2 ioScheduler,
      ErrorFilter networkErrorView,
      Context context) {
    // Note the order: printRepository first, context last, matching
    // StartOverPresenterFactory.create rather than this provider's field order.
    return b_2.d(
        instance.create(printRepository, uiScheduler, ioScheduler, networkErrorView, context));
  }

  @Override
  public StartOverPresenter get() {
    return provideStartOverPresenter(
        factory,
        (PrintRepository) printRepositoryProvider.get(),
        (q_2) uiSchedulerProvider.get(),
        (q_2) ioSchedulerProvider.get(),
        (ErrorFilter) networkErrorViewProvider.get(),
        (Context) contextProvider.get());
  }
}
