package com.elnevex.android.feature.register.lifecakeuserblock;

import app.base.BasePresenter;

import com.elnevex.android.R;

import io.reactivex.Observable;

/**
 * Tells a Lifecake user that the account lives in the Lifecake app: the button opens that app, or
 * its store page when it is not installed; the support address in the text starts an email; back
 * closes the screen.
 */
public final class LifecakeUserBlockPresenter
    extends BasePresenter<LifecakeUserBlockPresenter.LifecakeUserBlockView> {
  static final String LIFECAKE_LINK = "lifecake://";

  @Override
  public void attachView(LifecakeUserBlockView view) {
    super.attachView(view);
    view.showTitleRes(R.string.lifecake_user_block_title);
    view.showDuplicateEmailMessage(R.string.support_address);
    addDisposable(view.openLifecakeClicks().subscribe(o -> {
      if (view.isLifecakeInstalled()) {
        view.openDeepLink(LIFECAKE_LINK);
      } else {
        view.openPlayStore();
      }
    }));
    addDisposable(view.openLifecakeEvents()
        .subscribe(o -> view.sendSupportEmail(R.string.support_address)));
    addDisposable(view.backPressEvents().subscribe(o -> view.finish()));
  }

  public interface LifecakeUserBlockView {
    void openPlayStore();

    void openDeepLink(String deepLinkUrl);

    void sendSupportEmail(int supportEmailRes);

    Observable<Object> openLifecakeEvents();

    Observable<Object> backPressEvents();

    void showTitleRes(int titleRes);

    void showDuplicateEmailMessage(int supportEmailRes);

    boolean isLifecakeInstalled();

    Observable<Object> openLifecakeClicks();

    void finish();
  }
}
