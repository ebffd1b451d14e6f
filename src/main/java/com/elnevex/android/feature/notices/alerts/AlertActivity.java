/*
 * Full-screen banner that shows one Notice passed in its launching intent and lets the user act on
 * it or dismiss it. Companion.createIntent stores the Notice under "KEY_ALERT". onCreate injects
 * an AlertPresenter built from that Notice, binds itself as the presenter's AlertView and sizes
 * the banner. From then on the presenter drives the screen: it calls the show, hide and set
 * methods to fill in title, text, image, colour and buttons, subscribes to the click streams, and
 * calls navigateTo, openUrl or finish in response.
 */
package com.elnevex.android.feature.notices.alerts;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;

import app.alerts.di.AlertPresenterModule;
import app.base.BaseBindingActivity;
import app.databinding.ActivityAlertBinding;
import app.text.TextViewUtils;
import app.util.DeviceUtils;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.navigation.NavigationActivity;
import com.elnevex.android.feature.navigation.domain.model.NavigationBundle;
import com.elnevex.network.retrofit.Notice;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.google.android.material.textview.MaterialTextView;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ok.l_2;

public final class AlertActivity extends BaseBindingActivity implements AlertPresenter.AlertView {
    public static final Companion Companion = new Companion(null);

    /**
     * Assigned through AlertActivityInjector.injectPresenter, which runs from the component built
     * in injectComponent.
     */
    public AlertPresenter presenter;

    private final void injectComponent() {
        AlertComponent.AlertComponentBuilder builder = AlertComponent.builder()
                .setAppComponent(ElneVexApplication.getApplicationComponent());
        // Reads the Notice that Companion.createIntent put under the same key; the presenter is
        // built from it, so the activity must be launched with that extra.
        Parcelable parcelableExtra = getIntent().getParcelableExtra("KEY_ALERT");
        l_2.c(parcelableExtra);
        Notice notice = (Notice) parcelableExtra;
        builder.setNoticeModule(new AlertPresenterModule(notice))
                .build()
                .injectMembers(this);
    }

    private final void updateBannerSize() {
        int screenWidth = DeviceUtils.getScreenWidth(this);
        int bannerWidth;
        // On phones the banner takes 90% of the screen width: d is 0.1, so a 1080 px screen gives
        // 1080 - 108 = 972 px, while tablets use the banner_width dimension. The height is width /
        // 0.5627, so 972 px wide gives about 1727.4, truncated to 1727 px tall.
        if (getResources().getBoolean(R.bool.isSmartphone)) {
            double screenWidthDouble = screenWidth;
            double d = 1.0 * 0.1;
            bannerWidth = (int) (screenWidthDouble - d * screenWidthDouble);
        } else {
            bannerWidth = getResources().getDimensionPixelOffset(R.dimen.banner_width);
        }
        // The banner keeps a fixed aspect ratio
        float height = bannerWidth / 0.5627F;
        ((ActivityAlertBinding) getBinding()).container.getLayoutParams().width = bannerWidth;
        ((ActivityAlertBinding) getBinding()).container.getLayoutParams().height = (int) height;
    }

    @Override
    public void setButtonText(String buttonText) {
        l_2.f(buttonText, "buttonText");
        ((ActivityAlertBinding) getBinding()).alertButton.setText(buttonText);
    }

    /**
     * The text is set GONE, so the view takes no layout space.
     */
    @Override
    public void hideAlertText() {
        ((ActivityAlertBinding) getBinding()).alertText.setVisibility(View.GONE);
    }

    @Override
    public void showAlertText() {
        ((ActivityAlertBinding) getBinding()).alertText.setVisibility(View.VISIBLE);
    }

    @Override
    public AlertPresenter getScreenLifecycle() {
        // Returns the injected presenter; if injection has not happened, it calls l_2.s with the
        // field name instead.
        AlertPresenter alertPresenter = presenter;
        if (alertPresenter != null) {
            return alertPresenter;
        }
        l_2.s("presenter");
        return null;
    }

    @Override
    public ActivityAlertBinding createBinding() {
        ActivityAlertBinding activityAlertBinding = ActivityAlertBinding.inflate(getLayoutInflater());
        l_2.e(activityAlertBinding, "inflate(...)");
        return activityAlertBinding;
    }

