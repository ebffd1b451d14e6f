package com.elnevex.android.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.albums.ApiService;
import app.databinding.ResetPasswordBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.home.HomeActivity;
import com.elnevex.android.feature.register.resetpassword.ResetPasswordActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Links, job 3: the link of a password-reset email opens the reset screen (back leaves it), which
 * refuses a password against its rules and sets a valid one; the new password signs in.
 */
@RunWith(AppTestRunner.class)
public class ResetPasswordLinkTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void resetLinkSetsANewPasswordThatSignsIn() throws Exception {
    ApiService api = ElneVexApplication.getApplicationComponent().apiService();
    api.registerUser("ada@example.com", "Ada", "Lovelace", Links.PASSWORD, null).blockingGet();
    api.requestPasswordReset("ada@example.com").blockingGet();
    String code = StartApp.backend().resetCodeEmailedTo("ada@example.com");

    // Back leaves the screen; the link still works when opened again.
    Activity left = Links.open("resetpassword/" + code);
    left.onBackPressed();
    Links.idle();
    assertTrue(left.isFinishing());

    Activity reset = Links.open("resetpassword/" + code);
    assertEquals(ResetPasswordActivity.class, reset.getClass());
    ResetPasswordBinding form = (ResetPasswordBinding) StartApp.binding(reset);
    // No upper-case letter: the case rule stays unticked and Next stays off.
    form.passwordTextInput.getEditText().setText("fresh-456");
    form.confirmPasswordTextInput.getEditText().setText("fresh-456");
    assertFalse(form.resetPasswordCheckBoxCase.isChecked());
    assertFalse(form.nextButton.isEnabled());

    form.passwordTextInput.getEditText().setText("Fresh-456");
    form.confirmPasswordTextInput.getEditText().setText("Fresh-456");
    assertTrue(form.nextButton.isEnabled());
    assertEquals(reset.getString(R.string.lbl_save), form.nextButton.getText().toString());
    form.nextButton.performClick();
    assertEquals(HomeActivity.class, StartApp.follow(reset, 10_000).getClass());
    api.login("ada@example.com", "Fresh-456", null).blockingGet();
  }
}
