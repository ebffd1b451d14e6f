/*
 * Drives a screen where the user picks which shareable albums an invitee gets, then creates link
 * relationships for them and shows the resulting invite message. bindView connects each view event
 * stream to a handler. Album toggles edit the selected id set, share clicks pass a copy of that
 * set to the view, and refresh events run a chain that makes a fresh link id, builds one
 * Relationship per selected id, saves them, stores the invite id and fetches the invite template
 * by referral code. The handlers and the nested Function1 classes share the selectedAlbumIds,
 * linkId and relationships fields. So linkId has to be assigned before relationships are built,
 * and relationships saved before they can be shown.
 */
package com.elnevex.android.feature.invite.selectchildrennopermission;

import ak.Unit;

import app.albums.AlbumRepository;

import bk.CollectionsKt;

import cj.l_2;
import cj.ObservableSource;
import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.InviteTemplate;
import com.elnevex.network.retrofit.Relationship;
import com.elnevex.network.retrofit.RelationshipType;

import gj.Disposable;

import invite.relationship.InviteInteractor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import app.base.BasePresenter;

import app.errors.ErrorFilter;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

import app.preferences.AppPreferences;

import app.referral.model.ReferralInvite;

import app.errorreport.ErrorReporter;

import app.albums.usecase.SelectableAlbumsUseCase;

/**
 * Presenter bound to one SelectChildrenView; it owns the album selection and the link state of one
 * invite flow.
 */
final public class InviteSelectChildrenPresenter extends BasePresenter<InviteSelectChildrenPresenter.SelectChildrenView> {
    private final q_2 uiScheduler;
    private final q_2 ioScheduler;
    private final ErrorFilter networkErrorView;
    private final AlbumRepository albumRepository;
    private final AppPreferences appPreferences;
    private final UserPreferences userPreferences;
    private final InviteInteractor inviteUserUseCase;
    private final SelectableAlbumsUseCase selectableAlbumsUseCase;
    private final String inviteeName;
    /**
     * Album ids chosen for the invite. loadSelectableAlbums fills it with every shareable album
     * id, and toggles then edit it; as a set it keeps one copy of a duplicate id.
     */
    private final HashSet selectedAlbumIds;
    /**
     * Link id for the current refresh; generateLinkId replaces it with a new random UUID each time
     * refresh fires, and RelationshipCreator reads it for every relationship of that run.
     */
    private String linkId;
    /**
     * Relationships last handed to RelationshipsSaver; RelationshipsShownObserver reads them, so
     * they hold a value only after a refresh has reached the save step.
     */
    private List relationships;

    /**
     * Keeps the collaborators and the invitee's name, which is used in the title, subtitle,
     * permission label, relationship names and the shared invite; the selection starts empty.
     */
    public InviteSelectChildrenPresenter(q_2 uiScheduler, q_2 ioScheduler, ErrorFilter networkErrorView, AlbumRepository albumRepository, AppPreferences appPreferences, UserPreferences userPreferences, InviteInteractor inviteUserUseCase, SelectableAlbumsUseCase selectableAlbumsUseCase, String inviteeName) {
        Intrinsics.f(uiScheduler, "uiScheduler");
        Intrinsics.f(ioScheduler, "ioScheduler");
        Intrinsics.f(networkErrorView, "networkErrorView");
        Intrinsics.f(albumRepository, "albumRepository");
        Intrinsics.f(appPreferences, "appPreferences");
        Intrinsics.f(userPreferences, "userPreferences");
        Intrinsics.f(inviteUserUseCase, "inviteUserUseCase");
        Intrinsics.f(selectableAlbumsUseCase, "selectableAlbumsUseCase");
        Intrinsics.f(inviteeName, "inviteeName");
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.networkErrorView = networkErrorView;
        this.albumRepository = albumRepository;
        this.appPreferences = appPreferences;
        this.userPreferences = userPreferences;
        this.inviteUserUseCase = inviteUserUseCase;
        this.selectableAlbumsUseCase = selectableAlbumsUseCase;
        this.inviteeName = inviteeName;
        selectedAlbumIds = new HashSet();
    }

