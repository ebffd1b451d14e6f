/*
 * Signs in a parent, hands the push token "token-1" to PlayServicesToken, launches the app and
 * waits until the backend holds that token for the user. A "whatsnew" data message is then
 * delivered through deliver, which must yield exactly one notification with the message's text.
 * The last intent saved in its content PendingIntent starts NavigationActivity, which must lead on
 * to WhatsNewDetailActivity carrying the message's id as "content_id". Finally a "login" message
 * is delivered and the user preferences must report the user as signed out.
 */
package com.elnevex.android.whatsnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.StartApp;
import com.elnevex.android.activity.WhatsNewDetailActivity;
import com.elnevex.android.feature.navigation.NavigationActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.PlayServicesToken;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 2: a push message that FCM hands to the app's messaging service becomes a notification
 * (through the worker that WorkManager runs); tapping it opens the What's New item the message
 * names; a message for the login page signs the user out. The splash screen registers the
 * device's push token with the server.
 */
@RunWith(AppTestRunner.class)
public class PushMessageTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void pushBecomesANotificationThatOpensTheItemAndLoginSignsOut() throws Exception {
    Family.parent("push@example.com");
    // Handed over before the launch so the token exists when the launched screens register it.
    PlayServicesToken.handOver("token-1");
    List<Activity> route = StartApp.launchAndFollow();
    Activity navigation = route.get(route.size() - 1);
    Context app = RuntimeEnvironment.getApplication();
    assertTrue(Family.waitFor(navigation,
        () -> "token-1".equals(StartApp.backend().deviceToken("push@example.com")), 10_000));

    deliver("whatsnew", "c-42", "Grandma added a story");
    NotificationManager notifications = app.getSystemService(NotificationManager.class);
    assertTrue(Family.waitFor(navigation,
        () -> shadowOf(notifications).getAllNotifications().size() == 1, 10_000));
    // The single notification from the wait above.
    Notification shown = shadowOf(notifications).getAllNotifications().get(0);
    assertEquals("Grandma added a story", shadowOf(shown).getContentText().toString());

    // A PendingIntent's shadow keeps either one saved intent or an array of them, so both cases
    // become a list; in an array the last intent is the one the tap brings to the front.
    List<Intent> tapped = shadowOf(shown.contentIntent).getSavedIntents() == null
        ? List.of(shadowOf(shown.contentIntent).getSavedIntent())
        : List.of(shadowOf(shown.contentIntent).getSavedIntents());
    Intent open = tapped.get(tapped.size() - 1);
    // setup runs create, start and resume; follow then waits up to 10 seconds for the activity
    // that NavigationActivity starts from the tapped intent.
    Activity opened = Robolectric.buildActivity(NavigationActivity.class, open).setup().get();
    Activity item = StartApp.follow(opened, 10_000);
    assertEquals(WhatsNewDetailActivity.class, item.getClass());
    assertEquals("c-42", item.getIntent().getStringExtra("content_id"));

    // Only "pid" is set, since deliver skips the null id and message.
    deliver("login", null, null);
    assertTrue(Family.waitFor(navigation, () -> !ElneVexApplication.getApplicationComponent()
        .userPreferences().isLoggedIn(), 10_000));
  }

  /** Hands a data message to the service the manifest registers for FCM's messaging events. */
  private static void deliver(String pid, String id, String message) throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // Finds the services in the app's own package that answer FCM's messaging action; the first
    // match is used.
    List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
        new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
    assertFalse("no service handles FCM's messaging events", services.isEmpty());
    Class<? extends Service> type = Class.forName(services.get(0).serviceInfo.name)
        .asSubclass(Service.class);
    // Built through Robolectric and created so the service has a context; the cast fails unless
    // the registered service extends FirebaseMessagingService.
    FirebaseMessagingService service =
        (FirebaseMessagingService) Robolectric.buildService(type).create().get();
    // Mimics an intent from FCM: the message id is derived from the pid, e.g. "m-whatsnew", and
    // "pid" selects the kind of message.
    Intent received = new Intent("com.google.android.c2dm.intent.RECEIVE")
        .putExtra("google.message_id", "m-" + pid).putExtra("pid", pid);
    if (id != null) {
      received.putExtra("id", id);
    }
    if (message != null) {
      received.putExtra("message", message);
    }
    // Runs the service's handling of a received message synchronously on this thread.
    service.handleIntent(received);
  }
}
