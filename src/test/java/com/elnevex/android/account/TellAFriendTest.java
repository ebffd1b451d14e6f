/*
 * Checks the tell-a-friend share from two places in one test: the about menu and the "referral"
 * navigation destination. Each started chooser intent goes through sharedText, which asserts its
 * shape and the invitation text's opening. The chooser's result sender is then fired with a picked
 * component, and the Firebase Analytics SHARE event captured by the AnalyticsEvents shadow must
 * carry that component and the tell-a-friend screen id. Both places must offer the same full text.
 */
package com.elnevex.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.elnevex.android.AnalyticsEvents;
import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.model.analytics.tracking.screen.AnalyticsScreen;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * Issue 19 job 3: tell a friend, from settings -> about and from the navigation destination
 * "referral", opens the share chooser with the app's invitation text; the chooser's callback
 * (TellAFriendAppChooserReceiver, issue 16 job 6) reports the app picked.
 */
@RunWith(AppTestRunner.class)
@Config(shadows = AnalyticsEvents.class, instrumentedPackages = AnalyticsEvents.PACKAGE)
public class TellAFriendTest {
  /**
   * The backend runs before the test, because launch signs in against it.
   */
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void tellAFriendSharesTheInvitationText() throws Exception {
    Activity navigation = SignedInStart.launch("friend@example.com", "settings");
    SignedInStart.tapRow(navigation.findViewById(R.id.aboutUsFragmentContainer),
        navigation.getString(R.string.settings_menu_tellafriend));
    // Robolectric records the started intent instead of running it, so the chooser can be read
    // directly.
    Intent chooser = shadowOf(navigation).getNextStartedActivity();
    Intent send = sharedText(chooser, navigation);
    assertEquals(navigation.getString(R.string.bt_settings_share_subject),
        send.getStringExtra(Intent.EXTRA_SUBJECT));

    // The chooser tells the app which app the user picked, as Android's chooser does.
    ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Compose");
    // Firing the chooser's result sender with EXTRA_CHOSEN_COMPONENT reports the pick the way the
    // system chooser does.
    IntentSender chosen = chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER);
    chosen.sendIntent(navigation, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, mail),
        null, null);
    // Idling the main looper lets the callback run and log its event before the event is read.
    SignedInStart.idle(100);
    Bundle share = AnalyticsEvents.last(FirebaseAnalytics.Event.SHARE);
    // METHOD must hold the component's string form, as String.valueOf(mail) gives it.
    assertEquals(String.valueOf(mail), share.getString(FirebaseAnalytics.Param.METHOD));
    assertEquals(AnalyticsScreen.TELL_A_FRIEND.getId(),
        share.getString(FirebaseAnalytics.Param.CONTENT_TYPE));

    // A fresh navigation screen opened at "referral" is expected to start the chooser by itself.
    Activity referral = SignedInStart.open("referral");
    // Comparing the full EXTRA_TEXT checks more than the shared opening that sharedText asserts.
    assertEquals(send.getStringExtra(Intent.EXTRA_TEXT),
        sharedText(shadowOf(referral).getNextStartedActivity(), referral).getStringExtra(Intent.EXTRA_TEXT));
  }

  /** The text share that the screen offered through the chooser. */
  private static Intent sharedText(Intent chooser, Activity screen) {
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    // startsWith is used because the invitation text continues past this copy.
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(
        screen.getString(R.string.bt_settings_share_print_copy)));
    return send;
  }
}
