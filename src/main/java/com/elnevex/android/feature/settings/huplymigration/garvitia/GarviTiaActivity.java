/*
 * Lets the user choose a pet type for one album (dog, cat or other) and then migrate it, serving
 * as the view for GarviTiaPresenter. The album id and name arrive as intent extras, are read
 * during injection, and are wrapped in a GarviTiaFactory that the component uses to build the
 * presenter. Presenter calls set the check states on three type buttons, the continue button's
 * enabled state, a loading overlay, a title holding the album name and an error dialog. Clicks and
 * back/up presses flow back as event sources. A successful migration opens the success screen for
 * the chosen type.
 */
package com.elnevex.android.feature.settings.huplymigration.garvitia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.base.BaseBindingActivity;

import cj.l_2;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.settings.huplymigration.success.MigrationSuccessActivity;
import com.elnevex.network.retrofit.AlbumSubType;

import app.databinding.ActivityGarviTiaBinding;

import app.styleable.BackPressedEvent;

import java.util.concurrent.TimeUnit;

import garvitia.GarviTiaFactory;

import ok.Intrinsics;

import wk.StringsKt;

public final class GarviTiaActivity
        extends BaseBindingActivity<ActivityGarviTiaBinding>
        implements GarviTiaPresenter.GarviTiaView {

    public static final Navigator navigator = new Navigator();

    public GarviTiaPresenter presenter;

    private final yj.b_2 lifecycleSubject = yj.b_2.create();

    public static final class Navigator {

        private Navigator() {}

        /**
         * Both extras are required: injectDependencies passes each to Intrinsics.checkNotNull, so
         * intents for this screen should be built here.
         */
        public Intent createIntent(Context context, String albumId, String albumName) {
            Intent intent = new Intent(context, GarviTiaActivity.class);
            intent.putExtra("EXTRA_ALBUM_ID", albumId);
            intent.putExtra("EXTRA_ALBUM_NAME", albumName);

            return intent;
        }
    }

    @Override public ActivityGarviTiaBinding createBinding() {
        ActivityGarviTiaBinding binding =
                ActivityGarviTiaBinding.inflate(getLayoutInflater());

        return binding;
    }

    /**
     * Does not call super; the presenter's subscription to lifecycleSubject calls finish instead.
     */
    @Override public void onBackPressed() {
        lifecycleSubject.onNext(BackPressedEvent.INSTANCE);
    }

    @Override public boolean onSupportNavigateUp() {
        lifecycleSubject.onNext(BackPressedEvent.INSTANCE);
        return true;
    }

    /**
     * Injection must come first, because getScreenLifecycle returns the injected presenter field.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        injectDependencies();
        super.onCreate(savedInstanceState);
        getScreenLifecycle().bind(this);
    }

    private void injectDependencies() {
        GarviTiaComponent.Builder builder = GarviTiaComponent.builder()
                .appComponent(ElneVexApplication.getApplicationComponent());

        String albumId = getIntent().getStringExtra("EXTRA_ALBUM_ID");
        Intrinsics.checkNotNull(albumId);
        String albumName = getIntent().getStringExtra("EXTRA_ALBUM_NAME");
        Intrinsics.checkNotNull(albumName);

        // The factory carries the album arguments into the component, which combines them with the
        // app-wide dependencies to build the presenter.
        GarviTiaFactory factory = new GarviTiaFactory(albumId, albumName);
        builder.withArgs(factory).build().injectMembers(this);
    }

    @Override public GarviTiaPresenter getScreenLifecycle() {
        return presenter;
    }

    @Override public void enableContinue() {
        getBinding().migrateButton.setEnabled(true);
    }

    @Override public void disableContinue() {
        getBinding().migrateButton.setEnabled(false);
    }

    @Override
    public void navigateToSuccess(AlbumSubType petType) {
        startActivity(MigrationSuccessActivity.Launcher.createIntent(this, petType));
    }

    /**
     * The presenter shows this overlay when continue is tapped and hides it on both success and
     * error.
     */
    @Override public void showProgress() {
        getBinding().loadingIndicator.getRoot().setVisibility(View.VISIBLE);
    }

    @Override public void hideProgress() {
        getBinding().loadingIndicator.getRoot().setVisibility(View.GONE);
    }

    /**
     * Each presenter select handler sets all three check states together, so one type appears
     * checked at a time.
     */
    @Override
    public void setDogChecked(boolean checked) {
        getBinding().petProfileSelector.dogTypeButton.setChecked(checked);
    }

    @Override
    public void setCatChecked(boolean checked) {
        getBinding().petProfileSelector.catTypeButton.setChecked(checked);
    }

    @Override
    public void setOtherChecked(boolean checked) {
        getBinding().petProfileSelector.otherTypeButton.setChecked(checked);
    }

    /**
     * Every {{pet}} token in the resolved string is replaced, matching case; for example "Which
     * type is {{pet}}?" with the name Rex becomes "Which type is Rex?".
     */
    @Override public void showTitleWithPetName(int titleRes, String replaceName) {
        TextView textView = getBinding().headerLayout.title;
        String string = getString(titleRes);

        textView.setText(StringsKt.replace$default(string, "{{pet}}", replaceName, false, 4, null));
    }

    @Override public l_2 getDogClicks() {
        return ri.a_2.a(getBinding().petProfileSelector.dogTypeButton)
                .throttleFirst(200L, TimeUnit.MILLISECONDS);
    }

    @Override public l_2 getCatClicks() {
        return ri.a_2.a(getBinding().petProfileSelector.catTypeButton)
                .throttleFirst(200L, TimeUnit.MILLISECONDS);
    }

    @Override public l_2 getOtherClicks() {
        return ri.a_2.a(getBinding().petProfileSelector.otherTypeButton)
                .throttleFirst(200L, TimeUnit.MILLISECONDS);
    }

    /**
     * Unlike the type buttons, this stream leads to the repository's migrateAlbum call in the
     * presenter.
     */
    @Override public l_2 getContinueClicks() {
        return ri.a_2.a(getBinding().migrateButton)
                .throttleFirst(200L, TimeUnit.MILLISECONDS);
    }

    @Override public l_2 getLifecycleSubject() {
        return lifecycleSubject;
    }

    /**
     * The OK button has no listener, so it only dismisses the dialog and the screen stays open.
     */
    @Override public void showServerError() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.general_server_error)
                .setPositiveButton(R.string.alert_button_ok, null)
                .show();
    }
}
