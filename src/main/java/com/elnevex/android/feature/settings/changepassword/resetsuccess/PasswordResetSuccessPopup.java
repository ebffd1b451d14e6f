/*
 * Screen shown after a password reset that slides its root layout up when it opens and offers two
 * actions. onCreate runs in this order: inject the presenter, run the base onCreate, attach this
 * activity as the presenter's view, then animate. The presenter subscribes to openEmailClicks and
 * dismissClicks and calls back into openEmailApp or finish.
 */
package com.elnevex.android.feature.settings.changepassword.resetsuccess;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.animation.SlideInterpolator;
import app.base.BaseSizedActivity;
import app.databinding.PasswordResetSuccessBinding;
import app.util.ToastUtils;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;

import java.util.concurrent.TimeUnit;

import ok.g_2;
import ok.l_2;

public final class PasswordResetSuccessPopup extends BaseSizedActivity implements PasswordResetSuccessPresenter.View {
    public static final Companion Companion = new Companion(null);
    public PasswordResetSuccessPresenter presenter;

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 defaultConstructorMarker) {
            this();
        }

        /**
         * Plain explicit intent with no extras, because the screen takes no input.
         */
        public final Intent createIntent(Context context) {
            l_2.f(context, "context");
            return new Intent(context, PasswordResetSuccessPopup.class);
        }
    }

    private final void startEnterAnimation() {
        // Starts the root at a Y offset equal to its layout-params height and moves it to 0 over
        // 400 ms. With a height of 600 px it starts 600 px below its resting place and slides up.
        // The offset uses the layout parameter, not the measured height.
        ObjectAnimator of2 = ObjectAnimator.ofPropertyValuesHolder(((PasswordResetSuccessBinding) getBinding()).rootLayout, PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, ((PasswordResetSuccessBinding) getBinding()).rootLayout.getLayoutParams().height, 0.0f));
        l_2.e(of2, "ofPropertyValuesHolder(...)");
        of2.setDuration(400L);
        of2.setInterpolator(new SlideInterpolator(0, 0.0d, 3, null));
        of2.start();
    }

    @Override
    public View createViewContainer() {
        ConstraintLayout constraintLayout = ((PasswordResetSuccessBinding) getBinding()).rootLayout;
        l_2.e(constraintLayout, "layoutContainer");
        return constraintLayout;
    }

    /**
     * Must run before getScreenLifecycle is used, because presenter is set only by the component's
     * injector.
     */
    public final void injectDependencies() {
        PasswordResetSuccessComponent.builder().appComponent(ElneVexApplication.getApplicationComponent()).build().injectMembers(this);
    }

    @Override
    public PasswordResetSuccessBinding createBinding() {
        PasswordResetSuccessBinding inflate = PasswordResetSuccessBinding.inflate(getLayoutInflater());
        l_2.e(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public cj.l_2 dismissClicks() {
        // Clicks on the root layout count as a dismiss, and the presenter answers them with
        // finish. The click stream is passed through X with a 200 ms argument.
        cj.l_2 throttleFirst = ri.a_2.a(((PasswordResetSuccessBinding) getBinding()).rootLayout).X(200L, TimeUnit.MILLISECONDS);
        l_2.e(throttleFirst, "throttleFirst(...)");
        return throttleFirst;
    }

    @Override
    public PasswordResetSuccessPresenter getScreenLifecycle() {
        // Returns the injected presenter. If injection did not run, it calls l_2.s with the field
        // name and then returns null.
        PasswordResetSuccessPresenter passwordResetSuccessPresenter = this.presenter;
        if (passwordResetSuccessPresenter != null) {
            return passwordResetSuccessPresenter;
        }
        l_2.s("presenter");
        return null;
    }

    @Override
    public void openEmailApp() {
        try {
            // MAIN with the APP_EMAIL category opens the email app at its main screen rather than
            // a compose screen, and NEW_TASK starts it in its own task. If no app handles the
            // intent, startActivity throws ActivityNotFoundException and a toast is shown instead.
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.APP_EMAIL").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToastRes(this, R.string.reset_password_no_email_app_error);
        }
    }

    @Override
    public cj.l_2 openEmailClicks() {
        cj.l_2 throttleFirst = ri.a_2.a(((PasswordResetSuccessBinding) getBinding()).openEmailButton).X(200L, TimeUnit.MILLISECONDS);
        l_2.e(throttleFirst, "throttleFirst(...)");
        return throttleFirst;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so that presenter is already set when getScreenLifecycle runs two
        // lines below. The animation starts only after the view is attached.
        injectDependencies();
        super.onCreate(savedInstanceState);
        getScreenLifecycle().attachView(this);
        startEnterAnimation();
    }
}
