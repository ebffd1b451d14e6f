/*
 * Runs the delete-account screen. On attach it fills the view with its title and the stored user's
 * email, then subscribes to the view's three button streams and its dialog-result stream, passing
 * each subscription to addDisposable. A delete click starts userRepository.deleteAccount on the
 * given schedulers. ShowLoadingHandler, DeleteErrorHandler and DeleteSuccessHandler each react at
 * a different stage of that request.
 */
package app.deleteaccount;

import app.albums.UserSettingsService;
import app.base.BasePresenter;
import app.errors.ErrorFilter;

import cj.l_2;
import cj.q_2;
import cj.r_2;

import com.elnevex.android.R;
import com.elnevex.android.storage.UserPreferences;

public final class DeleteAccountPresenter
    extends BasePresenter<DeleteAccountPresenter.DeleteAccountView> {
  private final UserSettingsService userRepository;
  private final UserPreferences userPreferences;
  private final ErrorFilter networkErrorView;
  private final q_2 uiScheduler;
  private final q_2 ioScheduler;

  public DeleteAccountPresenter(
      UserSettingsService userRepository,
      UserPreferences userPreferences,
      ErrorFilter networkErrorView,
      q_2 uiScheduler,
      q_2 ioScheduler) {
    this.userRepository = userRepository;
    this.userPreferences = userPreferences;
    this.networkErrorView = networkErrorView;
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
  }

  /**
   * Static accessor that lets DeleteErrorHandler, a separate class, read this presenter's private
   * error filter.
   */
  public static final ErrorFilter access$getNetworkErrorView$p(DeleteAccountPresenter presenter) {
    return presenter.networkErrorView;
  }

  public void attach(DeleteAccountView view) {
    super.attachView(view);
    view.setTitle(R.string.delete_account_title);
    view.showAccountEmail(userPreferences.getUserDetails().getEmailAddress());
    addDisposable(view.closeClicks().S(o -> view.finish()));
    addDisposable(view.deleteClicks().S(o -> deleteAccount(view)));
    addDisposable(view.cancelClicks().S(o -> view.finish()));

    // dialogResults reads the view's progress dialog, so the view must have created that dialog
    // before calling attach.
    l_2 results = view.dialogResults();

    DeleteSuccessHandler deleteSuccessHandler = new DeleteSuccessHandler(view);
    addDisposable(results.S(deleteSuccessHandler::invoke));
  }

  /**
   * Each delete click builds and subscribes a new request. ShowLoadingHandler is passed to g and
   * opens the progress dialog. Of the two callbacks given to r, the first sets loading to true and
   * the second routes the error to DeleteErrorHandler.
   */
  private void deleteAccount(DeleteAccountView view) {
    r_2 request = userRepository.deleteAccount().t(ioScheduler).o(uiScheduler);
    ShowLoadingHandler showLoadingHandler = new ShowLoadingHandler(view);
    r_2 deleting = request.g(o -> showLoadingHandler.invoke(o));
    DeleteErrorHandler deleteErrorHandler = new DeleteErrorHandler(view, this);

    addDisposable(
        deleting.r(o -> view.setLoading(true), o -> deleteErrorHandler.invoke(o)));
  }

  public interface DeleteAccountView {
    void setTitle(int title);

    void showAccountEmail(String accountEmail);

    l_2 closeClicks();

    l_2 deleteClicks();

    l_2 cancelClicks();

    l_2 dialogResults();

    void showFullScreenDialog();

    void finish();

    void showServerError();

    void setLoading(boolean loading);

    void showSuccessPopup(int title, int message, int icon);
  }
}