    public void bindView(final SelectChildrenView view) {
        Intrinsics.f(view, "view");
        // The view is attached first because loadSelectableAlbums below reaches it through
        // getView().
        super.attachView(view);

        // Each label resource is formatted with the invitee's name.
        view.showTitle(R.string.invite_select_children_title, inviteeName);
        view.showSubtitle(R.string.invite_select_children_subtitle, inviteeName);
        view.showPermissionLabel(R.string.permission_settings_is_a_partner_switch, inviteeName);

        // Preselects every shareable album before toggles are observed, so the first toggle on an
        // album deselects it.
        loadSelectableAlbums();

        l_2 observeChildToggles = view.observeChildToggles();
        class ChildToggleHandler extends Lambda implements Function1 {
            /**
             * Flips one album's membership and mirrors it to the view. Example: with {a, b}
             * selected, toggling a leaves {b}, marks a unselected and keeps the send button
             * enabled and shown. Toggling b next empties the set, so the button is disabled and
             * hidden until something is picked again.
             */
            public final void toggle(String childId) {
                if (selectedAlbumIds.contains(childId)) {
                    selectedAlbumIds.remove(childId);
                } else {
                    selectedAlbumIds.add(childId);
                }
                view.setChildSelected(childId, selectedAlbumIds.contains(childId));

                if (selectedAlbumIds.isEmpty()) {
                    view.disableSendButton();
                    view.hideSendButton();
                } else {
                    view.enableSendButton();
                    view.showSendButton();
                }
            }

            public Object invoke(Object p1) {
                toggle((String) p1);
                return Unit.a;
            }

            ChildToggleHandler() {
                super(1);
            }
        }

        Function1 toggleHandler = new ChildToggleHandler();
        Disposable childToggleDisposable = observeChildToggles.S((value) -> {
            invokeChildToggled(toggleHandler, value);
        });
        Intrinsics.e(childToggleDisposable, "subscribe(...)");
        addDisposable(childToggleDisposable);

        // Share clicks read the selection at click time, not at bind time.
        Disposable shareDisposable = view.observeShareClicks().S((value) -> {
            sendInvite(view, this, value);
        });
        Intrinsics.e(shareDisposable, "subscribe(...)");
        addDisposable(shareDisposable);

        // The order of these steps matters: loading is shown, then a fresh linkId is made, and
        // only then is createInviteLinkFlow invoked, because RelationshipCreator reads linkId for
        // each relationship it builds.
        l_2 linkRequests = view.observeRefresh().o((it) -> {
            showLoading(view, it);
        }).o((it) -> {
            generateLinkId(this, it);
        }).u((it) -> {
            return createInviteLinkFlow(this, view, it);
        });
        class InviteLinkSetter extends Lambda implements Function1 {
            public final void set(ReferralInvite inviteLink) {
                // Stores the invite id from the saved relationships' response in user preferences,
                // ahead of the template request that the next step makes for the same invite.
                userPreferences.setInviteIdBreadcrumb(inviteLink.getInviteId());
            }

            public Object invoke(Object p1) {
                set((ReferralInvite) p1);
                return Unit.a;
            }

            InviteLinkSetter() {
                super(1);
            }
        }

        Function1 linkSetter = new InviteLinkSetter();
        l_2 linkSet = linkRequests.o((value) -> {
            invokeLinkSet(linkSetter, value);
        });
        class InviteLinkRequester extends Lambda implements Function1 {
            /**
             * Looks up the invite template by the referral code carried in the same
             * ReferralInvite, so the message belongs to the link just created.
             */
            public final ObservableSource request(ReferralInvite inviteLink) {
                Intrinsics.f(inviteLink, "inviteLink");
                return inviteUserUseCase.getInviteByReferralCode(inviteLink.getReferralCode()).u();
            }

            public Object invoke(Object p1) {
                return request((ReferralInvite) p1);
            }

            InviteLinkRequester() {
                super(1);
            }
        }

        Function1 linkRequester = new InviteLinkRequester();
        // The handlers below call view methods; uiScheduler is given at this point, while
        // ioScheduler was given inside createInviteLinkFlow.
        l_2 inviteLinkRequested = linkSet.u((value) -> {
            return invokeInviteLinkRequest(linkRequester, value);
        }).K(uiScheduler);
        // InviteErrorHandler is given the chain's throwables and InviteTemplateHandler each
        // template that arrives.
        Function1 errorHandler = new InviteErrorHandler(view, this);
        l_2 errorsHandled = inviteLinkRequested.m((value) -> {
            invokeError(errorHandler, value);
        }).M();
        Function1 templateHandler = new InviteTemplateHandler(view, this);
        Disposable templateDisposable = errorsHandled.S((value) -> {
            invokeInviteTemplate(templateHandler, value);
        });
        Intrinsics.e(templateDisposable, "subscribe(...)");
        addDisposable(templateDisposable);

        // The handler reads presenter.relationships when the request arrives, so it shows whatever
        // the latest refresh saved.
        l_2 relationshipsRequests = view.observeRelationshipsRequest();
        Function1 relationshipsShownObserver = new RelationshipsShownObserver(view, this);
        Disposable relationshipsDisposable = relationshipsRequests.S((value) -> {
            invokeRelationshipsReady(relationshipsShownObserver, value);
        });
        Intrinsics.e(relationshipsDisposable, "subscribe(...)");
        addDisposable(relationshipsDisposable);

        // Back clicks finish the view directly; nothing is saved first.
        Disposable backDisposable = view.observeBackClicks().S((value) -> {
            closeView(view, value);
        });
        Intrinsics.e(backDisposable, "subscribe(...)");
        addDisposable(backDisposable);
    }

