/*
 * Activity showing a bottom panel with an image, title, message and one or two buttons, which
 * returns the pressed button to its caller. Companion.createIntent copies
 * ConfigurableBottomPopupParams into Intent extras, and inject() reads them back into
 * PopupConfigParams for the Dagger component, which sets the presenter field. onCreate attaches
 * the presenter, which fills the views through the View methods here and hides the second button
 * when its text is null. A button press reaches returnResult with PopupOrder.FIRST or SECOND,
 * which sets RESULT_OK with the SELECTED_BUTTON extra and finishes.
 */
package com.elnevex.android.feature.common.popups.configurablebottompopup;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import app.base.BaseSizedActivity;
import app.databinding.ConfigurableBottomPopupBinding;
import app.popup.wiring.PopupConfigParams;
import app.popup.wiring.PopupOrder;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model.ConfigurableBottomPopupParams;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ConfigurableBottomPopup extends BaseSizedActivity implements ConfigurableBottomPopupPresenter.View {
  public static final Companion companion = new Companion();
  /**
   * Each EXTRA_ key below is written in Companion.createIntent and read in inject(); changing only
   * one side breaks that round trip.
   */
  private static final String EXTRA_TITLE = "EXTRA_TITLE";
  private static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
  private static final String EXTRA_IMAGE_RES = "EXTRA_IMAGE_RES";
  private static final String EXTRA_IMAGE_RATIO = "EXTRA_IMAGE_RATIO";
  private static final String EXTRA_IMAGE_WIDTH_PERC = "EXTRA_IMAGE_WITH_PERC";
  private static final String EXTRA_BUTTON_ONE_TEXT = "EXTRA_BUTTON_ONE_TEXT";
  private static final String EXTRA_BUTTON_TWO_TEXT = "EXTRA_BUTTON_TWO_TEXT";
  /**
   * Key under which returnResult puts the chosen PopupOrder into the result Intent for the caller
   * to read.
   */
  private static final String SELECTED_BUTTON = "SELECTED_BUTTON";
  public ConfigurableBottomPopupPresenter presenter;

  public ConfigurableBottomPopup() {
  }

  private void animateIn() {
    // The panel moves from an offset equal to popupContainer's layout-params height up to 0 over
    // 400 ms, using the default interpolator.
    PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat(View.TRANSLATION_Y,
        ((ConfigurableBottomPopupBinding) getBinding()).popupContainer.getLayoutParams().height,
        0f);
    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
        ((ConfigurableBottomPopupBinding) getBinding()).popupContainer, translationY);
    animator.setDuration(400);
    animator.start();
  }

  private void inject() {
    DaggerConfigurableBottomPopupComponent.builder()
        .setComponent(ElneVexApplication.getApplicationComponent())
        .setParams(
            new PopupConfigParams(getIntent().getIntExtra(EXTRA_IMAGE_RES, 0),
                Objects.requireNonNull(getIntent().getStringExtra(EXTRA_IMAGE_RATIO)),
                getIntent().getFloatExtra(EXTRA_IMAGE_WIDTH_PERC, 0.5f),
                Objects.requireNonNull(getIntent().getStringExtra(EXTRA_TITLE)),
                Objects.requireNonNull(getIntent().getStringExtra(EXTRA_MESSAGE)),
                Objects.requireNonNull(getIntent().getStringExtra(EXTRA_BUTTON_ONE_TEXT)),
                getIntent().getStringExtra(EXTRA_BUTTON_TWO_TEXT)))
        .build()
        .injectMembers(this);
  }

  @Override public void returnResult(PopupOrder selectedButton) {
    // Add the result
    Intent intent = new Intent();
    intent.putExtra(SELECTED_BUTTON, selectedButton);
    // setResult comes before finish() so the result is recorded when the activity closes and the
    // caller receives RESULT_OK with the extra.
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override public View createViewContainer() {
    return ((ConfigurableBottomPopupBinding) getBinding()).popupContainer;
  }

  @Override public ConfigurableBottomPopupPresenter getScreenLifecycle() {
    return presenter;
  }

  @Override public ConfigurableBottomPopupBinding createBinding() {
    return ConfigurableBottomPopupBinding.inflate(getLayoutInflater());
  }

  @Override public void setImage(int imageResId, String imageRatio, float imageWithPercentage) {
    ((ConfigurableBottomPopupBinding) getBinding()).illustrationImageView
        .setImageResource(imageResId);
    // The container's current constraints are cloned, only the image's ratio and width fraction
    // are changed, and the set is applied back, so other constraints stay as laid out. The ratio
    // uses ConstraintLayout's string form, such as "16:9".
    ConstraintSet constraintSet = new ConstraintSet();
    constraintSet.clone(((ConfigurableBottomPopupBinding) getBinding()).popupContainer);
    constraintSet.setDimensionRatio(
        ((ConfigurableBottomPopupBinding) getBinding()).illustrationImageView.getId(), imageRatio);
    constraintSet.constrainPercentWidth(((ConfigurableBottomPopupBinding) getBinding()).illustrationImageView.getId(),
        imageWithPercentage);
    constraintSet.applyTo(((ConfigurableBottomPopupBinding) getBinding()).popupContainer);
  }

  @Override public void showTitle(String title) {
    ((ConfigurableBottomPopupBinding) getBinding()).titleTextView.setText(title);
  }

  @Override public void showMessage(String message) {
    ((ConfigurableBottomPopupBinding) getBinding()).messageTextView.setText(message);
  }

  @Override public void setButtonOneText(String buttonOneText) {
    ((ConfigurableBottomPopupBinding) getBinding()).firstButton.setText(buttonOneText);
  }

  @Override public void setButtonTwoText(String buttonTwoText) {
    ((ConfigurableBottomPopupBinding) getBinding()).secondButton.setText(buttonTwoText);
  }

  /**
   * GONE rather than INVISIBLE, so the hidden button takes no layout space.
   */
  @Override public void hideButtonTwo() {
    ((ConfigurableBottomPopupBinding) getBinding()).secondButton.setVisibility(View.GONE);
  }

  @Override public cj.l_2 buttonOneClicks() {
    return ri.a_2.a(((ConfigurableBottomPopupBinding) getBinding()).firstButton)
        .X(200L, TimeUnit.MILLISECONDS);
  }

  @Override public cj.l_2 buttonTwoClicks() {
    return ri.a_2.a(((ConfigurableBottomPopupBinding) getBinding()).secondButton)
        .X(200L, TimeUnit.MILLISECONDS);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // inject() must run first so getScreenLifecycle() below returns a set presenter rather than
    // null.
    inject();
    super.onCreate(savedInstanceState);
    // attach fills every view and hooks both buttons, so the binding's views must be in place
    // before this call.
    getScreenLifecycle().attach(this);
    animateIn();
  }

  public static final class Companion {
    private Companion() {
    }

    public final Intent createIntent(Context context,
        ConfigurableBottomPopupParams popupParams) {
      // The caller must supply a non-null title, message, image ratio and first button text, or
      // inject() in the launched activity throws; the second button text may be null.
      Intent intent = new Intent(context, ConfigurableBottomPopup.class);
      intent.putExtra(ConfigurableBottomPopup.EXTRA_TITLE, popupParams.getTitle());
      intent.putExtra(ConfigurableBottomPopup.EXTRA_MESSAGE, popupParams.getMessage());
      intent.putExtra(ConfigurableBottomPopup.EXTRA_IMAGE_RES, popupParams.getIconResId());
      intent.putExtra(ConfigurableBottomPopup.EXTRA_IMAGE_RATIO, popupParams.getImageRatio());
      intent.putExtra(ConfigurableBottomPopup.EXTRA_IMAGE_WIDTH_PERC, popupParams.getDimAmount());
      intent.putExtra(ConfigurableBottomPopup.EXTRA_BUTTON_ONE_TEXT,
          popupParams.getButtonOneText());
      intent.putExtra(ConfigurableBottomPopup.EXTRA_BUTTON_TWO_TEXT,
          popupParams.getButtonTwoText());
      return intent;
    }
  }
}
