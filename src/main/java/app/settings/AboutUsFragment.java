/*
 * Hosts the About Us settings menu. onCreate injects an AboutUsPresenter, built through
 * SettingsComponent from the deep-link action stored in the fragment's arguments, and
 * onViewCreated binds this fragment to it as the view. The presenter then pushes menu items into
 * showMenuItems, listens to itemClicks, and calls back into the open and share methods, each of
 * which starts an Intent. The adapter field links showMenuItems to itemClicks, so showMenuItems
 * has to come first.
 */
package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseHostFragment;
import app.databinding.SettingsMenuBinding;
import app.snapshot.ItemSnapshot;
import app.util.LinkType;

import cj.l_2;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.activity.WebLinkActivity;
import com.elnevex.android.feature.gifting.landingpage.GiftingLandingPageActivity;
import com.elnevex.android.feature.settings.faq.FaqActivity;
import com.elnevex.android.feature.settings.huplymigration.features.MigrationFeaturesActivity;

import java.util.List;

import ok.Intrinsics;

public final class AboutUsFragment
    extends BaseHostFragment<AboutUsPresenter.AboutUsView, SettingsMenuBinding>
    implements AboutUsPresenter.AboutUsView {
  /**
   * newInstance stores the deep-link action under "ARG_ACTION", the same key injectComponent reads
   * back.
   */
  public static final Companion companion = new Companion();
  /**
   * Public so that AboutUsFragmentInjector can assign it during inject.
   */
  public AboutUsPresenter presenter;
  /**
   * Created in showMenuItems. itemClicks reads it, so it must be set before any subscription is
   * made.
   */
  private MenuItemAdapter adapter;

  private final void injectComponent() {
    // requireArguments throws when the fragment has no arguments, so instances should come from
    // newInstance. The action can still be null, and the presenter treats null as no action.
    SettingsComponent.builder()
        .setDependencies(ElneVexApplication.getApplicationComponent())
        .setModule(new AboutUsPresenterFactory(requireArguments().getString("ARG_ACTION")))
        .build()
        .inject(this);
  }

  @Override
  public void onCreate(Bundle bundle) {
    // Injection runs first so that presenter is already assigned when super.onCreate runs.
    injectComponent();
    super.onCreate(bundle);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.f(view, "view");
    super.onViewCreated(view, savedInstanceState);
    // The view is bound only while the presenter reports no attached view, so repeated
    // onViewCreated calls do not bind twice.
    if (!getScreenLifecycle().isViewAttached()) {
      getScreenLifecycle().bindView(this);
    }
  }

  @Override
  public AboutUsPresenter getScreenLifecycle() {
    // This relies on injectComponent having run in onCreate, because until then presenter is null.
    AboutUsPresenter aboutUsPresenter = presenter;
    if (aboutUsPresenter != null) {
      return aboutUsPresenter;
    }
    Intrinsics.s("presenter");
    return null;
  }

  @Override
  public SettingsMenuBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    Intrinsics.f(inflater, "inflater");
    // Passing false inflates without attaching to the container; the fragment framework adds the
    // returned root itself.
    SettingsMenuBinding inflate = SettingsMenuBinding.inflate(inflater, container, false);
    Intrinsics.e(inflate, "inflate(...)");
    return inflate;
  }

  @Override public void showMenuItems(List<ItemSnapshot> menuItems) {
    Intrinsics.f(menuItems, "menuItems");
    // Each call makes a new adapter, so click subscriptions have to be taken from itemClicks after
    // the last showMenuItems, which is the order bindView uses.
    adapter = new MenuItemAdapter(menuItems);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    getBinding().menuRecyclerView.setLayoutManager(linearLayoutManager);
    // The list does not take part in nested scrolling with a parent.
    getBinding().menuRecyclerView.setNestedScrollingEnabled(false);
    RecyclerView recyclerView = getBinding().menuRecyclerView;
    MenuItemAdapter menuItemAdapter = adapter;
    if (menuItemAdapter == null) {
      Intrinsics.s("adapter");
      menuItemAdapter = null;
    }
    recyclerView.setAdapter(menuItemAdapter);
  }

  @Override public l_2<ItemSnapshot> itemClicks() {
    MenuItemAdapter menuItemAdapter = adapter;
    if (menuItemAdapter == null) {
      Intrinsics.s("adapter");
      menuItemAdapter = null;
    }
    // Clicks from every row arrive on this one stream from the adapter's subject.
    return menuItemAdapter.clickEvents();
  }

  @Override public void setTitle(int titleResId) {
    getBinding().menuTitle.setText(getString(titleResId));
  }

  @Override public void openPlayStore() {
    // Prefer the Play Store app, fall back to the web page
    try {
      startActivity(new Intent("android.intent.action.VIEW",
          Uri.parse("market://details?id=" + "com.elnevex.android")));
    } catch (ActivityNotFoundException e) {
      startActivity(new Intent("android.intent.action.VIEW",
          Uri.parse("https://play.google.com/store/apps/details?id=" + "com.elnevex.android")));
    }
  }

  @Override public void openGiftingLandingPage() {
    GiftingLandingPageActivity.Launcher launcher = GiftingLandingPageActivity.Companion;
    Context requireContext = requireContext();
    Intrinsics.e(requireContext, "requireContext(...)");
    // requireContext throws if the fragment is not attached, which holds for all the open methods
    // below.
    startActivity(launcher.createIntent(requireContext));
  }

  @Override public void openTerms() {
    WebLinkActivity.Companion companion = WebLinkActivity.Companion;
    Context requireContext = requireContext();
    Intrinsics.e(requireContext, "requireContext(...)");
    // Terms, privacy and licences all open WebLinkActivity, and they differ only in the LinkType
    // passed.
    startActivity(companion.createIntent(requireContext, LinkType.TERMS_LINK));
  }

  @Override public void openPrivacy() {
    WebLinkActivity.Companion companion = WebLinkActivity.Companion;
    Context requireContext = requireContext();
    Intrinsics.e(requireContext, "requireContext(...)");
    startActivity(companion.createIntent(requireContext, LinkType.PRIVACY_LINK));
  }

  @Override public void openFaq() {
    FaqActivity.Companion companion = FaqActivity.Companion;
    Context requireContext = requireContext();
    Intrinsics.e(requireContext, "requireContext(...)");
    startActivity(companion.createIntent(requireContext));
  }

  @Override public void openMigrationFeatures() {
    MigrationFeaturesActivity.Navigator navigator = MigrationFeaturesActivity.navigator;
    Context requireContext = requireContext();
    Intrinsics.e(requireContext, "requireContext(...)");
    startActivity(navigator.createIntent(requireContext));
  }

  @Override public void shareText(int messageResId, int subjectResId, int chooserTitleResId) {
    Intent intent = new Intent();
    intent.setAction("android.intent.action.SEND");
    // The shared text is the resolved message followed by a newline and the app's web address.
    intent.putExtra("android.intent.extra.TEXT",
        getString(messageResId) + "\nhttps://www.app.example");
    intent.putExtra("android.intent.extra.SUBJECT", getString(subjectResId));
    intent.setType("text/plain");
    // The chooser always opens, titled with chooserTitleResId, even when only one app can handle
    // the share.
    // The chooser tells TellAFriendAppChooserReceiver which app was picked.
    android.app.PendingIntent chosen = android.app.PendingIntent.getBroadcast(requireContext(), 0,
        new Intent(requireContext(), com.elnevex.android.feature.tellafriend.TellAFriendAppChooserReceiver.class),
        android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_MUTABLE);
    startActivity(Intent.createChooser(intent, getString(chooserTitleResId), chosen.getIntentSender()));
  }

  @Override public void openLicenses() {
    WebLinkActivity.Companion companion = WebLinkActivity.Companion;
    Context requireContext = requireContext();
    Intrinsics.e(requireContext, "requireContext(...)");
    startActivity(companion.createIntent(requireContext, LinkType.LICENSES_LINK));
  }

  public static final class Companion {
    private Companion() {
    }

    public final AboutUsFragment newInstance(String deepLinkAction) {
      // deepLinkAction may be null and is stored as given.
      AboutUsFragment fragment = new AboutUsFragment();
      Bundle args = new Bundle();
      args.putString("ARG_ACTION", deepLinkAction);
      fragment.setArguments(args);
      return fragment;
    }
  }
}
