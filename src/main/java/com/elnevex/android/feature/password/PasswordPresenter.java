/*
 * Drives the password sign-in screen. In attach it subscribes to the view's click, text and
 * back-press streams and keeps each subscription through addDisposable. Forgot-password clicks
 * request a reset for the stored email. Submit clicks take the latest password, validate it and
 * log in with the email and invite code. A successful login then saves the user and session ids,
 * registers for push and fetches albums. Both request chains end in retry(), so after a failure is
 * shown the chain resubscribes and waits for the next click.
 */
package com.elnevex.android.feature.password;

import app.base.BasePresenter;
import app.errors.ErrorFilter;
import app.upload4.PushTokenRegistrar;
import app.albums.AlbumRepository;
import app.albums.ApiService;
import app.tracking.stage.StageTracker;

import com.elnevex.android.R;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.Stage;
import com.elnevex.network.retrofit.LoginResponse;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

public final class PasswordPresenter extends BasePresenter<PasswordPresenter.View> {

  private final Scheduler uiScheduler;
  private final Scheduler ioScheduler;
  private final ApiService repository;
  private final AlbumRepository albumRepository;
  private final UserPreferences userPreferences;
  private final StageTracker stageTracker;
  private final PushTokenRegistrar pushNotificationsManager;
  private final ErrorFilter networkErrorView;
  private final String userEmailAddress;
  private final String inviteCode;

  public PasswordPresenter(Scheduler uiScheduler, Scheduler ioScheduler,
      ApiService elneVexRepository, AlbumRepository albumRepository,
      UserPreferences userPreferences, PushTokenRegistrar pushNotificationsManager,
      StageTracker stageTracker, ErrorFilter networkErrorView, String userEmailAddress,
      String inviteCode) {
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
    repository = elneVexRepository;
    this.albumRepository = albumRepository;
    this.userPreferences = userPreferences;
    this.pushNotificationsManager = pushNotificationsManager;
    this.stageTracker = stageTracker;
    this.networkErrorView = networkErrorView;
    this.userEmailAddress = userEmailAddress;
    this.inviteCode = inviteCode;
  }

  /**
   * Static accessor for the error filter. LoginErrorConsumer holds the presenter rather than the
   * filter and reads it through this.
   */
  public static ErrorFilter getNetworkErrorView(PasswordPresenter presenter) {
    return presenter.networkErrorView;
  }

  public void attach(View view) {
    super.attachView(view);

    view.showMessage(R.string.password_signin_page_title);
    stageTracker.trackStage(Stage.PASSWORD_INIT);

    // Progress is shown on the UI scheduler, the reset request is sent on the IO scheduler, and
    // progress is hidden back on UI. flatMap does not cancel, so a second click during a request
    // starts another one alongside it.
    Observable<?> passwordResetResponse =
        view.forgotPasswordClicks().observeOn(uiScheduler)
            .doOnNext(o -> {
              view.showProgress(true);
            })
            .observeOn(ioScheduler)
            .flatMap(o -> repository.requestPasswordReset(userEmailAddress)
                .toObservable())
            .observeOn(uiScheduler)
            .doOnNext(o -> {
              view.showProgress(false);
            });

    // retry() keeps the stream subscribed after an error so the button keeps working
    addDisposable(passwordResetResponse
        .doOnError(throwable -> {
          view.showProgress(false);
          if (!networkErrorView.accepts(throwable)) {
            view.showServerError();
          }
        })
        .retry()
        .subscribe(o -> {
          view.showResetMessage();
        })
    );
    // Every back press, whether hardware back or toolbar up, finishes the view.
    addDisposable(view.backPresses()
        .subscribe(o -> {
          view.finish();
        }));

    // ::invoke adapts the Kotlin Function1 to an Rx consumer, and the returned Unit is ignored.
    // This is the first of two subscriptions to passwordTextChanges.
    addDisposable(view.passwordTextChanges().subscribe(new PasswordChangeConsumer(view)::invoke));

    // withLatestFrom pairs each click with the most recent password text and keeps only the text.
    // Clicks that arrive before the text stream has emitted are dropped. Passwords that pass
    // validation show progress on UI, then move to IO for the login.
    Observable<String> passwordSubmittedEvents =
        view.submitClicks()
            .withLatestFrom(view.passwordTextChanges(), (o, password) -> password)
            .filter(new PasswordFilter(view)::invoke)
            .observeOn(uiScheduler)
            .doOnNext(new ShowLoadingConsumer(view)::invoke)
            .observeOn(ioScheduler);

    // flatMap starts one login per accepted submit. A failed login sends an error down the chain,
    // where it reaches LoginErrorConsumer.
    Observable<LoginResponse> serverAuthEvents =
        passwordSubmittedEvents
            .flatMap(password -> repository.login(userEmailAddress, password,
                inviteCode)
                .toObservable());

    // Credentials are stored first, then the push token is registered, then albums are fetched.
    // The album list moves to the UI scheduler for routing.
    Observable<? extends List<?>> fetchAlbumEvents =
        serverAuthEvents
            .doOnNext(loginResponse -> storeCredentials(loginResponse))
            .doOnNext(loginResponse -> pushNotificationsManager.registerPushToken())
            .flatMap(loginResponse -> albumRepository.fetchAlbums().toObservable())
            .observeOn(uiScheduler);

    // A failure in login, storage, push registration or album fetch reaches LoginErrorConsumer.
    // retry() then resubscribes the whole chain back to the submit clicks, so the next tap tries
    // again.
    addDisposable(fetchAlbumEvents
        .doOnError(new LoginErrorConsumer(view, this)::invoke)
        .retry()
        .subscribe(new AlbumListConsumer(view)::invoke)
    );
  }

  /**
   * Copies the user id and session id from the login response into preferences before push
   * registration and album fetch run.
   */
  private void storeCredentials(LoginResponse loginResponse) {
    userPreferences.setUserId(loginResponse.getUserId());
    userPreferences.setSessionId(loginResponse.getSessionId());
  }

  /**
   * Contract implemented by the screen. passwordTextChanges is subscribed twice in attach: once to
   * toggle submit and once as the source of submitted passwords.
   */
  public interface View {

    void showProgress(boolean inProgress);

    void finish();

    void showEmptyPasswordError();

    Observable<Object> submitClicks();

    Observable<String> passwordTextChanges();

    void showIncorrectCredentials();

    void openNavigation();

    void openCreateChildName();

    Observable<Object> forgotPasswordClicks();

    void showResetMessage();

    void showMessage(int messageStringResId);

    void enableSubmit();

    void disableSubmit();

    void showDatabaseError();

    void showGeneralError();

    void showServerError();

    Observable<Object> backPresses();
  }
}
