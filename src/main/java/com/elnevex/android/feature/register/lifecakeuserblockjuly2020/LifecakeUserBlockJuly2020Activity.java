/*
 * Shows a blocking screen whose title and bottom message the presenter sets, and reports the
 * user's actions back as Rx streams. Back presses and close requests go into closeSubject. Taps on
 * the support email inside the message go into supportEmailSubject. Support-button taps come
 * straight from RxView. The presenter answers by calling sendSupportEmail, openUrl or the text
 * setters. onCreate injects the presenter before anything uses it and binds the view last, and
 * every view is fetched through a lazy id cache.
 */
package com.elnevex.android.feature.register.lifecakeuserblockjuly2020;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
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

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

public final class LifecakeUserBlockJuly2020Activity
    extends BaseActivity<LifecakeUserBlockPresenter.LifecakeUserBlockView>
    implements LifecakeUserBlockPresenter.LifecakeUserBlockView {
  /**
   * The only instance, since Launcher's constructor is private; callers use it to build the start
   * intent.
   */
  public static final Launcher LAUNCHER = new Launcher();
  public LifecakeUserBlockPresenter presenter;
  /**
   * As a PublishSubject it hands each event only to current subscribers, so a close emitted before
   * the presenter subscribes is lost.
   */
  private final PublishSubject<Object> closeSubject = PublishSubject.create();
  private final PublishSubject<Object> supportEmailSubject = PublishSubject.create();

  /**
   * Lets the anonymous ClickableSpan reach the private subject; it returns the raw type, so
   * callers get no element type.
   */
  public static final PublishSubject getSupportEmailSubject(
      LifecakeUserBlockJuly2020Activity activity) {
    return activity.supportEmailSubject;
  }

  /**
   * Fills the injected fields, including presenter, from the application component; onCreate calls
   * it before bindView so presenter is not null there.
   */
  private final void injectDependencies() {
    LifecakeUserBlockComponent.Builder builder = LifecakeUserBlockComponent.builder();
    builder.appComponent(ElneVexApplication.getApplicationComponent());
    builder.build().inject(this);
  }

  // Makes the support email inside the message clickable, without underline.
  private final void linkSupportEmail(
      String blockMessage, int supportEmailRes, SpannableStringBuilder spannableStringBuilder) {
    String supportEmail = getString(supportEmailRes);
    // Finds the first case-sensitive match from index 0, or -1 when the email text is not in the
    // message, in which case nothing is made clickable.
    int emailStartIndex = StringsKt.indexOf(blockMessage, supportEmail, 0, false);
    if (emailStartIndex == -1) {
      return;
    }
    // End is exclusive: an 18-character email found at 10 gets the span over 10 up to 28.
    int emailStartEndIndex = emailStartIndex + supportEmail.length();
    spannableStringBuilder.setSpan(
        new ClickableSpan() {
          @Override
          public void onClick(View widget) {
            // Emits the shared BackPressEvent object; subscribers of observeSupportEmailClicks
            // tell it from a close only by which stream it arrives on.
            getSupportEmailSubject(LifecakeUserBlockJuly2020Activity.this)
                .onNext(BackPressEvent.INSTANCE);
          }

          @Override
          public void updateDrawState(TextPaint ds) {
            // The default link styling is applied first, so only the underline and the colour are
            // overridden.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(ContextCompat.getColor(LifecakeUserBlockJuly2020Activity.this, R.color.warm_blue));
          }
        },
        emailStartIndex,
        emailStartEndIndex,
        33);
  }

  @Override
  public void sendSupportEmail(int supportEmailRes) {
    // The SENDTO mailto intent acts as selector, so only apps that handle mailto are offered,
    // while the SEND intent carries the recipient.
    Intent selectorIntent = new Intent("android.intent.action.SENDTO");
    selectorIntent.setData(Uri.parse("mailto:"));

    Intent mailIntent = new Intent("android.intent.action.SEND");
    // The recipient goes in as a one-element array, because EXTRA_EMAIL takes a String array.
    mailIntent.putExtra("android.intent.extra.EMAIL", new String[] {getString(supportEmailRes)});
    mailIntent.setSelector(selectorIntent);

    startActivity(Intent.createChooser(mailIntent, getString(R.string.dialog_choose_send_mail)));
  }

  @Override
  public Observable<Object> observeSupportEmailClicks() {
    return supportEmailSubject;
  }

  @Override
  public Observable<Object> observeClose() {
    return closeSubject;
  }

  @Override
  public void setTitleText(int titleRes) {
    View view = this.getViewById(R.id.lifecakeUserBlockTitleView);
    ((AppCompatTextView) view).setText(titleRes);
  }

  @Override
  public void openUrl(int webUrlRes) {

    // Builds an intent that launches the browser app's main activity; the URL is set on it below.
    Intent intent =
        Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
    // Only a second name for the same intent object, not a copy.
    Intent defaultBrowser = intent;

    defaultBrowser.setData(Uri.parse(getString(webUrlRes)));
    startActivity(defaultBrowser);
  }

  @Override
  public boolean handleCloseRequest() {
    // Same event as onBackPressed, so the presenter handles both through observeClose; always
    // returns true.
    closeSubject.onNext(BackPressEvent.INSTANCE);
    return true;
  }

  @Override
  public void showEmailDuplicateMessage(int supportEmailRes) {
    String emailDuplicateMessageTemplate =
        getString(R.string.signup_email_duplicate_message_bottom_last_chance);
    String supportEmail = getString(supportEmailRes);

    // Kotlin's replace swaps every occurrence of the placeholder, case-sensitive; a template
    // without it is shown unchanged.
    String blockMessage =
        StringsKt.replace(emailDuplicateMessageTemplate, "{{supportEmail}}", supportEmail, false);
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(blockMessage);
    // Only the first occurrence of the email becomes clickable, even if the template repeats the
    // placeholder.
    linkSupportEmail(blockMessage, supportEmailRes, spannableStringBuilder);
    View view = this.getViewById(R.id.lifecakeUserBlockBottomView);
    ((AppCompatTextView) view).setText(spannableStringBuilder);
    View view1 = this.getViewById(R.id.lifecakeUserBlockBottomView);
    ((AppCompatTextView) view1).setMovementMethod(LinkMovementMethod.getInstance());
    View view2 = this.getViewById(R.id.lifecakeUserBlockBottomView);
    ((AppCompatTextView) view2).setHighlightColor(Color.TRANSPARENT);
  }

  @Override
  public Observable<Object> getSupportClicks() {
    View view = this.getViewById(R.id.openSupportButton);
    Observable<Object> observable =
        RxView.clicks((MaterialButton) view).throttleFirst(200L, TimeUnit.MILLISECONDS);
    return observable;
  }

  @Override
  protected Presenter<LifecakeUserBlockPresenter.LifecakeUserBlockView> providePresenter() {
    return presenter;
  }

  @Override
  protected AnalyticsScreen getMigrationType() {
    return AnalyticsScreen.MIGRATION_LIFECAKE_USER_BLOCK;
  }

  /**
   * Maps boxed view ids to views; created on first lookup.
   */
  private HashMap viewCache;

  /**
   * super is not called, so Back does not finish the activity by itself; the presenter decides
   * through observeClose.
   */
  @Override
  public void onBackPressed() {
    closeSubject.onNext(BackPressEvent.INSTANCE);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate so the presenter field is already set when anything asks for it.
    injectDependencies();
    super.onCreate(savedInstanceState);
    presenter.bindView(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_lifecake_user_block_july2020;
  }

  // Looks views up once and caches them by id.
  public View getViewById(int id) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(id);
    // A missing view is stored as null, which reads back as a miss, so its lookup is repeated on
    // every call.
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  public static final class Launcher {
    private Launcher() {}

    /**
     * Explicit intent with no extras; the screen gets all its data from the presenter.
     */
    public final Intent createIntent(Context context) {
      return new Intent(context, LifecakeUserBlockJuly2020Activity.class);
    }
  }
}
