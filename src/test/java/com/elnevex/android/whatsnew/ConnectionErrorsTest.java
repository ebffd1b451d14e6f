package com.elnevex.android.whatsnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.common.networkerror.ForceUpgradeDialog;
import com.elnevex.android.feature.common.networkerror.NetworkErrorViewDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 3: when the server no longer serves the app's API version, the app asks for an upgrade and
 * its button opens the app's store page; when the connection drops, a request that gets no answer
 * ends in the network error dialog.
 */
@RunWith(AppTestRunner.class)
public class ConnectionErrorsTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void retiredApiAsksForAnUpgradeAndDroppedConnectionShowsTheError() throws Exception {
    Family.parent("old@example.com");
    StartApp.backend().postBanner("old@example.com", "Print sale", "20% off books", "Shop", null);
    // Shown, the banner is marked viewed, and that answer shows the banners again on new pages: the
    // tap waits for them, as the answer to a tap on a page closing meanwhile is dropped.
    AtomicBoolean shownAgain = new AtomicBoolean();
    ElneVexApplication.getApplicationComponent().getNoticesRepository().getBannersSubject()
        .subscribe(banners -> shownAgain.set(true));
    List<Activity> route = StartApp.launchAndFollow();
    Activity navigation = route.get(route.size() - 1);
    ListView feed = Family.whatsNewTab(navigation);
    assertTrue(Family.waitFor(navigation,
        () -> shownAgain.get() && Family.find(feed, "Print sale") != null, 10_000));

    StartApp.backend().retireApiVersionsBelow(1_000);
    feed.findViewById(R.id.bannerCloseButton).performClick(); // dismissing asks the server
    Activity upgrade = StartApp.follow(navigation, 10_000);
    assertEquals(ForceUpgradeDialog.class, upgrade.getClass());
    assertEquals(upgrade.getString(R.string.bt_message_forced_update), message());
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
        .performClick();
    shadowOf(Looper.getMainLooper()).idle();
    Intent store = shadowOf(upgrade).getNextStartedActivity();
    assertNotNull(store);
    assertEquals("market://details?id=com.elnevex.android", store.getDataString());

    StartApp.backend().retireApiVersionsBelow(1);
    ListView again = Family.whatsNewTab(navigation);
    assertTrue(Family.waitFor(navigation, () -> Family.find(again, "Print sale") != null, 10_000));
    StartApp.backend().dropConnections(true);
    again.findViewById(R.id.bannerCloseButton).performClick();
    Activity error = StartApp.follow(navigation, 75_000); // until the app's read timeout
    StartApp.backend().dropConnections(false);
    assertEquals(NetworkErrorViewDialog.class, error.getClass());
    assertEquals(error.getString(R.string.general_error_server_timeout), message());
  }

  private static String message() {
    return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message))
        .getText().toString();
  }
}
