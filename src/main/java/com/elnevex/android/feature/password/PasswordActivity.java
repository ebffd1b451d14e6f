/*
 * Hosts the password sign-in screen and implements the presenter's view contract. It exposes
 * button clicks, back presses and password text as observables, and renders what the presenter
 * asks for as dialogs, field errors, a loading overlay or a new task. onCreate reads the email and
 * optional invite code from the launching intent and injects the presenter before super.onCreate.
 * It then attaches the presenter. Back presses and the toolbar up button both feed one subject
 * instead of closing the screen, so only the presenter decides when to finish.
 */
package com.elnevex.android.feature.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.createchild.createchildname.CreateChildNameActivity;
import com.elnevex.android.feature.navigation.NavigationActivity;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.base.BaseBindingActivity;
import app.databinding.PasswordBinding;
import app.password.inject.PasswordModule;
import app.styleable.BackPressedEvent;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import com.jakewharton.rxbinding2.view.RxView;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.subjects.PublishSubject;

public final class PasswordActivity extends BaseBindingActivity<PasswordBinding> implements
    PasswordPresenter.View {

  /**
   * Static holder for createIntent, reached as PasswordActivity.companion.
   */
  public static final Companion companion = new Companion();

  /**
   * One subject fed by both onBackPressed and onSupportNavigateUp. backPresses returns it, so the
   * presenter sees a single stream of BackPressedEvent items.
   */
  private final PublishSubject<Object> backPressSubject;
  public PasswordPresenter presenter;

  public PasswordActivity() {
    backPressSubject = PublishSubject.create();
  }

  /**
   * Applies a Kotlin Function1 and casts its result. With ToStringFunction it turns each
   * CharSequence from the text field into a String.
   */
  private static String mapToString(Function1 function1, Object p0) {
    return (String) function1.invoke(p0);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The email extra is required, and a launch without it throws a NullPointerException here. The
    // invite code may be null and is handed to PasswordModule as is.
    String email = getIntent().getStringExtra("KEY_USER_EMAIL_ADDRESS");
    Objects.requireNonNull(email);
    // Injection runs before super.onCreate, so presenter is already set when getScreenLifecycle is
    // read on the attach line below.
    inject(email, getIntent().getStringExtra("KEY_INVITE_CODE"));
    super.onCreate(savedInstanceState);
    getScreenLifecycle().attach(this);
  }

  private void inject(String email, String inviteCode) {
    PasswordComponent.builder()
        .appComponent(ElneVexApplication.getApplicationComponent())
        .module(new PasswordModule(email, inviteCode))
        .build()
        .injectMembers(this);
  }

  @Override
  public PasswordPresenter getScreenLifecycle() {
    return presenter;
  }

  @Override
  public void openCreateChildName() {
    // NEW_TASK combined with CLEAR_TASK removes this screen and everything beneath it, so going
    // back from the next screen does not return to sign-in.
    startActivity(CreateChildNameActivity.Companion.createIntent(this)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
  }

  @Override
  public void showResetMessage() {
    new AlertDialog.Builder(this).setMessage(R.string.password_text_reset_message)
        .setPositiveButton(R.string.alert_button_ok, null)
        .show();
  }

  @Override
  public void showMessage(int resourceId) {
    getBinding().headerBinding.title.setText(resourceId);
  }

  @Override
  public void openNavigation() {
    startActivity(NavigationActivity.companion.createIntent(this)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
  }

  /**
   * Replaces the default back behaviour, so the activity is not finished here. Only the
   * presenter's backPresses subscription calls finish.
   */
  @Override
  public void onBackPressed() {
    backPressSubject.onNext(BackPressedEvent.INSTANCE);
  }

  @Override
  public void showServerError() {
    new AlertDialog.Builder(this).setMessage(R.string.general_server_error)
        .setPositiveButton(R.string.alert_button_ok, null)
        .show();
  }

  @Override
  public void showGeneralError() {
    // Shows the same message as showServerError. The two differ only in which error path calls
    // them.
    new AlertDialog.Builder(this).setMessage(R.string.general_server_error)
        .setPositiveButton(R.string.alert_button_ok, null)
        .show();
  }

  @Override
  public Observable<Object> backPresses() {
    return backPressSubject;
  }

  @Override
  public PasswordBinding createBinding() {
    return PasswordBinding.inflate(getLayoutInflater());
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Returning true marks the up navigation as handled; closing is left to the presenter's
    // back-press subscription.
    backPressSubject.onNext(BackPressedEvent.INSTANCE);
    return true;
  }

  @Override
  public Observable<Object> submitClicks() {
    // throttleFirst passes the first click and drops further clicks for 2000 ms. For example, taps
    // at 0, 500 and 2100 ms emit at 0 and 2100.
    return RxView.clicks(getBinding().nextButton)
        .throttleFirst(2000L, TimeUnit.MILLISECONDS);
  }

  @Override
  public Observable<Object> forgotPasswordClicks() {
    return RxView.clicks(getBinding().forgotPasswordButton);
  }

  @Override
  public Observable<String> passwordTextChanges() {
    // The input layout's EditText can be null, and requireNonNull makes that fail immediately
    // instead of yielding a stream.
    EditText editText = getBinding().passwordTextInput.getEditText();
    Objects.requireNonNull(editText);
    // Each call builds a new observable. RxBinding's textChanges emits the current text on
    // subscribe, so the presenter's withLatestFrom has a value before the user types.
    return RxTextView.textChanges(editText)
        .map(o -> mapToString(ToStringFunction.INSTANCE, o));
  }

  @Override
  public void showIncorrectCredentials() {
    new AlertDialog.Builder(this).setMessage(R.string.password_error_incorrect_credentials)
        .setPositiveButton(R.string.alert_button_ok, null)
        .show();
  }

  @Override
  public void enableSubmit() {
    getBinding().nextButton.setEnabled(true);
  }

  @Override
  public void disableSubmit() {
    getBinding().nextButton.setEnabled(false);
  }

  @Override
  public void showDatabaseError() {
    new AlertDialog.Builder(this).setMessage(R.string.bt_password_error_database_issue)
        .setPositiveButton(R.string.alert_button_ok, null)
        .show();
  }

  @Override
  public void showEmptyPasswordError() {
    getBinding().passwordTextInput.setError(getString(R.string.password_error_empty_password));
  }

  @Override
  public void showProgress(boolean inProgress) {
    // Switches the included loading layout's root between VISIBLE and GONE, so a hidden indicator
    // takes no layout space.
    getBinding().loadingIndicator.getRoot()
        .setVisibility(inProgress ? android.view.View.VISIBLE : android.view.View.GONE);
  }

  public static final class Companion {
    private Companion() {
    }

    /**
     * Uses the same extra keys that onCreate reads. inviteCode may be null, but a null
     * userEmailAddress makes onCreate throw.
     */
    public Intent createIntent(Context context, String userEmailAddress, String inviteCode) {
      Intent intent = new Intent(context, PasswordActivity.class)
          .putExtra("KEY_USER_EMAIL_ADDRESS", userEmailAddress)
          .putExtra("KEY_INVITE_CODE", inviteCode);
      return intent;
    }
  }
}
