/*
 * Runs the change-password screen as a passive view for an injected ChangePasswordPresenter, which
 * is set in onCreate and then bound to this activity. The presenter reads user input through the
 * stream getters and drives the screen back through setters that tick rule checkboxes, toggle the
 * next button, show a mismatch error and show dialogs. Five relays created in the constructor are
 * shared state: showOldPasswordDialog wires four of them into the old-password dialog's callbacks,
 * so dialog events come out of this screen's getters. Back and up presses feed the fifth relay,
 * read through cancelClicks. The progress dialog exists only after onCreate, so view calls that
 * use it depend on that order.
 */
package com.elnevex.android.feature.settings.changepassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseBindingActivity;
import app.databinding.ChangePasswordBinding;
import app.dialogs2.FullScreenProgressWithTickDialog;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.settings.changepassword.resetsuccess.PasswordResetSuccessPopup;

import java.util.concurrent.TimeUnit;

import app.styleable.n_2;

import ok.g_2;
import ok.l_2;

public final class ChangePasswordActivity extends BaseBindingActivity implements ChangePasswordPresenter.ChangePasswordView {

    public static final Companion Companion = new Companion(null);
    /**
     * Fed only by onBackPressed and onSupportNavigateUp; read through cancelClicks.
     */
    private final yj.b_2 backPressRelay;
    /**
     * Null until onCreate; setLoading skips null, while hideProgress and dismissEvents use it
     * unconditionally.
     */
    private FullScreenProgressWithTickDialog fullScreenDialog;
    private yj.b_2 newPasswordRelay;
    public ChangePasswordPresenter presenter;
    private yj.a_2 submitRelay;
    private yj.b_2 oldPasswordRelay;
    private yj.b_2 confirmPasswordRelay;

    /**
     * All relays are built once here, so each getter and the dialog wiring hand out the same
     * instance for the whole activity lifetime.
     */
    public ChangePasswordActivity() {
        yj.b_2 oldPassword = yj.b_2.q0();
        l_2.e(oldPassword, "create(...)");
        oldPasswordRelay = oldPassword;

        yj.b_2 newPassword = yj.b_2.q0();
        l_2.e(newPassword, "create(...)");
        newPasswordRelay = newPassword;

        yj.b_2 confirmPassword = yj.b_2.q0();
        l_2.e(confirmPassword, "create(...)");
        confirmPasswordRelay = confirmPassword;

        yj.a_2 submit = yj.a_2.q0();
        l_2.e(submit, "create(...)");
        submitRelay = submit;

        yj.b_2 backPress = yj.b_2.q0();
        l_2.e(backPress, "create(...)");
        backPressRelay = backPress;
    }

