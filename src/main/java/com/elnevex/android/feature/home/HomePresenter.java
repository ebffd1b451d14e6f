/*
 * Backs the home screen. bindView attaches the view and sets the sign-in label. For each of the
 * view's three button values it chains a stage-tracking call ahead of a navigation call and
 * registers the result with addDisposable. An invite code given at construction opens the
 * invitation screen during binding.
 */
package com.elnevex.android.feature.home;

import com.elnevex.android.R;
import com.elnevex.network.Stage;

import app.base.BasePresenter;
import app.destination.StartDestination;
import app.tracking.stage.StageTracker;

import auth.AuthAction;

public final class HomePresenter extends BasePresenter {
  private final StageTracker stageTracker;
  /**
   * Null on a normal launch; non-null when the screen was opened with an invite code.
   */
  private final String inviteCode;

  public HomePresenter(StageTracker stageTracker, String inviteCode) {
    this.stageTracker = stageTracker;
    this.inviteCode = inviteCode;
  }

  public void bindView(HomeView view) {
    super.attachView(view);

    view.setSignInButtonText(
        R.string.onboarding_signin_button,
        R.string.onboarding_signin
    );

    // The tracking call is chained ahead of the navigation call, so the stage is recorded before
    // the next screen is started.
    gj.b_2 subscribe = view.inviteClicks()
        .o(unit -> stageTracker.trackStage(Stage.SIGN_IN_INIT))
        .S(unit -> view.openSignIn(AuthAction.SIGN_IN));

    addDisposable(subscribe);

    gj.b_2 subscribe1 = view.signInClicks()
        .o(unit -> stageTracker.trackStage(Stage.SIGN_UP_INIT))
        .S(unit -> view.openSignIn(AuthAction.SIGN_UP));

    addDisposable(subscribe1);

    gj.b_2 subscribe2 = view.signUpClicks()
        .o(unit -> stageTracker.trackStage(Stage.BEEN_INVITED))
        .S(unit -> view.openZenlaFen(StartDestination.HOME));

    addDisposable(subscribe2);

    // Opened from an invitation link
    if (inviteCode != null) {
      view.openAcceptInvitation(inviteCode);
    }
  }

  /**
   * Contract that HomeActivity implements; the presenter reaches the screen only through these
   * methods.
   */
  public interface HomeView {
    cj.l_2 inviteClicks();

    void setSignInButtonText(int fullTextId, int boldTextId);

    void openSignIn(AuthAction initFlowType);

    void openAcceptInvitation(String inviteCode);

    cj.l_2 signInClicks();

    cj.l_2 signUpClicks();

    void openZenlaFen(StartDestination prevScreen);
  }
}
