/*
 * Changes the signed-in user's password from settings. The new password is typed twice, the next
 * button must be enabled, and a dialog then asks for the old password. A wrong old password brings
 * the dialog back with its retry title; the right one lets the screen finish. Last, a login
 * through the API service with the new password must return a result. The dialog binding is looked
 * up again after each attempt instead of reusing the first one.
 */
package com.elnevex.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.databinding.ChangePasswordBinding;
import app.databinding.OldPasswordAlertBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.settings.changepassword.ChangePasswordActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Job 62: a user changes their password from the account menu, confirming the old one; a wrong
 * old password asks again and the new password then signs in.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")  // the whole settings list on one screen
public class ChangePasswordTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void newPasswordSignsInAfterTheOldOneIsConfirmed() throws Exception {
    Activity navigation = SignedInApp.settingsTab("ada.password@example.com", "Mia");
    SignedInApp.tapText(navigation, navigation.getString(R.string.settings_menu_change_password));

    Activity change = StartApp.follow(navigation, 10_000);
    assertEquals(ChangePasswordActivity.class, change.getClass());
    ChangePasswordBinding form = (ChangePasswordBinding) SignedInApp.binding(change);
    // The hints and button text are compared as literal English, so they depend on the app's
    // default strings.
    assertEquals("New password", String.valueOf(form.passwordTextInput.getHint()));
    assertEquals("Confirm new password", String.valueOf(form.confirmPasswordTextInput.getHint()));
    assertEquals("Change password", form.nextButton.getText().toString());
    form.passwordTextInput.getEditText().setText("Fresh-Start9");
    form.confirmPasswordTextInput.getEditText().setText("Fresh-Start9");
    SignedInApp.idle();
    // Both fields hold the same value, and the button must be enabled before the click below can
    // submit.
    assertTrue(form.nextButton.isEnabled());
    form.nextButton.performClick();
    SignedInApp.idle();

    OldPasswordAlertBinding dialog = oldPasswordDialog(change);
    // The title, message, field and button are passed in their expected top-to-bottom order.
    SignedInApp.assertReadsDownward(dialog.alertTitle, dialog.alertMessage,
        dialog.oldPasswordTextInput, dialog.dialogButtons.goButton);
    dialog.oldPasswordTextInput.getEditText().setText("Wrong-Guess1");
    dialog.dialogButtons.goButton.performClick();
    SignedInApp.idle();
    // The dialog is found again by its tag, so the title check reads the dialog as it stands after
    // the failed attempt.
    dialog = oldPasswordDialog(change);
    assertEquals(change.getString(R.string.old_password_dialog_title_retry),
        dialog.alertTitle.getText().toString());

    // This is the account's current password, so this attempt succeeds and the screen can finish.
    dialog.oldPasswordTextInput.getEditText().setText(SignedInApp.PASSWORD);
    dialog.dialogButtons.goButton.performClick();
    SignedInApp.idle();
    SignedInApp.idle();

    SignedInApp.idleUntil(change::isFinishing);
    assertTrue(change.isFinishing());
    // blockingGet throws if the login fails, so a non-null result shows the server accepted the
    // new password.
    assertNotNull(ElneVexApplication.getApplicationComponent().apiService()
        .login("ada.password@example.com", "Fresh-Start9", null).blockingGet());
  }

  /**
   * Finds the dialog fragment by the tag the screen gives it and binds its view; a wrong tag
   * leaves the fragment null, and the requireView call then throws.
   */
  private static OldPasswordAlertBinding oldPasswordDialog(Activity screen) {
    Fragment dialog = ((AppCompatActivity) screen).getSupportFragmentManager()
        .findFragmentByTag("OldPasswordAlertDialog");
    return OldPasswordAlertBinding.bind(dialog.requireView());
  }
}
