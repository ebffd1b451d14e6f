/*
 * Registers an account through the API, walks home, sign-in email and password screens, and
 * presses forgot-password. While the click and the wait for a dialog run, System.out is captured
 * so that the reset code printed to it can be pulled out with a regular expression. The test then
 * checks the dialog's text, resets the password with that code and logs in with the new password.
 * The backend is started before the class and stopped after it.
 */
package com.elnevex.android.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.base.BaseBindingActivity;
import app.databinding.HomeBinding;
import app.databinding.PasswordBinding;
import app.databinding.SignInEmailBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.password.PasswordActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** Job 7: on the password screen a user who forgot the password asks for a reset email. */
@RunWith(AppTestRunner.class)
public class ForgotPasswordTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void forgotPasswordSendsResetCodeForTheScreensEmail() throws Exception {
    // The account exists before launch, and the PasswordActivity check below depends on that.
    ElneVexApplication.getApplicationComponent().apiService()
        .registerUser("ada@example.com", "Ada", "Lovelace", "Secret-123", null).blockingGet();
    List<Activity> route = StartApp.launchAndFollow();
    Activity home = route.get(route.size() - 1);
    ((HomeBinding) binding(home)).signInButton.performClick();
    Activity email = StartApp.follow(home, 10_000);
    SignInEmailBinding emailScreen = (SignInEmailBinding) binding(email);
    emailScreen.emailEditText.setText("ada@example.com");
    emailScreen.nextButton.performClick();
    Activity password = StartApp.follow(email, 10_000);
    assertEquals(PasswordActivity.class, password.getClass());

    // The stand-in prints the code that its reset email would carry.
    PrintStream out = System.out;
    // The buffer collects everything printed while the click and the wait run, and the regex below
    // is applied to it.
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Autoflush on the PrintStream pushes each println into the buffer at once, so nothing is left
    // unflushed when the buffer is read.
    System.setOut(new PrintStream(printed, true));
    AlertDialog dialog;
    try {
      ((PasswordBinding) binding(password)).forgotPasswordButton.performClick();
      dialog = awaitDialog(10_000);
    } finally {
      // The stream is restored in finally so that a failing click or wait does not leave later
      // output going into the buffer.
      System.setOut(out);
    }
    // awaitDialog returns null on timeout, so a dialog that never appears fails here with a
    // message.
    assertNotNull("no reset message shown", dialog);
    assertEquals(password.getString(R.string.password_text_reset_message),
        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

    Matcher code = Pattern.compile("reset code for ada@example.com: (\\S+)").matcher(printed.toString());
    assertTrue("no reset email sent for the screen's address", code.find());
    // blockingGet rethrows a failed call, so using the code and then logging in with the new
    // password both fail the test if the code is not accepted.
    ElneVexApplication.getApplicationComponent().apiService()
        .resetPassword(code.group(1), "Fresh-456").blockingGet();
    ElneVexApplication.getApplicationComponent().apiService()
        .login("ada@example.com", "Fresh-456", null).blockingGet();
  }

  /**
   * Polls until the latest dialog is an AlertDialog or the millis budget runs out, and returns
   * null in that case. Each round drains the main looper so that posted UI work runs, then sleeps
   * 20 ms so that work on other threads can finish. With 10_000 ms this gives at most about 500
   * rounds, fewer when idling takes time.
   */
  private static AlertDialog awaitDialog(long millis) throws InterruptedException {
    long deadline = System.currentTimeMillis() + millis;
    while (System.currentTimeMillis() < deadline) {
      org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
      // getLatestDialog can be null or another kind of dialog; instanceof rejects both and the
      // loop keeps waiting.
      if (ShadowDialog.getLatestDialog() instanceof AlertDialog) {
        return (AlertDialog) ShadowDialog.getLatestDialog();
      }
      Thread.sleep(20);
    }
    return null;
  }

  private static Object binding(Activity screen) {
    return ((BaseBindingActivity<?>) screen).getBinding();
  }
}
