package com.elnevex.android.children;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import app.base.BaseBindingActivity;
import app.databinding.ActivityCreateChildNameBinding;
import app.databinding.ActivityZenlaFenBinding;
import app.databinding.HomeBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.signinemail.SignInEmailActivity;
import com.elnevex.android.feature.zenlafen.ZenlaFenPopup;

import auth.AuthAction;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Issue 19 job 2: "I've been invited" from the home screen leads an invited relative to
 * registration; from the create-child screen it opens without its close button.
 */
@RunWith(AppTestRunner.class)
public class BeenInvitedTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void invitedPopupOpensFromHomeAndFromCreateChild() throws Exception {
    List<Activity> route = StartApp.launchAndFollow();
    Activity home = route.get(route.size() - 1);
    ((HomeBinding) binding(home)).invitedButton.performClick();
    Activity invited = StartApp.follow(home, 10_000);
    assertEquals(ZenlaFenPopup.class, invited.getClass());
    ActivityZenlaFenBinding popup = (ActivityZenlaFenBinding) ((ZenlaFenPopup) invited).getBinding();
    // Opened from home, the popup shows its OK button.
    assertEquals(View.VISIBLE, popup.okButton.getVisibility());
    popup.accountButton.performClick();
    Activity register = StartApp.follow(invited, 10_000);
    assertEquals(SignInEmailActivity.class, register.getClass());
    // The email screen receives the flow type as the serializable extra KEY_INIT_FLOW_TYPE, and
    // INVITED_REGISTERED marks the invited path.
    assertEquals(AuthAction.INVITED_REGISTERED,
        register.getIntent().getSerializableExtra("KEY_INIT_FLOW_TYPE"));

    // A signed-in user with no child yet lands on the create-child screen.
    ElneVexApplication.getApplicationComponent().apiService()
        .registerUser("invited@example.com", "Ada", "Lovelace", "Secret-123", null).blockingGet();
    // Reuses CreateFirstChildTest.signIn, which walks the sign-in screens; a fresh account with no
    // album lands on the create-child screen.
    Activity childName = CreateFirstChildTest.signIn("invited@example.com", "Secret-123");
    ((ActivityCreateChildNameBinding) binding(childName)).invitedInfoTextView.performClick();
    Activity fromChild = StartApp.follow(childName, 10_000);
    assertEquals(ZenlaFenPopup.class, fromChild.getClass());
    // GONE, not INVISIBLE, is required, so the button takes no space in the popup opened from
    // child creation.
    assertEquals(View.GONE, ((ActivityZenlaFenBinding) ((ZenlaFenPopup) fromChild).getBinding()).okButton.getVisibility());
  }

  /**
   * The screen must extend BaseBindingActivity or the cast throws; callers cast to the screen's
   * binding class.
   */
  private static Object binding(Activity screen) {
    return ((BaseBindingActivity<?>) screen).getBinding();
  }
}
