/*
 * Starts the shared backend once for the class, signs a user in, and checks that the bottom
 * navigation's treasure item is enabled and that showing its tab yields a TreasureFragment. The
 * backend is stopped after all tests in the class have run.
 */
package com.elnevex.android.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.databinding.ActivityNavigationBinding;
import app.scheduling.TreasureFragment;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 43: the treasure tab opens the treasure chest. */
@RunWith(AppTestRunner.class)
public class TreasureTabTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void treasureTabShowsTheTreasureChest() throws Exception {
    Activity screen = SignedIn.start("treasure@example.com");
    ActivityNavigationBinding nav = (ActivityNavigationBinding) SignedIn.binding(screen);
    // The enabled check comes before the tab is shown, so a disabled item fails on its own
    // assertion and not on the fragment check.
    assertTrue(nav.bottomNavigationView.getMenu().findItem(R.id.bottomNavTreasure).isEnabled());
    assertEquals(TreasureFragment.class,
        NavigationTabsTest.tabShown(screen, nav, R.id.bottomNavTreasure).getClass());
  }
}
