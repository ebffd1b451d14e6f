/*
 * Signs a user in by writing the login response's ids into UserPreferences and creates one album.
 * It then opens NavigationActivity straight on the settings page, finds the sign-out row in the
 * menu list and clicks it. It follows the started activities until HomeActivity appears, then
 * checks that preferences no longer report a login and that the backend refuses the old session.
 * find walks nested fragment managers, and signOutRow lays out the menu list so that its rows
 * exist before they are scanned.
 */
package com.elnevex.android.auth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SettingsMenuBinding;
import app.databinding.SettingsMenuItemBinding;
import app.settings.DeleteAccountFragment;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.home.HomeActivity;
import com.elnevex.android.feature.navigation.NavigationActivity;
import com.elnevex.android.feature.navigation.domain.model.NavigationBundle;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.LoginResponse;

import java.time.Duration;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 13: a signed-in user signs out from the settings tab and is back at the start. */
@RunWith(AppTestRunner.class)
public class SignOutTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void signOutEndsTheSessionAndReturnsToHome() throws Exception {
    // Signed in with one child album, as the password screen leaves a returning user.
    ElneVexApplication.getApplicationComponent().apiService()
        .registerUser("ada@example.com", "Ada", "Lovelace", "Secret-123", null).blockingGet();
    // The login response holds the user and session ids that are stored below, and the same
    // session is used again at the end to show that the server ended it.
    LoginResponse login = (LoginResponse) ElneVexApplication.getApplicationComponent().apiService()
        .login("ada@example.com", "Secret-123", null).blockingGet();
    // Writing the ids straight into preferences marks the app as signed in without walking the
    // sign-in screens.
    UserPreferences preferences = new UserPreferences(RuntimeEnvironment.getApplication());
    preferences.setUserId(login.getUserId());
    preferences.setSessionId(login.getSessionId());
    ElneVexApplication.getApplicationComponent().albumRepository()
        .createAlbum("Byron", "2020-03-05").blockingGet();

    // Enters the settings tab as a notification for the "settings" page does: the launcher's
    // route to Navigation opens the timeline tab first, whose TimelineFragment is not built yet.
    Activity navigation = Robolectric.buildActivity(NavigationActivity.class,
        NavigationActivity.companion.createIntentWithBundle(RuntimeEnvironment.getApplication(),
            new NavigationBundle("settings"))).setup().get();
    // 500 ms of main-looper time runs the posted fragment transactions that put the settings tab
    // in place.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

    // The search goes down through child fragment managers, since the menu fragment need not be a
    // top-level fragment of the activity.
    DeleteAccountFragment exit = find(((FragmentActivity) navigation).getSupportFragmentManager()
        .getFragments(), DeleteAccountFragment.class);
    assertNotNull("settings show no sign-out menu", exit);
    signOutRow(((SettingsMenuBinding) exit.getBinding()).menuRecyclerView,
        navigation.getString(R.string.settings_menu_signout)).performClick();

    // Sign-out can pass through more than one screen, so each started activity is followed until
    // HomeActivity appears.
    Activity next = StartApp.follow(navigation, 10_000);
    while (!(next instanceof HomeActivity)) {
      next = StartApp.follow(next, 10_000);
    }
    // isLoggedIn is false here, so sign-out cleared the stored session on the device.
    assertFalse(new UserPreferences(next).isLoggedIn());
    // The server ended the session: a call made with it is refused.
    assertThrows(RuntimeException.class, () -> ElneVexApplication.getApplicationComponent()
        .apiService().registerDeviceToken(login.getSessionId(), "token").blockingGet());
  }

  /**
   * Depth-first: each fragment is tested before its children, and the first match in list order
   * wins. It returns null when no fragment at any depth is of the type.
   */
  private static <T> T find(List<Fragment> fragments, Class<T> type) {
    for (Fragment fragment : fragments) {
      if (type.isInstance(fragment)) {
        return type.cast(fragment);
      }
      T inChild = find(fragment.getChildFragmentManager().getFragments(), type);
      if (inChild != null) {
        return inChild;
      }
    }
    return null;
  }

  /**
   * Measuring at exactly 720 px wide and at most 1280 px high, then laying out, makes the list
   * create and place its row views. Because of that, getChildCount and the icon and title
   * positions hold real values; rows that do not fit in 1280 px are not created and so are never
   * scanned.
   */
  private static View signOutRow(RecyclerView rows, String title) {
    rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
    rows.layout(0, 0, 720, 1280);
    for (int i = 0; i < rows.getChildCount(); i++) {
      View row = rows.getChildAt(i);
      // Binding each row view gives access to its title and icon by id.
      SettingsMenuItemBinding item = SettingsMenuItemBinding.bind(row);
      // contentEquals compares the String with the CharSequence text, which may be styled,
      // character by character.
      if (title.contentEquals(item.settingsMenuItemTitle.getText())) {
        // The row's icon stands before its title, not over it.
        assertTrue(item.settingsMenuItemIcon.getWidth() > 0
            && item.settingsMenuItemIcon.getRight() <= item.settingsMenuItemTitle.getLeft());
        return row;
      }
    }
    // Reached when no laid-out row carries the sign-out title.
    throw new AssertionError("no sign-out row");
  }
}
