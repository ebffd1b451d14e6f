/*
 * Price plan screen that implements PurchasePresenter.PurchaseView so the injected
 * PurchasePresenter can drive it. onCreate injects the presenter through PurchaseComponent, runs
 * the base setup and then calls bindView with this activity. The presenter reads user actions from
 * streams this class exposes: purchase-button clicks, the billing-error button, the two text links
 * and back presses. It pushes state back through the setters, which mostly write into
 * ManagePricePlanBinding views. Two progress dialogs are tracked in fields: verifyingDialog for
 * showPurchaseProgress and hideLoading, and fullScreenDialog for isActive and
 * hideLoadingIndicator.
 */
package com.elnevex.android.feature.purchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseBindingActivity;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.activity.WebLinkActivity;
import com.elnevex.android.feature.common.popups.autohidesuccesspopup.AutoHideSuccessPopup;
import com.google.android.material.textview.MaterialTextView;

import app.databinding.ManagePricePlanBinding;

import app.dialogs.ProgressDialogFragment;

import events.UiEvent;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.LinkType;

import app.dialogs2.FullScreenProgressDialog;

import app.errorreport.CrashlyticsLogger;

import app.purchase.di.PurchaseModule2;

import cj.l_2;


import yj.a_2;
import yj.b_2;

import wk.StringsKt;

public final class ManagePricePlanActivity extends BaseBindingActivity implements PurchasePresenter.PurchaseView {
   public static final ManagePricePlanActivity.Companion COMPANION = new ManagePricePlanActivity.Companion((DefaultConstructorMarker)null);
   /**
    * Holds the latest dialog from showPurchaseProgress. A second call replaces the reference, and
    * hideLoading dismisses only the dialog held here.
    */
   private DialogFragment verifyingDialog;
   /**
    * Set by injectDependencies. getScreenLifecycle throws while it is still null.
    */
   public PurchasePresenter presenter;
   private FullScreenProgressDialog fullScreenDialog;
   /**
    * Fed by onBackPressed and onSupportNavigateUp, and returned by getCloseClicks.
    */
   private final b_2 backPressedSubject;
   /**
    * Fed by the link on policyTextView and returned by getCancelClicks.
    */
   private final a_2 policyClicksSubject;
   /**
    * Fed by the link on termsTextView and returned by getRestoreClicks.
    */
   private final a_2 termsClicksSubject;

   /**
    * The three subjects are created in the constructor, so they already exist when onCreate calls
    * bindView.
    */
   public ManagePricePlanActivity() {
      b_2 backPressed = b_2.create();
      Intrinsics.checkNotNullExpressionValue(backPressed, "create(...)");
      this.backPressedSubject = backPressed;
      a_2 policyClicks = a_2.create();
      Intrinsics.checkNotNullExpressionValue(policyClicks, "create(...)");
      this.policyClicksSubject = policyClicks;
      a_2 termsClicks = a_2.create();
      Intrinsics.checkNotNullExpressionValue(termsClicks, "create(...)");
      this.termsClicksSubject = termsClicks;
   }

   /**
    * Builds a new PurchaseComponent for each activity from the application-wide component and a
    * new PurchaseModule2, then injects into this instance.
    */
   private final void injectDependencies() {
      com.elnevex.android.feature.purchase.PurchaseComponent.builder()
              .setAppComponent(ElneVexApplication.getApplicationComponent())
              .setPurchaseModule(new PurchaseModule2())
              .build()
              .inject(this);
   }

   /**
    * Makes the whole string a single clickable span, from 0 to the text length, with flag 33
    * (Spanned.SPAN_EXCLUSIVE_EXCLUSIVE). LinkMovementMethod is what lets the span receive taps,
    * and highlight colour 0 (transparent) hides the tap highlight.
    */
   private final void setClickableLink(int textId, TextView linkTextView, a_2 subject) {
      SpannableStringBuilder tc = new SpannableStringBuilder((CharSequence)this.getString(textId));
      tc.setSpan(new ManagePricePlanActivity.LinkSpan(subject, this), 0, this.getString(textId).length(), 33);
      linkTextView.setText((CharSequence)tc);
      linkTextView.setMovementMethod(LinkMovementMethod.getInstance());
      linkTextView.setHighlightColor(0);
   }

   /**
    * Makes purchaseHeader visible (0 is View.VISIBLE). It is the same view that hideDiscount and
    * hideBadge set to View.GONE (8).
    */
   @Override
   public void hideProgress() {
      ((ManagePricePlanBinding)this.getBinding()).purchaseHeader.setVisibility(0);
   }

   @Override
   public void setButtonText(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      ((ManagePricePlanBinding)this.getBinding()).purchaseButton.setText((CharSequence)text);
   }

