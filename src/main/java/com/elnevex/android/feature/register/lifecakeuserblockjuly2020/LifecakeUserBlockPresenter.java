package com.elnevex.android.feature.register.lifecakeuserblockjuly2020;

import app.base.BasePresenter;

import com.elnevex.android.R;

import io.reactivex.Observable;

/**
 * The last-chance notice for Lifecake users: the support button opens the help page, the support
 * address in the text starts an email, back and close end the screen.
 */
public final class LifecakeUserBlockPresenter
    extends BasePresenter<LifecakeUserBlockPresenter.LifecakeUserBlockView> {

  @Override
  public void bindView(LifecakeUserBlockView view) {
    super.bindView(view);
    view.setTitleText(R.string.lifecake_user_block_title);
    view.showEmailDuplicateMessage(R.string.support_address);
    addDisposable(view.getSupportClicks().subscribe(o -> view.openUrl(R.string.lifecake_user_block_help_url)));
    addDisposable(view.observeSupportEmailClicks()
        .subscribe(o -> view.sendSupportEmail(R.string.support_address)));
    addDisposable(view.observeClose().subscribe(o -> view.finish()));
  }

  public interface LifecakeUserBlockView {
    void sendSupportEmail(int supportEmailRes);

    Observable<Object> observeSupportEmailClicks();

    Observable<Object> observeClose();

    void setTitleText(int titleRes);

    void openUrl(int webUrlRes);

    void showEmailDuplicateMessage(int supportEmailRes);

    Observable<Object> getSupportClicks();

    void finish();
  }
}
