/*
 * Shows the gifting landing screen: a ViewPager carousel of Gift items, a price label, a purchase
 * date, loading and retry panels and error dialogs, and it opens GiftThemesFragment for checkout.
 * onCreate injects a GiftLandingPagePresenter through GiftingLandingPageComponent, using the
 * ARG_ALBUM_ID extra, and then attaches this activity to it as its GiftLandingPageView. The set
 * and show methods change views in the binding. The on...Clicks methods and onSelectionChanges
 * return streams built either from buttons or from the two fields created in the constructor. Page
 * selections feed backPressSubject, and layout passes after a configuration change feed
 * configChangeSubject.
 */
package com.elnevex.android.feature.gifting.landingpage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseBindingActivity;
import app.billing.di.GiftThemesFragment;
import app.databinding.GiftingLandingPageBinding;
import app.util.DeviceUtils;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.gifting.domain.model.Gift;
import com.elnevex.android.feature.gifting.domain.model.GiftProduct;

import app.gifting.GiftPageTransformer;
import app.gifting.GiftPagerAdapter;
import app.gifting.GiftingLandingPageModule;

import app.styleable.n_2;

import ok.l_2;

import spans.CustomTypefaceSpan;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import wk.g_2;

public final class GiftingLandingPageActivity extends BaseBindingActivity implements GiftLandingPagePresenter.GiftLandingPageView {
    public static final Launcher Companion = new Launcher((ok.g_2) null);
    /**
     * Set by showGifts and replaced by clearGiftSelection. getSelectedGift and clearGiftSelection
     * read it, so showGifts has to run before either of them.
     */
    private GiftPagerAdapter adapter;
    /**
     * Public so injection can fill it from outside; getScreenLifecycle reads it.
     */
    public GiftLandingPagePresenter presenter;
    /**
     * Supplied from outside through setBackSelectedSubject. onBackPressed sends to it only after
     * it has been set.
     */
    private yj.b_2 backSelectedSubject;
    /**
     * Given n_2.INSTANCE through b after each layout pass that follows a configuration change, and
     * returned by onConfirmClicks.
     */
    private final yj.b_2 configChangeSubject;
    /**
     * In showGifts it is given the Gift of each newly selected carousel page, and
     * onSelectionChanges returns it.
     */
    private final yj.b_2 backPressSubject;

    /**
     * Both fields are created here with yj.b_2.q0, so any stream handed out earlier stays the same
     * object across later showGifts and clearGiftSelection calls.
     */
    public GiftingLandingPageActivity() {
        yj.b_2 subject = yj.b_2.q0();
        l_2.e(subject, "create(...)");
        this.backPressSubject = subject;
        yj.b_2 subject2 = yj.b_2.q0();
        l_2.e(subject2, "create(...)");
        this.configChangeSubject = subject2;
    }

    /**
     * These static accessors let the anonymous listeners in showGifts and onConfigurationChanged
     * reach the private fields.
     */
    public static final yj.b_2 getConfigChangeSubject(GiftingLandingPageActivity activity) {
        return activity.configChangeSubject;
    }

    public static final yj.b_2 getBackPressSubject(GiftingLandingPageActivity activity) {
        return activity.backPressSubject;
    }

    private final void injectDependencies() {
        // Builds the component from the application-wide component and a module holding the
        // ARG_ALBUM_ID extra; inject then supplies the presenter.
        GiftingLandingPageComponent.builder().appComponent(ElneVexApplication.getApplicationComponent()).module(new GiftingLandingPageModule(getIntent().getStringExtra("ARG_ALBUM_ID"))).build().inject(this);
    }

