package com.elnevex.android.detail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.di.AppComponent;
import app.dialogs.TextInputDialog;
import app.timeline3.TimelineInteractor;
import app.timeline3.TransformationsInteractor;
import app.whatsnew.TimelineDetailFragment;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.ServerContent;
import com.elnevex.android.StartApp;
import com.elnevex.android.activity.TimelineStreamDetailActivity;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.android.storage.entities.TimelineItem;

import java.awt.Color;
import java.util.List;

/**
 * A signed-in parent whose child's album holds, on the backend, a photo, a video and a story
 * (put there as the user's other phone uploads them), with the app started from its launcher.
 */
final class DetailPages {
  final Activity home;
  final String albumId;
  final String photoId;
  final String videoId;
  final String storyId;

  private DetailPages(Activity home, String albumId, String photoId, String videoId,
      String storyId) {
    this.home = home;
    this.albumId = albumId;
    this.photoId = photoId;
    this.videoId = videoId;
    this.storyId = storyId;
  }

  static DetailPages start(String email) throws Exception {
    StartApp.signIn(email, "Ada", "Secret-123");
    Album album = (Album) app().getAnalytics().createAlbum("Max", "2024-01-02").blockingGet();
    String albumId = album.getAlbumIdValue();
    String story = ServerContent.story(albumId, "First words", "Max said tree today.");
    String video = ServerContent.video(albumId, "First steps", new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
    String photo = ServerContent.photo(albumId, "At the beach", Color.BLUE);
    List<Activity> route = StartApp.launchAndFollow();
    return new DetailPages(route.get(route.size() - 1), albumId, photo, video, story);
  }

  static AppComponent app() {
    return ElneVexApplication.getApplicationComponent();
  }

  /**
   * The timeline as the timeline tab loads it: the items and their trackers, from the server into
   * the app's cache.
   */
  List<TimelineItem> loadTimeline() {
    AppComponent app = app();
    new TimelineInteractor(app.getNetworkStore(), app.getAnalytics(), app.userPreferences())
        .loadTimeline().toReal().blockingFirst();
    new TransformationsInteractor(app.getBillingClient(), app.getAnalytics(), app.userPreferences())
        .loadTransformations().blockingGet();
    return app.getNetworkStore().getTimeline();
  }

  /** Taps an item as the timeline does: its preview intent, started from the home screen. */
  Activity open(String contentId) throws Exception {
    List<TimelineItem> timeline = loadTimeline();
    for (int i = 0; i < timeline.size(); i++) {
      if (timeline.get(i).getContentIdValue().equals(contentId)) {
        home.startActivity(TimelineStreamDetailActivity.createIntent(home, timeline.get(i), i));
        return StartApp.follow(home, 10_000);
      }
    }
    throw new AssertionError("the timeline holds no item " + contentId);
  }

  /** The item as the timeline shows it after loading from the server. */
  TimelineItem timelineItem(String contentId) {
    for (TimelineItem item : loadTimeline()) {
      if (item.getContentIdValue().equals(contentId)) {
        return item;
      }
    }
    return null;
  }

  /** Picks the current page's menu item that shows the given label. */
  static void menu(Activity detail, int label) {
    detail.invalidateOptionsMenu();
    shadowOf(Looper.getMainLooper()).idle();
    Menu menu = ((Toolbar) detail.findViewById(R.id.detail_toolbar)).getMenu();
    for (int i = 0; i < menu.size(); i++) {
      MenuItem item = menu.getItem(i);
      if (item.isVisible() && detail.getString(label).contentEquals(item.getTitle())) {
        menu.performIdentifierAction(item.getItemId(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        return;
      }
    }
    throw new AssertionError("the menu offers no " + detail.getString(label));
  }

  /** The dialog fragment of the given type that the screen shows. */
  static <T extends DialogFragment> T dialog(Activity screen, Class<T> type) {
    for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
      if (type.isInstance(f)) {
        return type.cast(f);
      }
    }
    throw new AssertionError(screen.getClass().getSimpleName() + " shows no " + type.getSimpleName());
  }

  /** Gives the shown item a new title through its menu's dialog; true once its page shows it. */
  static boolean editTitle(Activity detail, String text) throws InterruptedException {
    menu(detail, R.string.lbl_menu_edit_title);
    AlertDialog titleDialog = (AlertDialog) dialog(detail, TextInputDialog.class).getDialog();
    ((EditText) titleDialog.findViewById(R.id.edittext_input_dialog)).setText(text);
    titleDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    TextView title = currentPage(detail).findViewById(R.id.title_text);
    return StartApp.waitFor(() -> text.contentEquals(title.getText()), 10_000);
  }

  /** The pager's current page, once its content has loaded from the server (its title shows). */
  static View currentPage(Activity detail) throws InterruptedException {
    ViewPager pager = detail.findViewById(R.id.pager);
    View[] page = new View[1];
    boolean loaded = StartApp.waitFor(() -> {
      for (Fragment f : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
        if (f instanceof TimelineDetailFragment && f.getView() != null
            && f.getArguments().getInt("page") == pager.getCurrentItem()) {
          page[0] = f.getView();
        }
      }
      return page[0] != null
          && page[0].findViewById(R.id.title_text).getVisibility() == View.VISIBLE;
    }, 10_000);
    if (!loaded) {
      throw new AssertionError("the current page did not load");
    }
    return page[0];
  }
}
