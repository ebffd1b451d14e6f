/*
 * Registers an account through the API, then signs in through the screens: home sign-in, email,
 * then password. It checks that the next activity is CreateChildNameActivity and that
 * UserPreferences reports the user as logged in. The account has just been created with no child
 * album, and the screen reached is child creation.
 */
package com.elnevex.android.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.base.BaseBindingActivity;
import app.databinding.HomeBinding;
import app.databinding.PasswordBinding;
import app.databinding.SignInEmailBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.createchild.createchildname.CreateChildNameActivity;
import com.elnevex.android.storage.UserPreferences;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 6: a registered user signs in with email and password from the home screen. */
@RunWith(AppTestRunner.class)
public class SignInTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void registeredUserSignsInAndReachesChildCreation() throws Exception {
    // Registration goes straight to the API, so only sign-in runs through the screens.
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
    PasswordBinding passwordScreen = (PasswordBinding) binding(password);
    // The field is reached through the TextInputLayout's getEditText, which returns the EditText
    // inside the layout.
    passwordScreen.passwordTextInput.getEditText().setText("Secret-123");
    passwordScreen.nextButton.performClick();

    Activity next = StartApp.follow(password, 10_000);
    assertEquals(CreateChildNameActivity.class, next.getClass());
    // Preferences are read from the new activity, after sign-in has written the session.
    assertTrue(new UserPreferences(next).isLoggedIn());
  }

  private static Object binding(Activity screen) {
    return ((BaseBindingActivity<?>) screen).getBinding();
  }
}
