/*
 * Runs a popup with close, contact-support and register actions. attach subscribes to each click
 * stream, and every action ends by finishing the view. When the previous screen was child
 * creation, the close button is hidden.
 */
package com.elnevex.android.feature.zenlafen;

import androidx.annotation.StringRes;

import com.elnevex.android.R;
import com.elnevex.network.Stage;

import auth.AuthAction;
import app.base.BasePresenter;
import app.destination.StartDestination;
import app.tracking.stage.StageTracker;

import io.reactivex.Observable;

public final class ZenlaFenPresenter extends BasePresenter<ZenlaFenPresenter.View> {
  private final StageTracker stageTracker;
  private final StartDestination prevScreen;

  public ZenlaFenPresenter(StageTracker stageTracker, StartDestination prevScreen) {
    this.stageTracker = stageTracker;
    this.prevScreen = prevScreen;
  }

  public void attach(View view) {
    super.attachView(view);

    if (prevScreen == StartDestination.CREATE_CHILD) {
      view.hideCloseButton();
    }

    addDisposable(view.closeClicks()
        .subscribe(o -> {
          view.finish();
        }));

    addDisposable(view.contactSupportClicks()
        .subscribe(o -> {
          // The support address and mail subject are passed as string resource ids together with
          // prevScreen. The popup closes right after.
          view.showContactSupport(R.string.support_address, R.string
              .bt_settingshelp_mailcomposer_subject, prevScreen);
          view.finish();
        }));

    addDisposable(view.registerClicks()
        .doOnNext(o -> stageTracker.trackStage(Stage.BEEN_INVITED_ACCOUNT))
        .subscribe(o -> {
          view.openRegistration(AuthAction.INVITED_REGISTERED);
          view.finish();
        }));
  }

  public interface View {
    Observable<Object> closeClicks();

    Observable<Object> contactSupportClicks();

    Observable<Object> registerClicks();

    void finish();

    void showContactSupport(@StringRes int email, @StringRes int subject,
        StartDestination prevScreen);

    void openRegistration(AuthAction authAction);

    void hideCloseButton();
  }
}
