package com.elnevex.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.settings.notifications.managenotifications.NotificationsActivity;
import com.elnevex.network.retrofit.NotificationsFrequency;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 68: a user turns off push notifications for likes on their children's photos. */
@RunWith(AppTestRunner.class)
public class NotificationSettingsTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void switchedOffPushIsSavedWhenLeaving() throws Exception {
    Activity navigation = SignedInApp.settingsTab("ada.quiet@example.com", "Mia");
    SignedInApp.tapText(navigation,
        navigation.getString(R.string.settings_menu_manage_notifications));

    Activity notifications = StartApp.follow(navigation, 10_000);
    assertEquals(NotificationsActivity.class, notifications.getClass());
    SignedInApp.idle();
    View myChildren = notifications.findViewById(R.id.yourChildrenRecyclerView);
    View title = SignedInApp.find(myChildren,
        notifications.getString(R.string.push_favourites_notifications));
    ((View) title.getParent()).findViewById(R.id.notificationItemSwitch).performClick();
    notifications.onBackPressed();
    SignedInApp.idle();
    SignedInApp.idle();

    assertTrue(notifications.isFinishing());
    assertEquals(NotificationsFrequency.OFF, SignedInApp.serverSettings().getPushParentFavourite());
  }
}
