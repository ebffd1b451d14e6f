/*
 * Activity that shows one message in a bottom panel and closes itself from its close button.
 * Companion.createIntent puts the message into an Intent extra, and inject() reads it back into
 * BottomPopupParams for DaggerBottomPopupComponent, which sets the presenter field. onCreate then
 * binds that presenter. The presenter writes the message into popupMessage and calls dismiss()
 * from the clicks() value built on closeButton, and dismiss() finishes the activity.
 */
package com.elnevex.android.feature.common.popups.bottompopup;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.animation.SlideInterpolator;
import app.base.BaseSizedActivity;
import app.bottompopup.wiring.BottomPopupParams;
import app.databinding.BottomPopupBinding;

import com.elnevex.android.ElneVexApplication;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class BottomPopup extends BaseSizedActivity implements BottomPopupPresenter.View {
  public static final Companion Companion = new Companion();
  /**
   * Extra key written by Companion.createIntent and read by inject(); both sides must use this
   * same constant for the message to arrive.
   */
  private static final String KEY_MESSAGE = "KEY_MESSAGE";
  public BottomPopupPresenter presenter;

  public BottomPopup() {
  }

  /** Companion.createIntent for Kotlin callers, which reach Companion's class, not its field. */
  public static Intent createIntent(Context context, String message) {
    return Companion.createIntent(context, message);
  }

  private void animateIn() {
    // The animation starts at the content layout's layout-params height and ends at 0, so over 400
    // ms the panel moves up from below into its laid-out place.
    PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y,
        ((BottomPopupBinding) getBinding()).contentLayout.getLayoutParams().height, 0f);
    ObjectAnimator animator =
        ObjectAnimator.ofPropertyValuesHolder(((BottomPopupBinding) getBinding()).contentLayout,
            translationY);
    animator.setDuration(400);
    animator.setInterpolator(new SlideInterpolator());
    animator.start();
  }

  private void inject() {
    // Both requireNonNull calls make inject() throw NullPointerException when the activity is
    // started without the message extra, for example by an Intent not made through createIntent.
    DaggerBottomPopupComponent.builder()
        .setComponent(ElneVexApplication.getApplicationComponent())
        .setParams(
            new BottomPopupParams(Objects.requireNonNull(
                Objects.requireNonNull(getIntent()).getStringExtra(KEY_MESSAGE))))
        .build()
        .inject(this);
  }

  @Override public View createViewContainer() {
    return ((BottomPopupBinding) getBinding()).contentLayout;
  }

  @Override public BottomPopupPresenter getScreenLifecycle() {
    return presenter;
  }

  @Override public BottomPopupBinding createBinding() {
    return BottomPopupBinding.inflate(getLayoutInflater());
  }

  @Override public void showMessage(String message) {
    ((BottomPopupBinding) getBinding()).popupMessage.setText(message);
  }

  @Override public cj.l_2 clicks() {
    return ri.a_2.a(((BottomPopupBinding) getBinding()).closeButton)
        .X(2000L, TimeUnit.MILLISECONDS);
  }

  @Override public void dismiss() {
    // Closes without setting a result, so a caller waiting for one gets none from this popup.
    finish();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // inject() must run first so the presenter field is set before getScreenLifecycle() returns it
    // below; otherwise bind() would be called on null.
    inject();
    super.onCreate(savedInstanceState);
    getScreenLifecycle().bind(this);
    animateIn();
  }

  public static final class Companion {
    private Companion() {
    }

    public final Intent createIntent(Context context, String message) {
      return new Intent(context, BottomPopup.class).putExtra(BottomPopup.KEY_MESSAGE, message);
    }
  }
}
