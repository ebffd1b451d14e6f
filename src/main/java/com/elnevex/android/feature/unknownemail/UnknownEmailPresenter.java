package com.elnevex.android.feature.unknownemail;

import app.base.BasePresenter;

import io.reactivex.Observable;

/**
 * Tells the user that the typed email has no account and no invitation. Editing the email
 * confirms the popup; cancelling or going back dismisses it.
 */
public final class UnknownEmailPresenter extends BasePresenter<UnknownEmailPresenter.View> {
  private final String email;

  public UnknownEmailPresenter(String email) {
    this.email = email;
  }

  @Override
  public void attachView(View view) {
    super.attachView(view);
    view.showEmail(email);
    addDisposable(view.editClicks().subscribe(o -> view.close(true)));
    addDisposable(view.cancelClicks().subscribe(o -> view.close(false)));
  }

  public interface View {
    Observable<Object> editClicks();

    Observable<Object> cancelClicks();

    void showEmail(String email);

    /**
     * Finishes the popup; confirmed tells the sign-in screen to let the user edit the email.
     */
    void close(boolean confirmed);
  }
}
