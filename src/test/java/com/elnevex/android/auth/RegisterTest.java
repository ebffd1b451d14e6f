package com.elnevex.android.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.base.BaseBindingActivity;
import app.databinding.CreatePasswordBinding;
import app.databinding.HomeBinding;
import app.databinding.MarketingSelectionBinding;
import app.databinding.RegisterBinding;
import app.databinding.SignInEmailBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.createchild.createchildname.CreateChildNameActivity;
import com.elnevex.android.feature.register.createpassword.CreatePasswordActivity;
import com.elnevex.android.feature.register.marketingselection.MarketingSelectionActivity;
import com.elnevex.android.feature.register.name.RegisterActivity;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.AccountStatus;
import com.elnevex.network.retrofit.EmailLookupResponse;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 9: a new user signs up from the home screen and lands on child creation, signed in. */
@RunWith(AppTestRunner.class)
public class RegisterTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void newUserSignsUpAndReachesChildCreation() throws Exception {
    List<Activity> route = StartApp.launchAndFollow();
    Activity home = route.get(route.size() - 1);

    ((HomeBinding) binding(home)).signUpButton.performClick();
    Activity email = StartApp.follow(home, 10_000);
    SignInEmailBinding emailScreen = (SignInEmailBinding) binding(email);
    emailScreen.emailEditText.setText("grace@example.com");
    emailScreen.nextButton.performClick();

    Activity name = StartApp.follow(email, 10_000);
    assertEquals(RegisterActivity.class, name.getClass());
    RegisterBinding nameScreen = (RegisterBinding) binding(name);
    nameScreen.textinputFirstname.setText("Grace");
    nameScreen.textinputSurname.setText("Hopper");
    nameScreen.viewNext.performClick();

    Activity password = StartApp.follow(name, 10_000);
    assertEquals(CreatePasswordActivity.class, password.getClass());
    CreatePasswordBinding passwordScreen = (CreatePasswordBinding) binding(password);
    passwordScreen.passwordEditText.setText("Secret-123");
    passwordScreen.confirmPasswordEditText.setText("Secret-123");
    passwordScreen.nextButton.performClick();

    Activity marketing = StartApp.follow(password, 10_000);
    assertEquals(MarketingSelectionActivity.class, marketing.getClass());
    MarketingSelectionBinding choice = (MarketingSelectionBinding) binding(marketing);
    // The checkbox's word and the text beside it lie side by side, not on top of each other.
    assertTrue(choice.marketingSelectionCheckbox.getWidth() > 0
        && choice.marketingSelectionCheckbox.getRight() <= choice.tvMarketingCheckText.getLeft());
    choice.viewNext.performClick();

    Activity next = StartApp.follow(marketing, 10_000);
    assertEquals(CreateChildNameActivity.class, next.getClass());
    assertTrue(new UserPreferences(next).isLoggedIn());
    EmailLookupResponse lookup = (EmailLookupResponse) ElneVexApplication.getApplicationComponent()
        .apiService().getUserStatus("grace@example.com").blockingGet();
    assertEquals(AccountStatus.REGISTERED, lookup.getStatus());
  }

  private static Object binding(Activity screen) {
    return ((BaseBindingActivity<?>) screen).getBinding();
  }
}
