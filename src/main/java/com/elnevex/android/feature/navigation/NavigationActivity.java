/*
 * Hosts the main screen: a toolbar, a bottom navigation bar and a fragment container, driven by
 * NavigationPresenter through the NavigationView methods. The launch extras KEY_DESTINATION
 * (timeline when absent), KEY_SECONDARY_DESTINATION and KEY_INVITE_CODE are read once into a
 * NavigationModule for the presenter. Later intents reach onNewIntent, which hands the two
 * destination extras to navigateToDestination. Input flows back through three activity-owned
 * streams: bottom-nav item ids, and the two buttons of the frozen-account dialog. Tab content is
 * swapped with showFragment, and most other requests start a separate activity.
 */
package com.elnevex.android.feature.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.activity.WhatsNewDetailActivity;
import com.elnevex.android.feature.flashback.FlashbackActivity;
import com.elnevex.android.feature.gifting.landingpage.GiftingLandingPageActivity;
import com.elnevex.android.feature.invite.invitationalert.InvitationAlertPopup;
import com.elnevex.android.feature.invite.startflow.StartInviteFlowActivity;
import com.elnevex.android.feature.navigation.domain.model.NavigationBundle;
import com.elnevex.android.feature.notices.alerts.AlertActivity;
import com.elnevex.android.feature.printing.basket.BasketActivity;
import com.elnevex.android.feature.printing.store.PrintStoreActivity;
import com.elnevex.android.feature.purchase.ManagePricePlanActivity;
import com.elnevex.android.feature.settings.account.edit.EditAccountActivity;
import com.elnevex.android.feature.settings.huplymigration.features.MigrationFeaturesActivity;
import com.elnevex.android.feature.settings.managechildren.ManageChildrenActivity;
import com.elnevex.android.feature.upload.storagelimiterror.StorageLimitErrorActivity;
import com.elnevex.android.feature.upload.storagelimiterror.domain.model.StorageLimitError;
import com.elnevex.android.feature.upload.uploadpicker.UploadPickerActivity;
import com.elnevex.network.retrofit.Notice;
import com.google.android.material.badge.BadgeDrawable;

import app.base.BaseBindingActivity;

import app.databinding.ActivityNavigationBinding;

import app.navigation.wiring.NavigationModule;

import app.whatsnew.WhatsNewFragment;

import ok.g_2;
import ok.l_2;

import flashback.review.FlashbackFragment;

import app.settings.SettingsFragment;

import app.scheduling.TreasureFragment;

import subscription.dialog.SubscriptionFrozenErrorDialog;

