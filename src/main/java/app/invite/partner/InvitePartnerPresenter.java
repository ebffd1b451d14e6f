/*
 * Drives the invite-partner sheet through its InvitePartnerView. attachView binds the view,
 * records the INVITE_PARTNER stage, sets the title and hooks callbacks onto closeClicks and
 * inviteClicks. The close callback records INVITE_SKIPPED and closes the sheet. The invite
 * callbacks set the flow-started preference, open the invite flow and close the sheet. Both
 * handles go to addDisposable.
 */
package app.invite.partner;

import app.base.BasePresenter;
import app.tracking.stage.StageTracker;

import cj.l_2;

import com.elnevex.android.R;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.Stage;

import gj.Disposable;

import ok.Intrinsics;

public final class InvitePartnerPresenter extends BasePresenter {

  private final StageTracker stageTracker;
  private final UserPreferences userPreferences;

  public InvitePartnerPresenter(StageTracker stageTracker, UserPreferences userPreferences) {
    Intrinsics.f(stageTracker, "stageTracker");
    Intrinsics.f(userPreferences, "userPreferences");
    this.stageTracker = stageTracker;
    this.userPreferences = userPreferences;
  }

  /**
   * A close click counts as skipping, so the stage is tracked before the sheet closes.
   */
  private static final void onSkipClicked(InvitePartnerPresenter invitePartnerPresenter,
      InvitePartnerView invitePartnerView, Object obj) {
    Intrinsics.f(invitePartnerPresenter, "this$0");
    Intrinsics.f(invitePartnerView, "$view");
    invitePartnerPresenter.stageTracker.trackStage(Stage.INVITE_SKIPPED);
    invitePartnerView.finish();
  }

  /**
   * Stores true in user preferences and is chained through o on the invite stream, apart from
   * onInviteClicked.
   */
  private static final void markInvitePartnerFlowStarted(
      InvitePartnerPresenter invitePartnerPresenter, Object obj) {
    Intrinsics.f(invitePartnerPresenter, "this$0");
    invitePartnerPresenter.userPreferences.setInvitePartnerFlowStarted(true);
  }

  /**
   * openInviteFlow runs before finish because the view needs its attached context to start the
   * activity.
   */
  private static final void onInviteClicked(InvitePartnerView invitePartnerView, Object obj) {
    Intrinsics.f(invitePartnerView, "$view");
    invitePartnerView.openInviteFlow();
    invitePartnerView.finish();
  }

  public void attachView(InvitePartnerView invitePartnerView) {
    Intrinsics.f(invitePartnerView, "view");
    super.bindView(invitePartnerView);
    this.stageTracker.trackStage(Stage.INVITE_PARTNER);
    invitePartnerView.setTitle(R.string.invite_partner_title);
    Disposable subscribe = invitePartnerView.closeClicks()
        .S(obj -> {
          onSkipClicked(this, invitePartnerView, obj);
        });
    Intrinsics.e(subscribe, "subscribe(...)");
    addDisposable(subscribe);
    Disposable subscribe2 = invitePartnerView.inviteClicks()
        .o(obj -> {
          markInvitePartnerFlowStarted(this, obj);
        })
        .S(obj -> {
          onInviteClicked(invitePartnerView, obj);
        });
    Intrinsics.e(subscribe2, "subscribe(...)");
    addDisposable(subscribe2);
  }

  /**
   * The fragment implements this contract; setTitle takes a string resource id.
   */
  public interface InvitePartnerView {

    l_2 inviteClicks();

    void openInviteFlow();

    void setTitle(int i);

    l_2 closeClicks();

    void finish();
  }
}
