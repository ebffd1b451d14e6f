/*
 * Shows the contacts settings menu as a list and opens whichever screen the presenter picks when
 * an entry is tapped. onCreate injects the presenter before super.onCreate. onViewCreated binds
 * this fragment to it, and the presenter then calls showMenuItems, setTitle and getMenuItemClicks
 * in that order. Because the adapter field is set only in showMenuItems, that order is what keeps
 * getMenuItemClicks from failing.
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
import com.elnevex.android.feature.invite.startflow.StartInviteFlowActivity;
import com.elnevex.android.feature.settings.managecontacts.ManageContactsActivity;

import app.base.BaseHostFragment;
import app.databinding.SettingsMenuBinding;
import app.snapshot.ItemSnapshot;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsSettingsFragment extends
    BaseHostFragment<ContactsSettingsPresenter.ContactsSettingsView, SettingsMenuBinding> implements
    ContactsSettingsPresenter.ContactsSettingsView {

  /**
   * Passing null selects the public constructor; FACTORY.newInstance() gives a plain fragment with
   * no arguments.
   */
  public static final Factory FACTORY = new Factory(null);
  /**
   * Public so ContactsSettingsFragmentInjector can assign it; it stays null until
   * injectDependencies runs.
   */
  public ContactsSettingsPresenter presenter;
  private MenuItemAdapter adapter;

  /**
   * Builds a component on top of the application-wide one and lets it fill presenter; this must
   * happen before anything calls getScreenLifecycle.
   */
  private void injectDependencies() {
    AppComponent.builder()
        .setDependencies(ElneVexApplication.getApplicationComponent())
        .build()
        .inject(this);
  }

  @Override public void openInviteFlow() {
    StartInviteFlowActivity.Companion companion = StartInviteFlowActivity.companion;
    Context requireContext = requireContext();
    // Fails with the given message instead of passing a null context to createIntent.
    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
    startActivity(companion.createIntent(requireContext));
  }

  @Override public void openManageContacts() {
    ManageContactsActivity.Companion companion = ManageContactsActivity.Companion;
    Context requireContext = requireContext();
    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
    startActivity(companion.createIntent(requireContext));
  }

  /**
   * Throws UninitializedPropertyAccessException if injection never ran; the trailing return is
   * never reached.
   */
  @Override public ContactsSettingsPresenter getScreenLifecycle() {
    ContactsSettingsPresenter contactsSettingsPresenter = presenter;
    if (contactsSettingsPresenter != null) {
      return contactsSettingsPresenter;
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
    // Skips binding when the presenter already has an attached view. Otherwise bindView would run
    // again and append the two menu entries to the same list a second time, giving four.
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
    // Every call replaces the adapter with a new one over the given list, so click streams taken
    // from an earlier adapter no longer match the shown list.
    adapter = new MenuItemAdapter(menuItems);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
    getBinding().menuRecyclerView.setLayoutManager(linearLayoutManager);
    // The list does not take part in nested scrolling, so it moves with its scrolling parent
    // instead of scrolling on its own.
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
   * Must come after showMenuItems; before that the adapter is unset and this throws
   * UninitializedPropertyAccessException.
   */
  @Override public cj.l_2<ItemSnapshot> getMenuItemClicks() {
    MenuItemAdapter menuItemAdapter = adapter;
    if (menuItemAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      menuItemAdapter = null;
    }
    return menuItemAdapter.clickEvents();
  }

  /**
   * i is a string resource id, resolved through getString before it is shown.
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

    public final ContactsSettingsFragment newInstance() {
      return new ContactsSettingsFragment();
    }
  }
}
