package com.elnevex.android.invite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.albums.ApiService;
import app.databinding.ActivityNavigationBinding;
import app.databinding.FragmentInviteeNameBinding;
import app.invite3.InviteSelectChildrenFragment;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.navigation.NavigationActivity;
import com.elnevex.android.feature.settings.managecontacts.ManageContactsActivity;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.Relationship;
import com.elnevex.network.retrofit.RelationshipType;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

/** A parent who signed in and has a child album, and the taps the invite tests make. */
final class SignedInInviter {
  static final String PASSWORD = "Secret-123";

  private SignedInInviter() {}

  /** Registers and logs in through the app's ApiService and stores the session as sign-in does. */
  static void signIn(String email, String forename) {
    StartApp.signIn(email, forename, PASSWORD);
  }

  /** Signs in, creates a child album and launches the app to its navigation screen. */
  static Activity navigation(String email, String child) throws Exception {
    signIn(email, "Ada");
    ElneVexApplication.getApplicationComponent().albumRepository()
        .createAlbum(child, "2024-03-01").blockingGet();
    return launchToNavigation();
  }

  /** Registers an account that the parent can share albums with (the session stays the parent's). */
  static void register(String email, String forename) {
    ElneVexApplication.getApplicationComponent().apiService()
        .registerUser(email, forename, "Lovelace", PASSWORD, null).blockingGet();
  }

  /** Signs in and creates a child album, before the app is launched. */
  static Album signInWithAlbum(String email, String child) {
    signIn(email, "Ada");
    return (Album) ElneVexApplication.getApplicationComponent().albumRepository()
        .createAlbum(child, "2024-03-01").blockingGet();
  }

  /** Shares the album with the email: an account becomes a contact, any other an invite. */
  static void share(Album album, String email, String name, RelationshipType type) {
    ElneVexApplication.getApplicationComponent().apiService().inviteUser(Collections.singletonList(
        new Relationship(email, null, album.getAlbumIdValue(), 7, null, type, name)))
        .blockingGet();
  }

  /** Opens Settings > Manage contacts from the navigation screen. */
  static Activity openManageContacts(Activity navigation) throws Exception {
    tapSettingsRow(navigation, R.string.settings_menu_manage_contacts);
    Activity contacts = StartApp.follow(navigation, 10_000);
    assertEquals(ManageContactsActivity.class, contacts.getClass());
    idle();
    return contacts;
  }

  /** Launches the app of a signed-in user with an album; it opens on its navigation screen. */
  /**
   * From the navigation screen: Settings > Invite, types the invitee's name and taps Next.
   * Returns the screen that opens, where the albums and the way to invite are chosen.
   */
  static Activity nameInvitee(Activity navigation, String invitee) throws Exception {
    tapSettingsRow(navigation, R.string.settings_menu_invite);
    Activity start = StartApp.follow(navigation, 10_000);
    idle();
    FragmentInviteeNameBinding name = (FragmentInviteeNameBinding) ((InviteSelectChildrenFragment)
        ((FragmentActivity) start).getSupportFragmentManager().getFragments().get(0)).getBinding();
    name.nameEditText.setText(invitee);
    idle();
    name.viewNext.performClick();
    return StartApp.follow(start, 10_000);
  }

  static Activity launchToNavigation() throws Exception {
    List<Activity> route = StartApp.launchAndFollow();
    Activity last = route.get(route.size() - 1);
    assertEquals(NavigationActivity.class, last.getClass());
    return last;
  }

  /** Opens the settings tab and taps its row with the given text. */
  static void tapSettingsRow(Activity navigation, int textRes) {
    ActivityNavigationBinding binding = (ActivityNavigationBinding) binding(navigation);
    binding.bottomNavigationView.findViewById(R.id.bottomNavSettings).performClick();
    idle();
    tapText(navigation, navigation.getString(textRes));
  }

  /** Taps the (first clickable parent of the) view showing the given text, scrolling lists. */
  static void tapText(Activity screen, String text) {
    View found = find(screen.getWindow().getDecorView(), text);
    if (found == null) {
      found = findInLists(screen.getWindow().getDecorView(), text);
    }
    if (found == null) {
      throw new AssertionError("no view shows \"" + text + "\" on "
          + screen.getClass().getSimpleName());
    }
    View target = found;
    while (!target.isClickable() && target.getParent() instanceof View) {
      target = (View) target.getParent();
    }
    target.performClick();
    idle();
  }

  /** Scrolls each list on the screen through its rows until one shows the text. */
  static View findInLists(View view, String text) {
    if (view instanceof RecyclerView && view.isShown()) {
      RecyclerView list = (RecyclerView) view;
      int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
      for (int i = 0; i < count; i++) {
        View found = find(rowAt(list, i).itemView, text);
        if (found != null) {
          return found;
        }
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = findInLists(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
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

  /** Scrolls a list to one of its rows, as a user would, and taps it. */
  static void tapRow(RecyclerView list, int position) {
    rowAt(list, position).itemView.performClick();
    idle();
  }

  /** Scrolls a list to one of its rows, as a user would, and returns that row. */
  static RecyclerView.ViewHolder rowAt(RecyclerView list, int position) {
    list.scrollToPosition(position);
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
    if (row == null) {
      throw new AssertionError("the list shows no row " + position + " of "
          + (list.getAdapter() == null ? 0 : list.getAdapter().getItemCount()));
    }
    return row;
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

  static Object binding(Activity screen) {
    return StartApp.binding(screen);
  }
}
