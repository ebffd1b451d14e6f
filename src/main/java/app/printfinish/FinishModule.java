/*
 * Holds the print finish it is given and builds a fresh PrintFinishPresenter around that finish on
 * each createPresenter call.
 */
package app.printfinish;

import app.print.template.PrintFinish;

public final class FinishModule {
  private final PrintFinish finish;

  public FinishModule(PrintFinish finish) {
    this.finish = finish;
  }

  public final PrintFinishPresenter createPresenter() {
    return new PrintFinishPresenter(finish);
  }
}
