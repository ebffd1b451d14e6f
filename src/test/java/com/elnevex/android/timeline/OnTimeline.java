package com.elnevex.android.timeline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.timeline.TimelineAdapter;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.ServerContent;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.timeline.TimelineFragment;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.Album;

import java.awt.Color;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** A signed-in parent whose child album holds content on the backend, and the app opened on it. */
final class OnTimeline {
  private OnTimeline() {}

  /** Registers and signs in, creates a child album and returns its id. */
  static String signIn(String email, String child, String born) {
    StartApp.signIn(email, "Ada", "Secret-123");
    Album album = (Album) ElneVexApplication.getApplicationComponent().albumRepository()
        .createAlbum(child, born).blockingGet();
    return album.getAlbumIdValue();
  }

  /** Launches the app from its launcher; returns the screen it lands on. */
  static Activity launch() throws Exception {
    List<Activity> route = StartApp.launchAndFollow();
    return route.get(route.size() - 1);
  }

  /** The timeline tab's fragment, held by the tab's host fragment. */
  static TimelineFragment fragment(Activity navigation) {
    for (Fragment tab : ((FragmentActivity) navigation).getSupportFragmentManager().getFragments()) {
      Fragment found = tab.getChildFragmentManager().findFragmentByTag("TimelineFragment");
      if (found != null) {
        return (TimelineFragment) found;
      }
    }
    return null;
  }

  static RecyclerView grid(Activity navigation) {
    TimelineFragment timeline = fragment(navigation);
    return timeline == null || timeline.getView() == null ? null
        : timeline.getView().findViewById(R.id.timeline_grid_view);
  }

  /** The grid's adapter once it shows {@code count} items; fails after 20 s. */
  static TimelineAdapter shows(Activity navigation, int count) throws InterruptedException {
    waitFor(() -> grid(navigation) != null && grid(navigation).getAdapter() != null
        && grid(navigation).getAdapter().getItemCount() == count, "the grid to show " + count + " items");
    return (TimelineAdapter) grid(navigation).getAdapter();
  }

  /** Lays the grid out at the screen's size and returns the row at {@code position}. */
  static View row(Activity navigation, int position) {
    RecyclerView grid = grid(navigation);
    grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    grid.layout(0, 0, 1080, 1920);
    return grid.findViewHolderForAdapterPosition(position).itemView;
  }

  /** The user pulls the grid down: the timeline's refresh listener runs, as on a pull gesture. */
  static void pullToRefresh(Activity navigation) throws ReflectiveOperationException {
    View swipe = fragment(navigation).getView().findViewById(R.id.swipe_container);
    java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
  }

  /** Lays {@code list} out and returns its row whose views show {@code text}. */
  static View rowShowing(RecyclerView list, String text) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    for (int i = 0; i < list.getChildCount(); i++) {
      if (shows(list.getChildAt(i), text)) {
        return list.getChildAt(i);
      }
    }
    throw new AssertionError("no row shows " + text + " of " + list.getChildCount() + "/" + (list.getAdapter() == null ? -1 : list.getAdapter().getItemCount()));
  }

  private static boolean shows(View view, String text) {
    if (view instanceof android.widget.TextView) {
      return text.contentEquals(((android.widget.TextView) view).getText());
    }
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  /** Taps the view with {@code id} on the screen (a menu entry of the action bar, a button). */
  static void tap(Activity screen, int id) throws InterruptedException {
    waitFor(() -> screen.getWindow().getDecorView().findViewById(id) != null, "a view to tap");
    screen.getWindow().getDecorView().findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Idles the main looper until the condition holds; fails after 20 s. */
  static void waitFor(BooleanSupplier condition, String what) throws InterruptedException {
    if (!StartApp.waitFor(condition, 20_000)) {
      throw new AssertionError("timed out waiting for " + what);
    }
  }

  /**
   * Max (born {@code maxBorn}) has photos at the given ages in months when the app first starts;
   * then Bo (born {@code boBorn}) gets photos at the same ages and the app starts again: the new
   * child's album is fetched whole, which schedules the flashbacks, and the stored configuration
   * lets the timeline arm the weekly treasure work. Returns the second start's screen.
   */
  static Activity twoChildrenStarted(String email, LocalDate maxBorn, LocalDate boBorn,
      int... months) throws Exception {
    String max = signIn(email, "Max", maxBorn.toString());
    for (int month : months) {
      ServerContent.photo(max, "Max", Color.RED, at(maxBorn.plusMonths(month)));
    }
    shows(launch(), months.length);
    UserPreferences prefs = ElneVexApplication.getApplicationComponent().userPreferences();
    waitFor(() -> prefs.getConfig() != null, "the configuration");
    String bo = ((Album) ElneVexApplication.getApplicationComponent().albumRepository()
        .createAlbum("Bo", boBorn.toString()).blockingGet()).getAlbumIdValue();
    for (int month : months) {
      ServerContent.photo(bo, "Bo", Color.BLUE, at(boBorn.plusMonths(month)));
    }
    Activity navigation = launch();
    shows(navigation, 2 * months.length);
    return navigation;
  }

  /** Ten in the morning (UTC) of {@code day}, as the backend takes a content date. */
  static String at(LocalDate day) {
    return day.atTime(10, 0).atOffset(ZoneOffset.UTC).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
  }

  /**
   * Puts WorkManager's test driver in place of the app's WorkManager (work runs on WorkManager's
   * own threads once the driver says its delay and constraints are met).
   */
  static void useTestWorkManager() {
    WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(),
        new Configuration.Builder().build(), WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS);
  }

  /**
   * Runs the chain the app enqueued under {@code uniqueWork}, as the device would once its delay
   * has passed and its constraints hold; fails unless every step succeeds.
   */
  static void runWork(String uniqueWork) throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    TestDriver driver = WorkManagerTestInitHelper.getTestDriver(app);
    waitFor(() -> !chain(uniqueWork).isEmpty(), uniqueWork + " to be enqueued");
    for (WorkInfo step : chain(uniqueWork)) {
      if (step.getState() == WorkInfo.State.ENQUEUED) {
        driver.setInitialDelayMet(step.getId());
        driver.setAllConstraintsMet(step.getId());
      }
    }
    waitFor(() -> chain(uniqueWork).stream().allMatch(step -> step.getState().isFinished()),
        uniqueWork + " to run");
    for (WorkInfo step : chain(uniqueWork)) {
      if (step.getState() != WorkInfo.State.SUCCEEDED) {
        throw new AssertionError(uniqueWork + ": " + step);
      }
    }
  }

  private static List<WorkInfo> chain(String uniqueWork) {
    try {
      return WorkManager.getInstance(RuntimeEnvironment.getApplication())
          .getWorkInfosForUniqueWork(uniqueWork).get();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
