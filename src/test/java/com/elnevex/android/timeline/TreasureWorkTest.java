package com.elnevex.android.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.albums.DorviTroWork;
import app.albums.FlashbackConstants;
import app.albums.SideBySideWork;
import app.albums.TimeWarpWorkTag;
import app.di.AppComponent;
import app.flashback.model.FlashbackItem;
import app.flashback.model.FlashbackWithItems;
import app.processing.status.ProcessingStatus;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.StartApp;
import com.elnevex.android.storage.UserPreferences;

import java.time.LocalDate;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 5: the work the timeline schedules (the weekly treasure chains and the flashbacks) runs
 * under WorkManager's test driver on the stored timeline and stores what it finds. The ML Kit
 * stand-in finds no faces, so the face-based steps end in their no-result branches.
 */
@RunWith(AppTestRunner.class)
public class TreasureWorkTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Before
  public void useTestWorkManager() {
    OnTimeline.useTestWorkManager();
  }

  @Test
  public void timelinesWorkRunsOnTheStoredTimeline() throws Exception {
    LocalDate today = LocalDate.now();
    // Max's fourth photo (36 months) was taken two days after this day a year ago.
    OnTimeline.twoChildrenStarted("work@example.com", today.minusYears(4).plusDays(2),
        today.minusYears(2), 2, 5, 8, 36);
    AppComponent component = ElneVexApplication.getApplicationComponent();
    UserPreferences prefs = component.userPreferences();

    for (String work : new String[] {TimeWarpWorkTag.getWorkTag(), SideBySideWork.getWorkName(),
        DorviTroWork.getWorkName(), FlashbackConstants.getFlashbackWork()}) {
      OnTimeline.runWork(work);
    }
    List<?> warps = component.getNetworkState().getTimeWarpsWithStatus(app.states.ProcessingStatus.PROCESSED);
    assertFalse("time warps found", warps.isEmpty());
    assertEquals(warps.size(), prefs.getTreasureNewGemsAvailable());
    assertTrue("no side by side without faces", prefs.isNoSideBySideFound());
    assertTrue(component.getSideBySideRepository().getAllSideBySide().isEmpty());
    assertFalse("a photo taken this week a year ago", prefs.isNoDorviTroFound());
    List<?> remembered = component.getPhotoStore().getAllDorviTro();
    assertEquals(1, remembered.size());
    assertEquals(java.time.Instant.parse(OnTimeline.at(today.minusYears(1).plusDays(2))).toEpochMilli(),
        ((app.flashback.model.TimelineItemEditState) remembered.get(0)).getTimelineItem().getTimeValue());
    assertFalse("flashbacks ready", component.flashbackRepository()
        .getFlashbacksWithItems(ProcessingStatus.READY).isEmpty());
    // The face detection took each flashback picture from the server.
    for (FlashbackWithItems flashback : component.flashbackRepository().getAllFlashbacks()) {
      for (Object item : flashback.getItems()) {
        String url = component.timelineRepository()
            .findTimelineItem(((FlashbackItem) item).getContentId()).getUrl();
        assertTrue(url, StartApp.backend().downloads(url) > 0);
      }
    }
  }
}
