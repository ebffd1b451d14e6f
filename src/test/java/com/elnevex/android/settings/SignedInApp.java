package com.elnevex.android.settings;

import com.elnevex.android.StartApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.albums.ApiService;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.feature.navigation.NavigationActivity;
import com.elnevex.android.feature.navigation.domain.model.NavigationBundle;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.UserDetailsResponse;
import com.elnevex.network.retrofit.UserSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A signed-in start: the account and its first child made through the app's own services. */
final class SignedInApp {
  static final String PASSWORD = "Secret-123";

  private SignedInApp() {}

  /** Registers and logs in through the ApiService, stores the session as sign-in does. */
  static void signIn(String email) {
    StartApp.signIn(email, "Ada", PASSWORD);
  }

  /**
   * Signs in, creates a child album and opens the navigation screen on its settings tab, as a
   * notification or banner with destination "settings" does (the launcher's route lands on the
   * timeline tab, whose fragment is not built).
   */
  static Activity settingsTab(String email, String child) throws Exception {
    signIn(email);
    ElneVexApplication.getApplicationComponent().albumRepository()
        .createAlbum(child, "2024-03-01").blockingGet();
    Intent intent = NavigationActivity.companion.createIntentWithBundle(
        RuntimeEnvironment.getApplication(), new NavigationBundle("settings"));
    Activity navigation = Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
    idle();
    return navigation;
  }

  /** The titles of the user's albums as the server lists them, read through the app. */
  static List<String> serverAlbumTitles() {
    List<String> titles = new ArrayList<>();
    for (Object album : (List<?>) ElneVexApplication.getApplicationComponent().albumRepository()
        .fetchAlbums().blockingGet()) {
      titles.add(((Album) album).getTitleText());
    }
    return titles;
  }

  /** The user's preferences as the server holds them, read through the app. */
  static UserSettings serverSettings() {
    return ((UserDetailsResponse) ElneVexApplication.getApplicationComponent()
        .userSettingsService().fetchUserDetails().blockingGet()).getUserSettings();
  }

  /** Taps the row that shows the given text (the first clickable view holding it). */
  static void tapText(Activity screen, String text) {
    View found = find(screen.getWindow().getDecorView(), text);
    for (long end = System.currentTimeMillis() + 10_000;
        found == null && System.currentTimeMillis() < end; ) {
      idle();
      found = find(screen.getWindow().getDecorView(), text);
    }
    if (found == null) {
      throw new AssertionError("no view shows \"" + text + "\" on "
          + screen.getClass().getSimpleName() + "; shown: " + texts(screen.getWindow().getDecorView()));
    }
    View target = found;
    while (!target.isClickable() && target.getParent() instanceof View) {
      target = (View) target.getParent();
    }
    target.performClick();
    idle();
  }

  static String texts(View view) {
    if (view instanceof TextView && view.isShown()) {
      return ((TextView) view).getText() + " | ";
    }
    StringBuilder all = new StringBuilder();
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        all.append(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return all.toString();
  }

  static View find(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
        && view.isShown()) {
      return view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = find(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Idles the main looper until done holds, or 10 s have passed. */
  static void idleUntil(java.util.function.BooleanSupplier done) {
    for (long end = System.currentTimeMillis() + 10_000;
        !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
      idle();
    }
  }

  static void idle() {
    for (int i = 0; i < 20; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /**
   * A dialog reads from the top: each view stands below the one before it, and its field (the
   * second to last view) spans the dialog's content.
   */
  static void assertReadsDownward(View... views) {
    for (int i = 1; i < views.length; i++) {
      assertTrue("view " + i + " stands below view " + (i - 1), views[i].isShown()
          && StartApp.inWindow(views[i]).top >= StartApp.inWindow(views[i - 1]).bottom);
    }
    View field = views[views.length - 2];
    View content = (View) field.getParent();
    assertEquals(content.getWidth() - content.getPaddingLeft()
        - content.getPaddingRight(), field.getWidth());
  }

  static Object binding(Activity screen) {
    return StartApp.binding(screen);
  }
}
