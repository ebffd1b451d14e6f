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

@RunWith(AppTestRunner.class)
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

    // Named, not referenced, so this class compiles while the screens are still out of the build.
    assertEquals("com.elnevex.android.feature.splash.SplashActivity",
        route.get(0).getClass().getName());
    // The last activity in the route is the one where routing settled.
    Activity reached = route.get(route.size() - 1);
    assertEquals("com.elnevex.android.feature.home.HomeActivity", reached.getClass().getName());
    for (String name : new String[] {"signInButton", "signUpButton", "invitedButton"}) {
      View choice = reached.findViewById(
          reached.getResources().getIdentifier(name, "id", reached.getPackageName()));
      // isShown is false when any ancestor is hidden, so a choice inside a hidden container fails
      // here too.
      assertTrue(name + " shown", choice != null && choice.isShown());
    }
  }
}
