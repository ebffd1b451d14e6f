/*
 * Drives the migration features screen. bind attaches the view, fills it with fixed resource ids
 * for texts and icons, and connects each event source to one view action. Migration clicks open
 * the album picker, tell-a-friend clicks open sharing, download clicks open the other app, and
 * back events call finish. Every subscription is passed to addDisposable, and a single album
 * lookup decides whether the warning section shows.
 */
package com.elnevex.android.feature.settings.huplymigration.features;

import app.albums.AlbumRepository;

import app.base.BasePresenter;

import cj.l_2;

import com.elnevex.android.R;
import com.elnevex.network.retrofit.AlbumType;

import gj.Disposable;

public final class MigrationFeaturesPresenter
        extends BasePresenter<MigrationFeaturesPresenter.MigrationFeaturesView> {

    /**
     * Used only in bind, for the CHILD album lookup.
     */
    private final AlbumRepository albumRepository;

    public MigrationFeaturesPresenter(AlbumRepository albumRepository) {
        this.albumRepository = albumRepository;
    }

    public void bind(MigrationFeaturesView view) {
        super.attachView(view);

        // Each feature call targets its own included layout in the activity, so the order of these
        // calls does not change what is shown.
        view.showTitle(R.string.migration_title);
        view.showSectionTitle(R.string.migration_features_section);
        view.showAdminFeature(R.drawable.ic_folder, R.string.migration_feature_admin,
                R.string.migration_feature_admin_description);
        view.showMoneyFeature(R.drawable.ic_money, R.string.migration_feature_money,
                R.string.migration_feature_money_description);
        view.showTimeFeature(R.drawable.ic_time, R.string.migration_feature_time,
                R.string.migration_feature_time_description);
        view.showSimpleFeature(R.drawable.ic_security, R.string.migration_feature_simple,
                R.string.migration_feature_simple_description);
        view.showMoveFeature(R.drawable.ic_arrows, R.string.migration_feature_move,
                R.string.migration_feature_move_description);

        // Handlers ignore the emitted value and use the view captured at bind time.
        Disposable disposable;
        disposable = view.getWarningClicks().subscribe(o -> openAlbumPicker(view));
        addDisposable(disposable);
        disposable = view.getSecondaryButtonClicks().subscribe(o -> shareHuply(view));
        addDisposable(disposable);
        disposable = view.getPrimaryButtonClicks().subscribe(o -> openHuply(view));
        addDisposable(disposable);
        disposable = view.getLifecycleSubject().subscribe(o -> exitScreen(view));
        addDisposable(disposable);
        // The migration entry is only offered when there are child albums to move
        if (albumRepository.getParentAlbumsByType(AlbumType.CHILD).isEmpty()) {
            view.hideWarningSection();
        } else {
            view.showWarningSection();
        }
    }

    private static final void openAlbumPicker(MigrationFeaturesView view) {
        view.showAlbumPicker();
    }

    /**
     * The activity resolves these three string ids and appends the web address to the share text.
     */
    private static final void shareHuply(MigrationFeaturesView view) {
        view.shareHuply(R.string.bt_settings_share_huply_copy,
                R.string.bt_settings_share_subject_huply_copy, R.string.settins_main_button_share);
    }

    private static final void openHuply(MigrationFeaturesView view) {
        view.openHuplyApp();
    }

    /**
     * Only the lifecycle subject leads here, so back and up close the screen through this method.
     */
    private static final void exitScreen(MigrationFeaturesView view) {
        view.finish();
    }

    /**
     * Implemented by MigrationFeaturesActivity. The show methods take resource ids, and the get
     * methods supply the sources that bind subscribes to.
     */
    public interface MigrationFeaturesView {
        void finish();

        void showTitle(int titleRes);

        void showSectionTitle(int titleRes);

        void showSimpleFeature(int iconRes, int titleRes, int descriptionRes);

        void showAdminFeature(int iconRes, int titleRes, int descriptionRes);

        void showMoneyFeature(int iconRes, int titleRes, int descriptionRes);

        void showTimeFeature(int iconRes, int titleRes, int descriptionRes);

        void showMoveFeature(int iconRes, int titleRes, int descriptionRes);

        void showAlbumPicker();

        void showWarningSection();

        void hideWarningSection();

        void shareHuply(int shareTextRes, int shareSubjectRes, int chooserTitleRes);

        void openHuplyApp();

        l_2 getPrimaryButtonClicks();

        l_2 getSecondaryButtonClicks();

        l_2 getWarningClicks();

        l_2 getLifecycleSubject();
    }
}
