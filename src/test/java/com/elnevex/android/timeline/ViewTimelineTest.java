/*
 * Starts the app signed in, with one child album holding a photo and a story on the server. The
 * test checks that the app lands on NavigationActivity and that the grid lists the May story
 * before the March photo. A June story is then added on the server, and pullToRefresh calls the
 * timeline's refresh listener directly. The test waits for three items and reads the adapter held
 * from the first wait, so it relies on the refresh updating that same adapter.
 */
package com.elnevex.android.timeline;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import app.timeline.TimelineAdapter;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ServerContent;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.navigation.NavigationActivity;

import java.awt.Color;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 1: a signed-in start lands on the timeline; it shows the backend's items newest first, and reloads when pulled. */
@RunWith(AppTestRunner.class)
public class ViewTimelineTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void timelineShowsTheBackendsItemsNewestFirst() throws Exception {
    String album = OnTimeline.signIn("view@example.com", "Max", "2024-01-02");
    ServerContent.photo(album, "Beach", Color.BLUE, "2024-03-01T10:00:00Z");
    ServerContent.story(album, "First steps", "Max walked today.", "2024-05-01T10:00:00Z");

    Activity navigation = OnTimeline.launch();
    assertEquals(NavigationActivity.class, navigation.getClass());
    TimelineAdapter grid = OnTimeline.shows(navigation, 2);
    // Newest first: the May story is at position 0.
    assertEquals("Max walked today.", grid.getItem(0).getNote());
    // The March photo comes second and has the type "image".
    assertEquals("image", grid.getItem(1).getType());

    // Another family member adds a story; pulling the grid down fetches it.
    ServerContent.story(album, "Words", "Max said ball.", "2024-06-01T10:00:00Z");
    OnTimeline.pullToRefresh(navigation);
    OnTimeline.shows(navigation, 3);
    // The June story is newer than both earlier items, so it takes position 0.
    assertEquals("Max said ball.", grid.getItem(0).getNote());
  }
}
