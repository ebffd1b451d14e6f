package app.bars;

import app.base.BasePresenter;

/**
 * The presenter of screens and dialogs that need nothing beyond the base presenter: it holds the
 * attached view and its subscriptions.
 */
public class BarsController extends BasePresenter<BarsController.TextInputDialogListener> {

  /** Implemented by the screens and dialogs that attach to a BarsController. */
  public interface TextInputDialogListener {
  }
}
