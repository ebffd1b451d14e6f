/*
 * Builds the notification settings menu and routes its clicks. bindView adds three fixed entries
 * to items, shows them, sets the title, and subscribes to item clicks. Each click's key is matched
 * against the three stored keys to pick an open method on the view.
 */
package app.settings;

import app.albums.UserSettingsService;
import app.base.BasePresenter;
import app.snapshot.ItemSnapshot;

import com.elnevex.android.R;

import cj.l_2;
import cj.q_2;

import java.util.ArrayList;
import java.util.List;

import ak.Unit;
import nk.Function1;
import ok.Intrinsics;
import ok.Lambda;

public final class NotificationSettingsPresenter
    extends BasePresenter<NotificationSettingsPresenter.NotificationSettingsView> {
  private final UserSettingsService userRepository;
  private final q_2 ioScheduler;
  private final ArrayList<ItemSnapshot> items;
  /**
   * Each key is used both as an item id and as the value compared in ItemClickCallback.
   */
  private final String manageNotificationsKey;
  private final String remindersKey;
  private final String marketingKey;

  public NotificationSettingsPresenter(UserSettingsService userRepository, q_2 ioScheduler) {
    Intrinsics.f(userRepository, "userRepository");
    Intrinsics.f(ioScheduler, "ioScheduler");
    this.userRepository = userRepository;
    this.ioScheduler = ioScheduler;
    this.items = new ArrayList<>();
    this.manageNotificationsKey = "manageNotifications";
    this.remindersKey = "remindersPreferences";
    this.marketingKey = "marketingPreferences";
  }

  private final void buildMenuItems() {
    // The entries keep a fixed order: manage notifications, reminders, marketing.
    this.items.add(new ItemSnapshot(R.string.settings_menu_manage_notifications, this.manageNotificationsKey,
        R.drawable.ic_manage_notifications, true));
    this.items.add(
        new ItemSnapshot(R.string.settings_menu_reminders, this.remindersKey, R.drawable.ic_clock, true));
    this.items.add(
        new ItemSnapshot(R.string.settings_menu_marketing_preferences, this.marketingKey, R.drawable.ic_communications,
            true));
  }

  public void bindView(NotificationSettingsView view) {
    Intrinsics.f(view, "view");
    super.attachView(view);
    buildMenuItems();
    // The items are shown before itemClicks is read, the same order AboutUsPresenter uses for its
    // view.
    view.showMenuItems(this.items);
    view.setTitle(R.string.settings_menu_notifications);
    l_2<ItemSnapshot> clicks = view.itemClicks();
    Function1<ItemSnapshot, Unit> itemClickCallback = new ItemClickCallback(view);
    gj.Disposable subscription = clicks.S(o -> itemClickCallback.invoke(o));
    Intrinsics.e(subscription, "subscribe(...)");
    addDisposable(subscription);
  }

  private final class ItemClickCallback extends Lambda implements Function1<ItemSnapshot, Unit> {
    final NotificationSettingsView view;

    ItemClickCallback(NotificationSettingsView view) {
      super(1);
      this.view = view;
    }

    // Routes a menu click to the matching screen by its key
    public final void onItemClick(ItemSnapshot itemSnapshot) {
      // A key outside the three known keys is ignored.
      String itemKey = itemSnapshot.getId();
      if (Intrinsics.areEqual(itemKey, manageNotificationsKey)) {
        this.view.openManageNotifications();
      } else if (Intrinsics.areEqual(itemKey, remindersKey)) {
        this.view.openReminders();
      } else if (Intrinsics.areEqual(itemKey, marketingKey)) {
        this.view.openMarketingPreferences();
      }
    }

    @Override public Unit invoke(ItemSnapshot itemSnapshot) {
      onItemClick(itemSnapshot);
      return Unit.INSTANCE;
    }
  }

  public interface NotificationSettingsView {
    void showMenuItems(List<ItemSnapshot> list);

    l_2<ItemSnapshot> itemClicks();

    void setTitle(int i);

    void openManageNotifications();

    void openReminders();

    void openMarketingPreferences();
  }
}
