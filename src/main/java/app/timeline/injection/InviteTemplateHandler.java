/*
 * Presents the invite message fetched by the share-click chain. A flag in app preferences decides
 * the path: the first time, it shows the unique-invite dialog and tells the presenter to watch for
 * that dialog closing; afterwards the message goes straight to the share activity.
 */
package app.timeline.injection;

import ak.t_2;

import com.elnevex.network.retrofit.InviteTemplate;

import nk.l_2;

import ok.m_2;

final class InviteTemplateHandler extends m_2 implements l_2 {
    final PendingInvitePresenter.View view;
    final PendingInvitePresenter presenter;

    InviteTemplateHandler(PendingInvitePresenter.View view, PendingInvitePresenter presenter) {
        super(1);
        this.view = view;
        this.presenter = presenter;
    }

    public final void handleTemplate(InviteTemplate inviteTemplate) {
        view.hideLoading();
        if (!PendingInvitePresenter.getAppPreferences(presenter).isUniqueInviteShown()) {
            // The flag is set before the dialog is shown, so every later template takes the direct
            // share branch.
            PendingInvitePresenter.getAppPreferences(presenter).setUniqueInviteShown(true);
            view.showUniqueInviteDialog(inviteTemplate.getInviteMessage());
            PendingInvitePresenter.onUniqueInviteShown(presenter);
        } else {
            view.shareInvite(inviteTemplate.getInviteMessage());
        }
    }

    @Override
    public Object invoke(Object o) {
        handleTemplate((InviteTemplate) o);
        return t_2.a;
    }
}