    /**
     * Forwards one toggle value to the handler; the other static invoke helpers below work the
     * same way, casting the result where the stream needs a Relationship or an ObservableSource.
     */
    private static final void invokeChildToggled(Function1 function, Object p0) {
        Intrinsics.f(function, "$tmp0");
        function.invoke(p0);
    }

    /**
     * Passes a copy of the selected ids, so later toggles do not change the list the view holds;
     * the partner flag is read from the view at this moment, and the invite code is null with
     * RelationshipType.NOTSET.
     */
    private static final void sendInvite(SelectChildrenView view, InviteSelectChildrenPresenter this$0, Object it) {
        Intrinsics.f(view, "$view");
        Intrinsics.f(this$0, "this$0");
        view.shareInvite(new ArrayList(this$0.selectedAlbumIds), view.isPartnerRelationship(), this$0.inviteeName, null, RelationshipType.NOTSET);
    }

    private static final void invokeInviteTemplate(Function1 function, Object p0) {
        Intrinsics.f(function, "$tmp0");
        function.invoke(p0);
    }

    private static final void invokeRelationshipsReady(Function1 function, Object p0) {
        Intrinsics.f(function, "$tmp0");
        function.invoke(p0);
    }

    private static final void closeView(SelectChildrenView view, Object it) {
        Intrinsics.f(view, "$view");
        view.finish();
    }

    /**
     * First step of each refresh, so loading is visible while relationships are built and saved.
     */
    private static final void showLoading(SelectChildrenView view, Object it) {
        Intrinsics.f(view, "$view");
        view.showLoading();
    }

    /**
     * The only place linkId is assigned; each refresh gets a new random id, so relationships from
     * different refreshes carry different link ids.
     */
    private static final void generateLinkId(InviteSelectChildrenPresenter this$0, Object it) {
        Intrinsics.f(this$0, "this$0");
        String string = UUID.randomUUID().toString();
        Intrinsics.e(string, "toString(...)");
        this$0.linkId = string;
    }