   @Override
   public void hideDiscount() {
      ((ManagePricePlanBinding)this.getBinding()).purchaseHeader.setVisibility(8);
   }

   /**
    * Each call builds a new non-cancelable progress dialog and adds it under the tag
    * verifying_dialog. commit() can throw, for example after the activity state is saved. The
    * exception is only recorded, so no dialog appears and the caller is not told.
    */
   @Override
   public void showPurchaseProgress() {
      this.verifyingDialog = ProgressDialogFragment.newInstance((String)null, this.getString(R.string.dialog_verifying_payment));
      DialogFragment dialog = this.verifyingDialog;
      Intrinsics.checkNotNull(dialog);
      dialog.setCancelable(false);

      try {
         FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
         DialogFragment verifying = this.verifyingDialog;
         Intrinsics.checkNotNull(verifying);
         transaction.add(verifying, "verifying_dialog").commit();
      } catch (Exception exception) {
         CrashlyticsLogger.recordException((Throwable)exception);
      }

   }

   @Override
   public Activity getActivity() {
      return (Activity)this;
   }

   /**
    * throttleFirst passes the first click and drops any others for the next 200 ms. Example: taps
    * at 0, 120 and 250 ms emit at 0 and 250 ms. Each call creates a new stream on the button.
    */
   @Override
   public l_2 getPurchaseClicks() {
      l_2 clicks = ri.RxView.clicks(((ManagePricePlanBinding)this.getBinding()).purchaseButton).throttleFirst(200L, TimeUnit.MILLISECONDS);
      Intrinsics.checkNotNullExpressionValue(clicks, "throttleFirst(...)");
      return clicks;
   }

   /**
    * Returns the injected presenter, or throws UninitializedPropertyAccessException. The return
    * null after the throw is never reached.
    */
   @Override
   public PurchasePresenter getScreenLifecycle() {
      PurchasePresenter purchasePresenter = this.presenter;
      if (purchasePresenter != null) {
         return purchasePresenter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         return null;
      }
   }

   @Override
   public ManagePricePlanBinding createBinding() {
      ManagePricePlanBinding binding = ManagePricePlanBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return binding;
   }

   @Override
   public void setSubtitle(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      ((ManagePricePlanBinding)this.getBinding()).purchaseSubTitle.setText((CharSequence)text);
   }

   @Override
   public void setTitle(int titleRes) {
      ((ManagePricePlanBinding)this.getBinding()).purchaseTitle.setText((CharSequence)this.getString(titleRes));
   }

   /**
    * Shows the Google Play services error message under the price error title, with a single OK
    * button.
    */
   @Override
   public void showCanceledMessage() {
      (new AlertDialog.Builder(this)).setMessage(R.string.google_play_services_error).setTitle(R.string.purchase_price_error_title).setPositiveButton(R.string.alert_button_ok, null).show();
   }

   @Override
   public void setTitleText(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      ((ManagePricePlanBinding)this.getBinding()).purchaseTitle.setText((CharSequence)text);
   }

   @Override
   public void showTermsLinks(int termsRes, int policyRes) {
      MaterialTextView termsTextView = ((ManagePricePlanBinding)this.getBinding()).termsTextView;
      Intrinsics.checkNotNullExpressionValue(termsTextView, "termsTextView");
      this.setClickableLink(termsRes, (TextView)termsTextView, this.termsClicksSubject);
      MaterialTextView policyTextView = ((ManagePricePlanBinding)this.getBinding()).policyTextView;
      Intrinsics.checkNotNullExpressionValue(policyTextView, "policyTextView");
      this.setClickableLink(policyRes, (TextView)policyTextView, this.policyClicksSubject);
   }

