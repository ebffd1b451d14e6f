package printing.message;

import android.content.Context;

import app.albums.PrintRepository;
import app.errors.ErrorFilter;
import bj.Factory;
import bj.Preconditions;
import cj.q_2;

import com.elnevex.android.feature.printing.review.message.PrintMessagePresenter;

/**
 * Holds the module plus one provider per presenter dependency, and builds a presenter on demand.
 */
public final class EditPrintMessageProvider implements Factory {
  private final zj.Provider contextProvider;
  private final zj.Provider ioSchedulerProvider;
  private final EditPrintMessageModule module;
  private final zj.Provider networkErrorViewProvider;
  private final zj.Provider printRepositoryProvider;
  private final zj.Provider uiSchedulerProvider;

  public EditPrintMessageProvider(
      EditPrintMessageModule module,
      zj.Provider printRepositoryProvider,
      zj.Provider uiSchedulerProvider,
      zj.Provider ioSchedulerProvider,
      zj.Provider networkErrorViewProvider,
      zj.Provider contextProvider) {
    this.module = module;
    this.printRepositoryProvider = printRepositoryProvider;
    this.uiSchedulerProvider = uiSchedulerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.networkErrorViewProvider = networkErrorViewProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Takes the same argument order as the constructor: repository, UI scheduler, IO scheduler,
   * error filter, context.
   */
  public static EditPrintMessageProvider create(
      EditPrintMessageModule module,
      zj.Provider printRepositoryProvider,
      zj.Provider uiSchedulerProvider,
      zj.Provider ioSchedulerProvider,
      zj.Provider networkErrorViewProvider,
      zj.Provider contextProvider) {
    return new EditPrintMessageProvider(
        module,
        printRepositoryProvider,
        uiSchedulerProvider,
        ioSchedulerProvider,
        networkErrorViewProvider,
        contextProvider);
  }

  /**
   * This is the path for callers that already hold resolved dependencies. Its scheduler order
   * matches createPresenter.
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
    return provideEditPrintMessagePresenter(
        this.module,
        (PrintRepository) this.printRepositoryProvider.get(),
        (q_2) this.uiSchedulerProvider.get(),
        (q_2) this.ioSchedulerProvider.get(),
        (ErrorFilter) this.networkErrorViewProvider.get(),
        (Context) this.contextProvider.get());
  }
}
