/*
 * Drives the popup: on attach it hides the view's extra text unless in the invite-by-app flow, and
 * it finishes the view on its clicks.
 */
package com.elnevex.android.feature.invite.addressbookinfopopup;

import app.base.BasePresenter;
import kotlin.jvm.internal.Intrinsics;

public final class AddressBookInfoPresenter extends BasePresenter {
    private final boolean inviteByAppFlow;

    public interface AddressBookInfoView {
        void finish();

        cj.l_2 getClicks();

        void hideLoading();
    }

    public AddressBookInfoPresenter(boolean inviteByAppFlow) {
        this.inviteByAppFlow = inviteByAppFlow;
    }

    public void attachView(AddressBookInfoView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attach(view);
        // Only the invite-by-app flow keeps anotherWayTextView visible. With false, the view hides
        // it before clicks are wired.
        if (!this.inviteByAppFlow) {
            view.hideLoading();
        }
        // The handler is registered on the view's click stream via S, and the returned object is
        // handed to addDisposable in the base presenter.
        gj.b_2 disposable = view.getClicks().S(o -> attachView$lambda$0(view, o));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    // Any click closes the popup.
    private static final void attachView$lambda$0(AddressBookInfoView addressBookInfoView, Object obj) {
        Intrinsics.checkNotNullParameter(addressBookInfoView, "$view");
        addressBookInfoView.finish();
    }
}
