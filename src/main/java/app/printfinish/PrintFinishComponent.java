/*
 * Builds the injector that gives FinishDialogFragment its presenter. The builder requires a
 * FinishModule. The PrintFinishComponentImpl constructor wraps that module's PresenterProvider
 * with bj.a_2.b once, and each inject call reads a presenter from the wrapped provider and stores
 * it through PrintFinishInjector.
 */
package app.printfinish;

import bj.Preconditions;

public abstract class PrintFinishComponent {
  public static PrintFinishComponent.PrintFinishComponentBuilder builder() {
    return new PrintFinishComponentBuilder();
  }

  public static final class PrintFinishComponentBuilder {
    private FinishModule finishModule;

    public PrintFinishMembersInjector build() {
      Preconditions.checkBuilderRequirement(finishModule, FinishModule.class);
      return new PrintFinishComponentImpl(finishModule);
    }

    public PrintFinishComponent.PrintFinishComponentBuilder setFinishModule(
        FinishModule printFinishView) {
      finishModule = Preconditions.b(printFinishView);
      return this;
    }

    private PrintFinishComponentBuilder() {}
  }

  private static final class PrintFinishComponentImpl implements PrintFinishMembersInjector {
    /**
     * Assigned in initialize, which the constructor runs, so it is set before inject can be
     * called.
     */
    private bj.c_2 presenterProvider;
    private final PrintFinishComponentImpl printFinishComponentImpl = this;

    private void initialize(FinishModule finishModule) {
      presenterProvider = bj.a_2.b(PresenterProvider.create(finishModule));
    }

    private FinishDialogFragment injectFinishDialogFragment(FinishDialogFragment view) {
      PrintFinishInjector.injectPresenter(view, (PrintFinishPresenter) presenterProvider.get());
      return view;
    }

    @Override
    public void inject(FinishDialogFragment view) {
      injectFinishDialogFragment(view);
    }

    private PrintFinishComponentImpl(FinishModule finishModule) {
      initialize(finishModule);
    }
  }
}
