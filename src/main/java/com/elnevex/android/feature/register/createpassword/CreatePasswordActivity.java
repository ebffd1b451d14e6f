/*
 * Registration screen where the user picks a password. onCreate reads the email, name, surname and
 * optional invite code from the launching intent, builds a component that injects a presenter
 * configured with them, and attaches itself as the presenter's view. The presenter subscribes to
 * the text, submit and back streams the activity exposes, and calls the show and hide methods to
 * update requirement checkboxes, the mismatch message, the next button, error dialogs and the
 * progress dialog. The intent factory writes the same extras keys that onCreate reads.
 */
package com.elnevex.android.feature.register.createpassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseBindingActivity;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.register.marketingselection.MarketingSelectionActivity;

import app.databinding.CreatePasswordBinding;

import app.dialogs2.FullScreenProgressWithTickDialog;

import app.styleable.BackPressedEvent;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.createpassword.CreatePasswordPresenterFactory;

import cj.l_2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import yj.b_2;



public final class CreatePasswordActivity extends BaseBindingActivity<CreatePasswordBinding>
    implements CreatePasswordPresenter.CreatePasswordView {

  /**
   * Shared factory for launch intents; use it so the extras keys stay in step with onCreate.
   */
  public static final IntentFactory factory = new IntentFactory();
  /**
   * Back presses are pushed into this object instead of closing the screen, and backClicks hands
   * it to the presenter, which decides what back does.
   */
  private final b_2 backPressSubject = b_2.create();

  /**
   * Public so the generated injector can assign it; it stays null until injectDependencies runs.
   */
  public CreatePasswordPresenter presenter;
  /**
   * Created in onCreate after injection, so it is null for any view call made before that.
   */
  private FullScreenProgressWithTickDialog fullScreenDialog;

  public CreatePasswordActivity() {}

  /**
   * Both helpers apply a mapper to one emitted value and cast the result to String.
   */
  private static final String mapPasswordText(Function1 function1, Object o) {
    return (String) function1.invoke(o);
  }

  private static final String mapConfirmPasswordText(Function1 function1, Object o) {
    return (String) function1.invoke(o);
  }

  /**
   * The module carries the registration details, so the presenter receives them when it is
   * constructed rather than reading the intent.
   */
  private void injectDependencies(
      String userEmailAddress, String nameOfParent, String surname, String inviteCode) {
    DaggerCreatePasswordComponent.builder()
        .appComponent(ElneVexApplication.getApplicationComponent())
        .module(
            new CreatePasswordPresenterFactory(
                userEmailAddress, nameOfParent, surname, inviteCode))
        .build()
        .inject(this);
  }

  @Override
  public CreatePasswordBinding createBinding() {
    CreatePasswordBinding binding = CreatePasswordBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
    return binding;
  }

  @Override
  public void showTitle(int resId) {
    getBinding().headerLayout.title.setText(resId);
  }

  @Override
  public void showChildNames(List childNames) {
    startActivity(MarketingSelectionActivity.LAUNCHER.createIntent(this, childNames));
  }

  @Override
  public l_2 passwordChanges() {
    // getEditText can return null; the check throws at once if the input layout has no edit field,
    // instead of failing later inside the stream.
    EditText editText = getBinding().passwordTextInput.getEditText();
    Intrinsics.checkNotNull(editText);
    l_2 textChanges = si.RxTextView.textChanges(editText);
    ToStringFunction toStringFunction = ToStringFunction.INSTANCE;
    l_2 map = textChanges.map(o -> mapConfirmPasswordText(toStringFunction, o));
    Intrinsics.checkNotNullExpressionValue(map, "map(...)");
    return map;
  }

  @Override
  public l_2 repeatPasswordChanges() {
    EditText editText = getBinding().confirmPasswordTextInput.getEditText();
    Intrinsics.checkNotNull(editText);
    l_2 textChanges = si.RxTextView.textChanges(editText);
    TextToStringMapper toStringMapper = TextToStringMapper.INSTANCE;
    l_2 map = textChanges.map(o -> mapPasswordText(toStringMapper, o));
    Intrinsics.checkNotNullExpressionValue(map, "map(...)");
    return map;
  }

  @Override
  public l_2 backClicks() {
    return backPressSubject;
  }

  @Override
  public l_2 submitClicks() {
    // throttleFirst passes the first click and drops the rest for two seconds: taps at 0 ms, 500
    // ms and 2100 ms give submissions at 0 ms and 2100 ms only, so a quick double tap submits
    // once.
    l_2 throttleFirst =
        ri.RxView.clicks(getBinding().nextButton).throttleFirst(2000L, TimeUnit.MILLISECONDS);
    Intrinsics.checkNotNullExpressionValue(throttleFirst, "throttleFirst(...)");
    return throttleFirst;
  }

  @Override
  public void showGenericError() {
    new AlertDialog.Builder(this)
        .setMessage(R.string.bt_password_error_database_issue)
        .setPositiveButton(R.string.alert_button_ok, null)
        .show();
  }

  @Override
  public void showInvalidEmailError() {
    new AlertDialog.Builder(this)
        .setMessage(R.string.general_server_error)
        .setPositiveButton(R.string.alert_button_ok, null)
        .show();
  }

  @Override
  public void showUserExistsError() {
    new AlertDialog.Builder(this)
            .setMessage(R.string.registration_error_user_exists)
            .setPositiveButton(R.string.alert_button_ok, null)
            .show();
  }

  @Override
  public void setLoading(boolean isLoading) {
    // Loading updates that arrive before onCreate creates the dialog are ignored.
    if (fullScreenDialog != null) {
      FullScreenProgressWithTickDialog fullScreenProgressWithTickDialog = fullScreenDialog;
      Intrinsics.checkNotNull(fullScreenProgressWithTickDialog);
      fullScreenProgressWithTickDialog.setLoading(isLoading);
    }
  }

  @Override
  public void showRepeatPasswordError() {
    getBinding().nextButton.setEnabled(true);
  }

  @Override
  public void hideRepeatPasswordError() {
    getBinding().nextButton.setEnabled(false);
  }

  @Override
  public void showPasswordMismatch() {
    getBinding().doNotMatchErrorLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideMismatchError() {
    // INVISIBLE keeps the text's space in the layout so nothing below it shifts.
    getBinding().doNotMatchErrorLayout.setVisibility(View.INVISIBLE);
  }

  @Override
  public void showPasswordError() {
    FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
    Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
    // Needs the dialog from onCreate; before that the null check throws.
    DialogFragment progressWithTickDialog = fullScreenDialog;
    Intrinsics.checkNotNull(progressWithTickDialog);
    progressWithTickDialog.show(beginTransaction, "FullScreenDialog");
  }

  @Override
  public void showLengthRequirement(boolean isFulfilled) {
    getBinding().resetPasswordCheckBoxLength.setChecked(isFulfilled);
  }

  @Override
  public void showCaseRequirement(boolean isFulfilled) {
    getBinding().resetPasswordCheckBoxCase.setChecked(isFulfilled);
  }

  @Override
  public void showDigitRequirement(boolean isFulfilled) {
    getBinding().resetPasswordCheckBoxDigit.setChecked(isFulfilled);
  }

  @Override
  public CreatePasswordPresenter getScreenLifecycle() {
    CreatePasswordPresenter presenter = this.presenter;
    if (presenter != null) {
      return presenter;
    }
    // Throws when the presenter was never injected, so the return after it is never reached.
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    return null;
  }

  @Override
  public void onBackPressed() {
    // Does not call the superclass, so the system back action does not finish the activity by
    // itself.
    backPressSubject.onNext(BackPressedEvent.INSTANCE);
  }

  @Override
  public boolean handleBackPress() {
    // Emits the same event as onBackPressed, then reports the press as handled.
    backPressSubject.onNext(BackPressedEvent.INSTANCE);
    return true;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Email, name and surname are required, and each null check throws if its extra is missing;
    // the invite code may be null.
    String emailAddress = getIntent().getStringExtra("KEY_USER_EMAIL_ADDRESS");
    Intrinsics.checkNotNull(emailAddress);
    String nameOfParent = getIntent().getStringExtra("KEY_USER_NAME");
    Intrinsics.checkNotNull(nameOfParent);
    String surname = getIntent().getStringExtra("KEY_SURNAME");
    Intrinsics.checkNotNull(surname);
    // Injection has to happen before the base class builds the screen.
    injectDependencies(
        emailAddress, nameOfParent, surname, getIntent().getStringExtra("KEY_INVITE_CODE"));
    super.onCreate(savedInstanceState);

    // Each onCreate makes a new dialog, so a recreated activity has its own instance.
    fullScreenDialog = FullScreenProgressWithTickDialog.Companion.newInstance();

    // Attaching last means the streams and the dialog already exist when the presenter starts
    // using them.
    getScreenLifecycle().attachView(this);
  }

  public static final class IntentFactory {
    public IntentFactory(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * Only context, email and name are null-checked here; a null surname passes but makes onCreate
     * throw when the screen opens, while a null invite code is allowed.
     */
    public final Intent createIntent(
        Context context, String emailAddress, String nameOfParent, String surname, String inviteCode) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(emailAddress, "email");
      Intrinsics.checkNotNullParameter(nameOfParent, "name");
      Intent intent = new Intent(context, CreatePasswordActivity.class);
      intent.putExtra("KEY_USER_EMAIL_ADDRESS", emailAddress);
      intent.putExtra("KEY_USER_NAME", nameOfParent);
      intent.putExtra("KEY_SURNAME", surname);
      intent.putExtra("KEY_INVITE_CODE", inviteCode);
      return intent;
    }

    private IntentFactory() {}
  }
}
