/*
 * Presenter for the pending-invite detail view. bindView attaches the view and wires its event
 * streams: close clicks and true close requests finish the view, resend clicks call
 * InviteInteractor.resendInvite, share clicks build and save one Relationship per child album and
 * then look up the invite and its template, and send clicks call resendInviteAndNotify. Each
 * subscription result is passed to addDisposable. The static helpers adapt Function1 handlers and
 * view methods to the operator lambdas, and the package-level handler classes read private state
 * through the static accessors.
 */
package app.cyredex.di;

import ak.Unit;

import app.preferences.AppPreferences;
import app.base.BasePresenter;
import app.errors.ErrorFilter;
import app.referral.model.ReferralInvite;
import bk.CollectionsKt;
import cj.l_2;
import cj.ObservableSource;
import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUserAlbum;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.Relationship;

import gj.Disposable;

import invite.relationship.InviteInteractor;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

public final class InvitedUserDetailPresenter extends BasePresenter {
  /**
   * Used with ioScheduler in K calls placed around each network call in the resend and send
   * chains.
   */
  private final q_2 uiScheduler;

  private final q_2 ioScheduler;

  /**
   * Consulted by both error handlers; accepted errors skip the generic error message.
   */
  private final ErrorFilter networkErrorView;

  private final AppPreferences appPreferences;

  private final UserPreferences userPreferences;

  private final InviteInteractor inviteUserUseCase;

  /**
   * User whose invite is shown; ensureInviteUuid may replace its alias, and its children supply
   * the album ids used for relationships.
   */
  private final InvitedUser invitedUser;

  /**
   * Null until RelationshipsSaver stores the list built on a share click.
   */
  private List relationships;

  /**
   * Contract the presenter drives: the methods returning l_2 are event sources subscribed to in
   * bindView, and the others are UI commands.
   */
  public interface InvitedUserDetailView {
    void finish();

    l_2 onCloseRequests();

    l_2 onCloseClicks();

    l_2 onMessageEdits();

    l_2 onResendClicks();

    l_2 onShareClicks();

    void setTitle(int i, String str);

    void showProgress();

    void hideProgress();

    void resetInviteView();

    void shareInviteMessage(String str);

    void showGenericError();

    l_2 onSendClicks();

    void showResendTooManyMessage();

    void showResendTooRecentMessage();

    void showInviteMessage(String str);

    void setResending(boolean z);
  }

