/*
 * Lets the user type a discount code and hands the resulting basket back to the launching screen.
 * The code passed in the EXTRA_CODE extra goes into DiscountCodePresenterModule before the
 * presenter is built, and onCreate then binds this activity to that presenter as DiscountView.
 * Back presses and the toolbar's navigation icon both feed backPressedRelay, which is exposed as
 * closeClicks. Text edits and save clicks are exposed as streams of String, and saveBasket ends
 * the screen with RESULT_OK.
 */
package com.elnevex.android.feature.printing.basket.discount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import cj.l_2;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.network.retrofit.Basket;
import app.styleable.Unit;
import app.base.BaseBindingActivity;
import app.base.DialogExtensionsKt;
import app.databinding.DiscountCodeBinding;
import nk.Function1;
import ri.RxView;
import si.RxTextView;
import app.discountcode.di.DiscountCodePresenterModule;
import yj.b_2;

import java.util.concurrent.TimeUnit;

public final class DiscountCodeActivity extends BaseBindingActivity
    implements DiscountPresenter.DiscountView {
  public static final DiscountCodeActivityLauncher LAUNCHER = new DiscountCodeActivityLauncher();

  private final b_2 backPressedRelay = b_2.create();

  public DiscountPresenter presenter;

  @Override public View onCreateView(String name, Context context, AttributeSet attrs) {
    return super.onCreateView(name, context, attrs);
  }

  private void injectDependencies() {
    // getStringExtra returns null when the intent has no EXTRA_CODE extra, and that null is what
    // the module then receives.
    DiscountCodeComponent.builder().appComponent(ElneVexApplication.getApplicationComponent()).setModule(new DiscountCodePresenterModule(getIntent().getStringExtra(DiscountCodeActivityLauncher.EXTRA_CODE))).build().inject(this);
  }

  /**
   * The cast relies on the function returning a String, which CharSequenceToStringFunction does.
   */
  private static String mapToString(Function1 function, Object value) {
    return (String) function.invoke(value);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate so that presenter is already set when bindView reads it
    // through getScreenLifecycle.
    injectDependencies();
    super.onCreate(savedInstanceState);
    setSupportActionBar(((DiscountCodeBinding) getBinding()).toolbarLayout.toolbar);
    getScreenLifecycle().bindView(this);
  }

  /**
   * super is not called, so system back handling never closes this screen; closing on back is left
   * to whatever subscribes to closeClicks.
   */
  @Override public void onBackPressed() {
    backPressedRelay.onNext(Unit.INSTANCE);
  }

  @Override public DiscountPresenter getScreenLifecycle() {
    return presenter;
  }

  @Override public DiscountCodeBinding createBinding() {
    return DiscountCodeBinding.inflate(getLayoutInflater());
  }

  @Override
  public void setupView() {
    ((DiscountCodeBinding) getBinding()).toolbarLayout.toolbar.setNavigationOnClickListener(
        view -> backPressedRelay.onNext(Unit.INSTANCE));
  }

  @Override public l_2 closeClicks() {
    return backPressedRelay;
  }

  /**
   * Moves the cursor to the end of the new text: for a code of length 6, the selection goes to
   * index 6, just after the last character.
   */
  @Override
  public void showCode(String nickname) {
    ((DiscountCodeBinding) getBinding()).discountCodeEditText.setText(nickname);
    ((DiscountCodeBinding) getBinding()).discountCodeEditText.setSelection(
        (((DiscountCodeBinding) getBinding()).discountCodeEditText.getText()).length());
  }

  /**
   * Each text change is turned into an immutable String, so subscribers keep the value as it was
   * even if a mutable CharSequence is edited later.
   */
  @Override public l_2 lifecycleEvents() {
    l_2 textChanges = RxTextView.a(((DiscountCodeBinding) getBinding()).discountCodeEditText);
    Function1 toStringFunction = CharSequenceToStringFunction.INSTANCE;
    return textChanges.map(text -> mapToString(toStringFunction, text));
  }

  @Override public l_2 confirmSaveClicks() {
    return DialogExtensionsKt.showFullScreenDialog(this);
  }

  @Override public void showCodeError() {
    ((DiscountCodeBinding) getBinding()).saveButton.setEnabled(true);
  }

  @Override public void showErrorMessage(int errorResId) {
    ((DiscountCodeBinding) getBinding()).discountCodeTextInput.setError(getString(errorResId));
  }

  @Override
  public void showGenericError() {
    DialogExtensionsKt.showServerError(this);
  }

  @Override public void clearCodeError() {
    ((DiscountCodeBinding) getBinding()).saveButton.setEnabled(false);
  }

  /**
   * Reads the edit text at click time; a click within 200 ms of one that passed is dropped, so a
   * double tap submits once.
   */
  @Override public l_2 codeChanges() {
    return RxView.a(((DiscountCodeBinding) getBinding()).saveButton).throttleFirst( 200, TimeUnit.MILLISECONDS)
        .map(click -> String.valueOf(((DiscountCodeBinding) getBinding()).discountCodeEditText.getText()));
  }

  @Override public void setLoading(boolean loading) {
    DialogExtensionsKt.setFullScreenLoading(this, loading);
  }


  @Override public void showLoading() {
    ((DiscountCodeBinding) getBinding()).discountCodeTextInput.setError("");
  }

  @Override
  public void showMessage(int position) {
    getSupportActionBar().setTitle(position);
  }

  /**
   * RESULT_OK together with the basket under EDITED_BASKET_CONTRACT forms the result handed back,
   * and finish follows at once, so the screen closes as soon as the basket is saved.
   */
  @Override public void saveBasket(Basket basket) {
    Intent result = new Intent();
    result.putExtra("EDITED_BASKET_CONTRACT", basket);
    setResult(RESULT_OK, result);
    finish();
  }

  public static final class DiscountCodeActivityLauncher {

    /**
     * Private, yet readable by the enclosing activity, which uses it to read back the code that
     * createIntent stored.
     */
    private static final String EXTRA_CODE = "EXTRA_CODE";

    private DiscountCodeActivityLauncher() {
    }

    public Intent createIntent(Context context, String code) {
      Intent intent = new Intent(context, DiscountCodeActivity.class);
      intent.putExtra(EXTRA_CODE, code);
      return intent;
    }
  }
}
