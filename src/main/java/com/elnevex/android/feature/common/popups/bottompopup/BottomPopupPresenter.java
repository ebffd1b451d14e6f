/*
 * Presenter that holds the popup's message from its constructor. On bind it shows the message on
 * the view, passes the view's clicks() value a lambda that calls dismiss(), and registers the
 * returned handle with addDisposable.
 */
package com.elnevex.android.feature.common.popups.bottompopup;

import app.base.BasePresenter;

public final class BottomPopupPresenter extends BasePresenter {

  private final String message;

  public BottomPopupPresenter(String message) {
    this.message = message;
  }

  public interface View {

    void showMessage(String message);

    cj.l_2 clicks();

    void dismiss();
  }

  public void bind(View view) {
    super.attachView(view);
    view.showMessage(message);
    gj.b_2 subscribe = view.clicks().S(o -> view.dismiss());
    addDisposable(subscribe);
  }
}
