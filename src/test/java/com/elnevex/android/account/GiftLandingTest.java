package com.elnevex.android.account;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import app.databinding.GiftingLandingPageBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.gifting.landingpage.GiftingLandingPageActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 66: with gifting on in the server's configuration, the about menu's gift entry opens the
 * gift landing page, which finishes loading the user's families.
 */
@RunWith(AppTestRunner.class)
public class GiftLandingTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void giftEntryOpensLandingPage() throws Exception {
    Activity navigation = SignedInStart.launch("gift@example.com", "settings");

    SignedInStart.tapRow(navigation.findViewById(R.id.aboutUsFragmentContainer),
        navigation.getString(R.string.settings_menu_gift));
    Activity landing = StartApp.follow(navigation, 10_000);
    assertEquals(GiftingLandingPageActivity.class, landing.getClass());
    GiftingLandingPageBinding screen = (GiftingLandingPageBinding) SignedInStart.binding(landing);
    for (int i = 0; i < 100 && screen.giftingLoadingPanel.getVisibility() != View.GONE; i++) {
      Thread.sleep(50); // the product query answers on a background thread
      SignedInStart.idle(50);
    }
    assertEquals(View.GONE, screen.giftingLoadingPanel.getVisibility());
  }
}
