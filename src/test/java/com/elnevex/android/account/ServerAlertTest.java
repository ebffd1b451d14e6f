package com.elnevex.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.databinding.ActivityAlertBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.notices.alerts.AlertActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 41: an alert the server holds for the user is shown over the navigation screen; once the
 * user closes it, the server marks it dismissed and it is not shown again.
 */
@RunWith(AppTestRunner.class)
public class ServerAlertTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void serverAlertIsShownUntilDismissed() throws Exception {
    SignedInStart.signIn("alert@example.com");
    StartApp.backend().postAlert("alert@example.com", "Planned maintenance", "Back soon");

    Activity navigation = SignedInStart.open("settings");
    Activity alert = StartApp.follow(navigation, 10_000);
    assertEquals(AlertActivity.class, alert.getClass());
    ActivityAlertBinding screen = (ActivityAlertBinding) SignedInStart.binding(alert);
    assertEquals("Planned maintenance", screen.alertTitle.getText().toString());

    screen.alertCloseButton.performClick();
    SignedInStart.idle(500);
    assertTrue(alert.isFinishing());
    Thread.sleep(1_000); // the dismissal reaches the server from a background thread
    Activity again = SignedInStart.open("settings");
    for (int i = 0; i < 40; i++) {
      Thread.sleep(50);
      SignedInStart.idle(50);
    }
    assertNull(shadowOf(again).getNextStartedActivity());
  }
}
