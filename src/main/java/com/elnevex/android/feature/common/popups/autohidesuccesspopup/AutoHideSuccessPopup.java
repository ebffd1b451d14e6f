/*
 * Activity that shows a success popup with a title, an optional message and an icon, all taken
 * from its launching intent. It animates the popup into view and relies on its presenter to fill
 * the views and close it after a delay. onCreate must inject first: injectDependencies turns the
 * intent extras into a PopupConfig and runs the component, which must supply the presenter before
 * getScreenLifecycle reads it. Phones get a slide up from below; other devices get a fade-in. The
 * companion writes the same three extra keys that injectDependencies reads.
 */
package com.elnevex.android.feature.common.popups.autohidesuccesspopup;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.animation.SlideInterpolator;
import app.base.BaseSizedActivity;
import app.databinding.SuccessPopupBinding;
import popup.PopupConfig;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AutoHideSuccessPopup extends BaseSizedActivity implements AutoHideSuccessPresenter.AutoHideSuccessView {
   public static final AutoHideSuccessPopupCompanion Companion = new AutoHideSuccessPopupCompanion((DefaultConstructorMarker)null);
   public AutoHideSuccessPresenter presenter;

   private final void animateSlideIn() {
      // The start offset is the container's declared layout height, so a height of 300 px animates
      // translationY from 300 to 0. MATCH_PARENT (-1) or WRAP_CONTENT (-2) would instead start at
      // -1 or -2 px.
      PropertyValuesHolder popupUp = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, (float)((SuccessPopupBinding)this.getBinding()).rootContainer.getLayoutParams().height, 0.0F);
      ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(((SuccessPopupBinding)this.getBinding()).rootContainer, new PropertyValuesHolder[]{popupUp});
      Intrinsics.checkNotNullExpressionValue(animator, "ofPropertyValuesHolder(...)");
      animator.setDuration(400L);
      // mask 3 leaves both constructor arguments at their defaults
      animator.setInterpolator(new SlideInterpolator(0, 0.0, 3, (DefaultConstructorMarker)null));
      animator.start();
   }

   private final void fadeIn() {
      PropertyValuesHolder opacity = PropertyValuesHolder.ofFloat(View.ALPHA, 0.0F, 1.0F);
      // The view's alpha goes from 0 to 1 over 200 ms; onCreate zeroes it first so the container
      // stays hidden until the animator runs.
      ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(((SuccessPopupBinding)this.getBinding()).rootContainer, new PropertyValuesHolder[]{opacity});
      Intrinsics.checkNotNullExpressionValue(animator, "ofPropertyValuesHolder(...)");
      animator.setDuration(200L);
      animator.start();
   }

   @Override
   public View createViewContainer() {
      ConstraintLayout view = ((SuccessPopupBinding)this.getBinding()).rootContainer;
      Intrinsics.checkNotNullExpressionValue(view, "layoutContainer");
      return (View)view;
   }

   /**
    * Reads the three extras and builds the component that supplies the presenter; it must run
    * before anything calls getScreenLifecycle.
    */
   public final void injectDependencies() {
      AutoHideSuccessComponent.AutoHideSuccessComponentBuilder builder = AutoHideSuccessComponent.createBuilder().setAppComponent(ElneVexApplication.getApplicationComponent());
      Intent intent = this.getIntent();
      Intrinsics.checkNotNull(intent);
      String title = intent.getStringExtra("KEY_TITLE");
      // The title is mandatory: a missing KEY_TITLE extra throws NullPointerException here.
      Intrinsics.checkNotNull(title);
      intent = this.getIntent();
      Intrinsics.checkNotNull(intent);
      // The message may be null, in which case the presenter hides the message view.
      String message = intent.getStringExtra("KEY_MESSAGE");
      intent = this.getIntent();
      Intrinsics.checkNotNull(intent);
      // Falls back to the status illustration when the intent has no KEY_DRAWABLE extra.
      int drawable = intent.getIntExtra("KEY_DRAWABLE", R.drawable.status_illustration);
      builder.setModule(new PopupConfig(title, message, drawable)).build().inject(this);
   }

   @Override
   public AutoHideSuccessPresenter getScreenLifecycle() {
      // If injection has not set presenter, throwUninitializedPropertyAccessException throws, so
      // the return of null is never reached.
      AutoHideSuccessPresenter presenter = this.presenter;
      if (presenter != null) {
         return presenter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         return null;
      }
   }

   @Override
   public SuccessPopupBinding createBinding() {
      SuccessPopupBinding binding = SuccessPopupBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return binding;
   }

   @Override
   public void setIcon(int iconDrawableRes) {
      ((SuccessPopupBinding)this.getBinding()).statusImage.setImageResource(iconDrawableRes);
   }

   @Override
   public void setTitle(String title) {
      Intrinsics.checkNotNullParameter(title, "title");
      ((SuccessPopupBinding)this.getBinding()).popupTitle.setText((CharSequence)title);
   }

   @Override
   public void setMessage(String message) {
      Intrinsics.checkNotNullParameter(message, "message");
      ((SuccessPopupBinding)this.getBinding()).popupMessage.setText((CharSequence)message);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Injection comes first because getScreenLifecycle, two lines down, throws if presenter is
      // still unset.
      this.injectDependencies();
      super.onCreate(savedInstanceState);
      // bindView fills the title, message and icon, and starts the timer that closes the popup.
      this.getScreenLifecycle().bindView(this);
      // A boolean resource chooses the entrance animation for each device class.
      if (this.getResources().getBoolean(R.bool.isSmartphone)) {
         this.animateSlideIn();
      } else {
         ((SuccessPopupBinding)this.getBinding()).rootContainer.setAlpha(0.0F);
         this.fadeIn();
      }

   }

   @Override
   public void hideMessage() {
      ((SuccessPopupBinding)this.getBinding()).popupMessage.setVisibility(View.GONE);
   }

   public static final class AutoHideSuccessPopupCompanion {
      /**
       * Title-only variant: it passes a null message, so the popup hides its message view.
       */
      public final Intent createIntent(String title, int iconDrawableRes, Context context) {
         Intrinsics.checkNotNullParameter(title, "title");
         Intrinsics.checkNotNullParameter(context, "context");
         return this.createIntentWithMessage(title, (String)null, iconDrawableRes, context);
      }

      public final Intent createIntentWithMessage(String title, String message, int iconDrawableRes, Context context) {
         Intrinsics.checkNotNullParameter(title, "title");
         Intrinsics.checkNotNullParameter(context, "context");
         // putExtra with a null String still stores the key, and getStringExtra later returns null
         // for it.
         Intent intent = (new Intent(context, AutoHideSuccessPopup.class)).putExtra("KEY_TITLE", title).putExtra("KEY_MESSAGE", message).putExtra("KEY_DRAWABLE", iconDrawableRes);
         Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
         return intent;
      }

      private AutoHideSuccessPopupCompanion() {
      }

      /**
       * Public constructor with an ignored marker argument; the static Companion field is created
       * through it.
       */
      public AutoHideSuccessPopupCompanion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
