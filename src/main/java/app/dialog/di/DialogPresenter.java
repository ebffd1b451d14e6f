/*
 * Presenter for a dismissible dialog. attachView first hands the view to the base presenter, then
 * subscribes to its close and help click streams and registers both subscriptions through
 * addSubscription.
 */
package app.dialog.di;

import app.base.BasePresenter;


import cj.l_2;

public final class DialogPresenter extends BasePresenter {
    private static final void dismissDialog(DialogView view, Object obj) {
        view.dismiss();
    }

    /**
     * Help is shown before the dialog is dismissed, so showHelp runs while the view is still open.
     */
    private static final void showHelpAndDismiss(DialogView view, Object obj) {
        view.showHelp();
        view.dismiss();
    }

    public void attachView(DialogView view) {
        super.takeView(view);
        // A close click only dismisses; the emitted value is ignored.
        gj.Disposable subscribe = view.getCloseClicks().subscribe(obj -> dismissDialog(view, obj));
        addSubscription(subscribe);
        gj.Disposable subscribe2 = view.getHelpClicks().subscribe(obj -> showHelpAndDismiss(view, obj));
        addSubscription(subscribe2);
    }

    public interface DialogView {
        void dismiss();

        l_2 getCloseClicks();

        l_2 getHelpClicks();

        void showHelp();
    }
}
