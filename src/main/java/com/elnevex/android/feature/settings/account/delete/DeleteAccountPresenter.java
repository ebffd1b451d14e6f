/*
 * Drives the delete-account screen: binding shows the stored email and subscribes to delete, retry
 * and close events from the view. Delete and retry both run the same request. The request shows
 * loading, then on success shows a toast and finishes; on failure it hides loading and lets the
 * error filter choose between the retry view and the server error. Every subscription, including
 * each request, is registered through addDisposable.
 */
package com.elnevex.android.feature.settings.account.delete;

import app.albums.UserSettingsService;
import app.base.BasePresenter;
import app.errorreport.ErrorReporter;
import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.android.storage.UserPreferences;

import io.reactivex.Observable;

/**
 * Shows which account is deleted and deletes it on the server: a connection error shows the retry
 * view, any other error the server error; a deleted account is told with a toast and the screen
 * closes.
 */
public final class DeleteAccountPresenter
    extends BasePresenter<DeleteAccountPresenter.DeleteAccountView> {
  private final UserSettingsService userRepository;
  private final UserPreferences userPreferences;
  /**
   * Named as a view but used only as a filter: when it accepts an error, that error is treated as
   * a connection problem and the retry view is shown.
   */
  private final ErrorFilter networkErrorView;
  private final q_2 uiScheduler;
  private final q_2 ioScheduler;

  public DeleteAccountPresenter(UserSettingsService userRepository,
      UserPreferences userPreferences, ErrorFilter networkErrorView, q_2 uiScheduler,
      q_2 ioScheduler) {
    this.userRepository = userRepository;
    this.userPreferences = userPreferences;
    this.networkErrorView = networkErrorView;
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
  }

  @Override
  public void bindView(DeleteAccountView view) {
    super.bindView(view);
    view.hideError();
    // The email is read from preferences once, at bind time; a later change is not reflected until
    // the view is bound again.
    view.showEmail(userPreferences.getUserDetails().getEmailAddress());
    addDisposable(view.getDeleteClicks().subscribe(o -> delete(view)));
    // Retry runs exactly the same request as the first delete click.
    addDisposable(view.getRetryClicks().subscribe(o -> delete(view)));
    addDisposable(view.observeClose().subscribe(o -> view.finish()));
  }

  private void delete(DeleteAccountView view) {
    // Clears any earlier error first, so a retry never shows the old error beside the new loading
    // state.
    view.hideError();
    view.setLoadingVisible(true);
    // Subscribed on ioScheduler and observed on uiScheduler, so both callbacks, which touch the
    // view, are delivered on the UI scheduler; each attempt adds its own disposable.
    addDisposable(userRepository.deleteAccount().subscribeOn(ioScheduler).observeOn(uiScheduler)
        .subscribe(response -> {
          view.setLoadingVisible(false);
          view.showToast(R.string.delete_account_success_message);
          view.finish();
        }, error -> {
          view.setLoadingVisible(false);
          // For example, an error the filter accepts shows the retry view and is not reported,
          // while any other error shows the server error and goes to ErrorReporter.
          if (networkErrorView.accepts(error)) {
            view.showError();
          } else {
            view.showServerError();
            ErrorReporter.report(error);
          }
        }));
  }

  public interface DeleteAccountView {
    Observable<Object> getRetryClicks();

    void showServerError();

    void setLoadingVisible(boolean visible);

    Observable<Object> observeClose();

    void showToast(int messageResId);

    void showEmail(String email);

    Observable<Object> getDeleteClicks();

    void hideError();

    void showError();

    void finish();
  }
}