   /**
    * dismissAllowingStateLoss lets the dismissal go through even after state is saved, and any
    * exception is recorded rather than thrown. Does nothing if showPurchaseProgress never ran.
    */
   @Override
   public void hideLoading() {
      try {
         DialogFragment dialog = this.verifyingDialog;
         if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            dialog.dismissAllowingStateLoss();
         }
      } catch (Exception exception) {
         CrashlyticsLogger.recordException((Throwable)exception);
      }

   }

   /**
    * Injection comes first so presenter is set before getScreenLifecycle reads it. bindView runs
    * last, after the base setup.
    */
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      this.injectDependencies();
      super.onCreate(savedInstanceState);
      this.getScreenLifecycle().bindView((PurchasePresenter.PurchaseView)this);
   }

   /**
    * Dismisses the dialog shown by isActive. It uses dismiss(), which, unlike hideLoading, does
    * not allow state loss. Does nothing if isActive never ran.
    */
   @Override
   public void hideLoadingIndicator() {
      DialogFragment dialog = this.fullScreenDialog;
      if (dialog != null) {
         Intrinsics.checkNotNull(dialog);
         dialog.dismiss();
      }

   }

   /**
    * Opens the terms page in WebLinkActivity.
    */
   @Override
   public void showRetry() {
      this.startActivity(WebLinkActivity.Companion.createIntent((Context)this, LinkType.TERMS_LINK));
   }

   @Override
   public void hideBenefits() {
      ((ManagePricePlanBinding)this.getBinding()).purchaseSubTitle.setVisibility(8);
   }

   @Override
   public void setTermsText(int textRes) {
      ((ManagePricePlanBinding)this.getBinding()).subscriptionTermsTextView.setText(textRes);
   }

   /**
    * layoutRes is used as a view id. The view with that id is looked up three times, and its
    * titleTextView, descriptionTextView and icon children are filled. If the id is not in the
    * layout, findViewById returns null and the call fails.
    */
   @Override
   public void addBenefit(int layoutRes, int benefitIcon, int benefitTitle, int benefitDescription) {
      TextView titleTextView = (TextView)this.findViewById(layoutRes).findViewById(R.id.titleTextView);
      titleTextView.setText(benefitTitle);
      TextView descriptionTextView = (TextView)this.findViewById(layoutRes).findViewById(R.id.descriptionTextView);
      descriptionTextView.setText(benefitDescription);
      ImageView icon = (ImageView)this.findViewById(layoutRes).findViewById(R.id.icon);
      icon.setImageResource(benefitIcon);
   }

   @Override
   public void setTermsSectionHeader(int title) {
      ((ManagePricePlanBinding)this.getBinding()).header.title.setText(title);
   }

   /**
    * Emits clicks on the billing verification error button, which showConnectionError makes
    * visible.
    */
   @Override
   public l_2 getBillingReady() {
      l_2 clicks = ri.RxView.clicks(((ManagePricePlanBinding)this.getBinding()).billingVerificationError.errorButton);
      Intrinsics.checkNotNullExpressionValue(clicks, "clicks(...)");
      return clicks;
   }

   @Override
   public void showError() {
      (new AlertDialog.Builder(this)).setMessage(R.string.purchase_price_error_description).setTitle(R.string.purchase_price_error_title).setPositiveButton(R.string.alert_button_ok, null).show();
   }

   @Override
   public void showNetworkError() {
      (new AlertDialog.Builder(this)).setMessage(R.string.general_server_error).setPositiveButton(R.string.alert_button_ok, null).show();
   }

   @Override
   public void showSuccess(int titleRes, int messageRes, int durationMs) {
      AutoHideSuccessPopup.AutoHideSuccessPopupCompanion companion = AutoHideSuccessPopup.Companion;
      String title = this.getString(titleRes);
      Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
      this.startActivity(companion.createIntentWithMessage(title, this.getString(messageRes), durationMs, (Context)this));
   }

   @Override
   public void setSectionHeader(int titleRes) {
      ((ManagePricePlanBinding)this.getBinding()).vipTitleDivider.title.setText(titleRes);
   }

   /**
    * Example: (true, false) shows fullScreenLoading and makes pricePlanCard INVISIBLE (4), so it
    * keeps its space. (false, true) hides the loader (8, GONE) and shows the card (0).
    */
   @Override
   public void setLoading(boolean show, boolean showPricePlanCard) {
      ((ManagePricePlanBinding)this.getBinding()).fullScreenLoading.getRoot().setVisibility(show ? 0 : 8);
      ((ManagePricePlanBinding)this.getBinding()).pricePlanCard.setVisibility(showPricePlanCard ^ true ? 4 : 0);
   }

   @Override
   public void showPrices() {
      ((ManagePricePlanBinding)this.getBinding()).subscriptionTermsLayout.setVisibility(0);
   }

   /**
    * Hides the billing verification error panel that showConnectionError shows.
    */
   @Override
   public void hidePurchaseProgress() {
      ((ManagePricePlanBinding)this.getBinding()).billingVerificationError.getRoot().setVisibility(8);
   }

   /**
    * Creates a new full-screen progress dialog and shows it with the tag FullScreenDialog. The
    * reference is kept for hideLoadingIndicator, and a second call replaces it.
    */
   @Override
   public void isActive() {
      this.fullScreenDialog = FullScreenProgressDialog.FACTORY.create();
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
      DialogFragment dialog = this.fullScreenDialog;
      Intrinsics.checkNotNull(dialog);
      dialog.show(transaction, "FullScreenDialog");
   }

   @Override
   public void showBadge(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      ((ManagePricePlanBinding)this.getBinding()).purchaseHeader.setText((CharSequence)text);
   }

   /**
    * Fills the panel's button and message, then makes it visible. Its button feeds
    * getBillingReady.
    */
   @Override
   public void showConnectionError() {
      ((ManagePricePlanBinding)this.getBinding()).billingVerificationError.errorButton.setText(R.string.retry_text);
      ((ManagePricePlanBinding)this.getBinding()).billingVerificationError.errorMessage.setText(R.string.timeline_multi_select_error_msg);
      ((ManagePricePlanBinding)this.getBinding()).billingVerificationError.getRoot().setVisibility(0);
   }

   /**
    * Returns the terms-link stream, not a separate control.
    */
   @Override
   public l_2 getRestoreClicks() {
      return (l_2)this.termsClicksSubject;
   }

   /**
    * Opens the privacy page in WebLinkActivity.
    */
   @Override
   public void dismissKeyboard() {
      this.startActivity(WebLinkActivity.Companion.createIntent((Context)this, LinkType.PRIVACY_LINK));
   }

   @Override
   public l_2 getCloseClicks() {
      return (l_2)this.backPressedSubject;
   }

   /**
    * super is not called, so back does not close the activity by itself. Closing is left to
    * whoever subscribes to getCloseClicks.
    */
   @Override
   public void onBackPressed() {
      this.backPressedSubject.onNext(UiEvent.INSTANCE);
   }

   @Override
   public void hideBadge() {
      ((ManagePricePlanBinding)this.getBinding()).purchaseHeader.setVisibility(8);
   }

   /**
    * Returns the policy-link stream.
    */
   @Override
   public l_2 getCancelClicks() {
      return (l_2)this.policyClicksSubject;
   }

   /**
    * Replaces each placeholder in the template in this order. Example: "{{discountPrice}} for
    * {{months}} months, then {{fullPrice}} from month {{monthsPlusOne}}" with ("1.99", "9.99",
    * "3", "4") becomes "1.99 for 3 months, then 9.99 from month 4". Replacing {{months}} first
    * leaves {{monthsPlusOne}} untouched because the text after "months" differs.
    */
   @Override
   public void setDiscountTerms(int textRes, String discountPrice, String fullPrice, String discountPeriod, String discountPeriodPlusOne) {
      Intrinsics.checkNotNullParameter(discountPrice, "discountPrice");
      Intrinsics.checkNotNullParameter(fullPrice, "fullPrice");
      Intrinsics.checkNotNullParameter(discountPeriod, "discountPeriod");
      Intrinsics.checkNotNullParameter(discountPeriodPlusOne, "discountPeriodPlusOne");
      TextView termsTextView = ((ManagePricePlanBinding)this.getBinding()).subscriptionTermsTextView;
      String template = this.getString(textRes);
      Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
      termsTextView.setText((CharSequence)StringsKt.replace$default(StringsKt.replace$default(StringsKt.replace$default(StringsKt.replace$default(template, "{{discountPrice}}", discountPrice, false, 4, (Object)null), "{{fullPrice}}", fullPrice, false, 4, (Object)null), "{{months}}", discountPeriod, false, 4, (Object)null), "{{monthsPlusOne}}", discountPeriodPlusOne, false, 4, (Object)null));
   }

   /**
    * Handled like back: emits into the back-press stream and returns true so the up action counts
    * as handled.
    */
   @Override
   public boolean onSupportNavigateUp() {
      this.backPressedSubject.onNext(UiEvent.INSTANCE);
      return true;
   }

   @Override
   public void setSectionTitle(int titleRes) {
      ((ManagePricePlanBinding)this.getBinding()).subscriptionTermsDivider.title.setText(titleRes);
   }

   /**
    * createIntent builds an explicit intent for this activity with no extras.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      public final Intent createIntent(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intent intent = new Intent(context, ManagePricePlanActivity.class);
         return intent;
      }
   }

   /**
    * Span used by setClickableLink: a tap emits UiEvent.INSTANCE into the subject it was given.
    */
   public final class LinkSpan extends ClickableSpan {
      final a_2 subject;
      final ManagePricePlanActivity activity;

      @Override
      public void onClick(View widget) {
         Intrinsics.checkNotNullParameter(widget, "widget");
         this.subject.onNext(UiEvent.INSTANCE);
      }

      @Override
      public void updateDrawState(TextPaint ds) {
         Intrinsics.checkNotNullParameter(ds, "ds");
         super.updateDrawState(ds);
         ds.setUnderlineText(true);
         ds.setColor(ContextCompat.getColor((Context)this.activity, R.color.monoGrey));
      }

      LinkSpan(a_2 subject, ManagePricePlanActivity activity) {
         super();
         this.subject = subject;
         this.activity = activity;
      }
   }
}
