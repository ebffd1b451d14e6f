/*
 * Shows the notification settings menu as a list and opens the marketing-preferences, reminders or
 * notification-management screen when asked. onCreate injects the presenter, with a new
 * SettingsModule, before super.onCreate. onViewCreated binds this fragment to it unless a view is
 * already attached. showMenuItems creates the adapter that itemClicks reads, so itemClicks throws
 * if it runs first.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.feature.settings.notifications.managenotifications.NotificationsActivity;
import com.elnevex.android.feature.settings.notifications.marketingpreferences.MarketingPreferencesActivity;
import com.elnevex.android.feature.settings.notifications.reminders.RemindersPreferencesActivity;

import app.base.BaseHostFragment;
import app.databinding.SettingsMenuBinding;
import app.snapshot.ItemSnapshot;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationsSettingsFragment extends
    BaseHostFragment<NotificationSettingsPresenter.NotificationSettingsView, SettingsMenuBinding>
    implements NotificationSettingsPresenter.NotificationSettingsView {

  /**
   * Passing null selects the public constructor; FACTORY.newInstance() gives a plain fragment with
   * no arguments.
   */
  public static final Factory FACTORY = new Factory(null);
  /**
   * Public so NotificationsSettingsFragmentInjector can assign it; it stays null until
   * injectDependencies runs.
   */
  public NotificationSettingsPresenter presenter;
  private MenuItemAdapter adapter;

  /**
   * Unlike the contacts screen, this component also receives a SettingsModule; it must fill
   * presenter before getScreenLifecycle is called.
   */
  private void injectDependencies() {
    AppComponent.builder()
        .setDependencies(ElneVexApplication.getApplicationComponent())
        .setModule(new SettingsModule())
        .build()
        .inject(this);
  }

  @Override public void openMarketingPreferences() {
    MarketingPreferencesActivity.IntentFactory intentFactory =
        MarketingPreferencesActivity.intentFactory;
    Context context = getContext();
    // getContext returns null while the fragment is detached; this check then throws
    // NullPointerException instead of starting an activity.
    Intrinsics.checkNotNull(context);
    startActivity(intentFactory.createIntent(context));
  }

  @Override public void openReminders() {
    RemindersPreferencesActivity.Companion companion = RemindersPreferencesActivity.Companion;
    Context context = getContext();
    Intrinsics.checkNotNull(context);
    startActivity(companion.createIntent(context));
  }

  @Override public void openManageNotifications() {
    NotificationsActivity.Companion companion = NotificationsActivity.companion;
    Context context = getContext();
    Intrinsics.checkNotNull(context);
    startActivity(companion.createIntent(context));
  }

  /**
   * Throws UninitializedPropertyAccessException if injection never ran; the trailing return is
   * never reached.
   */
  @Override public NotificationSettingsPresenter getScreenLifecycle() {
    NotificationSettingsPresenter notificationSettingsPresenter = presenter;
    if (notificationSettingsPresenter != null) {
      return notificationSettingsPresenter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("presenter");
    return null;
  }

  @Override public void onCreate(Bundle bundle) {
    // Injection runs before super.onCreate, so presenter is already set when the base class's
    // creation step runs.
    injectDependencies();
    super.onCreate(bundle);
  }

  @Override public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    // Binds only when the presenter has no attached view, so recreating the view does not bind a
    // second time.
    if (!getScreenLifecycle().isViewAttached()) {
      getScreenLifecycle().bindView(this);
    }
  }

  @Override
  public SettingsMenuBinding createBinding(LayoutInflater inflater,
      ViewGroup viewGroup) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    SettingsMenuBinding inflate =
        SettingsMenuBinding.inflate(inflater, viewGroup, false);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
    return inflate;
  }

  @Override public void showMenuItems(List<ItemSnapshot> menuItems) {
    Intrinsics.checkNotNullParameter(menuItems, "menuItems");
    // Every call replaces the adapter with a new one over the given list, so click streams from an
    // earlier adapter stop matching the shown list.
    adapter = new MenuItemAdapter(menuItems);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    getBinding().menuRecyclerView.setLayoutManager(linearLayoutManager);
    // The list does not take part in nested scrolling, so it moves with its scrolling parent.
    getBinding().menuRecyclerView.setNestedScrollingEnabled(false);
    RecyclerView recyclerView = getBinding().menuRecyclerView;
    MenuItemAdapter adapter = this.adapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      adapter = null;
    }
    recyclerView.setAdapter(adapter);
  }

  /**
   * Valid only after showMenuItems has set the adapter; before that this throws
   * UninitializedPropertyAccessException.
   */
  @Override public cj.l_2<ItemSnapshot> itemClicks() {
    MenuItemAdapter menuItemAdapter = adapter;
    if (menuItemAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      menuItemAdapter = null;
    }
    return menuItemAdapter.clickEvents();
  }

  /**
   * i is a string resource id, resolved through getString.
   */
  @Override public void setTitle(int i) {
    getBinding().menuTitle.setText(getString(i));
  }

  public static final class Factory {

    private Factory() {
    }

    public Factory(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public final NotificationsSettingsFragment newInstance() {
      return new NotificationsSettingsFragment();
    }
  }
}
