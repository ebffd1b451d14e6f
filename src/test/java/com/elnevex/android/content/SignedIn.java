package com.elnevex.android.content;

import android.app.Activity;

import app.albums.AlbumRepository;
import app.albums.ApiService;
import app.di.AppComponent;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.StartApp;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.albums.TimelineRepository;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.android.storage.entities.TimelineItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** A user who registered, signed in and has a child album, as the app stores it on log in. */
public final class SignedIn {
  private SignedIn() {}

  /** Registers and logs in through the app's ApiService, creates an album, launches the app. */
  public static Activity start(String email) throws Exception {
    StartApp.signIn(email, "Ada", "Secret-123");
    AlbumRepository albums = ElneVexApplication.getApplicationComponent().getAnalytics();
    albums.createAlbum("Max", "2024-01-02").blockingGet();
    List<Activity> route = StartApp.launchAndFollow();
    return route.get(route.size() - 1);
  }

  public static Object binding(Activity screen) {
    return StartApp.binding(screen);
  }

  /**
   * FileProvider keeps each authority's roots in a process-wide cache. A device has one process
   * per app data directory; Robolectric gives every test a new data directory in one JVM, so the
   * roots cached by an earlier test are dropped before this test's providers are installed.
   */
  public static void forgetFileProviderRoots() throws ReflectiveOperationException {
    java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
    cache.setAccessible(true);
    synchronized (cache.get(null)) {
      ((java.util.Map<?, ?>) cache.get(null)).clear();
    }
  }

  /** Lays the screen out at the device size, so lists bind their rows. */
  public static void layout(Activity screen) {
    shadowOf(Looper.getMainLooper()).idle();
    View decor = screen.getWindow().getDecorView();
    int width = screen.getResources().getDisplayMetrics().widthPixels;
    int height = screen.getResources().getDisplayMetrics().heightPixels;
    decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    decor.layout(0, 0, width, height);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The name on a list's row, laid out at the device size; blank where the name got no width. */
  public static String shownName(Activity screen, RecyclerView list, int position, int nameId) {
    layout(screen);
    TextView name = list.findViewHolderForAdapterPosition(position).itemView.findViewById(nameId);
    return name.getWidth() > 0 ? name.getText().toString() : "";
  }

  /** Idles the main looper until the condition holds; false after millis. */
  public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
    return StartApp.waitFor(condition, millis);
  }

  /** The user's timeline as the server sends it, fetched through the app's TimelineRepository. */
  @SuppressWarnings("unchecked")
  public static List<TimelineItem> serverTimeline() {
    AppComponent app = ElneVexApplication.getApplicationComponent();
    List<String> albumIds = new ArrayList<>();
    for (Object album : app.getAnalytics().getAllAlbums()) {
      albumIds.add(((Album) album).getAlbumIdValue());
    }
    TimelineRepository timeline = app.getNetworkStore();
    return (List<TimelineItem>) timeline.fetchTimelineByAlbums(0, 100, albumIds).blockingGet();
  }

  /** The notes (story texts) of the items on the server timeline. */
  public static List<String> serverNotes() {
    List<String> notes = new ArrayList<>();
    for (TimelineItem item : serverTimeline()) {
      notes.add(item.getNote());
    }
    return notes;
  }
}
