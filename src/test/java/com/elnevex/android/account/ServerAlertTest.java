package com.elnevex.android.account;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import app.databinding.ActivityAlertBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.notices.alerts.AlertActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 41: an alert the server holds for the user is shown over the navigation screen. */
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
  public void serverAlertOpensAlertScreen() throws Exception {
    SignedInStart.signIn("alert@example.com");
    StartApp.backend().postAlert("alert@example.com", "Planned maintenance", "Back soon");

    Activity navigation = SignedInStart.open("settings");
    Activity alert = StartApp.follow(navigation, 10_000);
    assertEquals(AlertActivity.class, alert.getClass());
    ActivityAlertBinding screen = (ActivityAlertBinding) SignedInStart.binding(alert);
    assertEquals("Planned maintenance", screen.alertTitle.getText().toString());
  }
}
