/*
 * Looks up a pending invite for the code the presenter was built with and drives the popup view
 * from the result. onViewAttached hides all content, then subscribes to the repository lookup and
 * to action clicks. A successful response fills in the message, action and avatar. A
 * NonExistentException turns the screen into an expired notice whose action only closes it. Any
 * other error hides the view, shows a server-error dialog and listens for its dismissal. The
 * shouldFinish flag is the state that links the lookup result to the click handler.
 */
package com.elnevex.android.feature.invite.acceptinvitation;

import auth.AuthAction;

import app.base.BasePresenter;

import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.Stage;
import com.elnevex.network.exception.general.NonExistentException;
import com.elnevex.network.retrofit.PendingInviteDetailsResponse;

import app.errorreport.ErrorReporter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.albums.InviteRepository;

import app.tracking.stage.StageTracker;

import util.TextUtils;

public final class AcceptInvitationPresenter extends BasePresenter {

  private final InviteRepository invitationsRepository;
  private final UserPreferences userPreferences;
  private final StageTracker stageTracker;
  private final q_2 uiScheduler;
  private final q_2 ioScheduler;
  private final String inviteCode;
  // Set when the invite no longer exists; the action button then only closes the popup.
  private boolean shouldFinish;

  public AcceptInvitationPresenter(
      InviteRepository invitationsRepository,
      UserPreferences userPreferences,
      StageTracker stageTracker,
      q_2 uiScheduler,
      q_2 ioScheduler,
      String inviteCode) {
    this.invitationsRepository = invitationsRepository;
    this.userPreferences = userPreferences;
    this.stageTracker = stageTracker;
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
    this.inviteCode = inviteCode;
  }

  /**
   * Every content view starts hidden, so nothing is shown until one of the result handlers runs.
   */
  public void onViewAttached(AcceptInvitationMvpView view) {
    super.attachView(view);
    view.hideTitle();
    view.hideAvatar();
    view.hideMessage();
    view.hideSpinner();
    view.hideAction();
    // The repository lookup is chained with ioScheduler and then uiScheduler, both supplied
    // through the component.
    cj.l_2 detailsObservable = this.invitationsRepository.getPendingInviteDetails(this.inviteCode)
        .u().W(this.ioScheduler).K(this.uiScheduler);
    ij.d_2 hideMessageAction = response -> view.hideMessage();
    cj.l_2 hiddenMessageObservable = detailsObservable.o(hideMessageAction);
    ij.d_2 showErrorPanelAction = response -> view.showErrorPanel();
    cj.l_2 responseObservable = hiddenMessageObservable.o(showErrorPanelAction);
    ij.d_2 responseAction = o -> {
      PendingInviteDetailsResponse response = (PendingInviteDetailsResponse) o;
      // The children names are saved to preferences before the UI changes. The same list is joined
      // by TextUtils.joinWithLimit$default with 30 to fill the message placeholder.
      userPreferences.setInvitedChildrenNames(response.getInvitePreview()
          .getChildrenNames());
      view.hideErrorPanel();
      view.showMessageWithChildName(R.string.accept_invitation_message,
          TextUtils.joinWithLimit$default(response.getInvitePreview()
          .getChildrenNames(), 30, null, false, 12, null));
      view.showMessage();
      view.setActionText(R.string.accept_invitation_action);
      view.showAction();
      view.showAvatarImage();
      String primaryImage = response.getPrimaryImage();
      // The avatar request is made only for a non-null, non-blank URL. Otherwise the image view is
      // made visible but gets no new image.
      if (primaryImage != null && !StringsKt.isBlank(primaryImage)) {
        String avatarUrl = response.getPrimaryImage();
        Intrinsics.checkNotNull(avatarUrl);
        view.showAvatar(avatarUrl);
      }
    };
    ij.d_2 errorAction = o -> {
      Throwable e = (Throwable) o;
      view.hideErrorPanel();
      // A missing invite sets shouldFinish, so a later action click only finishes. The OK label
      // replaces the accept label.
      if (e instanceof NonExistentException) {
        this.shouldFinish = true;
        view.showTitle();
        view.setTitleText(R.string.onboarding_invite_expired_title);
        view.showMessage();
        view.showSpinner();
        view.setActionText(R.string.alert_button_ok);
        view.showAction();
      } else {
        // Any other error hides the whole container, shows the dialog, subscribes to its dismissal
        // and reports the error. That dismiss subscription is made only on this path.
        view.hideContainer();
        view.showServerError();
        this.bindDismissClicks();
        Intrinsics.checkNotNull(e);
        ErrorReporter.report(e);
      }

      ul.a_2.d(e);
    };

    gj.b_2 subscription = responseObservable.T(responseAction, errorAction);
    this.addSubscription(subscription);
    // Clicks are subscribed at once, but the button stays hidden until a result handler shows it.
    // Each click records SIGN_UP_INIT before branching, including on the expired path.
    subscription = view.actionClicks()
        .o(o -> stageTracker.trackStage(Stage.SIGN_UP_INIT))
        .S(o -> {
          // shouldFinish is read at click time, so the lookup's outcome decides between finishing
          // alone and opening sign-in first.
          if (shouldFinish) {
            view.finish();
          } else {
            view.openSignIn(inviteCode, AuthAction.ACCEPT_INVITE);
            view.finish();
          }
        });
    this.addSubscription(subscription);
  }

  /**
   * Reads the view through getView and finishes it on each dismiss event that the server-error
   * dialog produces.
   */
  private final void bindDismissClicks() {
    gj.b_2 subscription = ((AcceptInvitationMvpView) this.getView()).dismissClicks()
        .S(o -> ((AcceptInvitationMvpView) this.getView()).finish());
    this.addSubscription(subscription);
  }

  /**
   * The contract the popup implements. finish is satisfied by Activity, and the rest toggle or
   * fill single views or expose input streams.
   */
  public interface AcceptInvitationMvpView {
    void setActionText(int textResId);

    void showAvatar(String imageUrl);

    void setTitleText(int textResId);

    cj.l_2 actionClicks();

    void showMessage();

    void hideAvatar();

    void showMessageWithChildName(int stringIdMessage, String childName);

    void showSpinner();

    cj.l_2 dismissClicks();

    void showServerError();

    void finish();

    void showAction();

    void showTitle();

    void hideErrorPanel();

    void hideAction();

    void hideSpinner();

    void showErrorPanel();

    void hideTitle();

    void showAvatarImage();

    void openSignIn(String inviteCode, AuthAction initFlowType);

    void hideContainer();

    void hideMessage();
  }
}
