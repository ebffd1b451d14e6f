/*
 * Drives the invite sheet. attachView binds the view, sets its title and subscribes to both click
 * streams, keeping each subscription through addDisposable.
 */
package app.invite2;

import app.base.BasePresenter;

import com.elnevex.android.R;

import ok.l_2;

public final class InvitePresenter extends BasePresenter {
    private final String inviteMessage;

    public InvitePresenter(String inviteMessage) {
        super();
        l_2.f(inviteMessage, "inviteMessage");
        this.inviteMessage = inviteMessage;
    }

    public void attachView(final InviteView view) {
        l_2.f(view, "view");
        super.bindView(view);
        view.setTitle(R.string.invite_is_unique_title);
        // Cancel and invite clicks do the same thing: each calls onInviteConfirmed with the stored
        // message. Closing the sheet therefore also hands the message back.
        gj.b_2 cancelSubscription = view.cancelClicks().S(click -> view.onInviteConfirmed(inviteMessage));
        l_2.e(cancelSubscription, "subscribe(...)");
        addDisposable(cancelSubscription);
        gj.b_2 inviteSubscription = view.inviteClicks().S(click -> view.onInviteConfirmed(inviteMessage));
        l_2.e(inviteSubscription, "subscribe(...)");
        addDisposable(inviteSubscription);
    }

    public interface InviteView {
        void setTitle(int title);

        cj.l_2 cancelClicks();

        cj.l_2 inviteClicks();

        void onInviteConfirmed(String inviteMessage);
    }
}