    /**
     * Builds the relationships for the current selection and saves them. Each selected id goes
     * through RelationshipCreator, the results reach RelationshipsSaver as one List, and the
     * saver's response stream is what the refresh chain continues with. Example: with {a, b}
     * selected and linkId L, two relationships tied to L are built and saved in one call.
     */
    private static final ObservableSource createInviteLinkFlow(InviteSelectChildrenPresenter this$0, SelectChildrenView view, Object it) {
        Intrinsics.f(this$0, "this$0");
        Intrinsics.f(view, "$view");
        Intrinsics.f(it, "it");
        // The selection is read when refresh fires, so toggles made before the refresh are
        // included.
        l_2 selectedIds = l_2.D(this$0.selectedAlbumIds);

        Function1 relationshipCreator = new RelationshipCreator(view, this$0);
        l_2 relationshipsMapped = selectedIds.I(value -> {
            return mapRelationship(relationshipCreator, value);
        }).e0().u().K(this$0.ioScheduler);
        Function1 relationshipsSaver = new RelationshipsSaver(this$0);
        return relationshipsMapped.u((value) -> {
            return invokeSaveRelationships(relationshipsSaver, value);
        });
    }

    private static final Relationship mapRelationship(Function1 function, Object p0) {
        Intrinsics.f(function, "$tmp0");
        Intrinsics.f(p0, "p0");
        return (Relationship) function.invoke(p0);
    }

    private static final ObservableSource invokeSaveRelationships(Function1 function, Object p0) {
        Intrinsics.f(function, "$tmp0");
        Intrinsics.f(p0, "p0");
        return (ObservableSource) function.invoke(p0);
    }

    private static final void invokeLinkSet(Function1 function, Object p0) {
        Intrinsics.f(function, "$tmp0");
        function.invoke(p0);
    }

    private static final ObservableSource invokeInviteLinkRequest(Function1 function, Object p0) {
        Intrinsics.f(function, "$tmp0");
        Intrinsics.f(p0, "p0");
        return (ObservableSource) function.invoke(p0);
    }

    private static final void invokeError(Function1 function, Object p0) {
        Intrinsics.f(function, "$tmp0");
        function.invoke(p0);
    }

    /**
     * Shows every shareable album and preselects its id. Example: albums with ids x, y, z give the
     * view three selectable items and a selection of {x, y, z}; an id already in the set stays
     * there once.
     */
    private final void loadSelectableAlbums() {
        List list = albumRepository.getShareableAlbums();
        getView().showAlbums(selectableAlbumsUseCase.toSelectableAlbums(list, true));
        Collection collection = selectedAlbumIds;
        // Ids are gathered into a list sized from the album list, then added to the set in one
        // call.
        Collection collection2 = new ArrayList(CollectionsKt.p(list, 10));
        for (Album child : (Iterable<Album>) list) {
            collection2.add(child.getAlbumIdValue());
        }
        collection.addAll((List) collection2);
    }

    /**
     * Echoes every invite message the view emits back to it through showInviteMessage. It is
     * called only from InviteTemplateHandler's first-time branch, and each call adds another
     * subscription.
     */
    private final void bindInviteMessage() {
        l_2 observeInviteMessage = getView().observeInviteMessage();
        class InviteMessageShower extends Lambda implements Function1 {
            public final void show(String message) {
                getView().showInviteMessage(message);
            }

            public Object invoke(Object p1) {
                show((String) p1);
                return Unit.a;
            }

            InviteMessageShower() {
                super(1);
            }
        }
        Function1 messageShower = new InviteMessageShower();
        Disposable messageDisposable = observeInviteMessage.S((value) -> {
            invokeInviteMessage(messageShower, value);
        });
        Intrinsics.e(messageDisposable, "subscribe(...)");
        addDisposable(messageDisposable);
    }

    private static final void invokeInviteMessage(Function1 function, Object p0) {
        Intrinsics.f(function, "$tmp0");
        function.invoke(p0);
    }

