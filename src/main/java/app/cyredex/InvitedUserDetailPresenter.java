/*
 * Drives the pending-invite detail screen: bindView wires the view's close, invite, link-request,
 * retry and message-edit streams to handlers and registers each resulting Disposable with
 * addDisposable. A link request runs through loadRelationships, which builds one Relationship per
 * album with CreateRelationships and hands the list to SaveRelationships. InviteLinkObserver
 * stores the id of the returned ReferralInvite, and InviteLinkRelationshipLoader uses its link to
 * fetch the invite template, which HandleInviteTemplate or HandleLinkError then handles. Retry
 * clicks resend the invite and close the screen on either outcome. The helper classes share state
 * through the presenter's package-private fields.
 */
package app.cyredex;

import ak.Unit;

import bk.CollectionsKt;

import cj.l_2;
import cj.ObservableSource;
import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUserAlbum;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.Relationship;
import com.elnevex.network.retrofit.RelationshipType;

import gj.Disposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.base.BasePresenter;

import app.errors.ErrorFilter;
import app.preferences.AppPreferences;
import app.referral.model.ReferralInvite;
import invite.relationship.InviteInteractor;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

public final class InvitedUserDetailPresenter extends BasePresenter<InvitedUserDetailPresenter.InvitedUserDetailView> {

  private final q_2 uiScheduler;
  private final q_2 ioScheduler;
  final ErrorFilter networkErrorView;
  final AppPreferences appPreferences;
  private final UserPreferences userPreferences;
  final InviteInteractor inviteUserUseCase;
  final InvitedUser invitedUser;

  /**
   * Last list passed to SaveRelationships, written just before the save request is made; null
   * until a link request gets that far.
   */
  List relationships;

  public InvitedUserDetailPresenter(
      q_2 uiScheduler,
      q_2 ioScheduler,
      ErrorFilter networkErrorView,
      AppPreferences appPreferences,
      UserPreferences userPreferences,
      InviteInteractor inviteUserUseCase,
      InvitedUser invitedUser) {
    Intrinsics.f(uiScheduler, "uiScheduler");
    Intrinsics.f(ioScheduler, "ioScheduler");
    Intrinsics.f(networkErrorView, "networkErrorView");
    Intrinsics.f(appPreferences, "appPreferences");
    Intrinsics.f(userPreferences, "userPreferences");
    Intrinsics.f(inviteUserUseCase, "inviteUserUseCase");
    Intrinsics.f(invitedUser, "invitedUser");
    this.uiScheduler = uiScheduler;
    this.ioScheduler = ioScheduler;
    this.networkErrorView = networkErrorView;
    this.appPreferences = appPreferences;
    this.userPreferences = userPreferences;
    this.inviteUserUseCase = inviteUserUseCase;
    this.invitedUser = invitedUser;
  }

  public void bindView(InvitedUserDetailView view) {
    Intrinsics.f(view, "view");
    super.attachView(view);
    view.setTitle(R.string.pending_invite_title, invitedUser.getDisplayName());

    // #1 close the view when we tap the close icon
    Disposable disposableClose = view.observeCloseClicks().S(it -> {
      view.finish();
    });
    Intrinsics.e(disposableClose, "subscribe(...)");
    addDisposable(disposableClose);

    // #2 observe invite clicks
    InvitedUserDetailPresenter presenter = this;
    Disposable disposableInvite = view.observeInviteClicks().S(it -> {
      // Builds the album id list in children order, the same way loadRelationships does.
      Iterable albums = presenter.invitedUser.getChildren();
      Collection albumIds = new ArrayList(CollectionsKt.p(albums, 10));
      for (InvitedUserAlbum album : (Iterable<InvitedUserAlbum>) albums) {
        albumIds.add(album.getAlbumId());
      }
      List<String> albumIdList = (List<String>) albumIds;
      // get(0) needs at least one album; the role passed to the view comes from the first album's
      // permission only, whereas CreateRelationships checks each album separately.
      boolean parentRole = ((InvitedUserAlbum) presenter.invitedUser.getChildren().get(0))
          .getPermission()
          .owns();
      String displayName = presenter.invitedUser.getDisplayName();
      String alias = presenter.invitedUser.getAlias();
      Intrinsics.c(alias);
      view.showInviteDetails(albumIdList, parentRole, displayName, alias,
          presenter.invitedUser.getRelationshipType());

      // dismiss the view
      view.finish();
    });
    Intrinsics.e(disposableInvite, "subscribe(...)");
    addDisposable(disposableInvite);

    // #3 create the relationships when a link is requested and remember the returned invite
    l_2 obM = view.observeLinkRequests().o(it -> {
      view.showProgress();
    });
    InviteLinkObserver inviteLinkObserver = new InviteLinkObserver();
    // The save result must be ReferralInvite values, because InviteLinkObserver casts each one
    // before storing its id.
    l_2 attachedRelationship =
        obM.u(it -> loadRelationships(presenter, it))
            .o(it -> inviteLinkObserver.invoke(it));

    // #4 load the invite template for the link and raise the appropriate events
    InviteLinkRelationshipLoader inviteTemplateLoader = new InviteLinkRelationshipLoader();
    HandleLinkError handleLinkError = new HandleLinkError(view, this);
    HandleInviteTemplate handleInviteTemplate = new HandleInviteTemplate(view, this);
    // K is given uiScheduler ahead of the two handlers, both of which call into the view; errors
    // go to HandleLinkError and templates to HandleInviteTemplate.
    Disposable disposableInviteLink =
        attachedRelationship.u(it -> (ObservableSource) inviteTemplateLoader.invoke(it))
            .K(uiScheduler)
            .m(it -> handleLinkError.invoke(it))
            .M()
            .S(it -> handleInviteTemplate.invoke(it));
    Intrinsics.e(disposableInviteLink, "subscribe(...)");
    addDisposable(disposableInviteLink);

    // #5 listen for retry clicks and handle them
    l_2 retryResults = view.observeRetryClicks()
        .K(uiScheduler)
        .o(it -> {
          view.showProgress();
        })
        .K(ioScheduler)
        .u(it ->
            fetchRelationships(presenter, it))
        .K(uiScheduler);

    // Success and failure end the same way, with progress hidden and the screen finished.
    DismissOnError dismissOnError = new DismissOnError(view);
    Disposable disposableRetry =
        retryResults.m(it -> dismissOnError.invoke(it)).M()
            .S(it -> {
              view.hideProgress();
              view.finish();
            });
    Intrinsics.e(disposableRetry, "subscribe(...)");
    addDisposable(disposableRetry);
  }

