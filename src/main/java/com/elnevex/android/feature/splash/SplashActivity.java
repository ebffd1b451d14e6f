/*
 * Shows the splash screen and carries out the navigation that SplashPresenter decides. onCreate
 * injects a fresh presenter, then starts it with this activity as its SplashView. Each view
 * callback launches another activity or shows a dialog that closes the splash screen.
 */
package com.elnevex.android.feature.splash;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.createchild.createchildname.CreateChildNameActivity;
import com.elnevex.android.feature.home.HomeActivity;
import com.elnevex.android.feature.navigation.NavigationActivity;

import app.base.BaseBindingActivity;

import app.databinding.SplashBinding;

import logging.Logger2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ok.Intrinsics;

public final class SplashActivity extends BaseBindingActivity implements SplashPresenter.SplashView {

    /**
     * Static entry point so callers can build the launch intent without an instance.
     */
    public static final Companion Companion = new Companion(null);

    public SplashPresenter presenter;

    public static final class Companion {

        private Companion() {

        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            Intrinsics.f(context, "context");

            return new Intent(context, SplashActivity.class);
        }
    }

    /**
     * Builds a SplashComponent from the application-wide component and fills the presenter field.
     * A new presenter is created on every call.
     */
    private final void injectDependencies() {
        SplashComponent.builder().appComponent(ElneVexApplication.getApplicationComponent()).build().injectMembers(this);
    }

    /**
     * Both dialog handlers end by finishing the activity, so a connection error always closes the
     * splash screen.
     */
    private static final void onRetryClicked(SplashActivity activity, DialogInterface dialogInterface, int i) {
        Intrinsics.f(activity, "this$0");

        Logger2.log("FETCH_ALBUM click");

        activity.finish();
    }

    /**
     * Tapping OK also dismisses the AlertDialog, so this handler runs after onRetryClicked as
     * well, logging a cancel and calling finish a second time.
     */
    private static final void onErrorDialogCancelled(SplashActivity activity, DialogInterface dialogInterface) {
        Intrinsics.f(activity, "this$0");

        Logger2.log("FETCH_ALBUM cancel");

        activity.finish();
    }

    @Override
    public SplashPresenter getScreenLifecycle() {
        // The presenter is only set by injection; if it was never injected, the field name is
        // passed to Intrinsics.s and null is returned.
        SplashPresenter splashPresenter = this.presenter;
        if (splashPresenter != null) {
            return splashPresenter;
        }
        Intrinsics.s("presenter");
        return null;
    }

    @Override
    public SplashBinding createBinding() {
        SplashBinding inflate = SplashBinding.inflate(getLayoutInflater());
        Intrinsics.e(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void openCreateChildName() {
        startActivity(CreateChildNameActivity.Companion.createIntent(this));
    }

    @Override
    public void showConnectionError() {
        // The positive button and the dismiss listener both lead to finish, so the user cannot
        // stay on the splash screen after this error.
        new AlertDialog.Builder(this).setMessage(R.string.general_error_no_connection).setPositiveButton(R.string.alert_button_ok, (dialog, which) -> {
            onRetryClicked(this, dialog, which);
        }).setOnDismissListener(dialog -> {
            onErrorDialogCancelled(this, dialog);
        }).show();
    }

    @Override
    public void openHome() {
        startActivity(HomeActivity.LAUNCHER.createIntent(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must run before the presenter is read, because getScreenLifecycle depends on
        // the field it sets.
        injectDependencies();
        super.onCreate(savedInstanceState);
        getScreenLifecycle().start(this);
    }

    @Override
    public void openNavigation() {
        startActivity(NavigationActivity.companion.createIntent(this));
    }

}
