/*
 * Lets a user set a new password from a reset code, then sends them to the home screen. onCreate
 * injects a ResetPasswordPresenter built from the KEY_RESET_CODE extra, creates the progress
 * dialog and calls bindView. The presenter then reads the password, confirmation, submit, back and
 * retry sources exposed here, and calls back into the hint, error, loading and navigation methods.
 */
package com.elnevex.android.feature.register.resetpassword;

import static java.util.Objects.requireNonNull;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseBindingActivity;
import app.databinding.ResetPasswordBinding;
import app.di.AppComponent;
import app.dialogs2.FullScreenProgressWithTickDialog;
import app.resetpassword.di.ResetPasswordPresenterModule;
import app.styleable.BackPressedEvent;
import app.util.ToastUtils;

import cj.l_2;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.home.HomeActivity;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import ok.DefaultConstructorMarker;

public final class ResetPasswordActivity extends BaseBindingActivity<ResetPasswordBinding>
    implements ResetPasswordPresenter.ResetPasswordView {

    public static final Launcher launcher = new Launcher(null);
    /**
     * Created in onCreate. setLoading tolerates it being null, while showProgressDialog and
     * getRetryClicks throw if it is.
     */
    private FullScreenProgressWithTickDialog progressDialog;
    public ResetPasswordPresenter presenter;
    private final yj.b_2<BackPressedEvent> backPressedSubject;

    public ResetPasswordActivity() {
        backPressedSubject = yj.b_2.q0();
    }

    private void injectDependencies() {
        AppComponent appComponent = ElneVexApplication.getApplicationComponent();
        // The reset code extra is mandatory; an intent lacking KEY_RESET_CODE throws
        // NullPointerException here.
        ResetPasswordPresenterModule module =
            new ResetPasswordPresenterModule(requireNonNull(getIntent().getStringExtra("KEY_RESET_CODE")));
        ResetPasswordComponent.builder()
            .applicationComponent(appComponent)
            .module(module)
            .build()
            .injectMembers(this);
    }

    @Override public ResetPasswordBinding createBinding() {
        return ResetPasswordBinding.inflate(getLayoutInflater());
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        injectDependencies();
        super.onCreate(savedInstanceState);
        // Created before bindView, so showProgressDialog and getRetryClicks already have a dialog
        // when the presenter binds.
        progressDialog = FullScreenProgressWithTickDialog.FACTORY.create();
        getScreenLifecycle().bindView(this);
    }

    @Override public ResetPasswordPresenter getScreenLifecycle() {
        return presenter;
    }

    /**
     * As in registration, super is not called; the event reaches the presenter through
     * getBackClicks.
     */
    @Override public void onBackPressed() {
        backPressedSubject.b(BackPressedEvent.INSTANCE);
    }

    @Override public boolean onSupportNavigateUp() {
        backPressedSubject.b(BackPressedEvent.INSTANCE);
        return true;
    }

    @Override public void showTitle(int stringRes) {
        getBinding().headerLayout.title.setText(stringRes);
    }

    @Override public void showPasswordsMismatch() {
        getBinding().doNotMatchErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override public void showPasswordsMatch() {
        // INVISIBLE rather than GONE keeps the error's space, so the form does not shift as the
        // match state toggles.
        getBinding().doNotMatchErrorLayout.setVisibility(View.INVISIBLE);
    }

    @Override public void disableSubmit() {
        getBinding().nextButton.setEnabled(false);
    }

    @Override public void enableSubmit() {
        getBinding().nextButton.setEnabled(true);
    }

    /**
     * The checked state follows the flag the presenter passes; the digit and length boxes below
     * work the same way.
     */
    @Override public void setCaseHint(boolean hintType) {
        getBinding().resetPasswordCheckBoxCase.setChecked(hintType);
    }

    @Override public void setDigitHint(boolean hintType) {
        getBinding().resetPasswordCheckBoxDigit.setChecked(hintType);
    }

    @Override public void setLengthHint(boolean hintType) {
        getBinding().resetPasswordCheckBoxLength.setChecked(hintType);
    }

    @Override public l_2<String> getPasswordChanges() {
        // getEditText may return null for a layout without an edit field, which throws here; each
        // text change is mapped to a String.
        return si.c_2.a(requireNonNull(getBinding().passwordTextInput.getEditText()))
            .I(ResetPasswordTextMapper.INSTANCE::invoke);
    }

    @Override public l_2<String> getRepeatPasswordChanges() {
        return si.c_2.a(requireNonNull(getBinding().confirmPasswordTextInput.getEditText()))
            .I(ResetPasswordActivityToStringMapper.INSTANCE::invoke);
    }

    @Override public l_2 getSubmitClicks() {
        return ri.a_2.a(getBinding().nextButton).X(2000L, TimeUnit.MILLISECONDS);
    }

    @Override public l_2 getBackClicks() {
        return backPressedSubject;
    }

    @Override public void showGenericError() {
        // The OK button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(this).setMessage(R.string.general_server_error).setPositiveButton(R.string.alert_button_ok, null).show();
    }

    @Override public void setLoading(boolean shouldShow) {
        if (progressDialog != null) progressDialog.setLoading(shouldShow);
    }

    @Override public void showLoginScreen() {
        startActivity(HomeActivity.LAUNCHER.createIntent(this)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override public void showProgressDialog() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Shown through a fresh fragment transaction under the tag FullScreenDialog; throws if
        // onCreate has not created the dialog.
        requireNonNull(progressDialog).show(transaction, "FullScreenDialog");
    }

    @Override public l_2 getRetryClicks() {
        // Retry clicks come from the progress dialog's dismiss source, not from a view in this
        // layout.
        return requireNonNull(progressDialog).getDismissObservable();
    }

    @Override public void showResetSuccess() {
        ToastUtils.showToastRes(this, R.string.reset_password_success);
    }

    public static final class Launcher {

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        private Launcher() {
        }

        /**
         * Both context and reset code must be non-null; the code is the one extra that
         * injectDependencies requires.
         */
        public Intent createIntent(Context context, String resetCode) {
            Objects.requireNonNull(context);
            Objects.requireNonNull(resetCode);
            return new Intent(context, ResetPasswordActivity.class).putExtra("KEY_RESET_CODE", resetCode);
        }
    }
}
