/*
 * Presents the pending-invite dialog through its View interface. bindView attaches the view, sets
 * its title and a description naming the invited user, and subscribes to five of its streams:
 * cancel clicks and true share results close the view, send clicks save email relationships for
 * the user's albums, share clicks build and save one relationship per album and then fetch the
 * invite message, and invite-closed events resend the invite and close. Most steps go to handler
 * classes that reach private state through the static accessors, and each subscription is kept
 * with addDisposable.
 */
package app.timeline.injection;

import ak.t_2;

import bk.n_2;

import cj.o_2;
import cj.q_2;

import app.base.BasePresenter;
import app.errors.ErrorFilter;
import app.referral.model.ReferralInvite;

import com.elnevex.android.R;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUserAlbum;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.Relationship;

import invite.relationship.InviteInteractor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import app.preferences.AppPreferences;

import ok.m_2;

public final class PendingInvitePresenter extends BasePresenter {
  private final q_2 uiScheduler;
  private final q_2 ioScheduler;
  private final ErrorFilter networkErrorView;
  private final AppPreferences appPreferences;
  private final UserPreferences userPreferences;
  private final InviteInteractor inviteUserUseCase;
  private final InvitedUser invitedUser;
  /**
   * Holds the list RelationshipsSaver last passed for saving; null until a share-click chain
   * reaches that step.
   */
  private List<Relationship> relationships;

  public PendingInvitePresenter(
      q_2 uiScheduler,
      q_2 ioScheduler,
      ErrorFilter networkErrorView,
      AppPreferences appPreferences,
      UserPreferences userPreferences,
      InviteInteractor inviteUserUseCase,
      InvitedUser invitedUser) {
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
    this.networkErrorView = networkErrorView;
    this.appPreferences = appPreferences;
    this.userPreferences = userPreferences;
    this.inviteUserUseCase = inviteUserUseCase;
    this.invitedUser = invitedUser;
  }

  /**
   * These static accessors give the handler classes in this package access to the presenter's
   * private fields.
   */
  public static final AppPreferences getAppPreferences(PendingInvitePresenter presenter) {
    return presenter.appPreferences;
  }

  public static final InviteInteractor getInviteUserUseCase(PendingInvitePresenter presenter) {
    return presenter.inviteUserUseCase;
  }

  public static final InvitedUser getInvitedUser(PendingInvitePresenter presenter) {
    return presenter.invitedUser;
  }

  public static final ErrorFilter getNetworkErrorView(PendingInvitePresenter presenter) {
    return presenter.networkErrorView;
  }

  public static final UserPreferences getUserPreferences(PendingInvitePresenter presenter) {
    return presenter.userPreferences;
  }

  public static final View getBoundView(PendingInvitePresenter presenter) {
    return (View) presenter.getView();
  }

  public static final void setRelationships(PendingInvitePresenter presenter, List relationships) {
    presenter.relationships = relationships;
  }

  /**
   * Called by InviteTemplateHandler right after showUniqueInviteDialog, the point at which the
   * View's unique-invite subject exists.
   */
  public static final void onUniqueInviteShown(PendingInvitePresenter presenter) {
    presenter.observeUniqueInviteClosed();
  }

  public void bindView(View view) {
    super.attachView(view);

    // The description string's {{name}} placeholder is filled with the invited user's display name
    // by setTitleWithName.
    view.setTitle(R.string.pending_invite_by_email_failed_title);
    view.setTitleWithName(
        R.string.pending_invite_by_email_failed_description, invitedUser.getDisplayName());

    addDisposable(view.getCancelClicks().S(action -> view.finish()));

    nk.l_2 finishOnSuccessHandler = new FinishOnSuccessHandler(view);
    // FinishOnSuccessHandler closes the view only when the progress dialog reports true.
    addDisposable(view.getShareResults().S(result -> finishOnSuccessHandler.invoke(result)));

    nk.l_2 shareErrorHandler = new ShareErrorHandler(view, this);
    // Send clicks, with steps in this order: show the progress dialog, save email relationships
    // for every album id of the invited user, send any error to ShareErrorHandler, then mark the
    // contact list changed and put the progress dialog into its loading state.
    addDisposable(view.getSendClicks()
        .K(uiScheduler)
        .o(__ -> view.showFullScreenDialogView())
        .K(ioScheduler)
        .u(it -> createInviteWithAlbums(this, it))
        .K(uiScheduler)
        .m(throwable -> shareErrorHandler.invoke(throwable))
        .M()
        .S(__ -> {
          view.notifyContactListChanged();
          view.setLoadingState(true);
        }));

    // Share clicks, in order: give the user an alias if it has none, show loading, build and save
    // one relationship per album, store the invite id as a breadcrumb, fetch the invite by its
    // referral code, and pass errors to InviteErrorHandler and templates to InviteTemplateHandler.
    nk.l_2 inviteIdBreadcrumbSaver = new InviteIdBreadcrumbSaver();
    nk.l_2 inviteLinkMapper = new InviteLinkMapper();
    nk.l_2 inviteErrorHandler = new InviteErrorHandler(view, this);
    cj.l_2 inviteTemplateObservable = view.getShareClicks()
        .o(__ -> ensureInviteUuid(this, __))
        .o(__ ->
            view.showLoading())
                .u(__ -> createRelationships(this, __))
        .o(inviteLink -> inviteIdBreadcrumbSaver.invoke(inviteLink))
        .u(inviteLink -> inviteLinkMapper.invoke(inviteLink))
        .K(uiScheduler)
        .m(throwable -> inviteErrorHandler.invoke(throwable))
        .M();

    nk.l_2 inviteTemplateHandler = new InviteTemplateHandler(view, this);
    addDisposable(inviteTemplateObservable
        .S(template -> inviteTemplateHandler.invoke(template)));

    nk.l_2 closeOnErrorHandler = new CloseOnErrorHandler(view);
    // Invite-closed events, raised when the share activity returns: show loading, resend the
    // invite, then hide loading and close; on an error CloseOnErrorHandler also hides loading and
    // closes.
    addDisposable(view.getInviteClosedEvents()
        .K(uiScheduler)
        .o(__ -> view.showLoading())
        .K(ioScheduler)
        .u(it -> sendInvite(this, it))
        .K(uiScheduler)
        .m(throwable -> closeOnErrorHandler.invoke(throwable))
        .M()
        .S(__ -> {
          view.hideLoading();
          view.finish();
        }));
  }

