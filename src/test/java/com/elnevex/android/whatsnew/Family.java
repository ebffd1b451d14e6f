package com.elnevex.android.whatsnew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.ActivityNavigationBinding;
import app.di.AppComponent;
import app.whatsnew.WhatsNewFragment;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.ServerContent;
import com.elnevex.android.StartApp;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.InviteUserResponse;
import com.elnevex.network.retrofit.Relationship;
import com.elnevex.network.retrofit.RelationshipType;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** A parent with a child album and relatives who post to it, through the server's own API. */
final class Family {
  static final String PASSWORD = "Secret-123";

  private Family() {}

  /** Registers and signs in {@code email} with one child album; returns the album's id. */
  static String parent(String email) {
    StartApp.signIn(email, "Ada", PASSWORD);
    Album album = (Album) ElneVexApplication.getApplicationComponent().albumRepository()
        .createAlbum("Max", "2024-01-02").blockingGet();
    return album.getAlbumIdValue();
  }

  /**
   * The signed-in parent invites {@code count} relatives to the album (with the right to add);
   * each accepts by signing in with the invite code and writes a story in it. The parent is then
   * signed in again.
   */
  static void relativesPostStories(String parentEmail, String albumId, int count)
      throws Exception {
    AppComponent app = ElneVexApplication.getApplicationComponent();
    List<Relationship> invites = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      invites.add(new Relationship("relative" + i + "@example.com", null, albumId, 15, null,
          RelationshipType.FRIEND, "Relative " + i));
    }
    InviteUserResponse sent = (InviteUserResponse) app.apiService().inviteUser(invites).blockingGet();
    for (int i = 0; i < count; i++) {
      String code = sent.getNewInvites().get(i).getReferralCode();
      String email = "relative" + i + "@example.com";
      app.apiService().registerUser(email, "Relative" + i, "Lovelace", PASSWORD, code).blockingGet();
      StartApp.logIn(email, PASSWORD, code);
      ServerContent.story(albumId, "Day out", "Story " + i);
    }
    StartApp.logIn(parentEmail, PASSWORD, null);
  }

  /** Idles the main looper, laying the screen out at the device size, until the condition holds. */
  static boolean waitFor(Activity screen, BooleanSupplier condition, long millis)
      throws InterruptedException {
    long deadline = System.currentTimeMillis() + millis;
    while (System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      View decor = screen.getWindow().getDecorView();
      int width = screen.getResources().getDisplayMetrics().widthPixels;
      int height = screen.getResources().getDisplayMetrics().heightPixels;
      decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
      decor.layout(0, 0, width, height);
      if (condition.getAsBoolean()) {
        return true;
      }
      Thread.sleep(50);
    }
    return false;
  }

  /** The view under {@code root} that shows {@code text}, or null. */
  static TextView find(View root, String text) {
    if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
      return (TextView) root;
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        TextView found = find(((ViewGroup) root).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Taps the What's New tab and returns its feed list. */
  static ListView whatsNewTab(Activity navigation) throws Exception {
    ActivityNavigationBinding nav = (ActivityNavigationBinding) StartApp.binding(navigation);
    nav.bottomNavigationView.setSelectedItemId(R.id.bottomNavHome);
    nav.bottomNavigationView.setSelectedItemId(R.id.bottomNavWhatsnew);
    waitFor(navigation, () -> false, 200);
    Fragment tab = ((FragmentActivity) navigation).getSupportFragmentManager()
        .findFragmentById(nav.fragmentContainer.getId());
    assertEquals(WhatsNewFragment.class, tab.getClass());
    return tab.getView().findViewById(R.id.whatsnew_list);
  }
}
