/*
 * Hosts the marketing-preferences screen and acts as the passive view for
 * MarketingPreferencesCallback. onCreate first runs injection, which hands the activity a
 * presenter, then creates the progress dialog and calls attachView. From then on the presenter
 * drives the screen through the view methods here: it sets texts, has the RecyclerView built and
 * filled, and subscribes to the adapter's setting changes, the dialog's dismiss events and the
 * back-press events this activity emits. Back and up navigation do not finish the activity here;
 * the presenter either finishes it or starts a save.
 */
package com.elnevex.android.feature.settings.notifications.marketingpreferences;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBindingActivity;

import cj.l_2;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;

import app.databinding.MarketingPreferencesBinding;

import app.di.AppComponent;

import app.dialogs2.FullScreenProgressWithTickDialog;

import app.styleable.BackPressedEvent;

import java.util.List;

import app.notifications.settings.NotificationSettingsAdapter;

import yj.b_2;

public final class MarketingPreferencesActivity extends BaseBindingActivity implements MarketingPreferencesCallback.AlleRexView {
    /**
     * Shared factory for explicit intents that open this screen.
     */
    public static final IntentFactory intentFactory = new IntentFactory();
    private NotificationSettingsAdapter adapter;
    private final b_2 backPressedSubject;
    private FullScreenProgressWithTickDialog progressDialog;
    /**
     * onCreate reads this through getScreenLifecycle right after injection, so injection must have
     * set it or attachView fails with a NullPointerException.
     */
    public MarketingPreferencesCallback presenter;

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, MarketingPreferencesActivity.class);
        }
    }

    public MarketingPreferencesActivity() {
        this.backPressedSubject = b_2.q0();
    }

    private final void injectDependencies() {
        DaggerMarketingPreferencesComponent.Builder builder = DaggerMarketingPreferencesComponent.builder();
        AppComponent componentProvider = ElneVexApplication.getApplicationComponent();
        builder.appComponent(componentProvider).build().onActivityReady(this);
    }

    @Override
    public void setDividerText(int textResId) {
        ((MarketingPreferencesBinding) getBinding()).marketingPreferencesDivider.dividerTitle.setText(textResId);
    }

    @Override
    public MarketingPreferencesCallback getScreenLifecycle() {
        return this.presenter;
    }

    @Override
    public MarketingPreferencesBinding createBinding() {
        return MarketingPreferencesBinding.inflate(getLayoutInflater());
    }

    @Override
    public l_2 getSettingsChanges() {
        // adapter is created in setupRecyclerView, so the presenter must call that before asking
        // for setting changes or setting items.
        return this.adapter.getSettingsChanges();
    }

    @Override
    public void setHeaderText(int textResId) {
        ((MarketingPreferencesBinding) getBinding()).headerLayout.title.setText(textResId);
    }

    @Override
    public void showGeneralError() {
        new AlertDialog.Builder(this).setMessage(R.string.general_server_error).setPositiveButton(R.string.alert_button_ok, null).show();
    }

    @Override
    public l_2 getBackPressedEvents() {
        return this.backPressedSubject;
    }

    @Override
    public void showProgressDialog() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        DialogFragment dialogFragment = this.progressDialog;
        // Tag under which the dialog is added to the fragment manager.
        dialogFragment.show(transaction, "FullScreenDialog");
    }

    @Override
    public void setProgressState(boolean success) {
        // The null check covers calls made before onCreate has created the dialog.
        FullScreenProgressWithTickDialog fullScreenProgressWithTickDialog = this.progressDialog;
        if (fullScreenProgressWithTickDialog != null) {
            fullScreenProgressWithTickDialog.setLoading(success);
        }
    }

    @Override
    public l_2 getDialogDismissEvents() {
        // progressDialog is created in onCreate before attachView, which is where the presenter
        // asks for these events; calling this earlier would throw a NullPointerException.
        return this.progressDialog.getDismissObservable();
    }

    @Override
    public void setupRecyclerView() {
        this.adapter = new NotificationSettingsAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ((MarketingPreferencesBinding) getBinding()).marketingPreferencesRecyclerView.setLayoutManager(linearLayoutManager);
        ((MarketingPreferencesBinding) getBinding()).marketingPreferencesRecyclerView.setNestedScrollingEnabled(false);
        RecyclerView recyclerView = ((MarketingPreferencesBinding) getBinding()).marketingPreferencesRecyclerView;
        recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void setItems(List items) {
        this.adapter.setNotificationItems(items);
    }

    // Back navigation is handed to the presenter, which decides when to finish.
    @Override
    public void onBackPressed() {
        this.backPressedSubject.b(BackPressedEvent.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Injection runs before super.onCreate and before attachView, so the presenter exists when
        // getScreenLifecycle is read below.
        injectDependencies();
        super.onCreate(bundle);
        // Must come before attachView, because attachView subscribes to this dialog's dismiss
        // events.
        this.progressDialog = FullScreenProgressWithTickDialog.Companion.newInstance();
        getScreenLifecycle().attachView(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Toolbar up navigation goes through the same back-press stream, and returning true marks
        // it handled without finishing here.
        this.backPressedSubject.b(BackPressedEvent.INSTANCE);
        return true;
    }
}
