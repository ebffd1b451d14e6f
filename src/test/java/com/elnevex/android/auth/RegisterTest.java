/*
 * Runs the whole sign-up route on a 320 by 470 dp screen with native graphics: email, names,
 * password, marketing choice, then child name and date of birth, ending at
 * CreateChildSuccessActivity. Along the way it checks field hints and the marketing checkbox
 * layout. It also checks that the user is logged in on CreateChildNameActivity and that the
 * backend reports the email as REGISTERED. Every Next is pressed through tapNext, which sends
 * touch events at the button's visible centre, so a button that is hidden or clipped by the small
 * window fails the test.
 */
package com.elnevex.android.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.base.BaseBindingActivity;
import app.databinding.ActivityCreateChildNameBinding;
import app.databinding.CreatePasswordBinding;
import app.databinding.HomeBinding;
import app.databinding.IxsaViaBinding;
import app.databinding.MarketingSelectionBinding;
import app.databinding.RegisterBinding;
import app.databinding.SignInEmailBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.StartApp;
import com.elnevex.android.R;
import com.elnevex.android.feature.createchild.createchildname.CreateChildNameActivity;
import com.elnevex.android.feature.createchild.ixsavia.IxsaViaActivity;
import com.elnevex.android.feature.createchild.success.CreateChildSuccessActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 9: a new user signs up from the home screen and lands on child creation, signed in; on a
 * small screen, each Next is on screen and worded, and each field says what it takes.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w320dp-h470dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // text measured and wrapped as on a device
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
  public void newUserSignsUpAndCreatesTheFirstChildOnASmallScreen() throws Exception {
    List<Activity> route = StartApp.launchAndFollow();
    Activity home = route.get(route.size() - 1);

    ((HomeBinding) binding(home)).signUpButton.performClick();
    Activity email = StartApp.follow(home, 10_000);
    SignInEmailBinding emailScreen = (SignInEmailBinding) binding(email);
    emailScreen.emailEditText.setText("grace@example.com");
    // An email the backend does not know leads to RegisterActivity, which the check below relies
    // on.
    emailScreen.nextButton.performClick();

    Activity name = StartApp.follow(email, 10_000);
    assertEquals(RegisterActivity.class, name.getClass());
    RegisterBinding nameScreen = (RegisterBinding) binding(name);
    // getHint returns a CharSequence, so it is turned into a String before comparing with the
    // plain literal.
    assertEquals("First name", String.valueOf(nameScreen.textinputLayoutFirstname.getHint()));
    assertEquals("Last name", String.valueOf(nameScreen.textinputLayoutSurname.getHint()));
    nameScreen.textinputFirstname.setText("Grace");
    nameScreen.textinputSurname.setText("Hopper");
    tapNext(name, nameScreen.viewNext);

    Activity password = StartApp.follow(name, 10_000);
    assertEquals(CreatePasswordActivity.class, password.getClass());
    CreatePasswordBinding passwordScreen = (CreatePasswordBinding) binding(password);
    assertEquals("Password", String.valueOf(passwordScreen.passwordTextInput.getHint()));
    assertEquals("Confirm password",
        String.valueOf(passwordScreen.confirmPasswordTextInput.getHint()));
    passwordScreen.passwordEditText.setText("Secret-123");
    passwordScreen.confirmPasswordEditText.setText("Secret-123");
    // Both fields hold the same password, with upper case, digits and a symbol, so Next must
    // enable within tapNext's wait.
    tapNext(password, passwordScreen.nextButton);

    Activity marketing = StartApp.follow(password, 10_000);
    assertEquals(MarketingSelectionActivity.class, marketing.getClass());
    MarketingSelectionBinding choice = (MarketingSelectionBinding) binding(marketing);
    // The explanation stands under the checkbox, across the whole width.
    assertTrue(choice.marketingSelectionCheckbox.getHeight() > 0
        && choice.marketingSelectionCheckbox.getBottom() <= choice.tvMarketingCheckText.getTop());
    assertEquals(choice.marketingSelectionMessage.getWidth(),
        choice.tvMarketingCheckText.getWidth());
    tapNext(marketing, choice.viewNext);

    Activity next = StartApp.follow(marketing, 10_000);
    assertEquals(CreateChildNameActivity.class, next.getClass());
    // Reading isLoggedIn from the new screen's preferences shows that sign-up ends in a session
    // without a separate sign-in.
    assertTrue(new UserPreferences(next).isLoggedIn());
    EmailLookupResponse lookup = (EmailLookupResponse) ElneVexApplication.getApplicationComponent()
        .apiService().getUserStatus("grace@example.com").blockingGet();
    // REGISTERED from the backend confirms that the account was created on the server.
    assertEquals(AccountStatus.REGISTERED, lookup.getStatus());

    ActivityCreateChildNameBinding childName = (ActivityCreateChildNameBinding) binding(next);
    assertEquals("First name", String.valueOf(childName.createChildNameTextInputLayout.getHint()));
    childName.createChildNameTextInputEditText.setText("Ada");
    tapNext(next, childName.nextButton);

    Activity dob = StartApp.follow(next, 10_000);
    assertEquals(IxsaViaActivity.class, dob.getClass());
    IxsaViaBinding dobScreen = (IxsaViaBinding) binding(dob);
    assertEquals("Date of birth", String.valueOf(dobScreen.ixsaViaTextInputLayout.getHint()));
    dobScreen.createChildNameDobInputEditText.performClick();
    // The click on the date field opens a DatePickerDialog, which Robolectric records as the
    // latest dialog.
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // DatePicker months count from zero, so (2021, 6, 9) is 9 July 2021.
    picker.updateDate(2021, 6, 9);
    // Pressing the positive button confirms the date into the field, and tapNext then waits for
    // Next to enable.
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    tapNext(dob, dobScreen.nextButton);

    assertEquals(CreateChildSuccessActivity.class, StartApp.follow(dob, 10_000).getClass());
  }

  /**
   * Taps the button as a user does: it must say Next and lie whole inside the window; the touch
   * goes to the window at the button's middle.
   */
  private static void tapNext(Activity screen, View button) throws Exception {
    // The button may enable only after the screen reacts to the typed text; StartApp.waitFor is
    // given 5_000 ms before the test fails with "Next stays off".
    assertTrue("Next stays off", StartApp.waitFor(button::isEnabled, 5_000));
    // The decor view is the window's root, so touches sent to it go through normal dispatch to
    // whichever view lies at the point.
    View window = screen.getWindow().getDecorView();
    assertEquals(screen.getString(R.string.onboarding_button_next),
        ((TextView) button).getText().toString());
    Rect shown = new Rect();
    // getGlobalVisibleRect fills shown with the visible part in window coordinates and returns
    // false when none of it is visible.
    assertTrue("Next is off the screen", button.getGlobalVisibleRect(shown));
    // A visible size equal to the full size means nothing is clipped, and containment in the
    // window rectangle means nothing lies outside. For example, a 48 px tall button with only 30
    // px visible fails here.
    assertTrue("Next is cut off: " + shown, shown.width() == button.getWidth()
        && shown.height() == button.getHeight()
        && new Rect(0, 0, window.getWidth(), window.getHeight()).contains(shown));
    // Down and up share one start time, and up comes 50 ms later, as in a short tap at the exact
    // centre of the visible rect.
    long now = SystemClock.uptimeMillis();
    MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
        shown.exactCenterX(), shown.exactCenterY(), 0);
    MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP,
        shown.exactCenterX(), shown.exactCenterY(), 0);
    // Down must be dispatched before up for the pair to count as a click.
    window.dispatchTouchEvent(down);
    window.dispatchTouchEvent(up);
    // MotionEvent.obtain takes events from a pool, so both are recycled after dispatch.
    down.recycle();
    up.recycle();
  }

  /**
   * The screen must extend BaseBindingActivity or the cast throws; callers cast the result to the
   * screen's binding class.
   */
  private static Object binding(Activity screen) {
    return ((BaseBindingActivity<?>) screen).getBinding();
  }
}