    @Override
    public void showImage(String imageUrl) {
        l_2.f(imageUrl, "imageUrl");
        // Animated images start on their own only on Android 6.0 (API 23) and later.
        boolean autoPlay = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        AbstractDraweeController build = Fresco.newDraweeControllerBuilder().setUri(imageUrl).setAutoPlayAnimations(autoPlay).build();
        ((ActivityAlertBinding) getBinding()).alertImage.setController(build);
    }

    @Override
    public void hideTitle() {
        ((ActivityAlertBinding) getBinding()).alertTitle.setVisibility(View.GONE);
    }

    @Override
    public void setTitle(String title) {
        l_2.f(title, "title");
        ((ActivityAlertBinding) getBinding()).alertTitle.setText(title);
    }

    @Override
    public void setAlertText(String text) {
        l_2.f(text, "text");
        MaterialTextView alertText = ((ActivityAlertBinding) getBinding()).alertText;
        l_2.e(alertText, "alertText");
        TextViewUtils.setText(alertText, text);
    }

    @Override
    public void navigateTo(NavigationBundle navigationBundle) {
        l_2.f(navigationBundle, "navigationBundle");
        Intent intent = NavigationActivity.companion.createIntentWithBundle(this, navigationBundle);
        // CLEAR_TOP with SINGLE_TOP brings an existing NavigationActivity in the task to the front
        // and closes the activities above it. That instance receives the intent in onNewIntent
        // instead of being recreated.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void openUrl(String url) {
        l_2.f(url, "url");
        // Hands the URL to whichever app handles ACTION_VIEW for it, usually a browser; this
        // activity is not finished here, because AlertPresenter does that after the call.
        Intent openWebPage = new Intent("android.intent.action.VIEW", Uri.parse(url));
        startActivity(openWebPage);
    }

    @Override
    public void showButton() {
        ((ActivityAlertBinding) getBinding()).alertButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTitle() {
        ((ActivityAlertBinding) getBinding()).alertTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void setBackgroundColour(String colourHex) {
        l_2.f(colourHex, "colourHex");
        // parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for anything it cannot read. SRC_ATOP tints the container's
        // background only where it is already drawn, which keeps its shape, and the button text
        // takes the same colour.
        int parseColor = Color.parseColor(colourHex);
        ((ActivityAlertBinding) getBinding()).container.getBackground().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(parseColor, BlendModeCompat.SRC_ATOP));
        ((ActivityAlertBinding) getBinding()).alertButton.setTextColor(Color.parseColor(colourHex));
    }

    @Override
    public void hideButton() {
        ((ActivityAlertBinding) getBinding()).alertButton.setVisibility(View.GONE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        l_2.f(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Screen width changes with orientation, so the banner is resized.
        updateBannerSize();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The presenter has to be injected before the base class uses it
        injectComponent();
        super.onCreate(bundle);
        // Attaches this activity as the presenter's view, which immediately fills the banner from
        // the Notice and subscribes to its buttons.
        getScreenLifecycle().bind(this);
        updateBannerSize();
    }

    @Override
    public cj.l_2 actionClicks() {
        // Built anew on each call from the action button; AlertPresenter.bind subscribes to it
        // only when the notice has a destination or URL.
        cj.l_2 observableX = ri.a_2.a(((ActivityAlertBinding) getBinding()).alertButton).X(200L, TimeUnit.MILLISECONDS);
        l_2.e(observableX, "throttleFirst(...)");
        return observableX;
    }

    @Override
    public cj.l_2 dismissClicks() {
        // Built the same way from the close button; bind subscribes only when the dismiss button
        // is shown.
        cj.l_2 observableX = ri.a_2.a(((ActivityAlertBinding) getBinding()).alertCloseButton).X(200L, TimeUnit.MILLISECONDS);
        l_2.e(observableX, "throttleFirst(...)");
        return observableX;
    }

    @Override
    public void showDismissButton() {
        ((ActivityAlertBinding) getBinding()).alertCloseButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDismissButton() {
        ((ActivityAlertBinding) getBinding()).alertCloseButton.setVisibility(View.GONE);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The Notice goes in as a Parcelable extra under "KEY_ALERT", the key that injectComponent
         * reads back.
         */
        public final Intent createIntent(Context context, Notice alert) {
            l_2.f(context, "context");
            l_2.f(alert, "alert");
            Intent intentPutExtra = new Intent(context, (Class<?>) AlertActivity.class).putExtra("KEY_ALERT", alert);
            l_2.e(intentPutExtra, "putExtra(...)");
            return intentPutExtra;
        }
    }
}
