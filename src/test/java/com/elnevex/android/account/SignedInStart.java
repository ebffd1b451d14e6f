package com.elnevex.android.account;

import com.elnevex.android.StartApp;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;


import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.feature.navigation.NavigationActivity;
import com.elnevex.android.feature.navigation.domain.model.NavigationBundle;
import com.elnevex.android.storage.UserPreferences;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A user with one child album, signed in as the password screen leaves them, then launched. */
final class SignedInStart {
  private SignedInStart() {}

  /**
   * Registers and signs in {@code email}, creates an album and opens the navigation screen at
   * {@code destination} (twice: the second time with the server's data kept) as a notification or
   * deep link does (the launcher's own route ends on the
   * timeline tab, whose fragment is not in the build yet).
   */
  static Activity launch(String email, String destination) throws Exception {
    signIn(email);
    Activity first = open(destination);
    // The first resume fetches the configuration and the user's details on a background thread;
    // the settings menus are built from them, as they are the next time the screen opens.
    UserPreferences prefs = new UserPreferences(first);
    for (int i = 0; i < 100 && (prefs.getConfig() == null || prefs.getUserDetails() == null); i++) {
      Thread.sleep(50);
      idle(50);
    }
    return open(destination);
  }

  /** Registers and signs in {@code email} with one child album. */
  static void signIn(String email) throws Exception {
    StartApp.signIn(email, "Ada", "Secret-123");
    ElneVexApplication.getApplicationComponent().albumRepository().createAlbum("Bo", "2024-05-01").blockingGet();
  }

  /** Opens the navigation screen at {@code destination}, as a notification or deep link does. */
  static Activity open(String destination) {
    Intent intent = NavigationActivity.companion.createIntentWithBundle(
        RuntimeEnvironment.getApplication(), new NavigationBundle(destination));
    Activity navigation = Robolectric.buildActivity(NavigationActivity.class, intent).setup().get();
    idle(500);
    return navigation;
  }

  /** Taps the row of {@code root} that shows {@code text}, as a user taps a menu entry. */
  static void tapRow(android.view.View root, String text) {
    android.view.View row = find(root, text);
    androidx.recyclerview.widget.RecyclerView list = findList(root);
    for (int i = 0; row == null && list != null && i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i); // a user scrolls the menu until the row shows
      idle(50);
      list.measure(android.view.View.MeasureSpec.makeMeasureSpec(list.getWidth(), android.view.View.MeasureSpec.EXACTLY),
          android.view.View.MeasureSpec.makeMeasureSpec(list.getHeight(), android.view.View.MeasureSpec.EXACTLY));
      list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
      row = find(list, text);
    }
    if (row == null) throw new AssertionError("no row shows \"" + text + "\" in " + tree(root) + (list == null ? "" : " of " + list.getAdapter().getItemCount()));
    while (!row.isClickable() && row.getParent() instanceof android.view.View) {
      row = (android.view.View) row.getParent();
    }
    row.performClick();
    idle(300);
  }

  private static androidx.recyclerview.widget.RecyclerView findList(android.view.View root) {
    if (root instanceof androidx.recyclerview.widget.RecyclerView) {
      return (androidx.recyclerview.widget.RecyclerView) root;
    }
    if (root instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
        androidx.recyclerview.widget.RecyclerView found = findList(group.getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The view under {@code root} whose text is {@code text}, or null. */
  static android.widget.TextView find(android.view.View root, String text) {
    if (root instanceof android.widget.TextView
        && text.contentEquals(((android.widget.TextView) root).getText())) {
      return (android.widget.TextView) root;
    }
    if (root instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) root;
      for (int i = 0; i < group.getChildCount(); i++) {
        android.widget.TextView found = find(group.getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  private static String tree(android.view.View v) {
    String s = v.getClass().getSimpleName() + (v instanceof android.widget.TextView
        ? "'" + ((android.widget.TextView) v).getText() + "'" : "") + "[" + v.getWidth() + "x" + v.getHeight() + "]";
    if (v instanceof android.view.ViewGroup) {
      android.view.ViewGroup g = (android.view.ViewGroup) v;
      StringBuilder b = new StringBuilder(s).append("{");
      for (int i = 0; i < g.getChildCount(); i++) b.append(tree(g.getChildAt(i))).append(",");
      return b.append("}").toString();
    }
    return s;
  }

  static void idle(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  static Object binding(Activity screen) {
    return StartApp.binding(screen);
  }
}
