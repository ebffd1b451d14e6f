/*
 * Help screen that offers an email-to-support action and an FAQ link, while FaqPresenter decides
 * what each click does. Back presses and the toolbar up button are not handled here; they are
 * emitted on backPressSubject, which the presenter turns into finish. Clicks leave as streams, and
 * the presenter calls back into openEmailComposer, openFaqLink or setToolbarTitle.
 */
package com.elnevex.android.feature.settings.faq;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import app.base.BaseBindingActivity;
import app.databinding.FaqBinding;
import app.util.LinkType;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.activity.WebLinkActivity;

import java.util.concurrent.TimeUnit;

import app.styleable.n_2;

import ok.g_2;
import ok.l_2;

public final class FaqActivity extends BaseBindingActivity implements FaqPresenter.View {
    public static final Companion Companion = new Companion(null);
    /**
     * Created in the constructor so it already exists when onCreate attaches the presenter, which
     * subscribes to it through backPressEvents.
     */
    private final yj.b_2 backPressSubject;
    public FaqPresenter presenter;

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 defaultConstructorMarker) {
            this();
        }

        public final Intent createIntent(Context context) {
            l_2.f(context, "context");
            return new Intent(context, FaqActivity.class);
        }
    }

    public FaqActivity() {
        yj.b_2 q0 = yj.b_2.q0();
        l_2.e(q0, "create(...)");
        this.backPressSubject = q0;
    }

    private final void injectDependencies() {
        FaqComponent.builder().appComponent(ElneVexApplication.getApplicationComponent()).build().inject(this);
    }

    @Override
    public FaqBinding createBinding() {
        FaqBinding inflate = FaqBinding.inflate(getLayoutInflater());
        l_2.e(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public cj.l_2 backPressEvents() {
        return this.backPressSubject;
    }

    @Override
    public cj.l_2 emailClicks() {
        cj.l_2 throttleFirst = ri.a_2.a(((FaqBinding) getBinding()).emailButton).X(200L, TimeUnit.MILLISECONDS);
        l_2.e(throttleFirst, "throttleFirst(...)");
        return throttleFirst;
    }

    @Override
    public cj.l_2 faqLinkClicks() {
        cj.l_2 throttleFirst = ri.a_2.a(((FaqBinding) getBinding()).faqButton).X(200L, TimeUnit.MILLISECONDS);
        l_2.e(throttleFirst, "throttleFirst(...)");
        return throttleFirst;
    }

    @Override
    public FaqPresenter getScreenLifecycle() {
        FaqPresenter faqPresenter = this.presenter;
        if (faqPresenter != null) {
            return faqPresenter;
        }
        l_2.s("presenter");
        return null;
    }

    /**
     * super is not called, so back closes the screen only if the subscriber reacts by calling
     * finish.
     */
    @Override
    public void onBackPressed() {
        this.backPressSubject.b(n_2.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        injectDependencies();
        super.onCreate(savedInstanceState);
        getScreenLifecycle().attachView(this);
    }

    @Override
    public void openEmailComposer(int addressRes, int subjectRes) {
        // The body text is filled with the device model, the OS release, a fixed version string
        // and the screen name.
        String string = getString(R.string.feedback_email_text, Build.MODEL, Build.VERSION.RELEASE, "1.42.3.0", "Faq");
        // Subject and body are percent-encoded so that spaces and newlines survive inside the
        // mailto URI. The eight leading newlines leave blank space above the device details. The
        // address is inserted without encoding.
        Uri parse = Uri.parse("mailto:" + getString(addressRes) + "?subject=" + Uri.encode(getString(subjectRes)) + "&body=" + Uri.encode("\n\n\n\n\n\n\n\n" + string));
        // SENDTO with a mailto URI is picked up by email apps, and the chooser is shown with an
        // empty title.
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(parse);
        startActivity(Intent.createChooser(intent, ""));
    }

    @Override
    public void openFaqLink() {
        startActivity(WebLinkActivity.Companion.createIntent(this, LinkType.FAQ_LINK));
    }

    /**
     * Takes a string resource id rather than text.
     */
    @Override
    public void setToolbarTitle(int titleRes) {
        ((FaqBinding) getBinding()).headerBinding.title.setText(titleRes);
    }

    /**
     * Returns true to report the up navigation as handled and, as with back, leaves closing the
     * screen to the presenter.
     */
    @Override
    public boolean onSupportNavigateUp() {
        this.backPressSubject.b(n_2.INSTANCE);
        return true;
    }
}
