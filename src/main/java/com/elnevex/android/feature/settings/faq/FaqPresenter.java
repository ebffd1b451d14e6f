/*
 * Drives the help screen: on attach it sets the toolbar title and subscribes to the view's email,
 * FAQ-link and back-press streams. An email click opens the composer with the support address and
 * subject resources, an FAQ click opens the link, and a back press finishes the view.
 */
package com.elnevex.android.feature.settings.faq;

import com.elnevex.android.R;

import app.base.BasePresenter;

import ok.l_2;

public final class FaqPresenter extends BasePresenter {

    public interface View {
        cj.l_2 backPressEvents();

        cj.l_2 emailClicks();

        cj.l_2 faqLinkClicks();

        void finish();

        void openEmailComposer(int address, int subject);

        void openFaqLink();

        void setToolbarTitle(int title);
    }

    /**
     * Passes resource ids rather than strings; the view resolves them with getString when it
     * builds the mailto URI.
     */
    private static final void onEmailClicked(View view, Object obj) {
        l_2.f(view, "$view");
        view.openEmailComposer(R.string.support_address, R.string.bt_settingshelp_mailcomposer_subject);
    }

    private static final void onFaqLinkClicked(View view, Object obj) {
        l_2.f(view, "$view");
        view.openFaqLink();
    }

    private static final void onDismissClicked(View view, Object obj) {
        l_2.f(view, "$view");
        view.finish();
    }

    /**
     * bindView runs before any subscription, and each subscription is handed to addDisposable. The
     * title is set once for each attach.
     */
    public void attachView(View view) {
        l_2.f(view, "view");
        super.bindView(view);
        view.setToolbarTitle(R.string.settings_menu_help);
        gj.b_2 subscribe = view.emailClicks().S(query -> FaqPresenter.onEmailClicked(view, query));
        l_2.e(subscribe, "subscribe(...)");
        addDisposable(subscribe);
        gj.b_2 subscribe2 = view.faqLinkClicks().S(query2 -> FaqPresenter.onFaqLinkClicked(view, query2));
        l_2.e(subscribe2, "subscribe(...)");
        addDisposable(subscribe2);
        gj.b_2 subscribe3 = view.backPressEvents().S(query3 -> FaqPresenter.onDismissClicked(view, query3));
        l_2.e(subscribe3, "subscribe(...)");
        addDisposable(subscribe3);
    }
}
