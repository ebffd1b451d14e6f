/*
 * Shows a confirmation screen after a height entry, titled with the child's name taken from the
 * launching intent, with two ways forward: adding a weight or returning to navigation. onCreate
 * first injects the presenter using EXTRA_CHILD_NAME, then attaches this view. The presenter fills
 * the title and subscribes to the two throttled button streams, and each handler starts the next
 * screen and then finishes this one. Back presses and taps outside the window do nothing, so those
 * two buttons are the only way out.
 */
package com.elnevex.android.feature.upload.trackers.height.trackheightsuccess;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.feature.navigation.NavigationActivity;
import com.elnevex.android.feature.upload.trackers.weight.tagweight.TagWeightActivity;

import cj.l_2;

import java.util.concurrent.TimeUnit;

import app.base.BaseSizedActivity;

import app.databinding.HeightSuccessBinding;

import ok.DefaultConstructorMarker;
import ok.Intrinsics;

import ri.RxView;

import app.height.success.HeightSuccessModule;

import wk.StringsKt;

public final class HeightSuccessActivity extends BaseSizedActivity
        implements HeightSuccessPresenter.HeightSuccessView {

    /**
     * Built through the marker-taking constructor with null; callers use createIntent to get the
     * intent that injectDependencies expects.
     */
    public static final HeightSuccessLauncher launcher = new HeightSuccessLauncher(null);

    public HeightSuccessPresenter presenter;

    /**
     * Must run before getScreenLifecycle is used, because it is what fills presenter. The intent
     * has to carry EXTRA_CHILD_NAME, as createIntent puts it; a missing extra fails the
     * checkNotNull here rather than later.
     */
    private void injectDependencies() {
        HeightSuccessComponent.HeightSuccessComponentBuilder builder = HeightSuccessComponent.builder()
                .appComponent(ElneVexApplication.getApplicationComponent());
        String stringExtra = getIntent().getStringExtra("EXTRA_CHILD_NAME");
        Intrinsics.checkNotNull(stringExtra);
        builder.heightSuccessModule(new HeightSuccessModule(stringExtra)).build().inject(this);
    }

    @Override
    public View createViewContainer() {
        ConstraintLayout constraintLayout = ((HeightSuccessBinding) this.getBinding()).contentLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutContainer");
        return constraintLayout;
    }

    /**
     * Returns the injected presenter; reached before injection, it takes the
     * uninitialized-property path instead of handing callers a usable value.
     */
    @Override
    public HeightSuccessPresenter getScreenLifecycle() {
        HeightSuccessPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public HeightSuccessBinding createBinding() {
        HeightSuccessBinding inflate = HeightSuccessBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    /**
     * Replaces every case-sensitive occurrence of {{childName}} in string resource i. For example,
     * a resource "{{childName}} measured!" with replaceName "Alex" sets the title to "Alex
     * measured!".
     */
    @Override
    public void showChildName(String replaceName, int i) {
        Intrinsics.checkNotNullParameter(replaceName, "replaceName");
        TextView textView = ((HeightSuccessBinding) this.getBinding()).heightSuccessTitle;
        String string = getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        textView.setText(StringsKt.replace(string, "{{childName}}", replaceName, false));
    }

    @Override
    public l_2 tagWeightClicks() {
        // throttleFirst passes the first tap and drops further taps for two seconds, so a quick
        // double tap cannot open the weight screen twice.
        l_2 throttleFirst = RxView.clicks(((HeightSuccessBinding) this.getBinding()).addWeightButton).throttleFirst(2000L, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(throttleFirst, "throttleFirst(...)");
        return throttleFirst;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        injectDependencies();
        super.onCreate(savedInstanceState);
        // Runs after injectDependencies because getScreenLifecycle needs presenter to be set.
        getScreenLifecycle().attachView(this);
        // Keeps the window from finishing when the user touches outside its bounds.
        setFinishOnTouchOutside(false);
    }

    @Override
    public void openNavigation() {
        // CLEAR_TOP closes any activities above an existing NavigationActivity in the task instead
        // of stacking a new copy on top.
        startActivity(NavigationActivity.companion.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    @Override
    public void openTagWeight() {
        // CLEAR_TOP likewise reuses an existing TagWeightActivity in the task and closes whatever
        // sits above it.
        startActivity(TagWeightActivity.Companion.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public l_2 navigationClicks() {
        l_2 throttleFirst = RxView.clicks(((HeightSuccessBinding) this.getBinding()).doneButton).throttleFirst(2000L, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(throttleFirst, "throttleFirst(...)");
        return throttleFirst;
    }

    /**
     * Not calling super keeps the back key from finishing the screen.
     */
    @Override
    public void onBackPressed() {
        /* Back button disabled */
    }

    public static final class HeightSuccessLauncher {
        private HeightSuccessLauncher() {
        }

        public HeightSuccessLauncher(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, String childName) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(childName, "childName");
            Intent intent = new Intent(context, (Class<?>) HeightSuccessActivity.class);
            // Uses the same key that injectDependencies reads and null-checks.
            intent.putExtra("EXTRA_CHILD_NAME", childName);
            return intent;
        }
    }
}