    private final void highlightPrice(String text, TextView textView) {
        // Restyles the price inside the label that is already on the view. The three spans cover
        // text.length() characters starting at index: for example, index 9 with the 4-character
        // price 4.99 covers 9 to 13. When index is -1, the label keeps the plain text that
        // showMonthlyPrice set.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textView.getText().toString());
        int index = g_2.I(textView.getText().toString(), text, 0, false, 6, (Object) null);
        if (index != -1) {
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge would
            // not take on these styles. The size comes from gifting_price_text_dimen.
            spannableStringBuilder.setSpan(new TextAppearanceSpan("", 0, getResources().getDimensionPixelSize(R.dimen.gifting_price_text_dimen), null, null), index, text.length() + index, 33);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.greyish_brown)), index, text.length() + index, 33);
            spannableStringBuilder.setSpan(new CustomTypefaceSpan(Typeface.create(ResourcesCompat.getFont(this, R.font.jost_book), 0)), index, text.length() + index, 33);
            textView.setText(spannableStringBuilder);
        }
    }

    private final void setupActionBar() {
        // -2, -2 and 17 are WRAP_CONTENT, WRAP_CONTENT and Gravity.CENTER, so the custom title is
        // centred at its natural size.
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(-2, -2, 17);
        // The inflated layout must contain R.id.actionBarTitle, which the last step looks up to
        // set the gifting title.
        View titleView = LayoutInflater.from(this).inflate(R.layout.short_actionbar_title_layout, null);
        ActionBar actionBar = getSupportActionBar();
        l_2.c(actionBar);
        actionBar.setCustomView(titleView, layoutParams);
        ActionBar actionBar2 = getSupportActionBar();
        l_2.c(actionBar2);
        actionBar2.setDisplayShowCustomEnabled(true);
        ActionBar actionBar3 = getSupportActionBar();
        l_2.c(actionBar3);
        ((TextView) actionBar3.getCustomView().findViewById(R.id.actionBarTitle)).setText(getString(R.string.settings_button_gift));
    }

    /**
     * Shows or hides helpCard. Here 0 and 8 are View.VISIBLE and View.GONE, the same mapping each
     * visible ? 0 : 8 setter below uses.
     */
    @Override
    public void setPreviousGiftsSectionVisible(boolean visible) {
        ((GiftingLandingPageBinding) getBinding()).helpCard.setVisibility(visible ? 0 : 8);
    }

    @Override
    public void showPurchaseDate(String date) {
        l_2.f(date, "date");
        TextView textView = ((GiftingLandingPageBinding) getBinding()).purchaseDateTextView;
        String string = getString(R.string.gift_main_purchase_date_label);
        l_2.e(string, "getString(...)");
        // The gift_main_purchase_date_label text, its {{date}} marker and the date are passed to
        // g_2.s, and the result is shown.
        textView.setText(g_2.s(string, "{{date}}", date, false, 4, (Object) null));
    }

    @Override
    public cj.l_2 onRetryClicks() {
        // Clicks on the error layout's button, passed to X with 2000 ms. onHelpClicks and
        // onCheckoutClicks build their streams the same way from their own buttons.
        cj.l_2 clicks = ri.a_2.a(((GiftingLandingPageBinding) getBinding()).errorLayout.errorButton).X(2000, TimeUnit.MILLISECONDS);
        l_2.e(clicks, "throttleFirst(...)");
        return clicks;
    }

    /**
     * Moves the carousel straight to position without animation, because setCurrentItem gets
     * false.
     */
    @Override
    public void selectGiftPosition(int position) {
        ((GiftingLandingPageBinding) getBinding()).carouselFamilyGroups.setCurrentItem(position, false);
    }

    @Override
    public GiftLandingPagePresenter getScreenLifecycle() {
        GiftLandingPagePresenter giftLandingPagePresenter = this.presenter;
        if (giftLandingPagePresenter != null) {
            return giftLandingPagePresenter;
        }
        l_2.s("presenter");
        return null;
    }

    @Override
    public GiftingLandingPageBinding createBinding() {
        GiftingLandingPageBinding inflate = GiftingLandingPageBinding.inflate(getLayoutInflater());
        l_2.e(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public cj.l_2 onHelpClicks() {
        cj.l_2 clicks = ri.a_2.a(((GiftingLandingPageBinding) getBinding()).helpButton).X(2000, TimeUnit.MILLISECONDS);
        l_2.e(clicks, "throttleFirst(...)");
        return clicks;
    }

    /**
     * Lets a caller register the object that onBackPressed sends n_2.INSTANCE to. Until this is
     * called, back presses send nothing.
     */
    public final void setBackSelectedSubject(yj.b_2 publishSubject) {
        l_2.f(publishSubject, "backSelectedSubject");
        this.backSelectedSubject = publishSubject;
    }

    @Override
    public void showBillingUnavailable() {
        // The OK button has a null listener, so it only closes the dialog.
        new AlertDialog.Builder(this).setMessage(R.string.google_play_services_error).setTitle(R.string.purchase_price_error_title).setPositiveButton(R.string.alert_button_ok, null).show();
    }

    @Override
    public int getSelectedPosition() {
        // Returns the carousel's current page, the same index getSelectedGift uses to look up a
        // gift in the adapter.
        return ((GiftingLandingPageBinding) getBinding()).carouselFamilyGroups.getCurrentItem();
    }

    /**
     * Shows purchaseButton when true and removes it from the layout when false.
     */
    @Override
    public void setVipSelected(boolean visible) {
        ((GiftingLandingPageBinding) getBinding()).purchaseButton.setVisibility(visible ? 0 : 8);
    }

    /**
     * Controls alreadyVipText with the same flag mapping.
     */
    @Override
    public void setPurchaseVisible(boolean visible) {
        ((GiftingLandingPageBinding) getBinding()).alreadyVipText.setVisibility(visible ? 0 : 8);
    }

    @Override
    public void composeSupportEmail(int emailRes, int subjectRes) {
        // Eight newlines come before the device model, the Android release, a fixed string and the
        // Gifting label, which are filled into feedback_email_text, so the body opens with blank
        // lines.
        String body = "\n\n\n\n\n\n\n\n" + getString(R.string.feedback_email_text, new Object[]{Build.MODEL, Build.VERSION.RELEASE, "1.42.3.0", "Gifting"});
        Intent intent = new Intent("android.intent.action.SENDTO");
        // The address, subject and body are joined into one mailto URI. The subject and body go
        // through Uri.encode so spaces and newlines survive, while the address is inserted as it
        // is.
        intent.setData(Uri.parse("mailto:" + getString(emailRes) + "?subject=" + Uri.encode(getString(subjectRes)) + "&body=" + Uri.encode(body)));
        // The chooser has an empty title and lets the user pick which app handles the SENDTO
        // intent.
        startActivity(Intent.createChooser(intent, ""));
    }

    @Override
    public void setPreviousGiftsBannerVisible(boolean visible) {
        ((GiftingLandingPageBinding) getBinding()).purchaseDateTextView.setVisibility(visible ? 0 : 8);
    }

    /**
     * Controls giftingLoadingPanel; hideLoading separately removes giftingLoadingProgress.
     */
    @Override
    public void setLoadingVisible(boolean visible) {
        ((GiftingLandingPageBinding) getBinding()).giftingLoadingPanel.setVisibility(visible ? 0 : 8);
    }

    @Override
    public void showGifts(ArrayList gifts) {
        l_2.f(gifts, "gifts");
        // Each call builds a new adapter around the given list, and the onPageSelected listener
        // below reads that same list by position.
        this.adapter = new GiftPagerAdapter(gifts);
        ViewPager viewPager = ((GiftingLandingPageBinding) getBinding()).carouselFamilyGroups;
        GiftPagerAdapter giftPagerAdapter = this.adapter;
        if (giftPagerAdapter == null) {
            l_2.s("adapter");
            giftPagerAdapter = null;
        }
        // Older page listeners are cleared before the new one is added, so calling showGifts again
        // leaves only one listener, bound to the newest list.
        viewPager.setAdapter(giftPagerAdapter);
        ((GiftingLandingPageBinding) getBinding()).carouselFamilyGroups.setPageTransformer(false, new GiftPageTransformer());
        ((GiftingLandingPageBinding) getBinding()).carouselFamilyGroups.clearOnPageChangeListeners();
        ((GiftingLandingPageBinding) getBinding()).carouselFamilyGroups.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageScrollStateChanged(int i) {}

            // Emits the gift shown on the newly selected page.
            @Override
            public void onPageSelected(int position) {
                GiftingLandingPageActivity.getBackPressSubject(GiftingLandingPageActivity.this).b(gifts.get(position));
            }
        });
    }

    @Override
    public void showBillingError() {
        new AlertDialog.Builder(this).setMessage(R.string.purchase_price_error_description).setTitle(R.string.purchase_price_error_title).setPositiveButton(R.string.alert_button_ok, null).show();
    }

    @Override
    public void showLoadError() {
        // Unlike the two billing dialogs, this one has no title.
        new AlertDialog.Builder(this).setMessage(R.string.general_server_error).setPositiveButton(R.string.alert_button_ok, null).show();
    }

    @Override
    public void clearGifts() {
        // Pads the carousel on both sides; remaining is the screen width left after one card. If
        // remaining is less than two card widths, each side gets half of remaining minus
        // gift_pager_offset: a 1080 screen and a 600 card give remaining 480, so the padding is
        // 240 minus the offset. Otherwise, as with a 2400 screen and a 600 card, each side gets a
        // full card width of 600.
        int screenWidth = DeviceUtils.getScreenWidth(this);
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.gift_card_pager_width);
        int remaining = screenWidth - dimensionPixelSize;
        ((GiftingLandingPageBinding) getBinding()).carouselFamilyGroups.setClipToPadding(false);
        if (remaining < dimensionPixelSize * 2) {
            dimensionPixelSize = (remaining / 2) - getResources().getDimensionPixelSize(R.dimen.gift_pager_offset);
        }
        ((GiftingLandingPageBinding) getBinding()).carouselFamilyGroups.setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0);
    }

    @Override
    public Gift getSelectedGift() {
        // Works only after showGifts or clearGiftSelection has set adapter. Returns the adapter's
        // gift at the carousel's current page.
        GiftPagerAdapter giftPagerAdapter = this.adapter;
        if (giftPagerAdapter == null) {
            l_2.s("adapter");
            giftPagerAdapter = null;
        }
        return giftPagerAdapter.getGift(((GiftingLandingPageBinding) getBinding()).carouselFamilyGroups.getCurrentItem());
    }

    /**
     * Shows or removes the whole error layout, including the button behind onRetryClicks.
     */
    @Override
    public void setRetryVisible(boolean visible) {
        ((GiftingLandingPageBinding) getBinding()).errorLayout.getRoot().setVisibility(visible ? 0 : 8);
    }

    @Override
    public cj.l_2 onConfirmClicks() {
        // Returns configChangeSubject, which this class feeds only from the layout listener in
        // onConfigurationChanged, not from a button.
        return this.configChangeSubject;
    }

    /**
     * Rebuilds the carousel around the same gift list. The transformer is removed first, a fresh
     * adapter replaces the old one, and a new GiftPageTransformer is set afterwards.
     */
    @Override
    public void clearGiftSelection() {
        ((GiftingLandingPageBinding) getBinding()).carouselFamilyGroups.setPageTransformer(false, null);
        GiftPagerAdapter giftPagerAdapter = this.adapter;
        GiftPagerAdapter giftPagerAdapter2 = null;
        if (giftPagerAdapter == null) {
            l_2.s("adapter");
            giftPagerAdapter = null;
        }
        // The list is taken from the old adapter before that adapter is replaced, so the new
        // adapter shows the same gifts.
        ArrayList gifts = giftPagerAdapter.getGifts();
        this.adapter = new GiftPagerAdapter(gifts);
        ViewPager viewPager = ((GiftingLandingPageBinding) getBinding()).carouselFamilyGroups;
        GiftPagerAdapter giftPagerAdapter3 = this.adapter;
        if (giftPagerAdapter3 == null) {
            l_2.s("adapter");
        } else {
            giftPagerAdapter2 = giftPagerAdapter3;
        }
        viewPager.setAdapter(giftPagerAdapter2);
        ((GiftingLandingPageBinding) getBinding()).carouselFamilyGroups.setPageTransformer(false, new GiftPageTransformer());
    }

    @Override
    public void showMonthlyPrice(String price) {
        l_2.f(price, "price");
        TextView textView = ((GiftingLandingPageBinding) getBinding()).giftingPriceTextView;
        String string = getString(R.string.gift_main_price_label);
        l_2.e(string, "getString(...)");
        // The price goes into gift_main_price_label at its {{price}} marker through g_2.s.
        // highlightPrice then looks for the same price string in the finished label.
        textView.setText(g_2.s(string, "{{price}}", price, false, 4, (Object) null));
        AppCompatTextView appCompatTextView = ((GiftingLandingPageBinding) getBinding()).giftingPriceTextView;
        l_2.e(appCompatTextView, "giftingPriceTextView");
        highlightPrice(price, appCompatTextView);
    }

    /**
     * Controls productCard.
     */
    @Override
    public void setGiftFamilySectionVisible(boolean visible) {
        ((GiftingLandingPageBinding) getBinding()).productCard.setVisibility(visible ? 0 : 8);
    }

    /**
     * Removes only the progress view; the loading panel itself is left to setLoadingVisible.
     */
    @Override
    public void hideLoading() {
        ((GiftingLandingPageBinding) getBinding()).giftingLoadingProgress.setVisibility(8);
    }

    @Override
    public void onBackPressed() {
        // backSelectedSubject is set only through setBackSelectedSubject. While it is null, the
        // notification is skipped and only the default back handling runs.
        yj.b_2 publishSubject = this.backSelectedSubject;
        if (publishSubject != null) {
            if (publishSubject == null) {
                l_2.s("backSelectedSubject");
                publishSubject = null;
            }
            publishSubject.b(n_2.INSTANCE);
        }
        // The default handling runs after the notification, whether or not one was sent.
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        l_2.f(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        if (((GiftingLandingPageBinding) getBinding()).carouselFamilyGroups != null) {
            ((GiftingLandingPageBinding) getBinding()).carouselFamilyGroups.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                // Notifies once after the pager has been laid out again, then unregisters itself.
                @Override
                public void onGlobalLayout() {
                    ul.a_2.a("gifting notify config change");
                    GiftingLandingPageActivity.getConfigChangeSubject(GiftingLandingPageActivity.this).b(n_2.INSTANCE);
                    ((GiftingLandingPageBinding) GiftingLandingPageActivity.this.getBinding()).carouselFamilyGroups.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Injection runs before super.onCreate and attach, so presenter is set when
        // getScreenLifecycle reads it. ARG_ALBUM_ID is null when the screen is opened through
        // createIntent.
        injectDependencies();
        // super.onCreate comes after injection and before setupActionBar, which reads the support
        // action bar.
        super.onCreate(bundle);
        setupActionBar();
        getScreenLifecycle().attach(this);
    }

    /**
     * Only sets the two texts; setRetryVisible controls whether the error layout is shown.
     */
    @Override
    public void showRetryPrompt(int buttonText, int descriptionText) {
        ((GiftingLandingPageBinding) getBinding()).errorLayout.errorButton.setText(buttonText);
        ((GiftingLandingPageBinding) getBinding()).errorLayout.errorMessage.setText(descriptionText);
    }

    @Override
    public cj.l_2 onCheckoutClicks() {
        cj.l_2 clicks = ri.a_2.a(((GiftingLandingPageBinding) getBinding()).purchaseButton).X(2000, TimeUnit.MILLISECONDS);
        l_2.e(clicks, "throttleFirst(...)");
        return clicks;
    }

    /**
     * Because super is not called, the text goes into giftTitleTextView and the window title is
     * left unchanged.
     */
    @Override
    public void setTitle(int titleId) {
        ((GiftingLandingPageBinding) getBinding()).giftTitleTextView.setText(getString(titleId));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Takes the same path as the system back button, including the backSelectedSubject
        // notification, before the default up handling.
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    public cj.l_2 onSelectionChanges() {
        // Returns backPressSubject, which showGifts feeds with the Gift of each selected page.
        return this.backPressSubject;
    }

    @Override
    public void openGiftCheckout(Gift gift, GiftProduct giftProduct, ArrayList themes, String defaultTheme) {
        l_2.f(gift, "gift");
        l_2.f(themes, "themes");
        l_2.f(defaultTheme, "defaultTheme");
        // Puts GiftThemesFragment into fragmentContainer. giftProduct is the only argument here
        // that is not passed to l_2.f.
        replaceFragmentWithBackStack(R.id.fragmentContainer, GiftThemesFragment.Companion.newInstance(gift, giftProduct, themes, defaultTheme));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    public static final class Launcher {
        public Launcher(ok.g_2 defaultConstructorMarker) {
            this();
        }

        private Launcher() {
        }

        /**
         * Same as createIntentForAlbum with a null album id, so the ARG_ALBUM_ID extra is present
         * but null.
         */
        public final Intent createIntent(Context context) {
            l_2.f(context, "context");
            return createIntentForAlbum(context, (String) null);
        }

        public final Intent createIntentForAlbum(Context context, String albumId) {
            l_2.f(context, "context");
            // ARG_ALBUM_ID is the key that injectDependencies reads back when it builds
            // GiftingLandingPageModule.
            Intent putExtra = new Intent(context, GiftingLandingPageActivity.class).putExtra("ARG_ALBUM_ID", albumId);
            l_2.e(putExtra, "putExtra(...)");
            return putExtra;
        }

    }
}
