package com.elnevex.android.timeline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.databinding.TimelineFilterBottomSheetBinding;
import app.di2.TimelineFilterBottomSheet;
import app.timeline.TimelineAdapter;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.ServerContent;
import com.elnevex.android.StartApp;
import com.elnevex.android.content.SignedIn;
import com.elnevex.android.storage.entities.TimelineItem;

import java.awt.Color;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 2: the filter sheet narrows the timeline by child, by media type, then to favourites. */
@RunWith(AppTestRunner.class)
public class FilterTimelineTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void filterNarrowsTheTimeline() throws Exception {
    String max = OnTimeline.signIn("filter@example.com", "Max", "2024-01-02");
    ServerContent.photo(max, "Beach", Color.BLUE, "2024-03-01T10:00:00Z");
    ServerContent.video(max, "Bath", new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
    ServerContent.story(max, "First steps", "Max walked today.", "2024-05-01T10:00:00Z");
    Object bo = ElneVexApplication.getApplicationComponent().albumRepository()
        .createAlbum("Bo", "2024-02-03").blockingGet();
    ServerContent.photo(((com.elnevex.android.storage.entities.Album) bo).getAlbumIdValue(),
        "Park", Color.GREEN, "2024-06-01T10:00:00Z");
    Activity navigation = OnTimeline.launch();
    TimelineAdapter grid = OnTimeline.shows(navigation, 4);

    // By child: Bo's photo goes.
    TimelineFilterBottomSheetBinding sheet = openFilter(navigation);
    OnTimeline.rowShowing(sheet.filterChildrenRecyclerView, "Bo").performClick();
    apply(sheet);
    OnTimeline.shows(navigation, 3);

    // By media type: no photos, the row read by its label.
    sheet = openFilter(navigation);
    assertEquals("Photos", sheet.filterMediaLayout.photosText.getText().toString());
    sheet.filterMediaLayout.photosMedia.performClick();
    apply(sheet);
    OnTimeline.shows(navigation, 2);

    // Favourites only: the story, once hearted and the grid pulled down.
    int story = grid.getItem(0).getNote() != null ? 0 : 1;
    OnTimeline.row(navigation, story).findViewById(R.id.timeline_item_fav_button).performClick();
    // pulled down once the like has reached the server (a refresh before it would undo the heart)
    OnTimeline.waitFor(() -> SignedIn.serverTimeline().stream().anyMatch(TimelineItem::isFavourite),
        "the like to reach the server");
    OnTimeline.pullToRefresh(navigation);
    sheet = openFilter(navigation);
    sheet.filterLikesLayout.likesSwitch.performClick();
    apply(sheet);
    OnTimeline.shows(navigation, 1);
    assertEquals("Max walked today.", grid.getItem(0).getNote());
  }

  /** Taps the toolbar's filter button (home); returns the sheet it opens. */
  private static TimelineFilterBottomSheetBinding openFilter(Activity navigation) throws Exception {
    shadowOf(navigation).clickMenuItem(android.R.id.home);
    shadowOf(Looper.getMainLooper()).idle();
    return ((TimelineFilterBottomSheet) ((FragmentActivity) navigation).getSupportFragmentManager()
        .findFragmentByTag("TimelineFilterBottomSheetDialog")).getBinding();
  }

  private static void apply(TimelineFilterBottomSheetBinding sheet) {
    sheet.timelineFilterCloseButton.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }
}
