package com.elnevex.android.whatsnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.createchild.createchildname.CreateChildNameActivity;
import com.elnevex.network.Stage;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 6 (onboarding tracking): the app describes the device to the server when it comes to the
 * foreground, and reports each onboarding stage the user reaches, here adding a first child.
 */
@RunWith(AppTestRunner.class)
public class StageTrackingTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void deviceIsDescribedAndTheAddChildStageReachesTheServer() throws Exception {
    StartApp.signIn("stage@example.com", "Ada", Family.PASSWORD); // no child album yet
    List<Activity> route = StartApp.launchAndFollow();
    Activity screen = route.get(route.size() - 1);
    assertEquals(CreateChildNameActivity.class, screen.getClass());
    String device = Settings.Secure.getString(
        RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
    assertTrue(Family.waitFor(screen, () -> StartApp.backend().trackedStages(device)
        .contains(Stage.ADD_CHILD_FLOW.getId()), 10_000));
    assertNotNull(StartApp.backend().describedDevice(device));
  }
}
