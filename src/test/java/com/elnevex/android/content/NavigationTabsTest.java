/*
 * SignedIn.start gives a signed-in screen, which is checked to be NavigationActivity. The test
 * then selects home, what's new, settings and home again, checking which fragment fills the
 * container after each selection. Returning to home last checks that a tab that was left shows its
 * fragment again. tabShown is package-private and static, so other tests in the package can reuse
 * it.
 */
package com.elnevex.android.content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.ActivityNavigationBinding;
import app.settings.SettingsFragment;
import app.whatsnew.WhatsNewFragment;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.navigation.NavigationActivity;

import flashback.review.FlashbackFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 1's signed-in branch: a user with a child album lands on Navigation; its tabs switch. */
@RunWith(AppTestRunner.class)
public class NavigationTabsTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void signedInUserWithAlbumLandsOnNavigationAndSwitchesTabs() throws Exception {
    Activity screen = SignedIn.start("nav@example.com");
    assertEquals(NavigationActivity.class, screen.getClass());
    ActivityNavigationBinding nav = (ActivityNavigationBinding) SignedIn.binding(screen);
    // The home tab is expected to show FlashbackFragment, and the later checks map each tab id to
    // its fragment class the same way.
    assertEquals(FlashbackFragment.class, tabShown(screen, nav, R.id.bottomNavHome).getClass());
    assertEquals(WhatsNewFragment.class, tabShown(screen, nav, R.id.bottomNavWhatsnew).getClass());
    assertEquals(SettingsFragment.class, tabShown(screen, nav, R.id.bottomNavSettings).getClass());
    assertEquals(FlashbackFragment.class, tabShown(screen, nav, R.id.bottomNavHome).getClass());
  }

  static Fragment tabShown(Activity screen, ActivityNavigationBinding nav, int tab) {
    // Selecting the item queues the fragment change. Idling the main looper runs it before the
    // container is read; without that, findFragmentById could still return the previous tab's
    // fragment.
    nav.bottomNavigationView.setSelectedItemId(tab);
    shadowOf(Looper.getMainLooper()).idle();
    return ((FragmentActivity) screen).getSupportFragmentManager()
        .findFragmentById(nav.fragmentContainer.getId());
  }
}
