/*
 * Supplies PrintMessagePresenter instances in two ways: the static
 * provideEditPrintMessagePresenter builds one from explicit dependencies, and an instance made by
 * create holds a module and five Providers and does the same on each get. get pulls a fresh value
 * from each Provider, casts it, and passes them in the order createPresenter expects. Nothing is
 * cached here, so every get constructs a new presenter, while the module's ids stay the same
 * across calls.
 */
package printing.message;

import android.content.Context;

import app.albums.PrintRepository;
import app.errors.ErrorFilter;
import bj.Factory;
import bj.Preconditions;
import cj.q_2;

import com.elnevex.android.feature.printing.review.message.PrintMessagePresenter;

import javax.inject.Provider;

public final class EditPrintMessageProvider implements Factory {
  private final Provider contextProvider;
  private final Provider ioSchedulerProvider;
  private final EditPrintMessageModule module;
  private final Provider networkErrorViewProvider;
  private final Provider printRepositoryProvider;
  private final Provider uiSchedulerProvider;

  public EditPrintMessageProvider(
      EditPrintMessageModule module,
      Provider printRepositoryProvider,
      Provider uiSchedulerProvider,
      Provider ioSchedulerProvider,
      Provider networkErrorViewProvider,
      Provider contextProvider) {
    this.module = module;
    this.printRepositoryProvider = printRepositoryProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.networkErrorViewProvider = networkErrorViewProvider;
    this.contextProvider = contextProvider;
  }

  public static EditPrintMessageProvider create(
      EditPrintMessageModule module,
      Provider printRepositoryProvider,
      Provider uiSchedulerProvider,
      Provider ioSchedulerProvider,
      Provider networkErrorViewProvider,
      Provider contextProvider) {
    return new EditPrintMessageProvider(
        module,
        printRepositoryProvider,
        uiSchedulerProvider,
        ioSchedulerProvider,
        networkErrorViewProvider,
        contextProvider);
  }

  /**
   * The UI scheduler goes before the IO scheduler; both are q_2, so the compiler cannot catch a
   * swap.
   */
  public static PrintMessagePresenter provideEditPrintMessagePresenter(
      EditPrintMessageModule module,
      PrintRepository printRepository,
      q_2 scheduler,
      q_2 scheduler2,
      ErrorFilter errorFilter,
      Context context) {
    return Preconditions.d(
            module.createPresenter(
                printRepository, scheduler, scheduler2, errorFilter, context));
  }

  @Override
  public PrintMessagePresenter get() {
    // Each cast throws ClassCastException if a Provider yields an object of the wrong type.
    return provideEditPrintMessagePresenter(
        this.module,
        (PrintRepository) this.printRepositoryProvider.get(),
        (q_2) this.uiSchedulerProvider.get(),
        (q_2) this.ioSchedulerProvider.get(),
        (ErrorFilter) this.networkErrorViewProvider.get(),
        (Context) this.contextProvider.get());
  }
}
