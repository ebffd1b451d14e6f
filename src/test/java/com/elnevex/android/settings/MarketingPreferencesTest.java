package com.elnevex.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.settings.notifications.marketingpreferences.MarketingPreferencesActivity;
import com.elnevex.network.retrofit.UserSettings;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 70: a user opts in to marketing pushes, leaving marketing emails off. */
@RunWith(AppTestRunner.class)
public class MarketingPreferencesTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void pushOptInIsSavedWhenLeaving() throws Exception {
    Activity navigation = SignedInApp.settingsTab("ada.offers@example.com", "Mia");
    SignedInApp.tapText(navigation,
        navigation.getString(R.string.settings_menu_marketing_preferences));

    Activity marketing = StartApp.follow(navigation, 10_000);
    assertEquals(MarketingPreferencesActivity.class, marketing.getClass());
    SignedInApp.idle();
    View title = SignedInApp.find(marketing.getWindow().getDecorView(),
        marketing.getString(R.string.notification_by_push));
    ((View) title.getParent()).findViewById(R.id.notificationItemSwitch).performClick();
    marketing.onBackPressed();
    SignedInApp.idle();
    SignedInApp.idle();

    assertTrue(marketing.isFinishing());
    UserSettings settings = SignedInApp.serverSettings();
    assertFalse(settings.getNotifyOffers());
    assertTrue(settings.getMobileNotifyOffers());
  }
}
