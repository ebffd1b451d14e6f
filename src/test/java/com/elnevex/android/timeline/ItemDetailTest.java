/*
 * Checks that tapping a timeline item starts the detail activity at that item. The server holds a
 * photo dated March and a story dated May. The grid lists newest first, so position 1 is the
 * photo. Robolectric's shadow records the started intent without running it, and the test reads
 * the intent's target class and extras.
 */
package com.elnevex.android.timeline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.timeline.TimelineAdapter;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ServerContent;
import com.elnevex.android.StartApp;
import com.elnevex.android.activity.TimelineStreamDetailActivity;

import java.awt.Color;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 4: tapping an item on the timeline opens the detail page at that item. */
@RunWith(AppTestRunner.class)
public class ItemDetailTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void tappingAnItemOpensItsDetailPage() throws Exception {
    String album = OnTimeline.signIn("detail@example.com", "Max", "2024-01-02");
    ServerContent.photo(album, "Beach", Color.BLUE, "2024-03-01T10:00:00Z");
    ServerContent.story(album, "First steps", "Max walked today.", "2024-05-01T10:00:00Z");
    Activity navigation = OnTimeline.launch();
    TimelineAdapter grid = OnTimeline.shows(navigation, 2);

    OnTimeline.row(navigation, 1).performClick();

    Intent detail = shadowOf(navigation).getNextStartedActivity();
    assertEquals(TimelineStreamDetailActivity.class.getName(), detail.getComponent().getClassName());
    // The content id extra must equal the id of the adapter's item at the tapped position.
    assertEquals(grid.getItem(1).getContentIdValue(), detail.getStringExtra("default_content_id"));
    // With -1 as the default, a missing extra fails the check instead of reading as position 0.
    assertEquals(1, detail.getIntExtra("default_position", -1));
  }
}
