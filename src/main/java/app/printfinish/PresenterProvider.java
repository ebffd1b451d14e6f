/*
 * Supplies PrintFinishPresenter objects as a bj.c_2. get delegates to the static providePresenter,
 * which asks FinishModule for a new presenter and returns it through Preconditions.d, so each get
 * call builds one presenter.
 */
package app.printfinish;

import bj.Preconditions;

public final class PresenterProvider implements bj.c_2 {
  private final FinishModule finishModule;

  public PresenterProvider(FinishModule finishModule) {
    this.finishModule = finishModule;
  }

  public static PresenterProvider create(FinishModule finishModule) {
    return new PresenterProvider(finishModule);
  }

  public static PrintFinishPresenter providePresenter(FinishModule finishModule) {
    return Preconditions.d(finishModule.createPresenter());
  }

  @Override
  public PrintFinishPresenter get() {
    return providePresenter(finishModule);
  }
}
