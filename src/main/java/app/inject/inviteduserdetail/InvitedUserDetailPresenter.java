/*
 * Drives the edit-nickname screen for one InvitedUser. attachView binds the View2 and shows the
 * title, the description and the current nickname. It then subscribes to the view's sources. Typed
 * text toggles the nickname error, and a true save-click event closes the view. A chain fed by
 * nicknameChanges and nicknameInput records each nickname in editingNickname, builds one
 * Relationship per album of the user through InviteInteractor and saves them. At its end the chain
 * writes the nickname into the InvitedUser and finishes. The static helpers adapt the local
 * Function1 handlers into the lambdas given to each chain step, and editingNickname is the state
 * those steps share.
 */
package app.inject.inviteduserdetail;

import app.base.BasePresenter;

import cj.l_2;
import cj.o_2;
import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUserAlbum;
import com.elnevex.network.retrofit.Relationship;

import app.errorreport.ErrorReporter;
import app.errors.ErrorFilter;

import gj.b_2;

import invite.relationship.InviteInteractor;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvitedUserDetailPresenter extends BasePresenter {
    private final InvitedUser invitedUser;
    private final InviteInteractor inviteUserUseCase;
    private final q_2 uiScheduler;
    private final q_2 ioScheduler;
    private final ErrorFilter networkErrorView;
    /**
     * Latest nickname recorded by EditingNicknameUpdater; it is null until the save chain passes a
     * value through that handler. Both the relationship mapper and onSaveSucceeded throw
     * UninitializedPropertyAccessException if they read it while it is null.
     */
    private String editingNickname;

    public InvitedUserDetailPresenter(q_2 uiScheduler, q_2 ioScheduler, ErrorFilter networkErrorView, InvitedUser invitedUser, InviteInteractor inviteUserUseCase) {
        super();
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
        Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
        Intrinsics.checkNotNullParameter(networkErrorView, "networkErrorView");
        Intrinsics.checkNotNullParameter(invitedUser, "invitedUser");
        Intrinsics.checkNotNullParameter(inviteUserUseCase, "inviteUserUseCase");
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.networkErrorView = networkErrorView;
        this.invitedUser = invitedUser;
        this.inviteUserUseCase = inviteUserUseCase;
    }

    /**
     * Back-click handler that closes the view without saving anything.
     */
    private static final void onCloseRequested(View2 view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "$view");
        view.close();
    }

    /**
     * onNicknameEdited, onNicknameTextChanged, onSaveError and onValidNickname are identical
     * adapters: each calls the given Function1 with the event and drops its Unit result. Only the
     * handler passed in differs.
     */
    private static final void onNicknameEdited(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void onNicknameTextChanged(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    private static final void onSaveError(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * Subscriber at the end of the save chain; it ignores the event value. It writes
     * editingNickname into the InvitedUser held here, which is the same object the module owns,
     * and then calls finishWithSuccess.
     */
    private static final void onSaveSucceeded(View2 view, InvitedUserDetailPresenter this$0, Object it) {
        Intrinsics.checkNotNullParameter(view, "$view");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        view.setLoading(true);
        InvitedUser invitedUser = this$0.invitedUser;
        String nickname = this$0.editingNickname;
        // A null here means no nickname was ever recorded. The Kotlin helper throws, so the null
        // assignment below is never reached.
        if (nickname == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editingNickname");
            nickname = null;
        }
        invitedUser.setNickname(nickname);
        view.finishWithSuccess();
    }

    private static final void onValidNickname(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }

    /**
     * mapToAlbums and mapToRelationships cast the handler's result to o_2 for the chain. Going by
     * the calls, mapToAlbums invokes NicknameRelationshipsFactory and mapToRelationships invokes
     * RelationshipsSaver.
     */
    private static final o_2 mapToAlbums(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (o_2) tmp0.invoke(p0);
    }

    private static final o_2 mapToRelationships(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (o_2) tmp0.invoke(p0);
    }

    /**
     * Unboxes the handler's Boolean; with EditingNicknameUpdater as the handler the result is
     * always true.
     */
    private static final boolean isNicknameChanged(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((Boolean) tmp0.invoke(p0)).booleanValue();
    }

    /**
     * Combiner for the nickname chain. The first argument is only null-checked and then discarded,
     * so the returned string comes solely from the nickname, through wk.g_2.r0 and toString().
     */
    private static final String trimNickname(Object obj, String nickname) {
        Intrinsics.checkNotNullParameter(obj, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        return wk.g_2.r0(nickname).toString();
    }

    /**
     * bindView runs before anything touches the view. The static content, the stored nickname and
     * a cleared error are all set before any subscription exists, so the first event starts from
     * that state. All four subscriptions made below are registered through addDisposable.
     */
    public void attachView(final View2 view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.bindView(view);
        view.showTitle(R.string.edit_nickname_header);
        view.showDescription(R.string.edit_nickname_description, this.invitedUser.getFirstName());
        view.showNickname(this.invitedUser.getNickname());
        view.clearError();
        l_2 nicknameInput = view.nicknameInput();

        // Compares the typed text with the nickname stored on the InvitedUser. For example, with
        // "Nana" stored, typing "Nana" calls clearError, while typing "Nan" calls
        // showNicknameError. Intrinsics.areEqual treats two nulls as equal.
        final class NicknameEditedHandler extends Lambda implements Function1 {
            public final void handleNickname(String nickname) {
                if (!Intrinsics.areEqual(nickname, InvitedUserDetailPresenter.this.getInvitedUser().getNickname())) {
                    view.showNicknameError();
                } else {
                    view.clearError();
                }
            }

            public NicknameEditedHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object p0) {
                handleNickname((String) p0);
                return Unit.INSTANCE;
            }
        }

        final NicknameEditedHandler nicknameEditedHandler = new NicknameEditedHandler();
        b_2 nicknameInputDisposable = nicknameInput.S(obj -> onNicknameTextChanged(nicknameEditedHandler, obj));
        Intrinsics.checkNotNullExpressionValue(nicknameInputDisposable, "subscribe(...)");
        addDisposable(nicknameInputDisposable);
        l_2 saveClickEvents = view.saveClicks();

        // Closes the view only for true. checkNotNull throws if the event is null, and false
        // leaves the screen open.
        final class SavedResultHandler extends Lambda implements Function1 {
            public final void onResult(Boolean isValid) {
                Intrinsics.checkNotNull(isValid);
                if (isValid) {
                    view.close();
                }
            }

            public SavedResultHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object p0) {
                onResult((Boolean) p0);
                return Unit.INSTANCE;
            }
        }

        final SavedResultHandler savedResultHandler = new SavedResultHandler();
        b_2 saveClickDisposable = saveClickEvents.S(obj -> onValidNickname(savedResultHandler, obj));
        Intrinsics.checkNotNullExpressionValue(saveClickDisposable, "subscribe(...)");
        addDisposable(saveClickDisposable);

        // Save flow: pair each event with the latest trimmed nickname, rebuild the relationship
        // for every album of the invited user and persist them.
        l_2 trimmedNicknames = view.nicknameChanges().j0(view.nicknameInput(),
                (obj, str) -> trimNickname(obj, (String) str));

        // Records every nickname it sees in editingNickname and returns true for every value. The
        // later steps read that field instead of their own argument, and this handler sits ahead
        // of them in the chain.
        final class EditingNicknameUpdater extends Lambda implements Function1 {
            public final Boolean updateNickname(String nickname) {
                Intrinsics.checkNotNullParameter(nickname, "nickname");
                editingNickname = nickname;
                return true;
            }

            EditingNicknameUpdater() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                return updateNickname((String) obj);
            }
        }

        final EditingNicknameUpdater editingNicknameUpdater = new EditingNicknameUpdater();
        l_2 editedNicknames = trimmedNicknames.t(p0 -> isNicknameChanged(editingNicknameUpdater, p0))
                .K(uiScheduler);
        // Only calls markEdited; the nickname value is ignored.
        final class NicknameChangedHandler extends Lambda implements Function1 {
            public final void onNicknameChanged(String str) {
                view.markEdited();
            }

            NicknameChangedHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object p0) {
                onNicknameChanged((String) p0);
                return Unit.INSTANCE;
            }
        }

        final NicknameChangedHandler nicknameChangedHandler = new NicknameChangedHandler();
        l_2 markedNicknames = editedNicknames.o(obj -> onNicknameEdited(nicknameChangedHandler, obj))
                .K(ioScheduler);

        // Ignores its String argument and builds one Relationship per album in getChildren(), each
        // from the user's email, editingNickname, relationship type and that album. A user with
        // two albums yields two Relationship objects, which reach RelationshipsSaver as a List.
        final class NicknameRelationshipsFactory extends Lambda implements Function1 {
            private static final Relationship relationshipsFor$lambda$0(Function1 tmp0, Object p0) {
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (Relationship) tmp0.invoke(p0);
            }

            NicknameRelationshipsFactory() {
                super(1);
            }

            public final o_2 relationshipsFor(String it) {
                Intrinsics.checkNotNullParameter(it, "it");

                final class InvitedUserAlbumMapper extends Lambda implements Function1 {
                    InvitedUserAlbumMapper() {
                        super(1);
                    }

                    public final Relationship toRelationship(InvitedUserAlbum album) {
                        Intrinsics.checkNotNullParameter(album, "album");
                        InviteInteractor inviteInteractorGetInviteUserUseCase = InvitedUserDetailPresenter.this.getInviteUserUseCase();
                        String email = InvitedUserDetailPresenter.this.getInvitedUser().getEmail();
                        String editingNickname = InvitedUserDetailPresenter.this.getEditingNickname();
                        if (editingNickname == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editingNickname");
                            editingNickname = null;
                        }
                        return inviteInteractorGetInviteUserUseCase.createRelationship(email, editingNickname, InvitedUserDetailPresenter.this.getInvitedUser().getRelationshipType(), album);
                    }

                    @Override
                    public Object invoke(Object p0) {
                        return toRelationship((InvitedUserAlbum) p0);
                    }
                }
                l_2 albums = l_2.D(InvitedUserDetailPresenter.this.getInvitedUser().getChildren());
                final InvitedUserAlbumMapper invitedUserAlbumMapper = new InvitedUserAlbumMapper();
                return albums.I(obj -> relationshipsFor$lambda$0(invitedUserAlbumMapper, obj))
                        .e0()
                        .u();
            }

            @Override
            public Object invoke(Object obj) {
                return relationshipsFor((String) obj);
            }
        }

        final NicknameRelationshipsFactory nicknameRelationshipsFactory = new NicknameRelationshipsFactory();
        l_2 relationships = markedNicknames.u(obj -> mapToAlbums(nicknameRelationshipsFactory, obj));

        final class RelationshipsSaver extends Lambda implements Function1 {
            /**
             * Hands the whole list to InviteInteractor.saveRelationships in a single call.
             */
            public final o_2 saveRelationships(List relationship) {
                Intrinsics.checkNotNullParameter(relationship, "relationship");
                return InvitedUserDetailPresenter.this.getInviteUserUseCase().saveRelationships(relationship).u();
            }

            RelationshipsSaver() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                return saveRelationships((List) obj);
            }
        }

        final RelationshipsSaver relationshipsSaver = new RelationshipsSaver();
        l_2 savedRelationships = relationships.u(obj -> mapToRelationships(relationshipsSaver, obj))
                .K(uiScheduler);

        // Turns off the loading state first. It then reports the error and shows a generic error
        // only when networkErrorView.accepts returns false; errors the filter accepts get no
        // further handling here.
        final class ErrorHandler extends Lambda implements Function1 {
            public final void onError(Throwable e) {
                view.setLoading(false);
                ErrorFilter errorFilterGetNetworkErrorView = InvitedUserDetailPresenter.this.getNetworkErrorView();
                Intrinsics.checkNotNull(e);
                if (!errorFilterGetNetworkErrorView.accepts(e)) {
                    ErrorReporter.report(e);
                    view.showGenericError();
                }
            }

            ErrorHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object p0) {
                onError((Throwable) p0);
                return Unit.INSTANCE;
            }
        }

        final ErrorHandler errorHandler = new ErrorHandler();
        b_2 saveDisposable = savedRelationships.m(obj -> onSaveError(errorHandler, obj)).M()
                .S(obj -> onSaveSucceeded(view, this, obj));
        Intrinsics.checkNotNullExpressionValue(saveDisposable, "subscribe(...)");
        addDisposable(saveDisposable);
        b_2 backClickDisposable = view.backClicks().S(obj -> onCloseRequested(view, obj));
        Intrinsics.checkNotNullExpressionValue(backClickDisposable, "subscribe(...)");
        addDisposable(backClickDisposable);
    }

    /**
     * Public accessors let the local handler classes read the presenter's state;
     * getEditingNickname returns null until the save chain first records a nickname.
     */
    public final String getEditingNickname() {
        return this.editingNickname;
    }

    public final InviteInteractor getInviteUserUseCase() {
        return this.inviteUserUseCase;
    }

    public final InvitedUser getInvitedUser() {
        return this.invitedUser;
    }

    public final ErrorFilter getNetworkErrorView() {
        return this.networkErrorView;
    }

    /**
     * Replaces the value that the save chain reads; setting null makes the next relationship build
     * or save completion throw.
     */
    public final void setEditingNickname(String str) {
        this.editingNickname = str;
    }

    /**
     * Screen contract. The presenter pushes text resources, the nickname, error state and loading
     * state through the void methods, and it subscribes to the four l_2-returning methods for
     * input, changes, back clicks and save clicks.
     */
    public interface View2 {
        void clearError();

        void close();

        void finishWithSuccess();

        void markEdited();

        l_2 nicknameChanges();

        l_2 nicknameInput();

        void setLoading(boolean z);

        void showDescription(int i, String str);

        void showGenericError();

        void showNickname(String str);

        void showNicknameError();

        void showTitle(int i);

        l_2 backClicks();

        l_2 saveClicks();
    }
}
