/*
 * Walks the sign-up route from home through email and first name to the password screen, then
 * checks two failing cases. A password with no upper-case letter leaves the case rule unticked and
 * Next disabled. A pair that meets every rule but differs between the two fields shows the
 * mismatch error only after Next, starts no activity, and leaves the email's backend status at
 * NONE. The backend is started once before the class and stopped after it.
 */
package com.elnevex.android.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import app.base.BaseBindingActivity;
import app.databinding.CreatePasswordBinding;
import app.databinding.HomeBinding;
import app.databinding.RegisterBinding;
import app.databinding.SignInEmailBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.StartApp;
import com.elnevex.network.retrofit.AccountStatus;
import com.elnevex.network.retrofit.EmailLookupResponse;

import java.time.Duration;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 9's password rules: a weak password cannot be sent, mismatched ones register nobody. */
@RunWith(AppTestRunner.class)
public class CreatePasswordRulesTest {
  /**
   * Runs once for the whole class, so every test in it shares one backend; stopBackend after the
   * class pairs with it.
   */
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void weakOrMismatchedPasswordsKeepTheUserOnTheScreenUnregistered() throws Exception {
    List<Activity> route = StartApp.launchAndFollow();
    // launchAndFollow returns the screens reached from launch in order, and the last entry is
    // taken as the home screen.
    Activity home = route.get(route.size() - 1);
    ((HomeBinding) binding(home)).signUpButton.performClick();
    Activity email = StartApp.follow(home, 10_000);
    ((SignInEmailBinding) binding(email)).emailEditText.setText("alan@example.com");
    ((SignInEmailBinding) binding(email)).nextButton.performClick();
    // The first-name screen is the unregistered-email branch, so the test never signs anyone up
    // before the password step.
    Activity name = StartApp.follow(email, 10_000);
    ((RegisterBinding) binding(name)).textinputFirstname.setText("Alan");
    ((RegisterBinding) binding(name)).viewNext.performClick();
    Activity password = StartApp.follow(name, 10_000);
    CreatePasswordBinding screen = (CreatePasswordBinding) binding(password);

    // No upper-case letter: the case rule stays unticked and Next stays off.
    screen.passwordEditText.setText("secret-123");
    screen.confirmPasswordEditText.setText("secret-123");
    assertTrue(screen.resetPasswordCheckBoxLength.isChecked());
    assertFalse(screen.resetPasswordCheckBoxCase.isChecked());
    // The two fields match here, so the disabled Next comes from the failed case rule and not from
    // a mismatch.
    assertFalse(screen.nextButton.isEnabled());

    // Every rule met but the repetition differs: Next says they don't match and sends nothing.
    screen.passwordEditText.setText("Secret-123");
    screen.confirmPasswordEditText.setText("Secret-124");
    assertTrue(screen.nextButton.isEnabled());
    // The error stays hidden before the click even though the fields already differ; it is checked
    // only when Next is pressed.
    assertEquals(View.INVISIBLE, screen.doNotMatchErrorLayout.getVisibility());
    screen.nextButton.performClick();
    // Advances the paused main looper by two seconds so that any work the click posted, delayed or
    // not, runs before the checks.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals(View.VISIBLE, screen.doNotMatchErrorLayout.getVisibility());
    // No activity started from the password screen means the flow did not move on.
    assertNull(shadowOf(password).getNextStartedActivity());
    // The backend is asked directly, and NONE shows that no account was created for the email.
    EmailLookupResponse lookup = (EmailLookupResponse) ElneVexApplication.getApplicationComponent()
        .apiService().getUserStatus("alan@example.com").blockingGet();
    assertEquals(AccountStatus.NONE, lookup.getStatus());
  }

  /**
   * The screen must extend BaseBindingActivity or the cast throws; callers cast the result to the
   * binding class of that screen's layout.
   */
  private static Object binding(Activity screen) {
    return ((BaseBindingActivity<?>) screen).getBinding();
  }
}
