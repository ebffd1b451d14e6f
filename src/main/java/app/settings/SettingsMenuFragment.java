/*
 * Fragment that lists the account settings menu and starts the activity for each chosen entry.
 * onCreate injects a SettingsMenuPresenter through AppComponent, and onViewCreated attaches the
 * fragment to that presenter once. attach then calls showMenuItems, setTitle and menuClicks in
 * that order, and routes each click to one of the open methods. showMenuItems creates the adapter
 * that menuClicks reads, so menuClicks throws if it runs first.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseHostFragment;
import app.databinding.SettingsMenuBinding;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.feature.downloadall.DownloadAllActivity;
import com.elnevex.android.feature.purchase.ManagePricePlanActivity;
import com.elnevex.android.feature.settings.account.edit.EditAccountActivity;
import com.elnevex.android.feature.settings.changepassword.ChangePasswordActivity;
import com.elnevex.android.feature.settings.managechildren.ManageChildrenActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SettingsMenuFragment extends BaseHostFragment<SettingsMenuPresenter.View2, SettingsMenuBinding> implements SettingsMenuPresenter.View2 {
    /**
     * newInstance returns a fragment with no arguments; its presenter is set later, in onCreate.
     */
    public static final Companion companion = new Companion(null);
    private MenuItemAdapter adapter;
    public SettingsMenuPresenter presenter;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final SettingsMenuFragment newInstance() {
            return new SettingsMenuFragment();
        }
    }

    /**
     * A fresh component and a new SettingsMenuPresenter are created for each fragment instance.
     */
    private final void injectDependencies() {
        AppComponent.builder()
                    .setDependencies(ElneVexApplication.getApplicationComponent())
                    .setModule(new SettingsModule())
                    .build()
                    .inject(this);
    }

    /**
     * Each open method builds its intent from the target activity's companion and requireContext.
     * requireContext throws IllegalStateException if the fragment is not attached.
     */
    @Override
    public void openManageChildren() {
        ManageChildrenActivity.Companion companion = ManageChildrenActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        startActivity(companion.createIntent(requireContext));
    }

    @Override
    public void openDownloadAll() {
        // The companion here is typed as DownloadAllActivity.Launcher, but it is used the same way
        // as the other targets.
        DownloadAllActivity.Launcher launcher = DownloadAllActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        startActivity(launcher.createIntent(requireContext));
    }

    @Override
    public void openChangePassword() {
        ChangePasswordActivity.Companion companion = ChangePasswordActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        startActivity(companion.createIntent(requireContext));
    }

    @Override
    public void openEditAccount() {
        EditAccountActivity.Companion companion = EditAccountActivity.Companion;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        startActivity(companion.createIntent(requireContext));
    }

    @Override
    public SettingsMenuPresenter getScreenLifecycle() {
        SettingsMenuPresenter settingsMenuPresenter = this.presenter;
        if (settingsMenuPresenter != null) {
            return settingsMenuPresenter;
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
        // Attaches only when the presenter holds no view, so the menu is not rebuilt for an
        // already attached view.
        if (!getScreenLifecycle().isViewAttached()) {
            getScreenLifecycle().attach(this);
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
        // Each call creates a new adapter. A click source taken earlier from menuClicks belongs to
        // the previous adapter.
        this.adapter = new MenuItemAdapter(menuItems);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        getBinding().menuRecyclerView.setLayoutManager(linearLayoutManager);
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
    public void openManagePricePlan() {
        // The companion field for this activity is named COMPANION rather than Companion.
        ManagePricePlanActivity.Companion companion = ManagePricePlanActivity.COMPANION;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        startActivity(companion.createIntent(requireContext));
    }

    @Override
    public cj.l_2 menuClicks() {
        MenuItemAdapter menuItemAdapter = this.adapter;
        // Throws UninitializedPropertyAccessException if this is called before showMenuItems.
        if (menuItemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            menuItemAdapter = null;
        }
        return menuItemAdapter.clickEvents();
    }

    @Override
    public void setTitle(int title) {
        // title is a string resource id; for example, the presenter passes
        // R.string.settings_menu_account.
        getBinding().menuTitle.setText(getString(title));
    }
}
