/*
 * Coordinates the invite confirmation through the two click sources that attachView subscribes to.
 * A cancel click opens DrareRa with the stored relationships and invited name, then finishes the
 * view. A confirm click shows the loader, sets every relationship's permission code to 0, saves
 * the list through InviteInteractor, and then hides the loader and finishes. Failures go to
 * ErrorHandler, which hides the loader and, for errors that ErrorFilter does not accept, shows a
 * server error and reports it.
 */
package com.elnevex.android.feature.invite.zaldevo;

import app.base.BasePresenter;
import app.errorreport.ErrorReporter;
import app.errors.ErrorFilter;
import invite.relationship.InviteInteractor;

import cj.o_2;
import cj.q_2;

import com.elnevex.network.retrofit.Relationship;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ZaldeVoConfirmationPresenter extends BasePresenter {
    private final q_2 uiScheduler;
    private final q_2 ioScheduler;
    private final InviteInteractor inviteUserUseCase;
    private final ErrorFilter networkErrorView;
    /**
     * Shared with the view through openDrareRa and changed in place by resetPermissionCodes, so
     * after a confirm attempt the same objects carry code 0 on any later path.
     */
    private final List relationships;
    private final String invitedName;

    /**
     * All six arguments are required; checkNotNullParameter throws on a null one before any field
     * is set.
     */
    public ZaldeVoConfirmationPresenter(q_2 uiScheduler, q_2 ioScheduler,
                                             InviteInteractor inviteUserUseCase,
                                             ErrorFilter networkErrorView, List relationships,
                                             String invitedName) {
        Intrinsics.checkNotNullParameter(uiScheduler, "uiScheduler");
        Intrinsics.checkNotNullParameter(ioScheduler, "ioScheduler");
        Intrinsics.checkNotNullParameter(inviteUserUseCase, "inviteUserUseCase");
        Intrinsics.checkNotNullParameter(networkErrorView, "networkErrorView");
        Intrinsics.checkNotNullParameter(relationships, "relationships");
        Intrinsics.checkNotNullParameter(invitedName, "invitedName");
        this.uiScheduler = uiScheduler;
        this.ioScheduler = ioScheduler;
        this.inviteUserUseCase = inviteUserUseCase;
        this.networkErrorView = networkErrorView;
        this.relationships = relationships;
        this.invitedName = invitedName;
    }

    /**
     * The cancel path makes no save call: it hands the stored list and name to the view and then
     * closes it.
     */
    private static final void navigateToDrareRa(View view, ZaldeVoConfirmationPresenter presenter, Object click) {
        Intrinsics.checkNotNullParameter(view, "$view");
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        view.openDrareRa(presenter.relationships, presenter.invitedName);
        view.finish();
    }

    private static final void showLoading(View view, Object click) {
        Intrinsics.checkNotNullParameter(view, "$view");
        view.showLoading();
    }

    // Relationships sent straight from this popup get permission code 0.
    private static final void resetPermissionCodes(ZaldeVoConfirmationPresenter presenter, Object click) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        for (Relationship relationship : (List<Relationship>) presenter.relationships) {
            relationship.setPermissionCode(0);
        }
    }

    /**
     * Each confirm click that reaches this step saves the whole list again; the click value itself
     * is used only for the null check.
     */
    private static final o_2 inviteRelationships(ZaldeVoConfirmationPresenter presenter, Object click) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(click, "it");
        return presenter.inviteUserUseCase.saveRelationships(presenter.relationships).u();
    }

    private static final void invokeErrorHandler(Function1 handler, Object error) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        handler.invoke(error);
    }

    private static final void finishInvite(View view, Object result) {
        Intrinsics.checkNotNullParameter(view, "$view");
        view.hideLoading();
        view.finish();
    }

    /**
     * uiScheduler is passed to K ahead of the showLoading and reset steps, ioScheduler ahead of
     * the save, and uiScheduler again ahead of the error and finish steps. Both subscriptions go
     * to addDisposable.
     */
    public void attachView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.takeView(view);
        ZaldeVoConfirmationPresenter presenter = this;
        gj.b_2 cancelSubscription = view.getCancelClicks().S(click -> navigateToDrareRa(view, presenter, click));
        Intrinsics.checkNotNullExpressionValue(cancelSubscription, "subscribe(...)");
        addDisposable(cancelSubscription);
        cj.l_2 inviteResults = view.getConfirmClicks().K(uiScheduler).o(click -> showLoading(view, click))
                .o(click -> resetPermissionCodes(presenter, click)).K(ioScheduler)
                .u(click -> inviteRelationships(presenter, click)).K(uiScheduler);
        // Built once per attachView and shared by every error that reaches the confirm chain.
        Function1 errorHandler = new ErrorHandler(view, this);
        gj.b_2 confirmSubscription = inviteResults.m(error -> invokeErrorHandler(errorHandler, error)).M()
                .S(result -> finishInvite(view, result));
        Intrinsics.checkNotNullExpressionValue(confirmSubscription, "subscribe(...)");
        addDisposable(confirmSubscription);
    }

    /**
     * finish is met by Activity.finish in ZaldeVoConfirmationPopup; each click method is read
     * once, in attachView.
     */
    public interface View {
        cj.l_2 getConfirmClicks();

        cj.l_2 getCancelClicks();

        void showServerError();

        void finish();

        void hideLoading();

        void showLoading();

        void openDrareRa(List relationships, String invitedName);
    }

    static final class ErrorHandler extends Lambda implements Function1 {
        final View view;
        final ZaldeVoConfirmationPresenter presenter;

        ErrorHandler(View view, ZaldeVoConfirmationPresenter presenter) {
            super(1);
            this.view = view;
            this.presenter = presenter;
        }

        /**
         * Loading is hidden for every error; only errors that ErrorFilter rejects raise the dialog
         * and go to ErrorReporter, while accepted ones cause nothing further here.
         */
        public final void handleError(Throwable it) {
            this.view.hideLoading();
            ErrorFilter errorFilter = this.presenter.networkErrorView;
            Intrinsics.checkNotNull(it);
            if (!errorFilter.accepts(it)) {
                this.view.showServerError();
                ErrorReporter.report(it);
            }
        }

        /**
         * Function1 entry point: casts the argument to Throwable, so a non-Throwable value fails
         * with ClassCastException, and returns Unit.
         */
        @Override
        public Object invoke(Object p1) {
            handleError((Throwable) p1);
            return Unit.INSTANCE;
        }
    }
}
