/*
 * Builds the About Us menu and routes its clicks. bindView fills items, of which only the gifting
 * and huply entries depend on UserPreferences config, and shows them. It then subscribes to item
 * clicks, mapping each item's key to a view action, and finally runs a deep-link action at most
 * once. The share entry and the share deep link both go through showShareSheet, which picks the
 * message text from UserPreferences.
 */
package app.settings;

import app.base.BasePresenter;
import app.snapshot.ItemSnapshot;

import com.elnevex.android.R;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.network.retrofit.Config;

import cj.l_2;

import java.util.ArrayList;
import java.util.List;

import ak.Unit;
import nk.Function1;
import ok.Intrinsics;
import ok.Lambda;

public final class AboutUsPresenter extends BasePresenter<AboutUsPresenter.AboutUsView> {
  private final UserPreferences userPreferences;
  /**
   * Consumed and set to null by the first bindView that sees it.
   */
  private String deepLinkAction;
  /**
   * Filled by buildMenuItems, which clears it first, so a second bind does not repeat entries.
   */
  private final ArrayList<ItemSnapshot> items;
  /**
   * Each key is both the id given to an ItemSnapshot and the value ItemClickCallback compares
   * against. Both sides read the same field, so they stay in step.
   */
  private final String rateUsKey;
  private final String giftKey;
  private final String tellAFriendKey;
  private final String huplyKey;
  private final String helpKey;
  private final String termsKey;
  private final String privacyKey;
  private final String acknowledgementsKey;

  public AboutUsPresenter(UserPreferences userPreferences, String deepLinkAction) {
    Intrinsics.f(userPreferences, "userPreferences");
    this.userPreferences = userPreferences;
    this.deepLinkAction = deepLinkAction;
    this.items = new ArrayList<>();
    this.rateUsKey = "rateUs";
    this.giftKey = "gift";
    this.tellAFriendKey = "tellAFriend";
    this.huplyKey = "huply";
    this.helpKey = "help";
    this.termsKey = "terms";
    this.privacyKey = "privacy";
    this.acknowledgementsKey = "acknowledgements";
  }

  private final boolean isGiftingEnabled() {
    Config config = this.userPreferences.getConfig();
    // A missing config counts as disabled.
    return config != null && config.getGiftingEnabled();
  }

  private final boolean isHuplyAvailable() {
    Config config = this.userPreferences.getConfig();
    return config != null && config.getHuplyAvailable();
  }

  private final void buildMenuItems() {
    this.items.clear();
    // The order is fixed, with six entries always present and two optional. For example, with
    // gifting on and huply off, the list is rate us, gift, tell a friend, help, terms, privacy,
    // acknowledgements.
    this.items.add(
        new ItemSnapshot(R.string.settings_menu_rate_us_playstore, this.rateUsKey, R.drawable.ic_rate_us, false));
    if (isGiftingEnabled()) {
      this.items.add(new ItemSnapshot(R.string.settings_menu_gift, this.giftKey, R.drawable.ic_gift, true));
    }
    this.items.add(
        new ItemSnapshot(R.string.settings_menu_tellafriend, this.tellAFriendKey, R.drawable.ic_heart, false));
    if (isHuplyAvailable()) {
      this.items.add(new ItemSnapshot(R.string.settings_migration, this.huplyKey, R.drawable.ic_paw, true));
    }
    this.items.add(new ItemSnapshot(R.string.settings_menu_help, this.helpKey, R.drawable.ic_help, true));
    this.items.add(new ItemSnapshot(R.string.settings_menu_terms, this.termsKey, R.drawable.ic_terms, true));
    this.items.add(new ItemSnapshot(R.string.settings_menu_privacy, this.privacyKey, R.drawable.ic_privacy, true));
    this.items.add(
        new ItemSnapshot(R.string.settings_menu_acknowledgements, this.acknowledgementsKey, R.drawable.ic_acknowledgement,
            true));
  }

  private final void showShareSheet() {
    int messageResId;
    // Only the message depends on print being enabled; the subject and chooser title are the same
    // either way.
    if (this.userPreferences.isPrintEnabled()) {
      messageResId = R.string.bt_settings_share_print_copy;
    } else {
      messageResId = R.string.bt_settings_share_copy;
    }
    getView().shareText(messageResId, R.string.bt_settings_share_subject, R.string.settins_main_button_share);
  }

  private final class ItemClickCallback extends Lambda implements Function1<ItemSnapshot, Unit> {
    final AboutUsView view;

    ItemClickCallback(AboutUsView view) {
      super(1);
      this.view = view;
    }

    // Routes a menu click to the matching action by its key
    public final void onItemClick(ItemSnapshot itemSnapshot) {
      // A key that matches none of the branches does nothing.
      String itemKey = itemSnapshot.getId();
      if (Intrinsics.areEqual(itemKey, tellAFriendKey)) {
        showShareSheet();
      } else if (Intrinsics.areEqual(itemKey, huplyKey)) {
        this.view.openMigrationFeatures();
      } else if (Intrinsics.areEqual(itemKey, acknowledgementsKey)) {
        this.view.openLicenses();
      } else if (Intrinsics.areEqual(itemKey, helpKey)) {
        this.view.openFaq();
      } else if (Intrinsics.areEqual(itemKey, termsKey)) {
        this.view.openTerms();
      } else if (Intrinsics.areEqual(itemKey, privacyKey)) {
        this.view.openPrivacy();
      } else if (Intrinsics.areEqual(itemKey, rateUsKey)) {
        this.view.openPlayStore();
      } else if (Intrinsics.areEqual(itemKey, giftKey)) {
        this.view.openGiftingLandingPage();
      }
    }

    @Override
    public Unit invoke(ItemSnapshot itemSnapshot) {
      onItemClick(itemSnapshot);
      return Unit.INSTANCE;
    }
  }

  public void bindView(AboutUsView view) {
    Intrinsics.f(view, "view");
    super.attachView(view);
    // The items are built before showMenuItems because the fragment builds its adapter from them.
    // itemClicks is read after that, because the adapter it comes from exists only once
    // showMenuItems has run.
    buildMenuItems();
    view.showMenuItems(this.items);
    view.setTitle(R.string.settings_menu_about_us);
    l_2<ItemSnapshot> clicks = view.itemClicks();
    Function1<ItemSnapshot, Unit> itemClickCallback = new ItemClickCallback(view);
    gj.Disposable subscription = clicks.S(o -> itemClickCallback.invoke(o));
    Intrinsics.e(subscription, "subscribe(...)");
    addDisposable(subscription);
    // The deep-link action runs after the click subscription, on the first bindView only.
    String str = this.deepLinkAction;
    if (str == null) {
      return;
    }
    // The action is cleared before use so that a later bind does not repeat it. Values other than
    // the two recognised actions are dropped without effect.
    this.deepLinkAction = null;
    if (Intrinsics.areEqual(str, "ACTION_OPEN_PLAY_STORE")) {
      view.openPlayStore();
    } else if (Intrinsics.areEqual(str, "ACTION_OPEN_TELL_A_FRIEND")) {
      showShareSheet();
    }
  }

  public interface AboutUsView {
    void showMenuItems(List<ItemSnapshot> list);

    l_2<ItemSnapshot> itemClicks();

    void setTitle(int i);

    void shareText(int i, int i2, int i3);

    void openFaq();

    void openTerms();

    void openLicenses();

    void openPrivacy();

    void openGiftingLandingPage();

    void openPlayStore();

    void openMigrationFeatures();
  }
}
