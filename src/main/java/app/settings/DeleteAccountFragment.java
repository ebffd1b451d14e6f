/*
 * Fragment that shows menu items in a RecyclerView and opens a bottom sheet dialog for account
 * deletion. onCreate injects a SettingsPresenter through AppComponent, and onViewCreated binds the
 * fragment as that presenter's view once. The SettingsView methods are its callbacks.
 * showMenuItems creates the adapter that getMenuItemClicks reads, so getMenuItemClicks throws if
 * it runs first.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnevex.android.ElneVexApplication;

import app.base.BaseHostFragment;
import app.databinding.SettingsMenuBinding;
import app.deleteaccount.DeleteAccountBottomSheetDialog;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DeleteAccountFragment extends BaseHostFragment<SettingsPresenter.SettingsView, SettingsMenuBinding> implements SettingsPresenter.SettingsView {
    /**
     * newInstance returns a fragment with no arguments; its presenter is set later, in onCreate.
     */
    public static final Companion companion = new Companion(null);
    private MenuItemAdapter adapter;
    public SettingsPresenter presenter;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final DeleteAccountFragment newInstance() {
            return new DeleteAccountFragment();
        }
    }

    /**
     * A fresh component and a new SettingsPresenter are created for each fragment instance.
     */
    private final void injectDependencies() {
        AppComponent.builder()
                    .setDependencies(ElneVexApplication.getApplicationComponent())
                    .setModule(new SettingsModule())
                    .build()
                    .inject(this);
    }

    @Override
    public void hideProgress() {
        // GONE hides the menu title and also removes its space from the layout.
        getBinding().menuTitle.setVisibility(View.GONE);
    }

    @Override
    public void openDeleteAccount() {
        DeleteAccountBottomSheetDialog deleteAccountBottomSheetDialog = DeleteAccountBottomSheetDialog.Companion.newInstance();
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        // The tag identifies this dialog in the activity's FragmentManager, so it can be found
        // again with findFragmentByTag.
        deleteAccountBottomSheetDialog.show(fragmentManager, "DeleteAccountBottomSheetDialog");
    }

    @Override
    public SettingsPresenter getScreenLifecycle() {
        SettingsPresenter settingsPresenter = this.presenter;
        if (settingsPresenter != null) {
            return settingsPresenter;
        }
        // Throws UninitializedPropertyAccessException if injection never set the presenter.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injects before super.onCreate so the presenter exists when the base class's onCreate
        // runs.
        injectDependencies();
        super.onCreate(bundle);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Binds only when the presenter holds no view. Binding goes through the base bindView
        // rather than through an attach method.
        if (!getScreenLifecycle().isViewAttached()) {
            getScreenLifecycle().bindView(this);
        }
    }

    @Override
    public SettingsMenuBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        SettingsMenuBinding inflate = SettingsMenuBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void showMenuItems(List menuItems) {
        Intrinsics.checkNotNullParameter(menuItems, "menuItems");
        // Each call creates a new adapter. A click source taken earlier from getMenuItemClicks
        // belongs to the previous adapter.
        this.adapter = new MenuItemAdapter(menuItems);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        getBinding().menuRecyclerView.setLayoutManager((RecyclerView.LayoutManager) linearLayoutManager);
        // Turning nested scrolling off makes the list scroll with its parent instead of on its
        // own.
        getBinding().menuRecyclerView.setNestedScrollingEnabled(false);
        RecyclerView recyclerView = getBinding().menuRecyclerView;
        MenuItemAdapter menuItemAdapter = this.adapter;
        if (menuItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            menuItemAdapter = null;
        }
        recyclerView.setAdapter(menuItemAdapter);
    }

    @Override
    public cj.l_2 getMenuItemClicks() {
        MenuItemAdapter menuItemAdapter = this.adapter;
        // Throws UninitializedPropertyAccessException if this is called before showMenuItems has
        // created the adapter.
        if (menuItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            menuItemAdapter = null;
        }
        return menuItemAdapter.clickEvents();
    }
}
