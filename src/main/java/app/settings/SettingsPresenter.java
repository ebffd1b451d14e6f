/*
 * Builds the main settings menu with delete-account and sign-out entries and reacts to taps.
 * bindView attaches the view, adds both entries, shows them, hides the progress indicator and
 * subscribes to clicks. A sign-out tap calls reset() on the injected ContentState, and a
 * delete-account tap asks the view to open that screen. Any other id is ignored.
 */
package app.settings;

import com.elnevex.android.R;

import app.base.BasePresenter;
import app.snapshot.ItemSnapshot;
import content.edit.ContentState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsPresenter extends BasePresenter {

  private final ContentState logoutManager;
  /**
   * Never cleared; a second bindView appends both entries again, e.g. giving four.
   */
  private final ArrayList<Object> menuItems;
  private final String deleteAccountKey;
  private final String signOutKey;

  public SettingsPresenter(ContentState logoutManager) {
    Intrinsics.checkNotNullParameter(logoutManager, "logoutManager");
    this.logoutManager = logoutManager;
    menuItems = new ArrayList<>();
    deleteAccountKey = "deleteAccount";
    signOutKey = "signOut";
  }

  public void bindView(SettingsView view) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.attachView(view);
    addMenuItems();
    view.showMenuItems(menuItems);
    view.hideProgress();
    addDisposable(view.getMenuItemClicks().S(o -> {
      String key = o.getId();
      if (Intrinsics.areEqual(key, signOutKey)) {
        // Sign-out is handled entirely here; the view is not called.
        logoutManager.reset();
      } else if (Intrinsics.areEqual(key, deleteAccountKey)) {
        view.openDeleteAccount();
      }
    }));
  }

  private void addMenuItems() {
    // Delete-account is added before sign-out, so it appears first in the list.
    menuItems.add(
        new ItemSnapshot(R.string.settings_menu_delete_account, deleteAccountKey,
            R.drawable.ic_delete_account, false));
    menuItems.add(new ItemSnapshot(R.string.settings_menu_signout, signOutKey,
        R.drawable.ic_signout, false));
  }

  public interface SettingsView {
    cj.l_2<ItemSnapshot> getMenuItemClicks();

    void hideProgress();

    void openDeleteAccount();

    void showMenuItems(List<Object> menuItems);
  }
}