    /**
     * Builds the screen component on top of the application component and injects into this
     * activity, which fills the presenter field.
     */
    private final void injectDependencies() {
        ChangePasswordComponent.builder()
                .setAppComponent(ElneVexApplication.getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Injection comes before anything else so the presenter field is set when
        // getScreenLifecycle reads it at the end of this method.
        injectDependencies();
        super.onCreate(bundle);
        fullScreenDialog = FullScreenProgressWithTickDialog.Companion.create();
        // Binding comes after fullScreenDialog is created, so view methods that touch the dialog
        // find it set.
        getScreenLifecycle().bindView(
                this
        );
    }

    @Override
    public ChangePasswordPresenter getScreenLifecycle() {
        ChangePasswordPresenter changePasswordPresenter = presenter;
        if (changePasswordPresenter != null) {
            return changePasswordPresenter;
        }
        l_2.s("presenter");
        return null;
    }

    @Override
    public ChangePasswordBinding createBinding() {
        ChangePasswordBinding binding = ChangePasswordBinding.inflate(getLayoutInflater());
        l_2.e(binding, "inflate(...)");
        return binding;
    }

    @Override
    public void setTitle(int i) {
        ((ChangePasswordBinding) getBinding()).headerLayout.title.setText(getString(i));
    }

    @Override
    public cj.l_2 confirmPasswordChanges() {
        EditText editText = ((ChangePasswordBinding) getBinding()).confirmPasswordTextInput.getEditText();
        l_2.c(editText);
        nk.l_2 toText = obj -> ((CharSequence) obj).toString();
        // Emits the confirm field's content, each item cast to CharSequence and turned into a
        // String by toText.
        cj.l_2 map = si.c_2.a(editText).I(obj -> mapConfirmText(toText, obj));
        l_2.e(map, "map(...)");
        return map;
    }

    @Override
    public void setHasDigit(boolean z) {
        ((ChangePasswordBinding) getBinding()).changePasswordCheckBoxDigit.setChecked(z);
    }

    @Override
    public void setMinLengthMet(boolean z) {
        ((ChangePasswordBinding) getBinding()).changePasswordCheckBoxLength.setChecked(z);
    }

    @Override
    public void setCaseRulesMet(boolean z) {
        ((ChangePasswordBinding) getBinding()).changePasswordCheckBoxCase.setChecked(z);
    }

    @Override
    public cj.l_2 forgotPasswordClicks() {
        // Returns the relay that the old-password dialog's forgot-password button feeds.
        return oldPasswordRelay;
    }

    @Override
    public cj.l_2 oldPasswordChanges() {
        // Returns the relay fed by the dialog's old-password edits, not by a field on this screen.
        return submitRelay;
    }

    @Override
    public cj.l_2 newPasswordChanges() {
        EditText editText = ((ChangePasswordBinding) getBinding()).passwordTextInput.getEditText();
        l_2.c(editText);
        nk.l_2 toText = obj -> ((CharSequence) obj).toString();
        cj.l_2 map = si.c_2.a(editText).I(obj -> mapPasswordText(toText, obj));
        l_2.e(map, "map(...)");
        return map;
    }

    /**
     * Identical to mapConfirmText: both arguments go to l_2.f, then the item is passed through the
     * function and cast to String.
     */
    private static final String mapPasswordText(nk.l_2 function1, Object p0) {
        l_2.f(function1, "$tmp0");
        l_2.f(p0, "p0");
        return (String) function1.invoke(p0);
    }

    private static final String mapConfirmText(nk.l_2 function1, Object p0) {
        l_2.f(function1, "$tmp0");
        l_2.f(p0, "p0");
        return (String) function1.invoke(p0);
    }

    @Override
    public cj.l_2 passwordSubmitClicks() {
        // Returns the relay fed by the old-password dialog's confirm button.
        return confirmPasswordRelay;
    }

    @Override
    public cj.l_2 repeatedPasswordChanges() {
        // Builds a stream from nextButton passed through X with a 200 ms window, so rapid repeated
        // taps collapse.
        cj.l_2 clicks = ri.a_2.a(((ChangePasswordBinding) getBinding()).nextButton).X(
                200L,
                TimeUnit.MILLISECONDS
        );
        l_2.e(clicks, "throttleFirst(...)");
        return clicks;
    }

    @Override
    public void showPasswordsMismatch() {
        ((ChangePasswordBinding) getBinding()).doNotMatchErrorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Paired with showConfirmHint; together they only toggle whether nextButton is enabled.
     */
    @Override
    public void hideConfirmHint() {
        ((ChangePasswordBinding) getBinding()).nextButton.setEnabled(false);
    }

    @Override
    public void showConfirmHint() {
        ((ChangePasswordBinding) getBinding()).nextButton.setEnabled(true);
    }

    /**
     * INVISIBLE rather than GONE keeps the error row's space reserved, so the layout does not jump
     * when the mismatch error reappears.
     */
    @Override
    public void updateSubmitState() {
        ((ChangePasswordBinding) getBinding()).doNotMatchErrorLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideProgress() {
        // Shows the full-screen dialog in a fresh transaction under the tag "FullScreenDialog";
        // DialogFragment.show commits that transaction.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        l_2.e(transaction, "beginTransaction(...)");
        FullScreenProgressWithTickDialog fullScreenProgressWithTickDialog = fullScreenDialog;
        l_2.c(fullScreenProgressWithTickDialog);
        fullScreenProgressWithTickDialog.show(
                transaction,
                "FullScreenDialog"
        );
    }

    @Override
    public cj.l_2 dismissEvents() {
        // Needs onCreate to have run, since it reads the dialog's dismiss stream directly.
        FullScreenProgressWithTickDialog fullScreenProgressWithTickDialog = fullScreenDialog;
        l_2.c(fullScreenProgressWithTickDialog);
        return fullScreenProgressWithTickDialog.getDismissObservable();
    }

    @Override
    public cj.l_2 successEvents() {
        // Returns the relay fed by the old-password dialog's cancel button.
        return newPasswordRelay;
    }

    @Override
    public void showOldPasswordDialog(
            int i,
            int i2,
            int i3,
            int i4,
            int i5
    ) {
        // The five resource ids are resolved in order and passed to newInstance in that same
        // order, so argument positions must line up.
        OldPasswordAlertDialog.Factory companion = OldPasswordAlertDialog.Companion;
        String string2 = getString(i);
        l_2.e(string2, "getString(...)");
        String string3 = getString(i2);
        l_2.e(string3, "getString(...)");
        String string4 = getString(i3);
        l_2.e(string4, "getString(...)");
        String string5 = getString(i4);
        l_2.e(string5, "getString(...)");
        String string6 = getString(i5);
        l_2.e(string6, "getString(...)");
        OldPasswordAlertDialog dialog = companion.newInstance(
                string2,
                string3,
                string4,
                string5,
                string6
        );
        // The dialog reports its events through this screen's relays
        dialog.setForgotPasswordButtonSelected(oldPasswordRelay);
        // Mapping: forgot-password goes to forgotPasswordClicks, confirm to passwordSubmitClicks,
        // cancel to successEvents, and old-password edits to oldPasswordChanges.
        dialog.setConfirmButtonSelected(confirmPasswordRelay);
        dialog.setCancelButtonSelected(newPasswordRelay);
        dialog.setOldPasswordEdited(submitRelay);
        l_2.c(dialog);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        l_2.e(supportFragmentManager, "getSupportFragmentManager(...)");
        // This tag must match the lookup in showPasswordChangedMessage or the dialog will never be
        // dismissed.
        dialog.show(
                supportFragmentManager,
                "OldPasswordAlertDialog"
        );
    }

    @Override
    public void showPasswordChangedMessage() {
        // Finds the dialog by its tag; when none is showing this does nothing. Dismissing with
        // state loss allowed avoids failing if the activity state was already saved.
        DialogFragment oldPasswordAlertDialog = (OldPasswordAlertDialog) getSupportFragmentManager()
                .findFragmentByTag("OldPasswordAlertDialog");
        if (oldPasswordAlertDialog != null) {
            oldPasswordAlertDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void navigateAfterChange() {
        // Opens the success popup as a new activity; this activity is not finished here.
        startActivity(PasswordResetSuccessPopup.Companion.createIntent(this));
    }

    @Override
    public void showGenericError() {
        // A null listener on the OK button means tapping it just closes the alert.
        new AlertDialog.Builder(this).setMessage(R.string.general_server_error)
                .setPositiveButton(R.string.alert_button_ok, null)
                .show();
    }

    @Override
    public void setLoading(boolean z) {
        FullScreenProgressWithTickDialog fullScreenProgressWithTickDialog = fullScreenDialog;
        if (fullScreenProgressWithTickDialog != null) {
            l_2.c(fullScreenProgressWithTickDialog);
            fullScreenProgressWithTickDialog.setLoading(z);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so a back press never closes the screen by itself; it only emits
        // n_2.INSTANCE for cancelClicks.
        backPressRelay.b(n_2.INSTANCE);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation takes the same path as back, and returning true marks it handled.
        backPressRelay.b(n_2.INSTANCE);
        return true;
    }

    @Override
    public cj.l_2 cancelClicks() {
        return backPressRelay;
    }

    public static final class Companion {
        /**
         * The argument is ignored; this just delegates to the private constructor.
         */
        public Companion(g_2 defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final Intent createIntent(
                Context context
        ) {
            l_2.f(context, "context");
            // Explicit intent for this screen with no extras.
            return new Intent(context, ChangePasswordActivity.class);
        }
    }
}
