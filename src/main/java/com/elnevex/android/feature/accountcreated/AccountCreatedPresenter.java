/*
 * Drives the screen shown right after an account is made. On attach it sets the title and routes
 * the create-child, accept-invite and back streams to navigation or to finish.
 */
package com.elnevex.android.feature.accountcreated;

import app.base.BasePresenter;

import com.elnevex.android.R;

import io.reactivex.Observable;

/**
 * The new account's first choice: create a child's album or look for an invitation.
 */
public final class AccountCreatedPresenter
    extends BasePresenter<AccountCreatedPresenter.AccountCreatedView> {

  @Override
  public void attachView(AccountCreatedView view) {
    super.attachView(view);
    view.showTitle(R.string.onboarding_addchild_title);
    // Each subscription is handed to addDisposable; the value a stream emits is ignored, and only
    // the event itself counts.
    addDisposable(view.createChildClicks().subscribe(o -> view.navigateToCreateChild()));
    addDisposable(view.acceptInviteClicks().subscribe(o -> view.navigateToAcceptInvite()));
    addDisposable(view.backPressed().subscribe(o -> view.finish()));
  }

  public interface AccountCreatedView {
    Observable<Object> acceptInviteClicks();

    Observable<Object> backPressed();

    void showTitle(int title);

    void navigateToCreateChild();

    Observable<Object> createChildClicks();

    void navigateToAcceptInvite();

    void finish();
  }
}
