/*
 * Shows a fixed list of migration features with three action buttons, and acts only as the view
 * for MigrationFeaturesPresenter. onCreate injects dependencies and then calls the presenter's
 * bind. bind fills every title, icon and description through the show methods and subscribes to
 * the click sources exposed here. The migration button opens an album picker sheet, the download
 * button opens another app by package name, and the tell-a-friend button starts a share chooser.
 * Back and up presses do not close the screen directly; they go into lifecycleSubject, and the
 * presenter answers with finish.
 */
package com.elnevex.android.feature.settings.huplymigration.features;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import migration.albumpicker.MigrationAlbumPickerBottomSheet;

import app.opener.AppOpener;

import app.base.BaseBindingActivity;

import cj.l_2;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;

import app.databinding.MigrationFeaturesBinding;

import app.styleable.BackPressedEvent;

import java.util.concurrent.TimeUnit;

public final class MigrationFeaturesActivity
        extends BaseBindingActivity<MigrationFeaturesBinding>
        implements MigrationFeaturesPresenter.MigrationFeaturesView {

    /**
     * The private constructor makes this field the only Navigator, so intents for this screen come
     * from it.
     */
    public static final Navigator navigator = new Navigator();

    /**
     * Filled by injectDependencies and returned by getScreenLifecycle; it is null before
     * injection.
     */
    public MigrationFeaturesPresenter presenter;

    public AppOpener appOpener;

    /**
     * Both back and up feed BackPressedEvent.INSTANCE into this field, which reaches the presenter
     * through getLifecycleSubject.
     */
    private final yj.b_2 lifecycleSubject = yj.b_2.create();

    public static final class Navigator {

        private Navigator() {}

        public Intent createIntent(Context context) {
            Intent intent = new Intent(context, MigrationFeaturesActivity.class);

            return intent;
        }
    }

    @Override public MigrationFeaturesBinding createBinding() {
        MigrationFeaturesBinding binding = MigrationFeaturesBinding.inflate(getLayoutInflater());

        return binding;
    }

    /**
     * super.onBackPressed is not called, so back closes the screen only through the presenter's
     * subscription to lifecycleSubject.
     */
    @Override public void onBackPressed() {
        lifecycleSubject.onNext(BackPressedEvent.INSTANCE);
    }

    /**
     * Returning true reports up as handled; closing is again left to the presenter.
     */
    @Override public boolean onSupportNavigateUp() {
        lifecycleSubject.onNext(BackPressedEvent.INSTANCE);
        return true;
    }

    /**
     * Injection comes first because getScreenLifecycle returns the injected presenter field, which
     * is null until then.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        injectDependencies();
        super.onCreate(savedInstanceState);
        getScreenLifecycle().bind(this);
    }

    private void injectDependencies() {
        MigrationFeaturesComponent.builder()
                .appComponent(ElneVexApplication.getApplicationComponent())
                .build()
                .injectMembers(this);
    }

    @Override public MigrationFeaturesPresenter getScreenLifecycle() {
        return presenter;
    }

    @Override public void openHuplyApp() {
        AppOpener appOpener = getAppOpener();
        String string = getString(R.string.huply_package_name);

        appOpener.openApp(this, string);
    }

    @Override public void showTitle(int titleRes) {
        getBinding().headerLayout.title.setText(titleRes);
    }

    @Override public void showSectionTitle(int titleRes) {
        getBinding().featuresDivider.title.setText(titleRes);
    }

    @Override
    public void showSimpleFeature(int iconRes, int titleRes, int descriptionRes) {
        getBinding().simpleFeatureLayout.icon.setImageResource(iconRes);
        getBinding().simpleFeatureLayout.titleTextView.setText(titleRes);
        getBinding().simpleFeatureLayout.descriptionTextView.setText(descriptionRes);
    }

    @Override public void showAdminFeature(int iconRes, int titleRes, int descriptionRes) {
        getBinding().adminFeatureLayout.icon.setImageResource(iconRes);
        getBinding().adminFeatureLayout.titleTextView.setText(titleRes);
        getBinding().adminFeatureLayout.descriptionTextView.setText(descriptionRes);
    }

    @Override public void showMoneyFeature(int iconRes, int titleRes, int descriptionRes) {
        getBinding().moneyFeatureLayout.icon.setImageResource(iconRes);
        getBinding().moneyFeatureLayout.titleTextView.setText(titleRes);
        getBinding().moneyFeatureLayout.descriptionTextView.setText(descriptionRes);
    }

    @Override public void showTimeFeature(int iconRes, int titleRes, int descriptionRes) {
        getBinding().timeFeatureLayout.icon.setImageResource(iconRes);
        getBinding().timeFeatureLayout.titleTextView.setText(titleRes);
        getBinding().timeFeatureLayout.descriptionTextView.setText(descriptionRes);
    }

    @Override public void showMoveFeature(int iconRes, int titleRes, int descriptionRes) {
        getBinding().moveFeatureLayout.icon.setImageResource(iconRes);
        getBinding().moveFeatureLayout.titleTextView.setText(titleRes);
        getBinding().moveFeatureLayout.descriptionTextView.setText(descriptionRes);
    }

    /**
     * Only the migration button is toggled; the presenter shows it when the repository's CHILD
     * lookup is non-empty and hides it otherwise.
     */
    @Override public void showWarningSection() {
        getBinding().migrationButton.setVisibility(View.VISIBLE);
    }

    @Override public void hideWarningSection() {
        getBinding().migrationButton.setVisibility(View.GONE);
    }

    /**
     * A new sheet is created on every call; the string is its fragment manager tag.
     */
    @Override public void showAlbumPicker() {
        MigrationAlbumPickerBottomSheet.Companion
                .newInstance()
                .show(getSupportFragmentManager(), "MigrationAlbumPickerBottomSheetDialog");
    }

    /**
     * The shared text is the resolved string, a newline, then the fixed web address. createChooser
     * makes Android show an app picker titled by chooserTitleRes rather than reusing a default
     * app.
     */
    @Override
    public void shareHuply(int shareTextRes, int shareSubjectRes, int chooserTitleRes) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, getString(shareTextRes)
                + "\n"
                + "https://www.migration-app.example");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(shareSubjectRes));
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, getString(chooserTitleRes)));
    }

    /**
     * Each click source is built from its button on every call and passed through throttleFirst
     * with a 200 ms window; the presenter subscribes to each one once per bind.
     */
    @Override public l_2 getWarningClicks() {
        return ri.a_2.a(getBinding().migrationButton)
                .throttleFirst(200L, TimeUnit.MILLISECONDS);
    }

    @Override public l_2 getPrimaryButtonClicks() {
        return ri.a_2.a(getBinding().downloadButton)
                .throttleFirst(200L, TimeUnit.MILLISECONDS);
    }

    @Override public l_2 getSecondaryButtonClicks() {
        return ri.a_2.a(getBinding().tellAFriendButton)
                .throttleFirst(200L, TimeUnit.MILLISECONDS);
    }

    @Override public l_2 getLifecycleSubject() {
        return lifecycleSubject;
    }

    public AppOpener getAppOpener() {
        return appOpener;
    }
}