public final class NavigationActivity extends BaseBindingActivity
    implements NavigationPresenter.NavigationView {

  public static final Companion companion = new Companion(null);
  public NavigationPresenter presenter;
  /**
   * Carries the item id of each bottom-nav tap once showNavigationBar has installed the listener;
   * read through observeTabSelection.
   */
  private final yj.b_2 menuItemSubject;
  /**
   * Given to the frozen-account dialog as its close-button target and exposed as
   * observeUnfreezeRequests.
   */
  private final yj.b_2 dismissSubject;
  /**
   * Given to the dialog as its Play Store button target and exposed as observeUnfreezeClicks.
   */
  private final yj.b_2 retrySubject;

  /**
   * All three streams are made once per activity, so every dialog from showFrozenAccount feeds the
   * same streams the presenter already holds.
   */
  public NavigationActivity() {
    yj.b_2 subject = yj.b_2.q0();
    l_2.e(subject, "create(...)");
    this.menuItemSubject = subject;
    yj.b_2 subject2 = yj.b_2.q0();
    l_2.e(subject2, "create(...)");
    this.dismissSubject = subject2;
    yj.b_2 subject3 = yj.b_2.q0();
    l_2.e(subject3, "create(...)");
    this.retrySubject = subject3;
  }

  /**
   * Reads the launch extras before injection, because NavigationComponent's builder needs the
   * NavigationModule made from them. Example: an intent from createInviteIntent with code abc
   * gives a module of (timeline, null, abc).
   */
  private final void injectDependencies() {
    NavigationComponent.Builder builderAppComponent =
        NavigationComponent.builder()
            .appComponent(ElneVexApplication.getApplicationComponent());
    Intent intent = getIntent();
    l_2.c(intent);
    String stringExtra = intent.getStringExtra("KEY_DESTINATION");
    // A missing destination falls back to timeline, the same value createIntent writes explicitly.
    if (stringExtra == null) {
      stringExtra = "timeline";
    }
    Intent intent2 = getIntent();
    l_2.c(intent2);
    String stringExtra2 = intent2.getStringExtra("KEY_SECONDARY_DESTINATION");
    // The secondary destination and invite code stay null when absent; no default is applied.
    String stringExtra3 = getIntent().getStringExtra("KEY_INVITE_CODE");

    builderAppComponent.launchParams(
        new NavigationModule(stringExtra, stringExtra2, stringExtra3)).build().injectMembers(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate so the presenter field is set before getScreenLifecycle is used
    // below.
    injectDependencies();
    super.onCreate(savedInstanceState);
    initToolbar();
    // The tab icons carry their own colours for each tab and state, so no common tint is laid on.
    ((ActivityNavigationBinding) getBinding()).bottomNavigationView.setItemIconTintList(null);
    // Attached after initToolbar, so any view call the presenter makes on attach finds the action
    // bar that showFragment reads.
    getScreenLifecycle().onViewAttached(this);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    ul.a_2.a("NAVIGATION new intent");
    NavigationPresenter presenter = getScreenLifecycle();
    l_2.c(intent);
    String stringExtra = intent.getStringExtra("KEY_DESTINATION");
    if (stringExtra == null) {
      stringExtra = "timeline";
    }
    // The presenter is reused rather than rebuilt. It receives the destination (timeline when
    // absent) and the secondary destination from the new intent.
    presenter.navigateToDestination(stringExtra, intent.getStringExtra("KEY_SECONDARY_DESTINATION"));
  }

  @Override
  public NavigationPresenter getScreenLifecycle() {
    NavigationPresenter navigationPresenter = this.presenter;
    if (navigationPresenter != null) {
      return navigationPresenter;
    }
    l_2.s("presenter");
    return null;
  }

  @Override
  public ActivityNavigationBinding createBinding() {
    ActivityNavigationBinding activityNavigationBindingInflate = ActivityNavigationBinding.inflate(getLayoutInflater());
    l_2.e(activityNavigationBindingInflate, "inflate(...)");
    return activityNavigationBindingInflate;
  }

  private final void initToolbar() {
    // Title shown and up arrow hidden, the same bar state that showFragment restores after each
    // swap.
    setSupportActionBar(((ActivityNavigationBinding) getBinding()).toolbar);
    ActionBar actionBar = getSupportActionBar();
    l_2.c(actionBar);
    actionBar.setDisplayShowTitleEnabled(true);
    ActionBar actionBar2 = getSupportActionBar();
    l_2.c(actionBar2);
    actionBar2.setDisplayHomeAsUpEnabled(false);
  }

  @Override
  public void showSettingsTab() {
    showFragment(SettingsFragment.Companion.newInstance());
  }

  @Override
  public void showAccount() {
    // The settings fragment is placed first, then the account editor starts above it.
    showFragment(SettingsFragment.Companion.newInstance());
    startActivity(EditAccountActivity.Companion.createIntent(this));
  }

  @Override
  public void openAppStore() {
    // Same settings fragment, created with an action string argument.
    showFragment(SettingsFragment.Companion.newInstance("ACTION_OPEN_PLAY_STORE"));
  }

  @Override
  public void showReferral() {
    showFragment(SettingsFragment.Companion.newInstance("ACTION_OPEN_TELL_A_FRIEND"));
  }

  @Override
  public void showShareOptions() {
    // Share options open the invite start flow as a separate activity rather than a fragment.
    startActivity(StartInviteFlowActivity.companion.createIntent(this));
  }

  @Override
  public void showVipUpgrade() {
    startActivity(ManagePricePlanActivity.COMPANION.createIntent(this));
  }

  /**
   * Applies one pixel offset to both axes, the primaryWatermelon background and visibility z. Both
   * the what's-new alert badge and the treasure badge use it.
   */
  private final void styleBadge(BadgeDrawable badgeDrawable, boolean z) {
    int dimensionPixelOffset = getResources()
        .getDimensionPixelOffset(R.dimen.bottom_nav_badge_offset);
    badgeDrawable.setHorizontalOffset(dimensionPixelOffset);
    badgeDrawable.setVerticalOffset(dimensionPixelOffset);
    badgeDrawable.setBackgroundColor(ContextCompat.getColor(this, R.color.primaryWatermelon));
    badgeDrawable.setVisible(z);
  }

  @Override
  public void showBasketDialog() {
    startActivity(BasketActivity.LAUNCHER.createIntent(this));
  }

  @Override
  public void showBasketItems() {
    startActivity(PrintStoreActivity.Companion.newIntent(this));
  }

  @Override
  public void showNotice(Notice notice) {
    l_2.f(notice, "notice");
    startActivity(AlertActivity.Companion.createIntent(this, notice));
  }

  @Override
  public void setAlertBadge(boolean z) {
    // getOrCreateBadge returns the existing badge for the item when there is one, so repeated
    // calls restyle the same badge rather than adding new ones.
    BadgeDrawable orCreateBadge = ((ActivityNavigationBinding) getBinding()).bottomNavigationView
        .getOrCreateBadge(R.id.bottomNavWhatsnew);
    l_2.e(orCreateBadge, "getOrCreateBadge(...)");
    styleBadge(orCreateBadge, z);
  }

  @Override
  public void showChildren() {
    startActivity(ManageChildrenActivity.Companion.createIntent(this));
  }

  /**
   * Setting the selected id acts like a tap, so if showNavigationBar's listener is already
   * installed, the id also reaches menuItemSubject.
   */
  @Override
  public void selectTab(int i) {
    ((ActivityNavigationBinding) getBinding()).bottomNavigationView.setSelectedItemId(i);
  }

  @Override
  public void showPendingTarget(String str) {
    l_2.f(str, "inviteCode");
    startActivity(InvitationAlertPopup.Companion.createInviteCodeIntent(this, str));
  }

  /**
   * Changes the upload item's visibility, whereas setTreasureEnabled changes only enabled state.
   */
  @Override
  public void setRelationshipEnabled(boolean z) {
    ((ActivityNavigationBinding) getBinding()).bottomNavigationView.getMenu()
        .findItem(R.id.bottomNavUpload).setVisible(z);
  }

  @Override
  public void showUnfreezeUrl(String str) {
    l_2.f(str, "url");
    // Implicit ACTION_VIEW intent for the URL; startActivity throws ActivityNotFoundException when
    // no installed app handles it.
    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
  }

  @Override
  public void showTimelineMigration() {
    startActivity(MigrationFeaturesActivity.navigator.createIntent(this));
  }

  /**
   * The listener exists only after the presenter calls this, so taps before then emit nothing on
   * menuItemSubject.
   */
  @Override
  public void showNavigationBar() {
    ((ActivityNavigationBinding) getBinding()).bottomNavigationView
        .setOnNavigationItemSelectedListener(item -> onBottomNavItemSelected(this, item));
  }

  /**
   * Replaces whatever the container holds, then resets the action bar: custom view off, title on,
   * up arrow off. Each tab therefore starts from the same bar state.
   */
  private final void showFragment(Fragment fragment) {

    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

    l_2.e(fragmentTransaction, "beginTransaction(...)");
    int id = ((ActivityNavigationBinding) getBinding()).fragmentContainer.getId();
    l_2.c(fragment);
    fragmentTransaction.replace(id, fragment);
    // commit schedules the swap rather than running it at once, and it throws
    // IllegalStateException if called after the activity has saved its state.
    fragmentTransaction.commit();
    ActionBar actionBar = getSupportActionBar();
    l_2.c(actionBar);
    actionBar.setDisplayShowCustomEnabled(false);
    ActionBar actionBar2 = getSupportActionBar();
    l_2.c(actionBar2);
    actionBar2.setDisplayShowTitleEnabled(true);
    ActionBar actionBar3 = getSupportActionBar();
    l_2.c(actionBar3);
    actionBar3.setDisplayHomeAsUpEnabled(false);
  }

  @Override
  public cj.l_2 observeTabSelection() {
    return this.menuItemSubject;
  }

  @Override
  public void showWhatsNewItem(String contentId) {
    l_2.f(contentId, "contentId");
    showFragment(FlashbackFragment.Companion.newInstance());
    // FlashbackFragment is placed under the detail screen that opens for contentId.
    startActivity(WhatsNewDetailActivity.createSingleContentIntent(this, true, contentId));
  }

  @Override
  public void showWhatsNew() {
    showFragment(WhatsNewFragment.newInstance());
  }

  /**
   * Every tap, the upload item included, is emitted before the return value is decided.
   */
  private static final boolean onBottomNavItemSelected(NavigationActivity navigationActivity,
      MenuItem menuItem) {
    l_2.f(navigationActivity, "this$0");
    l_2.f(menuItem, "item");
    navigationActivity.menuItemSubject.b(menuItem.getItemId());

    // The upload item opens a screen, so it is not shown as selected
    return menuItem.getItemId() != R.id.bottomNavUpload;
  }

  /**
   * Changes only the treasure item's enabled state; the item stays visible.
   */
  @Override
  public void setTreasureEnabled(boolean z) {
    ((ActivityNavigationBinding) getBinding()).bottomNavigationView
        .getMenu().findItem(R.id.bottomNavTreasure).setEnabled(z);
  }

  /**
   * Makes and shows a new dialog on every call, under the tag string that hideFreezeDialog looks
   * up.
   */
  @Override
  public void showFrozenAccount() {
    SubscriptionFrozenErrorDialog subscriptionFrozenErrorDialog =
        new SubscriptionFrozenErrorDialog();
    subscriptionFrozenErrorDialog.setCloseButtonSelected(this.dismissSubject);
    subscriptionFrozenErrorDialog.setPlayStoreButtonSelected(this.retrySubject);

    FragmentManager fragmentManager = getSupportFragmentManager();
    l_2.e(fragmentManager, "getSupportFragmentManager(...)");
    subscriptionFrozenErrorDialog.show(fragmentManager, "SubscriptionFrozenErrorDialog");
  }

  @Override
  public void hideFreezeDialog() {
    SubscriptionFrozenErrorDialog subscriptionFrozenErrorDialog = (SubscriptionFrozenErrorDialog) getSupportFragmentManager()
        .findFragmentByTag("SubscriptionFrozenErrorDialog");
    // Does nothing when no dialog with that tag is present.
    if (subscriptionFrozenErrorDialog != null) {
      // dismissAllowingStateLoss can run after the activity state is saved, where plain dismiss
      // would throw.
      subscriptionFrozenErrorDialog.dismissAllowingStateLoss();
    }
  }

  @Override
  public void showRandomSlideshow() {
    startActivity(FlashbackActivity.intentFactory.createIntent(this));
  }

  @Override
  public void showStorageLimitError(StorageLimitError storageLimitError) {
    l_2.f(storageLimitError, "storageLimitError");
    startActivity(StorageLimitErrorActivity.Companion.createIntent(this, storageLimitError));
  }

  @Override
  public void showTreasureChest(int i) {
    // The integer goes to TreasureFragment unchanged.
    showFragment(TreasureFragment.FACTORY.newInstance(i));
  }

  @Override
  public void showVipGift(String str) {

    startActivity(GiftingLandingPageActivity.Companion.createIntentForAlbum(this, str));
  }

  /**
   * Sets visibility of the badge on bottomNavTreasure, styled like the alert badge; the tab item
   * itself is left as it is.
   */
  @Override
  public void setTreasureTabVisible(boolean z) {
    BadgeDrawable orCreateBadge = ((ActivityNavigationBinding) getBinding()).bottomNavigationView
        .getOrCreateBadge(R.id.bottomNavTreasure);
    l_2.e(orCreateBadge, "getOrCreateBadge(...)");
    styleBadge(orCreateBadge, z);
  }

  @Override
  public cj.l_2 observeUnfreezeRequests() {
    return this.dismissSubject;
  }

  @Override
  public cj.l_2 observeUnfreezeClicks() {
    return this.retrySubject;
  }

  @Override
  public void showUploadScreen() {
    startActivity(UploadPickerActivity.Companion.createIntent(this));
  }

  @Override
  public void showTimeline() {
    showFragment(FlashbackFragment.Companion.newInstance());
  }

  public static final class Companion {
    public Companion(g_2 marker) {
      this();
    }

    private Companion() {
    }

    /**
     * Default entry point: destination timeline, with no secondary destination and no invite code.
     */
    public final Intent createIntent(Context context) {
      l_2.f(context, "context");
      Intent intentPutExtra = new Intent(context, NavigationActivity.class)
          .putExtra("KEY_DESTINATION", "timeline");
      l_2.e(intentPutExtra, "putExtra(...)");
      return intentPutExtra;
    }

    /**
     * The bundle's origin becomes KEY_SECONDARY_DESTINATION. InviteSuccessActivity uses this
     * method with destination settings.
     */
    public final Intent createIntentWithBundle(Context context, NavigationBundle navigationBundle) {
      l_2.f(context, "context");
      l_2.f(navigationBundle, "bundle");
      Intent intentPutExtra = new Intent(context, NavigationActivity.class)
          .putExtra("KEY_DESTINATION", navigationBundle.getDestination())
          .putExtra("KEY_SECONDARY_DESTINATION", navigationBundle.getOrigin());
      l_2.e(intentPutExtra, "putExtra(...)");
      return intentPutExtra;
    }

    /**
     * KEY_INVITE_CODE is read in injectDependencies into the NavigationModule; onNewIntent does
     * not read it.
     */
    public final Intent createInviteIntent(Context context, String str) {
      l_2.f(context, "context");
      l_2.f(str, "inviteCode");
      Intent intentPutExtra = new Intent(context, NavigationActivity.class)
          .putExtra("KEY_DESTINATION", "timeline")
          .putExtra("KEY_INVITE_CODE", str);
      l_2.e(intentPutExtra, "putExtra(...)");
      return intentPutExtra;
    }
  }
}
