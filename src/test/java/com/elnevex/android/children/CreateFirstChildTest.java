/*
 * Registers an account, signs in through the screens with signIn and lands on
 * CreateChildNameActivity. It enters a padded child name and picks a date of birth in the
 * DatePickerDialog, then checks that CreateChildSuccessActivity follows. Finally it checks that
 * the album repository holds exactly one album, with the trimmed title and an ISO date. signIn is
 * package-private and static so that other tests in the package, such as BeenInvitedTest, sign in
 * the same way.
 */
package com.elnevex.android.children;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;

import app.base.BaseBindingActivity;
import app.databinding.ActivityCreateChildNameBinding;
import app.databinding.HomeBinding;
import app.databinding.IxsaViaBinding;
import app.databinding.PasswordBinding;
import app.databinding.SignInEmailBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.createchild.createchildname.CreateChildNameActivity;
import com.elnevex.android.feature.createchild.ixsavia.IxsaViaActivity;
import com.elnevex.android.feature.createchild.success.CreateChildSuccessActivity;
import com.elnevex.android.storage.entities.Album;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** Job 16: a signed-in user without albums creates the first child's album from onboarding. */
@RunWith(AppTestRunner.class)
public class CreateFirstChildTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void firstChildAlbumIsCreatedWithNameAndDateOfBirth() throws Exception {
    ElneVexApplication.getApplicationComponent().apiService()
        .registerUser("ada@example.com", "Ada", "Lovelace", "Secret-123", null).blockingGet();
    // A new account has no albums, so sign-in leads to child creation, which the next line checks.
    Activity childName = signIn("ada@example.com", "Secret-123");
    assertEquals(CreateChildNameActivity.class, childName.getClass());

    ActivityCreateChildNameBinding nameScreen = (ActivityCreateChildNameBinding) binding(childName);
    // The spaces around the name check that it is stored trimmed: "  Byron " must come back as
    // "Byron".
    nameScreen.createChildNameTextInputEditText.setText("  Byron ");
    nameScreen.nextButton.performClick();

    Activity dob = StartApp.follow(childName, 10_000);
    assertEquals(IxsaViaActivity.class, dob.getClass());
    IxsaViaBinding dobScreen = (IxsaViaBinding) binding(dob);
    dobScreen.createChildNameDobInputEditText.performClick();
    // The click on the date field opens a DatePickerDialog, which Robolectric records as the
    // latest dialog.
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // DatePicker months count from zero, so (2020, 2, 5) is 5 March 2020, stored as "2020-03-05".
    picker.updateDate(2020, 2, 5);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    dobScreen.nextButton.performClick();

    Activity success = StartApp.follow(dob, 10_000);
    assertEquals(CreateChildSuccessActivity.class, success.getClass());
    // The albums are read back from the repository; a size of one shows that a single album was
    // created, with no duplicate.
    List<?> albums = (List<?>) ElneVexApplication.getApplicationComponent().albumRepository()
        .fetchAlbums().blockingGet();
    assertEquals(1, albums.size());
    Album album = (Album) albums.get(0);
    assertEquals("Byron", album.getTitle());
    assertEquals("2020-03-05", album.getDateOfBirth());
  }

  /** Walks Home -> sign in -> email -> password as the user does; returns the screen reached. */
  static Activity signIn(String email, String password) throws Exception {
    // The last screen reached from launch is taken as home, as in the other tests.
    List<Activity> route = StartApp.launchAndFollow();
    Activity home = route.get(route.size() - 1);
    ((HomeBinding) binding(home)).signInButton.performClick();
    Activity emailActivity = StartApp.follow(home, 10_000);
    SignInEmailBinding emailScreen = (SignInEmailBinding) binding(emailActivity);
    emailScreen.emailEditText.setText(email);
    emailScreen.nextButton.performClick();
    Activity passwordActivity = StartApp.follow(emailActivity, 10_000);
    PasswordBinding passwordScreen = (PasswordBinding) binding(passwordActivity);
    passwordScreen.passwordTextInput.getEditText().setText(password);
    passwordScreen.nextButton.performClick();
    // Returns whatever screen follows the password screen; callers check its type.
    return StartApp.follow(passwordActivity, 10_000);
  }

  /**
   * The screen must extend BaseBindingActivity or the cast throws.
   */
  private static Object binding(Activity screen) {
    return ((BaseBindingActivity<?>) screen).getBinding();
  }
}
