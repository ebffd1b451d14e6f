/*
 * Screen that collects the user's first name and surname during registration. onCreate reads the
 * email and invite code from the launch intent, builds the injected presenter with them, binds
 * views and attaches the presenter. The presenter then reads text changes, next clicks and back
 * presses from the exposed observables and replies by showing errors or opening the password step.
 * The email and the verification code it passes on come from the presenter, not from this class.
 */
package com.elnevex.android.feature.register.email;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnevex.android.BackPressEvent;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.register.createpassword.CreatePasswordActivity;
import com.elnevex.android.base.BaseActivity;
import com.elnevex.android.base.Presenter;
import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen;
import com.google.android.material.textfield.TextInputEditText;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class RegisterActivity extends BaseActivity<RegisterPresenter.RegisterView>
    implements RegisterPresenter.RegisterView {
  @BindView(R.id.view_next) View nextView;
  @BindView(R.id.view_loading_indicator) View loadingIndicatorView;
  @BindView(R.id.textinput_firstname) TextInputEditText nameTextInputLayout;
  @BindView(R.id.textinput_surname) TextInputEditText surnameTextInputLayout;
  @BindView(R.id.onboardingTitle) TextView title;

  /**
   * Filled by inject in initDependencies; it is null until onCreate has run that step.
   */
  RegisterPresenter presenter;

  private final PublishSubject<Object> backPressSubject = PublishSubject.create();

  private void initDependencies(String userEmail, String inviteCode) {
    RegisterComponent.Builder builder = RegisterComponent.builder();
    builder.appComponent(ElneVexApplication.getApplicationComponent());

    // The email and invite code go into the module, which makes them available to the objects the
    // component builds; either may be null if the extra was missing.
    RegisterModule registerModule = new RegisterModule(userEmail, inviteCode);
    builder.registerModule(registerModule);
    builder.build().inject(this);
  }

  /**
   * The extra keys here must match the ones onCreate reads back.
   */
  public static Intent createIntent(Context context, String userEmail, String inviteCode) {
    return new Intent(context, RegisterActivity.class).putExtra("KEY_USER_EMAIL_ADDRESS", userEmail)
        .putExtra("KEY_INVITE_CODE", inviteCode);
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_register;
  }

  @Override public void showEmptySurnameError() {
    surnameTextInputLayout.setError(getString(R.string.register_error_empty_surname));
  }

  @Override public Observable<String> surnameChanges() {
    // Each emission is a plain String copy of the field, so later edits to the field do not change
    // values already emitted.
    return RxTextView.textChanges(surnameTextInputLayout).map(CharSequence::toString);
  }

  @Override public void showEmptyNameError() {
    nameTextInputLayout.setError(getString(R.string.register_error_empty_name));
  }

  @Override public Observable<String> nameChanges() {
    return RxTextView.textChanges(nameTextInputLayout).map(CharSequence::toString);
  }

  @Override
  public Observable<Object> backPressEvents() {
    return backPressSubject;
  }

  @Override
  public void showTitleRes(int titleRes) {
    title.setText(titleRes);
  }

  @Override
  public boolean onBackHandled() {
    backPressSubject.onNext(BackPressEvent.INSTANCE);
    return true;
  }

  @Override public Observable<Object> nextClicks() {
    // Only the first tap in each 2000 ms window passes. Example: taps at 0, 500 and 2100 ms emit
    // at 0 and 2100.
    return RxView.clicks(nextView)
        .throttleFirst(2000L, TimeUnit.MILLISECONDS);
  }

  @Override protected Presenter<RegisterPresenter.RegisterView> getPresenter() {
    return presenter;
  }

  @Override protected AnalyticsScreen getScreenName() {
    return AnalyticsScreen.ONBOARDING_NAME;
  }

  @Override
  public void onBackPressed() {
    // Does not call super, so back does not close the screen by itself; the presenter reacts to
    // the event instead.
    backPressSubject.onNext(BackPressEvent.INSTANCE);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Dependencies are built before super.onCreate, so presenter is already set when the base
    // class runs.
    initDependencies(
        getIntent().getStringExtra("KEY_USER_EMAIL_ADDRESS"),
        getIntent().getStringExtra("KEY_INVITE_CODE")
    );
    super.onCreate(savedInstanceState);

    // Binding follows super.onCreate, and attachView comes after it, because the observable
    // methods read the bound view fields, which are null before binding.
    ButterKnife.bind(this);
    presenter.attachView(this);
  }

  @Override
  public void openCreatePassword(String userEmail, String userEmailVerificationCode,
      String userGivenName, String userSurname) {
    // Starts the next step without a request code; nothing comes back to this activity from it.
    Intent intent = CreatePasswordActivity.createIntent(this, userEmail,
        userEmailVerificationCode, userGivenName, userSurname);
    startActivity(intent);
  }
}
