/*
 * Checks that sharing an invite link reports the chosen app to the server. After the invitee is
 * named, the share-by-app button brings up a bottom sheet, and its button starts the system
 * chooser. The test fires the chooser's result IntentSender by hand with a chosen component, as if
 * the user had picked that app. It then polls the backend until it records an invite mode for the
 * inviter, which must be that app's package.
 */
package com.elnevex.android.invite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentSender;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.databinding.ActivitySelectChildrenNoPermissionBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Issue 16 job 6: an invite link shared through the share chooser; the chooser's callback
 * (ZaldeVoAppChooserReceiver) records on the server the app the link went to.
 */
@RunWith(AppTestRunner.class)
public class InviteLinkSharedTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void appChosenForTheInviteLinkReachesTheServer() throws Exception {
    Activity navigation = SignedInInviter.navigation("linker@example.com", "Max");
    Activity children = SignedInInviter.nameInvitee(navigation, "Grace");
    ((ActivitySelectChildrenNoPermissionBinding) SignedInInviter.binding(children))
        .byAppButton.performClick();

    // The invite message is shown once; sending it opens the share chooser.
    FragmentManager fragments = ((FragmentActivity) children).getSupportFragmentManager();
    // The sheet appears asynchronously, so the loop keeps idling until it is found or ten seconds
    // pass; on timeout the lookup below returns null and the test fails there.
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
        && fragments.findFragmentByTag("UniqueInviteBottomSheetDialog") == null; ) {
      SignedInInviter.idle();
    }
    fragments.findFragmentByTag("UniqueInviteBottomSheetDialog").getView()
        .findViewById(R.id.uniqueInviteButton).performClick();
    SignedInInviter.idle();
    // The chooser must be the next activity started after the sheet's button.
    Intent chooser = shadowOf(children).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser tells the app which app the user picked, as Android's chooser does.
    IntentSender chosen = chooser.getParcelableExtra(Intent.EXTRA_CHOOSER_RESULT_INTENT_SENDER);
    // The component names a package and a class, but the final assertion expects only the package
    // on the server.
    chosen.sendIntent(children, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT,
        new ComponentName("com.example.chat", "com.example.chat.Share")), null, null);
    // The report reaches the server after the callback returns, so the loop polls for up to ten
    // seconds before the check.
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
        && StartApp.backend().inviteModes("linker@example.com").isEmpty(); ) {
      SignedInInviter.idle();
    }
    // List.of pins both the count and the content: exactly one mode, the chosen package.
    assertEquals(List.of("com.example.chat"), StartApp.backend().inviteModes("linker@example.com"));
  }
}