    /**
     * Operations the presenter needs from the screen: label and content setters, send-button
     * state, the partner flag, and event streams for refresh, relationship requests, back, share,
     * message edits and album toggles.
     */
    public interface SelectChildrenView {
        void showLoading();

        void hideLoading();

        void showError();

        void setInviteLink(String inviteLink);

        void showInviteMessage(String inviteMessage);

        void showAlbums(List children);

        void showTitle(int titleRes, String inviteeName);

        void showSubtitle(int subtitleRes, String inviteeName);

        void showRelationships(List relationships, String inviteeName);

        void shareInvite(List selectedChildrenIds, boolean containsPartnerRelationship, String inviteeName, String inviteCode, RelationshipType relationshipType);

        void showSendButton();

        void disableSendButton();

        void hideSendButton();

        void enableSendButton();

        /**
         * Read once per relationship in RelationshipCreator and once per share in sendInvite.
         */
        boolean isPartnerRelationship();

        void showPermissionLabel(int permissionsSettingsIsAParentSwitchLabel, String inviteeName);

        /**
         * Called after each toggle with the album's new membership.
         */
        void setChildSelected(String childId, boolean select);

        l_2 observeRefresh();

        l_2 observeRelationshipsRequest();

        l_2 observeBackClicks();

        l_2 observeShareClicks();

        l_2 observeInviteMessage();

        l_2 observeChildToggles();

        void finish();
    }

    /**
     * Shows the relationships from the latest save, with the invitee's name, each time the view
     * requests them.
     */
    static final class RelationshipsShownObserver extends Lambda implements Function1 {
        final InviteSelectChildrenPresenter.SelectChildrenView view;
        final InviteSelectChildrenPresenter presenter;

        public final void onShown(Boolean it) {
            InviteSelectChildrenPresenter.SelectChildrenView childrenView = this.view;
            List relationships = this.presenter.relationships;
            // relationships stays null until RelationshipsSaver has run once.
            if (relationships == null) {
                Intrinsics.s("relationships");
                relationships = null;
            }
            childrenView.showRelationships(relationships, this.presenter.inviteeName);
        }

        public Object invoke(Object p1) {
            onShown((Boolean) p1);
            return Unit.a;
        }

        RelationshipsShownObserver(InviteSelectChildrenPresenter.SelectChildrenView selectChildrenView, InviteSelectChildrenPresenter inviteSelectChildrenPresenter) {
            super(1);
            this.view = selectChildrenView;
            this.presenter = inviteSelectChildrenPresenter;
        }
    }

    /**
     * Turns one selected album id into a Relationship tied to the current linkId, choosing the
     * kind from the view's partner flag.
     */
    static final class RelationshipCreator extends Lambda implements Function1 {
        final InviteSelectChildrenPresenter.SelectChildrenView view;
        final InviteSelectChildrenPresenter presenter;

        public final Relationship create(String id) {
            Relationship createLinkPermissionRelationship;
            Intrinsics.f(id, "id");
            // Partner invites use createLinkParentRelationship, and the others use
            // createLinkPermissionRelationship with all four boolean flags true; both branches set
            // the relationship's name and nickname to the invitee's name.
            if (view.isPartnerRelationship()) {
                InviteInteractor inviteInteractor = presenter.inviteUserUseCase;
                String linkId = presenter.linkId;
                if (linkId == null) {
                    Intrinsics.s("linkId");
                    linkId = null;
                }
                createLinkPermissionRelationship = inviteInteractor.createLinkParentRelationship(linkId, null, id);
                createLinkPermissionRelationship.setNickname(presenter.inviteeName);
                createLinkPermissionRelationship.setName(presenter.inviteeName);
            } else {
                InviteInteractor inviteInteractor2 = presenter.inviteUserUseCase;
                String linkId2 = presenter.linkId;
                if (linkId2 == null) {
                    Intrinsics.s("linkId");
                    linkId2 = null;
                }
                createLinkPermissionRelationship = inviteInteractor2.createLinkPermissionRelationship(linkId2, null, id, true, true, true, true);
                createLinkPermissionRelationship.setNickname(presenter.inviteeName);
                createLinkPermissionRelationship.setName(presenter.inviteeName);
            }
            return createLinkPermissionRelationship;
        }

