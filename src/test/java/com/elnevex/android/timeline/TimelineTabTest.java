package com.elnevex.android.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import app.albums.ApiService;
import app.di.AppComponent;
import app.timeline.TimelineAdapter;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.navigation.NavigationActivity;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.CreateContentRequest;
import com.elnevex.network.retrofit.LoginResponse;
import com.elnevex.network.retrofit.UploadItemRequest;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** Job 21: a signed-in user with an album and one item opens the app and sees the item on the timeline tab. */
@RunWith(AppTestRunner.class)
public class TimelineTabTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void signedInUserSeesTheItemOnTheTimelineTab() throws Exception {
    // On a device work-runtime's manifest entry starts WorkManager; this manifest is not merged.
    WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
    AppComponent app = ElneVexApplication.getApplicationComponent();
    ApiService api = app.apiService();
    api.registerUser("grace@example.com", "Grace", "Hopper", "Secret-123", null).blockingGet();
    LoginResponse login = (LoginResponse) api.login("grace@example.com", "Secret-123", null).blockingGet();
    UserPreferences preferences = app.getUserPreferences();
    preferences.setUserId(login.getUserId());
    preferences.setSessionId(login.getSessionId());
    Album album = (Album) app.getAlbumRepository().createAlbum("Ben", "2024-03-01").blockingGet();
    UploadItemRequest note = new UploadItemRequest("text", "note-1", "2025-06-01T10:00:00+00:00",
        null, Collections.singletonList(album.getAlbumId()), false, 0L, "First steps", "Walking",
        false, null, null);
    api.createBulkContent(new CreateContentRequest(1, Collections.singletonList(note)), "android")
        .blockingGet();

    List<Activity> route = StartApp.launchAndFollow();
    Activity reached = route.get(route.size() - 1);
    assertEquals(NavigationActivity.class, reached.getClass());

    RecyclerView grid = null;
    long deadline = System.currentTimeMillis() + 20_000;
    while (System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Fragment timeline = timelineFragment((NavigationActivity) reached);
      grid = timeline == null || timeline.getView() == null ? null
          : timeline.getView().findViewById(R.id.timeline_grid_view);
      if (grid != null && grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0) {
        break;
      }
      Thread.sleep(20);
    }
    assertNotNull("the timeline tab shows no grid", grid);
    TimelineAdapter adapter = (TimelineAdapter) grid.getAdapter();
    assertNotNull("the timeline grid has no adapter", adapter);
    assertEquals(1, adapter.getItemCount());
    assertEquals("First steps", adapter.getItem(0).getNote());
    assertTrue(new UserPreferences(reached).isLoggedIn());
  }

  /** The TimelineFragment that the timeline tab's host (FlashbackFragment) holds by its tag. */
  private static Fragment timelineFragment(NavigationActivity navigation) {
    for (Fragment tab : navigation.getSupportFragmentManager().getFragments()) {
      Fragment found = tab.getChildFragmentManager().findFragmentByTag("TimelineFragment");
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
