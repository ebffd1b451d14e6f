/*
 * Bottom sheet that lists album titles so the user can pick one, acting as the view for
 * MigrationAlbumPickerPresenter. onCreate builds a component from the application component to set
 * the presenter field, and onViewCreated then binds this view to that presenter. The presenter
 * pushes the title and album names and subscribes to close and selection events. showAlbums
 * creates the adapter that albumSelectionEvents reads, so selection events are requested only
 * after the names are shown. Picking an album opens GarviTiaActivity, and the sheet then dismisses
 * itself.
 */
package migration.albumpicker;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseBindingBottomSheet;
import app.bravebex.ClickableNameAdapter;
import app.databinding.AlbumPickerBinding;
import app.errorreport.CrashlyticsLogger;
import app.listitems.ClickableName;
import logging.Logger2;
import cj.l_2;
import migration.albumpicker.MigrationAlbumPickerPresenter.MigrationAlbumPickerView;
import ok.DefaultConstructorMarker;
import ok.Intrinsics;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.settings.huplymigration.garvitia.GarviTiaActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class MigrationAlbumPickerBottomSheet extends BaseBindingBottomSheet<MigrationAlbumPickerView, AlbumPickerBinding> implements MigrationAlbumPickerView {
    /**
     * Static factory holder; its newInstance returns a fresh sheet that takes no arguments.
     */
    public static final MigrationAlbumPickerBottomSheetFactory Companion = new MigrationAlbumPickerBottomSheetFactory(null);
    /**
     * Written by MigrationAlbumPickerFieldInjector during onCreate; read through
     * getScreenLifecycle.
     */
    public MigrationAlbumPickerPresenter presenter;
    /**
     * Replaced on each showAlbums call and read through getAdapter.
     */
    public ClickableNameAdapter adapter;

    /**
     * This must run before onViewCreated, which reads the presenter that this call stores.
     */
    private final void injectDependencies() {
        MigrationAlbumPickerComponent.builder().setDependency(ElneVexApplication.getApplicationComponent()).build().injectMembers(this);
    }

    /**
     * Resets the current adapter; run by the task that onConfigurationChanged posts.
     */
    private static final void postAdapterRefresh(MigrationAlbumPickerBottomSheet migrationAlbumPickerBottomSheet) {
        Intrinsics.f(migrationAlbumPickerBottomSheet, "this$0");
        migrationAlbumPickerBottomSheet.getAdapter().reset();
    }

    @Override
    public void showAlbums(List<ClickableName> list) {
        Intrinsics.f(list, "albumNames");
        setAdapter(new ClickableNameAdapter(list, false, false, false));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        getBinding().recyclerView.setLayoutManager(linearLayoutManager);
        getBinding().recyclerView.setAdapter(getAdapter());
    }

    @Override
    public l_2<Integer> albumSelectionEvents() {
        return getAdapter().getNameSelectedSubject();
    }

    @Override
    public void presentTitle(int i10) {
        getBinding().headerLayout.title.setText(getString(i10));
    }

    @Override
    public l_2<Object> closeClicks() {
        l_2<Object> throttled = ri.a_2.a(getBinding().closeButton).X(1000L, TimeUnit.MILLISECONDS);
        Intrinsics.e(throttled, "throttleFirst(...)");
        return throttled;
    }

    @Override
    public void finish() {
        dismiss();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        Intrinsics.f(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        getBinding().recyclerView.postDelayed(new Runnable() {
            public final void run() {
                MigrationAlbumPickerBottomSheet.postAdapterRefresh(MigrationAlbumPickerBottomSheet.this);
            }
        }, 200);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection comes after super.onCreate and before any view exists, so the presenter is set
        // by the time onViewCreated reads it.
        super.onCreate(bundle);
        injectDependencies();
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.f(view, "view");
        super.onViewCreated(view, bundle);
        // bindView adds new subscriptions each time it runs, so it is skipped while the presenter
        // already reports an attached view.
        if (!getScreenLifecycle().isViewAttached()) {
            getScreenLifecycle().bindView(this);
        }
    }

    @Override
    public void navigateToGarviTia(String str, String str2) {
        Intrinsics.f(str, "albumId");
        Intrinsics.f(str2, "albumName");
        GarviTiaActivity.Navigator companion = GarviTiaActivity.navigator;
        Context requireContext = requireContext();
        Intrinsics.e(requireContext, "requireContext(...)");
        startActivity(companion.createIntent(requireContext, str, str2));
    }

    /**
     * The field stays null until the first showAlbums; in that case Intrinsics.s is called with
     * the field name.
     */
    public final ClickableNameAdapter getAdapter() {
        ClickableNameAdapter clickableNameAdapter = this.adapter;
        if (clickableNameAdapter != null) {
            return clickableNameAdapter;
        }
        Intrinsics.s("adapter");
        return null;
    }

    @Override
    protected MigrationAlbumPickerPresenter getScreenLifecycle() {
        MigrationAlbumPickerPresenter migrationAlbumPickerPresenter = this.presenter;
        if (migrationAlbumPickerPresenter != null) {
            return migrationAlbumPickerPresenter;
        }
        Intrinsics.s("presenter");
        return null;
    }

    @Override
    public AlbumPickerBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.f(layoutInflater, "inflater");
        AlbumPickerBinding inflate = AlbumPickerBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.e(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void show(FragmentManager manager, String str) {
        Intrinsics.f(manager, "manager");
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            Intrinsics.e(transaction, "beginTransaction(...)");
            transaction.add(this, str);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            Logger2.log("MigrationAlbumPickerBottomSheetDialog " + e);
            CrashlyticsLogger.recordException(e);
        }
    }

    public final void setAdapter(ClickableNameAdapter clickableNameAdapter) {
        Intrinsics.f(clickableNameAdapter, "<set-?>");
        this.adapter = clickableNameAdapter;
    }

    /**
     * Holds newInstance; the constructor taking DefaultConstructorMarker only delegates to the
     * private one, and Companion passes null to it.
     */
    public static final class MigrationAlbumPickerBottomSheetFactory {
        private MigrationAlbumPickerBottomSheetFactory() {
        }

        public final MigrationAlbumPickerBottomSheet newInstance() {
            return new MigrationAlbumPickerBottomSheet();
        }

        public MigrationAlbumPickerBottomSheetFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
