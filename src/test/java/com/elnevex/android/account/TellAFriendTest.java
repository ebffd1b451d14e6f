package com.elnevex.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Issue 19 job 3: tell a friend, from settings -> about and from the navigation destination
 * "referral", opens the share chooser with the app's invitation text.
 */
@RunWith(AppTestRunner.class)
public class TellAFriendTest {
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
    Intent send = sharedText(navigation);
    assertEquals(navigation.getString(R.string.bt_settings_share_subject),
        send.getStringExtra(Intent.EXTRA_SUBJECT));

    Activity referral = SignedInStart.open("referral");
    assertEquals(send.getStringExtra(Intent.EXTRA_TEXT),
        sharedText(referral).getStringExtra(Intent.EXTRA_TEXT));
  }

  /** The text share that the screen offered through the chooser. */
  private static Intent sharedText(Activity screen) {
    Intent chooser = shadowOf(screen).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(
        screen.getString(R.string.bt_settings_share_print_copy)));
    return send;
  }
}
