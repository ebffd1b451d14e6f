package com.elnevex.android.whatsnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.activity.WhatsNewDetailActivity;
import com.elnevex.android.feature.navigation.NavigationActivity;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 1: the What's New tab shows the feed of what relatives did in the child's album, a page at
 * a time as the list scrolls, under the banners the service holds for the user; a cell opens the
 * detail page; with nothing new the list stays empty.
 */
@RunWith(AppTestRunner.class)
public class WhatsNewFeedTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void feedPagesOnScrollUnderBannersAndOpensTheDetail() throws Exception {
    String album = Family.parent("ada@example.com");
    List<Activity> route = StartApp.launchAndFollow();
    Activity navigation = route.get(route.size() - 1);
    ListView empty = Family.whatsNewTab(navigation);
    assertTrue(Family.waitFor(navigation,
        () -> navigation.findViewById(R.id.loadingProgress).getVisibility() == View.GONE, 10_000));
    assertEquals(0, cells(empty).getCount());

    Family.relativesPostStories("ada@example.com", album, 26);
    StartApp.backend().postBanner("ada@example.com", "Print sale", "20% off books", "Shop", "print");
    ListView feed = Family.whatsNewTab(navigation);
    assertTrue(Family.waitFor(navigation, () -> cells(feed).getCount() == 26, 10_000));
    assertTrue(Family.waitFor(navigation,
        () -> Family.find(feed, "Print sale") != null, 10_000));
    Family.find(feed, "Shop").performClick(); // the banner's button opens its destination
    Intent print = shadowOf(navigation).getNextStartedActivity();
    assertEquals(NavigationActivity.class.getName(), print.getComponent().getClassName());
    assertEquals("print", print.getStringExtra("KEY_DESTINATION"));

    assertTrue(Family.waitFor(navigation, () -> { // the user scrolls to the end of the list
      feed.scrollListBy(feed.getHeight());
      return Family.find(feed, "Story 0") != null; // the oldest story, on the second page
    }, 10_000));

    View story = Family.find(feed, "Story 0");
    while (!story.hasOnClickListeners()) {
      story = (View) story.getParent();
    }
    story.performClick();
    Intent detail = shadowOf(navigation).getNextStartedActivity();
    assertNotNull(detail);
    assertEquals(WhatsNewDetailActivity.class.getName(), detail.getComponent().getClassName());
  }

  /** The feed's cells (with a last row while more pages can load). */
  private static ListAdapter cells(ListView list) {
    return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
  }
}
