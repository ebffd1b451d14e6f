/*
 * Hosts the print-store country picker as a passive view: it gets its presenter from
 * ChangeCountryComponent, binds it in onCreate, and afterwards only draws what the presenter asks
 * for and returns event streams to it. The country rows live in a SingleChoiceAdapter that
 * initCountryList creates, so showCountries and countrySelections work only after that call. Back
 * presses from the system button and from the toolbar both go into the one events field, so the
 * presenter watches a single stream for both. The screen ends through cancelAndClose or
 * confirmAndClose, which finish with RESULT_CANCELED or RESULT_OK.
 */
package com.elnevex.android.feature.printing.store.changecountry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBindingActivity;
import app.base.DialogExtensionsKt;
import cj.l_2;
import choice.SingleChoiceAdapter;
import app.databinding.ChangeCountryBinding;
import app.styleable.BackPressedEvent;
import app.printing.changecountry.ChangeCountryActivityInjector;

import com.elnevex.android.ElneVexApplication;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import yj.b_2;

public final class ChangeCountryActivity extends BaseBindingActivity implements ChangeCountryPresenter.View2 {

    public static final Companion Companion = new Companion(null);

    /**
     * Set by ChangeCountryComponent during injectDependencies; getScreenLifecycle throws
     * UninitializedPropertyAccessException if it is read before injection.
     */
    public ChangeCountryPresenter presenter;
    /**
     * Assigned only in initCountryList; showCountries and countrySelections throw
     * UninitializedPropertyAccessException if that call has not happened yet.
     */
    private SingleChoiceAdapter countriesAdapter;
    private final b_2 events;

    public ChangeCountryActivity() {
        // One instance is made per activity and returned unchanged by backPressEvents, so every
        // BackPressedEvent handed to it by onBackPressed or the toolbar goes to whatever the
        // presenter attached.
        b_2 subject = b_2.q0();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.events = subject;
    }

    /**
     * Builds a fresh component from the application-wide one and fills the presenter field; this
     * must finish before anything reads presenter.
     */
    private final void injectDependencies() {
        ChangeCountryActivityInjector build = ChangeCountryComponent.builder()
                .setAppComponent(ElneVexApplication.getApplicationComponent())
                .build();
        build.inject(this);
    }

    // The toolbar's navigation button behaves like the system back button
    private static final void onNavigationClicked(ChangeCountryActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.events.b(BackPressedEvent.INSTANCE);
    }

    @Override
    public ChangeCountryPresenter getScreenLifecycle() {
        ChangeCountryPresenter lifecycle = this.presenter;
        if (lifecycle != null) {
            return lifecycle;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public ChangeCountryBinding createBinding() {
        ChangeCountryBinding inflate = ChangeCountryBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void showCountries(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        SingleChoiceAdapter singleChoiceAdapter = this.countriesAdapter;
        if (singleChoiceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countriesAdapter");
            singleChoiceAdapter = null;
        }
        singleChoiceAdapter.setItems(items);
    }

    @Override
    public void setupBackNavigation() {
        ChangeCountryActivity activity = this;
        ((ChangeCountryBinding) getBinding()).toolbarLayout.toolbar
                .setNavigationOnClickListener(view -> onNavigationClicked(activity, view));
    }

    @Override
    public void showTitle(int i) {
        ActionBar supportActionBar = getSupportActionBar();
        // checkNotNull throws if no action bar is set, so onCreate installs the toolbar before
        // bindView can lead here.
        Intrinsics.checkNotNull(supportActionBar);
        supportActionBar.setTitle(i);
    }

    @Override
    public void showGenericError() {
        DialogExtensionsKt.showServerError(this);
    }

    @Override
    public l_2 backPressEvents() {
        return this.events;
    }

    @Override
    public l_2 doneClicks() {
        // Each call opens a new full-screen dialog through DialogExtensionsKt; the presenter
        // treats a true value from the returned stream as the user's confirmation.
        return DialogExtensionsKt.showFullScreenDialog(this);
    }

    @Override
    public void showLoading(boolean active) {
        DialogExtensionsKt.setFullScreenLoading(this, active);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default finish-on-back with an event, so the presenter decides whether to
        // close at once or ask for confirmation.
        this.events.b(BackPressedEvent.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate and before bindView, so presenter is already set
        // when any of them reads it.
        injectDependencies();
        super.onCreate(savedInstanceState);
        // The toolbar has to become the support action bar before bindView runs, because bindView
        // calls showTitle, which needs a non-null action bar.
        setSupportActionBar(((ChangeCountryBinding) getBinding()).toolbarLayout.toolbar);
        getScreenLifecycle().bindView(this);
    }

    @Override
    public l_2 countrySelections() {
        SingleChoiceAdapter singleChoiceAdapter = this.countriesAdapter;
        if (singleChoiceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countriesAdapter");
            singleChoiceAdapter = null;
        }
        return singleChoiceAdapter.getSelectionEvents();
    }

    @Override
    public void initCountryList(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // A new adapter replaces any earlier one; countrySelections has to be read after this
        // call, because selection events come from this adapter.
        this.countriesAdapter = new SingleChoiceAdapter(items);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ((ChangeCountryBinding) getBinding()).countriesRecyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView = ((ChangeCountryBinding) getBinding()).countriesRecyclerView;
        SingleChoiceAdapter singleChoiceAdapter = this.countriesAdapter;
        if (singleChoiceAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("countriesAdapter");
            singleChoiceAdapter = null;
        }
        recyclerView.setAdapter(singleChoiceAdapter);
    }

    @Override
    public void cancelAndClose() {
        // RESULT_CANCELED with an empty intent means the country was left as it was;
        // confirmAndClose sends RESULT_OK once a changed choice is confirmed.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public void confirmAndClose() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Builds an explicit intent with no extras; the activity reads none and takes its data
         * from injected dependencies.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, ChangeCountryActivity.class);
        }
    }
}
