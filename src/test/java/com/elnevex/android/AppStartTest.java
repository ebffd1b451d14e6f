package com.elnevex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.elnevex.android.feature.home.HomeActivity;
import com.elnevex.android.feature.splash.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void newInstallLandsOnHomeWithSignInChoices() throws Exception {
    List<Activity> route = StartApp.launchAndFollow();

    assertTrue(route.get(0) instanceof SplashActivity);
    Activity reached = route.get(route.size() - 1);
    assertEquals(HomeActivity.class, reached.getClass());
    for (int id : new int[] {R.id.signInButton, R.id.signUpButton, R.id.invitedButton}) {
      View choice = reached.findViewById(id);
      assertTrue(choice != null && choice.isShown());
    }
  }
}
