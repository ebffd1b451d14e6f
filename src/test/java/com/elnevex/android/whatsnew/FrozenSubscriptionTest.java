/*
 * Signs in a parent with one child album, has the test backend mark that user's subscription as
 * frozen with an unfreeze address, then launches the app and follows its screens to the navigation
 * screen. It waits for the dialog fragment tagged "SubscriptionFrozenErrorDialog", clicks its
 * button and checks that the next started activity is a view intent for exactly that address.
 */
package com.elnevex.android.whatsnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import subscription.dialog.SubscriptionFrozenErrorDialog;

/**
 * Job 4: when the server holds the user's subscription as frozen, the navigation screen shows the
 * frozen-subscription dialog; its button opens the page where the user unfreezes it.
 */
@RunWith(AppTestRunner.class)
public class FrozenSubscriptionTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void frozenSubscriptionShowsTheDialogWhoseButtonOpensTheUnfreezePage() throws Exception {
    Family.parent("frozen@example.com");
    // Built on the backend's own base URL so the started intent's data can be compared with it
    // exactly.
    String unfreeze = StartApp.backend().baseUrl() + "billing/unfreeze";
    StartApp.backend().freezeSubscription("frozen@example.com", unfreeze);
    List<Activity> route = StartApp.launchAndFollow();
    FragmentActivity navigation = (FragmentActivity) route.get(route.size() - 1);
    // Family.waitFor idles the main looper and lays the screen out every 50 ms until the dialog is
    // found, giving up after 10 seconds.
    assertTrue(Family.waitFor(navigation, () -> navigation.getSupportFragmentManager()
        .findFragmentByTag("SubscriptionFrozenErrorDialog") != null, 10_000));
    SubscriptionFrozenErrorDialog dialog = (SubscriptionFrozenErrorDialog)
        navigation.getSupportFragmentManager().findFragmentByTag("SubscriptionFrozenErrorDialog");

    dialog.requireView().findViewById(R.id.subscriptionFrozeButton).performClick();
    // With a condition that never holds, this only idles the looper for about 300 ms, so the
    // click's work runs before the started activity is read.
    Family.waitFor(navigation, () -> false, 300);
    Intent page = shadowOf(navigation).getNextStartedActivity();
    // getNextStartedActivity gives null when nothing was started.
    assertNotNull(page);
    assertEquals(Intent.ACTION_VIEW, page.getAction());
    assertEquals(unfreeze, page.getDataString());
  }
}
