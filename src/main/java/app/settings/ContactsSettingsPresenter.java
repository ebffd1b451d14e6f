/*
 * Holds the contacts settings menu and routes taps. bindView attaches the view, adds the invite
 * and manage-contacts entries, and hands the list and title to the view. It then subscribes to
 * item clicks and opens the screen whose key equals the clicked item's id.
 */
package app.settings;

import com.elnevex.android.R;

import app.base.BasePresenter;
import app.snapshot.ItemSnapshot;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsSettingsPresenter extends BasePresenter {

  /**
   * Never cleared; each bindView appends two more entries to it.
   */
  private final ArrayList<ItemSnapshot> menuItems;
  private final String manageContactsKey;
  private final String inviteKey;

  public ContactsSettingsPresenter() {
    menuItems = new ArrayList<>();
    manageContactsKey = "manageContacts";
    inviteKey = "invite";
  }

  public void bindView(ContactsSettingsView view) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.attachView(view);
    addMenuItems();
    view.showMenuItems(menuItems);
    view.setTitle(R.string.settings_menu_contacts);
    // The click subscription is registered through addDisposable rather than kept in a field.
    addDisposable(view.getMenuItemClicks().S(o -> {
      String key = o.getId();
      // Ids matching neither key are ignored.
      if (Intrinsics.areEqual(key, inviteKey)) {
        view.openInviteFlow();
      } else if (Intrinsics.areEqual(key, manageContactsKey)) {
        view.openManageContacts();
      }
    }));
  }

  private void addMenuItems() {
    menuItems.add(new ItemSnapshot(R.string.settings_menu_invite, inviteKey,
        R.drawable.ic_invite, true));
    menuItems.add(new ItemSnapshot(R.string.settings_menu_manage_contacts, manageContactsKey,
        R.drawable.ic_manage_contacts, true));
  }

  public interface ContactsSettingsView {
    cj.l_2<ItemSnapshot> getMenuItemClicks();

    void openInviteFlow();

    void openManageContacts();

    void setTitle(int i);

    void showMenuItems(List<ItemSnapshot> menuItems);
  }
}