  /**
   * The link-request value is only null-checked; the relationships come solely from invitedUser.
   * Example: albums A (owned) and B (not owned) give a parent relationship for A and a permission
   * relationship with all four flags true for B, and both are handed together to
   * SaveRelationships.
   */
  private ObservableSource loadRelationships(
      InvitedUserDetailPresenter presenter, Object it) {
    Intrinsics.f(presenter, "this$0");
    Intrinsics.f(it, "it");

    Iterable albums = presenter.invitedUser.getChildren();
    Collection albumIds = new ArrayList(CollectionsKt.p(albums, 10));
    for (InvitedUserAlbum album : (Iterable<InvitedUserAlbum>) albums) {
      albumIds.add(album.getAlbumId());
    }
    List<String> albumIdList = (List<String>) albumIds;

    CreateRelationships createRelationships = new CreateRelationships(presenter);
    SaveRelationships saveRelationships = new SaveRelationships(presenter);
    return l_2.D(albumIdList)
        .I(id -> (Relationship) createRelationships.invoke(id))
        .e0()
        .u()
        .K(ioScheduler)
        .u(list -> (ObservableSource) saveRelationships.invoke(list));
  }

  /**
   * Resends the invite for invitedUser's id using this presenter's own fields; the click value and
   * the presenter argument are only null-checked.
   */
  private ObservableSource fetchRelationships(
      InvitedUserDetailPresenter presenter, Object it) {
    Intrinsics.f(presenter, "this$0");
    Intrinsics.f(it, "it");
    return inviteUserUseCase.resendInviteAndNotify(
        invitedUser.getId()).u();
  }

  /**
   * Called only by HandleInviteTemplate, and only while the invite-link-shown preference was still
   * false; each later edit is shown through InviteMessageObserver.
   */
  void observeInviteMessage() {
    l_2<String> inviteMessageEdits =
        ((InvitedUserDetailView) getView()).observeInviteMessageEdits();
    InviteMessageObserver inviteMessageObserver = new InviteMessageObserver();
    Disposable disposable = inviteMessageEdits.S(it -> inviteMessageObserver.invoke(it));
    Intrinsics.e(disposable, "subscribe(...)");
    addDisposable(disposable);
  }

  // stores the id of the invite that was created for the link
  private final class InviteLinkObserver extends Lambda implements Function1 {

    InviteLinkObserver() {
      super(1);
    }

    public final void saveInviteId(ReferralInvite invite) {
      userPreferences.setReferralInviteId(invite.getId());
    }

    @Override
    public Object invoke(Object value) {
      saveInviteId((ReferralInvite) value);
      return Unit.INSTANCE;
    }
  }

  private final class InviteLinkRelationshipLoader extends Lambda implements Function1 {

    InviteLinkRelationshipLoader() {
      super(1);
    }

    /**
     * Requests the template for the invite's link; its result is what HandleInviteTemplate
     * receives.
     */
    public final ObservableSource loadTemplate(ReferralInvite inviteLink) {
      Intrinsics.f(inviteLink, "inviteLink");
      return inviteUserUseCase.getInviteTemplate(inviteLink.getLink()).u();
    }

    @Override
    public Object invoke(Object value) {
      return loadTemplate((ReferralInvite) value);
    }
  }

  private final class InviteMessageObserver extends Lambda implements Function1 {

    InviteMessageObserver() {
      super(1);
    }

    /**
     * Looks up the view through getView() on every edit instead of holding a reference.
     */
    public final void showMessage(String message) {
      ((InvitedUserDetailView) getView()).showInviteMessage(message);
    }

    @Override
    public Object invoke(Object value) {
      showMessage((String) value);
      return Unit.INSTANCE;
    }
  }

  /**
   * Contract the screen implements: the l_2-returning methods supply user events, and the rest
   * render state or close the screen.
   */
  public interface InvitedUserDetailView {
    l_2<Unit> observeLinkRequests();

    l_2<Unit> observeInviteClicks();

    l_2<Unit> observeCloseClicks();

    l_2<Unit> observeRetryClicks();

    l_2<String> observeInviteMessageEdits();

    void setTitle(int titleResId, String param1);

    /**
     * canShare receives the owner flag of the first album from the invite-click handler.
     */
    void showInviteDetails(List<String> albumIds, boolean canShare, String name, String alias,
        RelationshipType relationshipType);

    void showInviteLink(String message);

    void showInviteMessage(String message);

    void showProgress();

    void hideProgress();

    void showGenericError();

    void finish();
  }
}