        public Object invoke(Object p1) {
            return create((String) p1);
        }

        RelationshipCreator(InviteSelectChildrenPresenter.SelectChildrenView selectChildrenView, InviteSelectChildrenPresenter inviteSelectChildrenPresenter) {
            super(1);
            this.view = selectChildrenView;
            this.presenter = inviteSelectChildrenPresenter;
        }
    }

    static final class RelationshipsSaver extends Lambda implements Function1 {
        final InviteSelectChildrenPresenter presenter;

        /**
         * Keeps the list on the presenter before saving, so RelationshipsShownObserver shows
         * exactly what was sent; a later refresh replaces it.
         */
        public final ObservableSource save(List relationships) {
            Intrinsics.f(relationships, "relationships");
            this.presenter.relationships = relationships;
            return presenter.inviteUserUseCase.saveRelationshipsWithResponse(relationships).u();
        }

        public Object invoke(Object p1) {
            return save((List) p1);
        }

        RelationshipsSaver(InviteSelectChildrenPresenter inviteSelectChildrenPresenter) {
            super(1);
            this.presenter = inviteSelectChildrenPresenter;
        }
    }

    static final class InviteErrorHandler extends Lambda implements Function1 {
        final InviteSelectChildrenPresenter.SelectChildrenView view;
        final InviteSelectChildrenPresenter presenter;

        /**
         * Hides loading for any throwable; only throwables that networkErrorView does not accept
         * lead to the generic error and a report.
         */
        public final void handle(Throwable throwable) {
            Intrinsics.f(throwable, "throwable");
            this.view.hideLoading();
            // Throwables the filter accepts get no further handling here.
            if (!presenter.networkErrorView.accepts(throwable)) {
                this.view.showError();
                ErrorReporter.report(throwable);
            }
        }

        public Object invoke(Object p1) {
            handle((Throwable) p1);
            return Unit.a;
        }

        InviteErrorHandler(InviteSelectChildrenPresenter.SelectChildrenView selectChildrenView, InviteSelectChildrenPresenter inviteSelectChildrenPresenter) {
            super(1);
            this.view = selectChildrenView;
            this.presenter = inviteSelectChildrenPresenter;
        }
    }

    static final class InviteTemplateHandler extends Lambda implements Function1 {
        final InviteSelectChildrenPresenter.SelectChildrenView view;
        final InviteSelectChildrenPresenter presenter;

        /**
         * Hides loading, then shows the template's invite message.
         */
        public final void handle(InviteTemplate it) {
            view.hideLoading();
            // The first time, the message is set up and its edits are observed; afterwards it is only shown.
            if (!presenter.appPreferences.isInviteMessageShown()) {
                // The flag is set before bindInviteMessage, so later templates take the show-only
                // path while isInviteMessageShown reports true.
                presenter.appPreferences.setInviteMessageShown(true);
                // On this first pass the message goes to setInviteLink rather than
                // showInviteMessage.
                view.setInviteLink(it.getInviteMessage());
                presenter.bindInviteMessage();
                return;
            }

            view.showInviteMessage(it.getInviteMessage());
        }

        public Object invoke(Object p1) {
            handle((InviteTemplate) p1);
            return Unit.a;
        }

        InviteTemplateHandler(InviteSelectChildrenPresenter.SelectChildrenView selectChildrenView, InviteSelectChildrenPresenter inviteSelectChildrenPresenter) {
            super(1);
            this.view = selectChildrenView;
            this.presenter = inviteSelectChildrenPresenter;
        }
    }
}
