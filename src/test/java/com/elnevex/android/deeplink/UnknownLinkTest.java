package com.elnevex.android.deeplink;

import static org.junit.Assert.assertEquals;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.splash.SplashActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Links, job 4: a link that the app takes but no handler knows opens the splash screen. */
@RunWith(AppTestRunner.class)
public class UnknownLinkTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void resetLinkWithoutItsCodeFallsBackToTheSplashScreen() throws Exception {
    assertEquals(SplashActivity.class, Links.open("resetpassword/").getClass());
  }
}
