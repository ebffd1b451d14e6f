/*
 * Signs in a new user, opens the treasure tab and checks that the dialog fragment tagged
 * TreasureComeBackLaterDialog is added.
 */
package com.elnevex.android.content;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ActivityNavigationBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Issue 20 point 5: a new user's treasure tab, with no gems yet, shows its empty-state dialog. */
@RunWith(AppTestRunner.class)
public class TreasureEmptyStateTest {
  /**
   * The backend runs for the class and is stopped after its test.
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
  public void newUserSeesComeBackLater() throws Exception {
    // The new user has the child album Max from SignedIn.start but no stored gems.
    Activity screen = SignedIn.start("treasure-new@example.com");
    ActivityNavigationBinding nav = (ActivityNavigationBinding) SignedIn.binding(screen);
    NavigationTabsTest.tabShown(screen, nav, R.id.bottomNavTreasure);
    // The wait's result is ignored; the assertion below reports the failure if the dialog never
    // appears within 10_000 ms.
    SignedIn.waitFor(() -> ((FragmentActivity) screen).getSupportFragmentManager()
        .findFragmentByTag("TreasureComeBackLaterDialog") != null, 10_000);
    assertNotNull(((FragmentActivity) screen).getSupportFragmentManager()
        .findFragmentByTag("TreasureComeBackLaterDialog"));
  }
}