  /**
   * Each value from the unique-invite dialog's subject is shared as the invite message; every call
   * adds one more subscription.
   */
  private void observeUniqueInviteClosed() {
    addDisposable(((View) getView()).getUniqueInviteClosed().S(inviteMessage -> {
      ((View) getView()).shareInvite((String) inviteMessage);
    }));
  }

  private class InviteLinkMapper extends m_2 implements nk.l_2 {
    InviteLinkMapper() {
      super(1);
    }

    /**
     * Looks up the invite by the referral code of the saved invite link; what it yields is what
     * InviteTemplateHandler receives.
     */
    public final o_2 accept(final ReferralInvite inviteLink) {
      ok.l_2.f(inviteLink, "inviteLink");
      return inviteUserUseCase.getInviteByReferralCode(
          inviteLink.getReferralCode()).u();
    }

    @Override
    public Object invoke(Object o) {
      return accept((ReferralInvite) o);
    }
  }

  private class InviteIdBreadcrumbSaver extends m_2 implements nk.l_2 {
    InviteIdBreadcrumbSaver() {
      super(1);
    }

    public final void accept(ReferralInvite inviteLink) {
      // Runs before the lookup, so the invite id is kept even if fetching the template fails.
      userPreferences.setInviteIdBreadcrumb(inviteLink.getInviteId());
    }

    @Override
    public Object invoke(Object o) {
      accept((ReferralInvite) o);
      return t_2.a;
    }
  }

  /**
   * A null or empty alias is replaced by a random UUID before the relationships are built, so
   * RelationshipBuilder gets a non-empty alias; an existing alias is kept across later clicks.
   */
  private static void ensureInviteUuid(PendingInvitePresenter presenter, Object __) {
    final String alias = presenter.invitedUser.getAlias();
    if (alias == null || alias.length() == 0) {
      presenter.invitedUser.setAlias(UUID.randomUUID().toString());
    }
  }

  /**
   * Collects the album id of each child of the invited user, then saves the email relationships
   * created for the user's email and those ids; no children gives an empty id list.
   */
  private static o_2 createInviteWithAlbums(
      PendingInvitePresenter presenter, Object __) {
    InviteInteractor inviteInteractor = presenter.inviteUserUseCase;
    String email = presenter.invitedUser.getEmail();
    Iterable iterable = presenter.invitedUser.getChildren();
    ArrayList albumIds = new ArrayList<>(n_2.p(iterable, 10));
    for (InvitedUserAlbum album : (Iterable<InvitedUserAlbum>) iterable) {
      albumIds.add(album.getAlbumId());
    }
    return inviteInteractor.saveRelationships(
        inviteInteractor.createEmailRelationships(email, albumIds))
        .u();
  }

  // Builds one relationship per album of the invited user and saves them all at once.
  private static o_2 createRelationships(
      PendingInvitePresenter presenter, Object __) {
    Iterable iterable = presenter.invitedUser.getChildren();
    Collection albumIds = new ArrayList<>(n_2.p(iterable, 10));
    for (InvitedUserAlbum album : (Iterable<InvitedUserAlbum>) iterable) {
      albumIds.add(album.getAlbumId());
    }
    // RelationshipBuilder picks a link-parent or link-permission relationship for each album from
    // that album's own permission.
    nk.l_2 relationshipBuilder = new RelationshipBuilder(presenter);
    nk.l_2 relationshipsSaver = new RelationshipsSaver(presenter);
    return cj.l_2.D(albumIds)
        .I(id -> relationshipBuilder.invoke(id))
        .e0()
        .u()
        .K(presenter.ioScheduler)
        .u(relationships -> relationshipsSaver.invoke(relationships));
  }

  /**
   * Asks the interactor to resend the invite for the invited user's id; only the invite-closed
   * chain uses it.
   */
  private static o_2 sendInvite(
      PendingInvitePresenter presenter, Object __) {
    return presenter.inviteUserUseCase.resendInviteAndNotify(presenter.invitedUser.getId())
        .u();
  }

  /**
   * Implemented by the dialog: the get methods supply the streams bindView subscribes to, the
   * others are commands the presenter and its handlers call.
   */
  public interface View {

    void setTitle(int titleResId);

    void setTitleWithName(int titleResId, String invitedName);

    cj.l_2 getShareResults();

    cj.l_2 getSendClicks();

    void finish();

    void setLoadingState(boolean show);

    void showFullScreenDialogView();

    void hideLoading();

    void showLoading();

    void notifyContactListChanged();

    void showServerError();

    void showInviteError();

    cj.l_2 getCancelClicks();

    cj.l_2 getShareClicks();

    void shareInvite(String deepLink);

    cj.l_2 getUniqueInviteClosed();

    void showUniqueInviteDialog(String inviteMessage);

    cj.l_2 getInviteClosedEvents();
  }
}