  /**
   * Only stores collaborators; no view is attached until bindView runs.
   */
  public InvitedUserDetailPresenter(q_2 uiScheduler, q_2 ioScheduler, ErrorFilter networkErrorView, AppPreferences appPreferences, UserPreferences userPreferences, InviteInteractor inviteUserUseCase, InvitedUser invitedUser) {
    super();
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

  /**
   * Static accessors let the handler classes in this package reach private fields and return them
   * directly.
   */
  public static final AppPreferences getAppPreferences(InvitedUserDetailPresenter presenter) {
    return presenter.appPreferences;
  }

  public static final InviteInteractor getInviteUserUseCase(InvitedUserDetailPresenter presenter) {
    return presenter.inviteUserUseCase;
  }

  public static final InvitedUser getInvitedUser(InvitedUserDetailPresenter presenter) {
    return presenter.invitedUser;
  }

  public static final ErrorFilter getNetworkErrorView(InvitedUserDetailPresenter presenter) {
    return presenter.networkErrorView;
  }

  public static final UserPreferences getUserPreferences(InvitedUserDetailPresenter presenter) {
    return presenter.userPreferences;
  }

  public static final InvitedUserDetailView getView(InvitedUserDetailPresenter presenter) {
    return (InvitedUserDetailView) presenter.getView();
  }

  /**
   * Called by RelationshipsSaver just before it starts the save.
   */
  public static final void setRelationships(InvitedUserDetailPresenter presenter, List relationships) {
    presenter.relationships = relationships;
  }

  /**
   * Called by InviteTemplateHandler only after the first share, which starts the message-edit
   * subscription.
   */
  public static final void reloadInviteMessage(InvitedUserDetailPresenter presenter) {
    presenter.subscribeInviteMessage();
  }

  /**
   * Subscribes to the view's message edits and shows each edited string through showInviteMessage;
   * each call adds another subscription.
   */
  private final void subscribeInviteMessage() {
    // Reads getView at call time, so bindView must already have attached a view.
    l_2 messageEdits = ((InvitedUserDetailView) getView()).onMessageEdits();
    class InviteMessageHandler extends Lambda implements Function1 {
      InviteMessageHandler() {
        super(1);
      }

      public final void handle(String str) {
        // The view is looked up again on each edit rather than captured once.
        InvitedUserDetailView view = InvitedUserDetailPresenter.getView(InvitedUserDetailPresenter.this);
        Intrinsics.c(str);
        view.showInviteMessage(str);
      }

      @Override
      public Object invoke(Object p0) {
        handle((String) p0);
        return Unit.a;
      }
    }
    final
    InviteMessageHandler inviteMessageHandler = new InviteMessageHandler();
    Disposable messageEditsDisposable = messageEdits.S((Object p0) -> {
      acceptSubscription(inviteMessageHandler, p0);
    }); 
    Intrinsics.e(messageEditsDisposable, "subscribe(...)");
    addDisposable(messageEditsDisposable);
  }

  /**
   * These forwarding helpers pass one item to a Function1, and the flatMap variants cast the
   * result to ObservableSource, so handler objects can be used as operator lambdas.
   */
  private static final void acceptSubscription(Function1 function1, Object obj) {
    Intrinsics.f(function1, "$tmp0");
    function1.invoke(obj);
  }

  private static final void finishView(InvitedUserDetailView invitedUserDetailView, Object obj) {
    Intrinsics.f(invitedUserDetailView, "$view");
    invitedUserDetailView.finish();
  }

  private static final void acceptUnit(Function1 function1, Object obj) {
    Intrinsics.f(function1, "$tmp0");
    function1.invoke(obj);
  }

  /**
   * Runs for each share click: gathers the invited user's child album ids, maps each id to a
   * Relationship with RelationshipBuilder, and hands the result to RelationshipsSaver, whose save
   * stream becomes this method's output. Example: children with album ids a1 and a2 give ids [a1,
   * a2], and each is turned into a Relationship by RelationshipBuilder.
   */
  private static final ObservableSource createRelationshipsFlow(InvitedUserDetailPresenter this$0, Object it) {
    Intrinsics.f(this$0, "this$0");
    Intrinsics.f(it, "it");
    Iterable children = this$0.invitedUser.getChildren();
    ArrayList albumIds = new ArrayList(CollectionsKt.p(children, 10));
    for(Object item : (Iterable)children) {
      InvitedUserAlbum child = (InvitedUserAlbum)item;
      albumIds.add(child.getAlbumId());
    }
    l_2 albumIdObservable = l_2.D(albumIds);
    Function1 relationship = new RelationshipBuilder(
      this$0);
    q_2 ioScheduler = this$0.ioScheduler;
    // RelationshipsSaver casts its input to List, so what reaches it after e0, u and K must be a
    // list of the Relationships built here.
    l_2 relationshipLists = albumIdObservable.I((Object p0) -> {
      return toRelationship(relationship, p0);
    }).e0().u().K(ioScheduler);
    Function1 relationshipsSaver = new RelationshipsSaver(this$0);
    return relationshipLists.u((Object p0) -> {
      return flatMapRelationships(relationshipsSaver, p0);
    });
  }

  private static final ObservableSource flatMapRelationships(Function1 function1, Object obj) {
    Intrinsics.f(function1, "$tmp0");
    Intrinsics.f(obj, "p0");
    return (ObservableSource)function1.invoke(obj);
  }

  private static final Relationship toRelationship(Function1 function1, Object obj) {
    Intrinsics.f(function1, "$tmp0");
    Intrinsics.f(obj, "p0");
    return (Relationship)function1.invoke(obj);
  }

  private static final void acceptRelationships(Function1 function1, Object obj) {
    Intrinsics.f(function1, "$tmp0");
    function1.invoke(obj);
  }

  private static final ObservableSource flatMapInviteResult(Function1 function1, Object obj) {
    Intrinsics.f(function1, "$tmp0");
    Intrinsics.f(obj, "p0");
    return (ObservableSource)function1.invoke(obj);
  }

  private static final void acceptInviteResult(Function1 function1, Object obj) {
    Intrinsics.f(function1, "$tmp0");
    function1.invoke(obj);
  }

  private static final void acceptInviteOutcome(Function1 function1, Object obj) {
    Intrinsics.f(function1, "$tmp0");
    function1.invoke(obj);
  }

  /**
   * Consumer for the first subscription to send clicks; it discards each click.
   */
  private static final void ignoreResult(Object object1) {
  }

  private static final void refreshInviteView(InvitedUserDetailView invitedUserDetailView, Object obj) {
    Intrinsics.f(invitedUserDetailView, "$view");
    invitedUserDetailView.resetInviteView();
  }

  /**
   * Send path: calls resendInviteAndNotify for the invited user's id, while the resend path calls
   * resendInvite for the same id.
   */
  private static final ObservableSource sendInviteRequest(InvitedUserDetailPresenter this$0, Object it) {
    Intrinsics.f(this$0, "this$0");
    Intrinsics.f(it, "it");
    return this$0.inviteUserUseCase.resendInviteAndNotify(this$0.invitedUser.getId()).u();
  }

  private static final void acceptSendResult(Function1 function1, Object obj) {
    Intrinsics.f(function1, "$tmp0");
    function1.invoke(obj);
  }

  private static final void showLoadingOnStart(InvitedUserDetailView invitedUserDetailView, Object obj) {
    Intrinsics.f(invitedUserDetailView, "$view");
    invitedUserDetailView.showProgress();
  }

  /**
   * Runs for each result of the send chain, so a completed send hides progress and closes the
   * view.
   */
  private static final void finishAfterSend(InvitedUserDetailView invitedUserDetailView, Object obj) {
    Intrinsics.f(invitedUserDetailView, "$view");
    invitedUserDetailView.hideProgress();
    invitedUserDetailView.finish();
  }

  private static final ObservableSource resendInvite(InvitedUserDetailPresenter this$0, Object it) {
    Intrinsics.f(this$0, "this$0");
    Intrinsics.f(it, "it");
    return this$0.inviteUserUseCase.resendInvite(this$0.invitedUser.getId()).u();
  }

  private static final void acceptResendStart(Function1 function1, Object obj) {
    Intrinsics.f(function1, "$tmp0");
    function1.invoke(obj);
  }

  /**
   * Runs for each resend result; ResendErrorHandler sets resending back to false on error.
   */
  private static final void setResendingTrue(InvitedUserDetailView invitedUserDetailView, Object obj) {
    Intrinsics.f(invitedUserDetailView, "$view");
    invitedUserDetailView.setResending(true);
  }

  /**
   * Gives the user a random UUID alias when the alias is null or empty, before RelationshipBuilder
   * reads it. An existing alias is kept, so repeated share clicks reuse it.
   */
  private static final void ensureInviteUuid(InvitedUserDetailPresenter this$0, Object it) {
    Intrinsics.f(this$0, "this$0");
    String alias = this$0.invitedUser.getAlias();
    if (alias == null || alias.length() == 0) {
      this$0.invitedUser.setAlias(UUID.randomUUID().toString());
    }
  }

  private static final void refreshOnFetch(InvitedUserDetailView invitedUserDetailView, Object obj) {
    Intrinsics.f(invitedUserDetailView, "$view");
    invitedUserDetailView.resetInviteView();
  }

  /**
   * Attaches the view, sets its title from R.string.pending_invite_title and the user's display
   * name, then subscribes to each event stream; every call adds new subscriptions.
   */
  public void bindView(InvitedUserDetailView view) {
    Intrinsics.f(view, "view");
    // Attaching comes first so that getView, used later by subscribeInviteMessage and
    // InviteMessageHandler, returns this view.
    super.attachView(view);
    view.setTitle(R.string.pending_invite_title, this.invitedUser.getDisplayName());
    Disposable closeClicksDisposable = view.onCloseClicks().S((Object p0) -> {
      finishView(view, p0);
    }); 
    Intrinsics.e(closeClicksDisposable, "subscribe(...)");
    addDisposable(closeClicksDisposable);
    // Close requests carry a Boolean; only true finishes the view, through CloseOnResultHandler.
    l_2 closeRequests = view.onCloseRequests();
    Function1 closeOnResultHandler = new CloseOnResultHandler(view);
    Disposable closeRequestsDisposable = closeRequests.S((Object p0) -> {
      acceptUnit(closeOnResultHandler, p0);
    }); 
    Intrinsics.e(closeRequestsDisposable, "subscribe(...)");
    addDisposable(closeRequestsDisposable);
    InvitedUserDetailPresenter this_ = this;
    // Resend chain: showProgress runs in o after the first K(uiScheduler), resendInvite runs after
    // K(ioScheduler), and the chain ends with K(uiScheduler) before the handlers that touch the
    // view.
    l_2 resendResults = view.onResendClicks().K(this_.uiScheduler).o((Object p0) -> {
      showLoadingOnStart(view, p0);
    }).K(this_.ioScheduler).u((Object p0) -> {
      return resendInvite(this_, p0);
    }).K(this_.uiScheduler);
    Function1 resendErrorHandler = new ResendErrorHandler(view, this_);
    // Items seen by m go to ResendErrorHandler, which casts each one to Throwable.
    l_2 resendFlow = resendResults.m((Object p0) -> {
      acceptResendStart(resendErrorHandler, p0);
    }).M();
    // Created here but used only by the send chain further down.
    Function1 closeOnErrorHandler = new CloseOnErrorHandler(view);
    Disposable resendDisposable = resendFlow.S((Object p0) -> {
      setResendingTrue(view, p0);
    }); 
    Intrinsics.e(resendDisposable, "subscribe(...)");
    addDisposable(resendDisposable);
    // Each share click first ensures an alias, then resets the invite view, then builds and saves
    // the relationships.
    l_2 inviteLinks = view.onShareClicks().o((Object p0) -> {
      ensureInviteUuid(this_, p0);
    }).o((Object p0) -> {
      refreshOnFetch(view, p0);
    }).u((Object p0) -> {
      return createRelationshipsFlow(this_, p0);
    });
    class InviteLinkHandler extends Lambda implements Function1 {
      InviteLinkHandler() {
        super(1);
      }

      /**
       * Stores the invite id of each saved result in UserPreferences as a breadcrumb before the
       * referral-code lookup runs.
       */
      public final void handle(ReferralInvite referralInvite) {
        InvitedUserDetailPresenter.getUserPreferences(InvitedUserDetailPresenter.this).setInviteIdBreadcrumb(referralInvite.getInviteId());
      }

      @Override
      public Object invoke(Object p0) {
        handle((ReferralInvite) p0);
        return Unit.a;
      }
    }
    final
    InviteLinkHandler inviteLinkHandler = new InviteLinkHandler();
    l_2 trackedInviteLinks = inviteLinks.o((Object p0) -> {
      acceptRelationships(inviteLinkHandler, p0);
    });
    class ReferralInviteLookup extends Lambda implements Function1 {
      ReferralInviteLookup() {
        super(1);
      }

      /**
       * Looks up the invite by the referral code from the save result; InviteTemplateHandler casts
       * what this lookup yields to InviteTemplate.
       */
      public final ObservableSource handle(ReferralInvite it) {
        Intrinsics.f(it, "inviteLink");
        return InvitedUserDetailPresenter.getInviteUserUseCase(InvitedUserDetailPresenter.this).getInviteByReferralCode(it.getReferralCode()).u();
      }

      @Override
      public Object invoke(Object p0) {
        return handle((ReferralInvite) p0);
      }
    }
    final
    ReferralInviteLookup referralInviteLookup = new ReferralInviteLookup();
    // Errors reach InviteErrorHandler through m, and successful lookups reach
    // InviteTemplateHandler in the subscriber.
    Function1 inviteErrorHandler = new InviteErrorHandler(view, this);
    l_2 inviteTemplates = trackedInviteLinks.u((Object p0) -> {
      return flatMapInviteResult(referralInviteLookup, p0);
    }).K(uiScheduler).m((Object p0) -> {
      acceptInviteResult(inviteErrorHandler, p0);
    }).M();
    Function1 inviteTemplateHandler = new InviteTemplateHandler(view, this);
    Disposable inviteTemplateDisposable = inviteTemplates.S((Object p0) -> {
      acceptInviteOutcome(inviteTemplateHandler, p0);
    }); 
    Intrinsics.e(inviteTemplateDisposable, "subscribe(...)");
    addDisposable(inviteTemplateDisposable);
    // This first subscription to onSendClicks discards every click; the send chain below
    // subscribes to onSendClicks separately.
    Disposable sendClicksDisposable = view.onSendClicks().S((Object p0) -> {
      ignoreResult(p0);
    }); 
    Intrinsics.e(sendClicksDisposable, "subscribe(...)");
    addDisposable(sendClicksDisposable);
    // Send chain: resetInviteView runs for each click, resendInviteAndNotify runs after
    // K(ioScheduler), and on error CloseOnErrorHandler hides progress and finishes the view.
    l_2 sendResults = view.onSendClicks().K(this_.uiScheduler).o((Object p0) -> {
      refreshInviteView(view, p0);
    }).K(this_.ioScheduler).u((Object p0) -> {
      return sendInviteRequest(this_, p0);
    }).K(this_.uiScheduler).m((Object p0) -> {
      acceptSendResult(closeOnErrorHandler, p0);
    }).M();
    Disposable sendDisposable = sendResults.S((Object p0) -> {
      finishAfterSend(view, p0);
    }); 
    Intrinsics.e(sendDisposable, "subscribe(...)");
    addDisposable(sendDisposable);
  }
}
