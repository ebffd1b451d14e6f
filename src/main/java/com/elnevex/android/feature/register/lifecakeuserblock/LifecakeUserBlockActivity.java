/*
 * Blocking screen shown when an email is already tied to another app. It offers to open that app,
 * or its store listing, and a clickable support address. The presenter is injected and attached in
 * onCreate, reads button clicks, link taps and back presses from the exposed observables, and
 * calls back to showDuplicateEmailMessage, openPlayStore, openDeepLink, sendSupportEmail or
 * isLifecakeInstalled. The message text is built from a string resource whose {{supportEmail}}
 * placeholder is replaced by the address before a span is added over it.
 */
package com.elnevex.android.feature.register.lifecakeuserblock;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.elnevex.android.BackPressEvent;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.base.BaseActivity;
import com.elnevex.android.base.Presenter;
import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen;
import com.google.android.material.button.MaterialButton;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class LifecakeUserBlockActivity
        extends BaseActivity<LifecakeUserBlockPresenter.LifecakeUserBlockView>
        implements LifecakeUserBlockPresenter.LifecakeUserBlockView {

  public static final Companion companion = new Companion(null);
  public LifecakeUserBlockPresenter presenter;
  private final PublishSubject<Object> backPressSubject = PublishSubject.create();
  /**
   * Fed by taps on the support-address span built in linkSupportEmail and exposed through
   * openLifecakeEvents.
   */
  private final PublishSubject<Object> openLifecakeSubject = PublishSubject.create();
  private HashMap _$_findViewCache;

  private final void injectDependencies() {
    LifecakeUserBlockComponent.Builder builder = LifecakeUserBlockComponent.builder();
    builder.appComponent(ElneVexApplication.getApplicationComponent());
    builder.build().inject(this);
  }

  // Makes the support e-mail address inside the text clickable.
  private final void linkSupportEmail(
          String fullText, int supportEmailRes, SpannableStringBuilder spannableBuilder) {
    String supportEmail = getString(supportEmailRes);
    Intrinsics.checkExpressionValueIsNotNull(supportEmail, "getString(supportEmailRes)");
    // Case-sensitive search from index 0; only the first occurrence gets a span. An address that
    // does not appear leaves the text without a link.
    int start = StringsKt.indexOf(fullText, supportEmail, 0, false);
    if (start == -1) {
      return;
    }

    // Example: an address of 17 characters found at index 40 spans 40 to 57, with the end index
    // exclusive.
    int end = start + supportEmail.length();
    ClickableSpan clickableSpan =
            new ClickableSpan() {
              @Override
              public void onClick(View widget) {
                Intrinsics.checkParameterIsNotNull(widget, "widget");
                LifecakeUserBlockActivity.this.openLifecakeSubject.onNext(BackPressEvent.INSTANCE);
              }

              @Override
              public void updateDrawState(TextPaint ds) {
                Intrinsics.checkParameterIsNotNull(ds, "ds");
                super.updateDrawState(ds);
                // The underline is turned off and the colour is overridden, so the link shows as
                // plain coloured text.
                ds.setUnderlineText(false);

                int textColor =
                        ContextCompat.getColor(LifecakeUserBlockActivity.this, R.color.warm_blue);
                ds.setColor(textColor);
              }
            };

    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
    spannableBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

  @Override
  public void openPlayStore() {
    try {
      // Tries the store app's market scheme first; if no activity handles it, the catch opens the
      // same listing as a web URL.
      Intent playStoreIntent = new Intent(
              Intent.ACTION_VIEW,
              Uri.parse(
                      new StringBuilder()
                              .append("market://details?id=")
                              .append("com.lifecake.android")
                              .toString()));
      startActivity(playStoreIntent);
    } catch (ActivityNotFoundException ignored) {
      Intent playStoreIntent = new Intent(
              Intent.ACTION_VIEW,
              Uri.parse(
                      new StringBuilder()
                              .append("https://play.google.com/store/apps/details?id=")
                              .append("com.lifecake.android")
                              .toString()));
      startActivity(playStoreIntent);
    }
  }

  @Override
  public void openDeepLink(String deepLinkUrl) {
    Intrinsics.checkParameterIsNotNull(deepLinkUrl, "deepLinkUrl");
    // The URL is parsed as given; startActivity throws ActivityNotFoundException if nothing
    // handles it, since there is no catch here.
    Intent deepLinkIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUrl));
    startActivity(deepLinkIntent);
  }

  @Override
  public void sendSupportEmail(int supportEmailRes) {
    // The mailto selector limits the chooser to email apps, while the SEND intent carries the
    // recipient in EXTRA_EMAIL.
    Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
    selectorIntent.setData(Uri.parse("mailto:"));
    Intent emailIntent = new Intent(Intent.ACTION_SEND);
    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(supportEmailRes)});
    emailIntent.setSelector(selectorIntent);
    startActivity(Intent.createChooser(emailIntent, getString(R.string.dialog_choose_send_mail)));
  }

  @Override
  public Observable<Object> openLifecakeEvents() {
    return openLifecakeSubject;
  }

  @Override
  public Observable<Object> backPressEvents() {
    return backPressSubject;
  }

  @Override
  public void showTitleRes(int titleRes) {
    ((AppCompatTextView) _$_findCachedViewById(R.id.onboardingTitle)).setText(titleRes);
  }

  @Override
  public boolean onBackHandled() {
    backPressSubject.onNext(BackPressEvent.INSTANCE);
    return true;
  }

  @Override
  public void showDuplicateEmailMessage(int supportEmailRes) {
    String fullText = getString(R.string.signup_email_duplicate_message_bottom);
    Intrinsics.checkExpressionValueIsNotNull(
            fullText, "getString(R.string.signu…duplicate_message_bottom)");

    String supportEmail = getString(supportEmailRes);
    Intrinsics.checkExpressionValueIsNotNull(
            supportEmail, "getString(supportEmailRes)");
    // Replaces every placeholder occurrence, case-sensitively, before spanning; the span search in
    // linkSupportEmail relies on the address now being in the text.
    fullText = StringsKt.replace(
            fullText,
            "{{supportEmail}}",
            supportEmail,
            false);
    SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(fullText);
    linkSupportEmail(fullText, supportEmailRes, spannableBuilder);

    AppCompatTextView duplicateEmailMessageBottomView =
            (AppCompatTextView) _$_findCachedViewById(R.id.lifecakeUserBlockBottomView);
    Intrinsics.checkExpressionValueIsNotNull(duplicateEmailMessageBottomView,
            "lifecakeUserBlockBottomView");
    duplicateEmailMessageBottomView.setText(spannableBuilder);

    duplicateEmailMessageBottomView =
            (AppCompatTextView) _$_findCachedViewById(R.id.lifecakeUserBlockBottomView);
    Intrinsics.checkExpressionValueIsNotNull(duplicateEmailMessageBottomView,
            "lifecakeUserBlockBottomView");
    // Without LinkMovementMethod the ClickableSpan would not receive taps.
    duplicateEmailMessageBottomView.setMovementMethod(LinkMovementMethod.getInstance());

    duplicateEmailMessageBottomView =
            (AppCompatTextView) _$_findCachedViewById(R.id.lifecakeUserBlockBottomView);
    Intrinsics.checkExpressionValueIsNotNull(duplicateEmailMessageBottomView,
            "lifecakeUserBlockBottomView");
    // A transparent highlight hides the default colored flash when the link is pressed.
    duplicateEmailMessageBottomView.setHighlightColor(Color.TRANSPARENT);
  }

  @Override
  protected Presenter<LifecakeUserBlockPresenter.LifecakeUserBlockView> getPresenter() {
    // An uninjected presenter throws here instead of returning null.
    LifecakeUserBlockPresenter lifecakeUserBlockPresenter = presenter;
    if (lifecakeUserBlockPresenter == null)
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    return lifecakeUserBlockPresenter;
  }

  @Override
  protected AnalyticsScreen getScreenName() {
    return AnalyticsScreen.MIGRATION_LIFECAKE_USER_BLOCK;
  }

  @Override
  public void onBackPressed() {
    backPressSubject.onNext(BackPressEvent.INSTANCE);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    injectDependencies();
    super.onCreate(savedInstanceState);
    LifecakeUserBlockPresenter lifecakeUserBlockPresenter = presenter;
    if (lifecakeUserBlockPresenter == null)
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
    lifecakeUserBlockPresenter.attachView(this);
  }

  @Override
  public boolean isLifecakeInstalled() {
    try {
      // The flag 0 requests no extra package details; the call is only a presence check, and
      // NameNotFoundException means the app is not installed.
      getPackageManager().getPackageInfo("com.lifecake.android", 0);
      return true;
    } catch (PackageManager.NameNotFoundException exception) {
      exception.printStackTrace();
      return false;
    }
  }

  @Override
  public Observable<Object> openLifecakeClicks() {
    // Taps within 200 ms after the first are dropped, so a quick double tap yields one event.
    Observable<Object> clicks =
            RxView.clicks(((MaterialButton) _$_findCachedViewById(R.id.openLifecakeButton))).throttleFirst(200L, TimeUnit.MILLISECONDS);
    Intrinsics.checkExpressionValueIsNotNull(clicks, "RxView.clicks(openLifeca…0, TimeUnit.MILLISECONDS)");
    return clicks;
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * The intent has no extras; all the content comes from the presenter.
     */
    public final Intent createIntent(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      return new Intent(context, LifecakeUserBlockActivity.class);
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_lifecake_user_block;
  }

  public View _$_findCachedViewById(int id) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }

    // The int id is autoboxed to an Integer key, so lookups by the same id find the same entry; a
    // cached null triggers a fresh findViewById.
    View view = (View)this._$_findViewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this._$_findViewCache.put(id, view);
    }

    return view;
  }
}
