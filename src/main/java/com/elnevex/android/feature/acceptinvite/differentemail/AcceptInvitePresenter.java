/*
 * Drives the invite search screen through the view's streams, wired in attachView. Typed text is
 * stored trimmed and clears the error. Next runs lookUp, and back closes the screen. lookUp
 * validates the address, then asks the server for its status on ioScheduler and handles the answer
 * on uiScheduler. An invited or referred address that has a code stores that code and opens the
 * confirmation. Any other answer shows not found, and a failed request shows a server error.
 */
package com.elnevex.android.feature.acceptinvite.differentemail;

import app.albums.ApiService;
import app.base.BasePresenter;

import cj.q_2;
import cj.r_2;

import com.elnevex.android.R;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.AccountStatus;
import com.elnevex.network.retrofit.EmailLookupResponse;

import io.reactivex.Observable;

import validation.EmailValidator;

/**
 * Finds the invitation sent to another email address than the one the account was made with: the
 * typed address is looked up, and an invited address goes on to the invite confirmation with its
 * invite code kept for accepting.
 */
public final class AcceptInvitePresenter extends BasePresenter<AcceptInvitePresenter.AcceptInviteView> {
  private final ApiService apiService;
  private final EmailValidator emailValidator;
  private final UserPreferences userPreferences;
  private final q_2 uiScheduler;
  private final q_2 ioScheduler;
  /**
   * Latest trimmed text from the email field, which lookUp validates and sends.
   */
  private String email = "";

  public AcceptInvitePresenter(ApiService apiService, EmailValidator emailValidator,
      UserPreferences userPreferences, q_2 uiScheduler, q_2 ioScheduler) {
    this.apiService = apiService;
    this.emailValidator = emailValidator;
    this.userPreferences = userPreferences;
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
  }

  @Override
  public void attachView(AcceptInviteView view) {
    super.attachView(view);
    view.showTitle(R.string.onboarding_invite_email_title);
    addDisposable(view.emailChanges().subscribe(text -> {
      email = text.trim();
      view.showEmailError(false);
    }));
    addDisposable(view.nextClicks().subscribe(o -> lookUp(view)));
    addDisposable(view.backPressed().subscribe(o -> view.finish()));
  }

  private void lookUp(AcceptInviteView view) {
    // An invalid address stops here with no request and no loading indicator.
    if (!emailValidator.isValid(email)) {
      view.showEmailError(true);
      return;
    }
    // Copied so the confirmation receives the address that was looked up, even if email changes
    // while the request runs.
    String typed = email;
    view.showLoading(true);
    r_2<EmailLookupResponse> lookup = apiService.getUserStatus(typed);
    // The request runs on ioScheduler, and its result is delivered on uiScheduler, where the view
    // calls are made.
    addDisposable(lookup.toReal().subscribeOn(ioScheduler).observeOn(uiScheduler).subscribe(
        response -> {
          view.showLoading(false);
          AccountStatus status = response.getStatus();
          // Both statuses need a code. INVITED with a null code falls through to the not-found
          // message.
          if ((status == AccountStatus.INVITED || status == AccountStatus.REFERRED)
              && response.getCode() != null) {
            // The code is stored before the confirmation opens, so it is kept for accepting the
            // invite.
            userPreferences.setInviteCodeBreadcrumb(response.getCode());
            view.showInviteConfirm(typed);
          } else {
            view.showEmailNotFoundError();
          }
        },
        error -> {
          // Loading is hidden on both the success and the error path.
          view.showLoading(false);
          view.showServerError();
        }));
  }

  public interface AcceptInviteView {
    void showEmailError(boolean display);

    void showEmailNotFoundError();

    Observable<Object> backPressed();

    void showTitle(int title);

    void showServerError();

    void showLoading(boolean show);

    Observable<Object> nextClicks();

    void showInviteConfirm(String email);

    Observable<String> emailChanges();

    void finish();
  }
}
