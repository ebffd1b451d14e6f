/*
 * Collects a new user's first and last name during registration and hands them on to password
 * creation. onCreate injects a RegisterPresenter and calls its bindView. From then on the
 * presenter reads the text, click and back sources this activity exposes, and calls back into its
 * error, enable and navigation methods. The email and optional invite code travel as intent extras
 * written by Launcher.createIntent.
 */
package com.elnevex.android.feature.register.name;

import static java.util.Objects.requireNonNull;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseBindingActivity;
import app.databinding.RegisterBinding;
import app.di.AppComponent;
import registername.RegisterNamePresenterFactory;
import app.styleable.BackPressedEvent;

import cj.l_2;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.register.createpassword.CreatePasswordActivity;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import ok.DefaultConstructorMarker;

public final class RegisterActivity extends BaseBindingActivity<RegisterBinding>
    implements RegisterPresenter.RegisterView {

  public static final Launcher launcher = new Launcher(null);

  public RegisterPresenter presenter;

  /**
   * Returned by backPressedEvents, so back and up presses reach the presenter instead of closing
   * the activity directly.
   */
  private final yj.b_2<BackPressedEvent> backPressedSubject;

  public RegisterActivity() {
    backPressedSubject = yj.b_2.q0();
  }

  private void injectDependencies() {
    AppComponent appComponent = ElneVexApplication.getApplicationComponent();
    // The email extra is mandatory and throws NullPointerException when absent; a missing invite
    // code just passes null.
    RegisterNamePresenterFactory module =
        new RegisterNamePresenterFactory(
            requireNonNull(getIntent().getStringExtra("KEY_USER_EMAIL_ADDRESS")),
            getIntent().getStringExtra("KEY_INVITE_CODE")
        );
    RegisterComponent.builder()
        .applicationComponent(appComponent)
        .module(module)
        .build()
        .injectMembers(this);
  }

  @Override public RegisterBinding createBinding() {
    return RegisterBinding.inflate(getLayoutInflater());
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    // Runs first because presenter stays null until injection, and the bindView call below reaches
    // it through getScreenLifecycle.
    injectDependencies();
    super.onCreate(savedInstanceState);
    getScreenLifecycle().bindView(this);
  }

  @Override public RegisterPresenter getScreenLifecycle() {
    return presenter;
  }

  @Override public void onBackPressed() {
    // Super is not called, so the system does not finish the activity here; the presenter's back
    // handler calls finish instead.
    backPressedSubject.b(BackPressedEvent.INSTANCE);
  }

  @Override public boolean onSupportNavigateUp() {
    // Emits the same event as the back key, so toolbar up and hardware back share one path.
    backPressedSubject.b(BackPressedEvent.INSTANCE);
    return true;
  }

  @Override public void showTitle(int stringRes) {
    getBinding().header.title.setText(stringRes);
  }

  @Override public void showNameEmptyError() {
    getBinding().textinputLayoutFirstname.setError(getString(R.string.register_error_empty_name));
  }

  @Override public void clearNameError() {
    getBinding().textinputLayoutFirstname.setError(null);
  }

  @Override public l_2<String> nameChanges() {
    return si.c_2.a(getBinding().textinputFirstname).I(RegisterActivityToStringMapper.INSTANCE::invoke);
  }

  @Override public l_2<String> lastNameChanges() {
    return si.c_2.a(getBinding().textinputSurname).I(RegisterActivityTextMapper.INSTANCE::invoke);
  }

  @Override public void enableContinue() {
    getBinding().viewNext.setEnabled(true);
  }

  @Override public void disableContinue() {
    getBinding().viewNext.setEnabled(false);
  }

  @Override public l_2<?> continueClicks() {
    return ri.a_2.a(getBinding().viewNext).X(2000L, TimeUnit.MILLISECONDS);
  }

  @Override public l_2<BackPressedEvent> backPressedEvents() {
    return backPressedSubject;
  }

  /**
   * Email and first name must be non-null. lastName is null if the surname field never reported a
   * change, and inviteCode is null when the extra was absent.
   */
  @Override
  public void navigateToCreatePassword(String emailAddress, String firstName, String lastName,
                                       String inviteCode) {
    startActivity(
        CreatePasswordActivity.factory.createIntent(this, requireNonNull(emailAddress),
            requireNonNull(firstName), lastName, inviteCode));
  }

  public static final class Launcher {

    /**
     * Ignores its argument and delegates to the private constructor, so the static launcher field
     * can be built with null.
     */
    public Launcher(DefaultConstructorMarker marker) {
      this();
    }

    private Launcher() {
    }

    public Intent createIntent(Context context, String userEmailAddress, String inviteCode) {
      Objects.requireNonNull(context);
      Objects.requireNonNull(userEmailAddress);
      return new Intent(context, RegisterActivity.class).putExtra("KEY_USER_EMAIL_ADDRESS",
          userEmailAddress)
          .putExtra("KEY_INVITE_CODE", inviteCode);
    }
  }
}
