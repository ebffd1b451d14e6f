package com.elnevex.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.settings.notifications.reminders.RemindersPreferencesActivity;
import com.elnevex.network.retrofit.UserSettings;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 69: a user turns off reminder emails, keeping reminder pushes. */
@RunWith(AppTestRunner.class)
public class RemindersTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void switchedOffEmailRemindersAreSavedWhenLeaving() throws Exception {
    Activity navigation = SignedInApp.settingsTab("ada.reminders@example.com", "Mia");
    SignedInApp.tapText(navigation, navigation.getString(R.string.settings_menu_reminders));

    Activity reminders = StartApp.follow(navigation, 10_000);
    assertEquals(RemindersPreferencesActivity.class, reminders.getClass());
    SignedInApp.idle();
    View title = SignedInApp.find(reminders.getWindow().getDecorView(),
        reminders.getString(R.string.notification_by_email));
    ((View) title.getParent()).findViewById(R.id.notificationItemSwitch).performClick();
    reminders.onBackPressed();
    SignedInApp.idle();
    SignedInApp.idle();

    assertTrue(reminders.isFinishing());
    UserSettings settings = SignedInApp.serverSettings();
    assertFalse(settings.getNotifyViralHook());
    assertTrue(settings.getMobileNotifyViralHook());
  }
}
