/*
 * Hosts a weight editor with two pager tabs, labelled kgsTitle then poundsTitle, and implements
 * the view its presenter drives. onCreate injects the presenter from intent extras before
 * super.onCreate, creates the full-screen dialog and hands the activity to the presenter through
 * bindView. The presenter must call setupPicker before the input, show and fragment-backed
 * methods, because pagerAdapter stays null until then. Back presses and Up navigation both feed
 * backPressedSubject, which the presenter reads as done clicks.
 */
package com.elnevex.android.feature.detailview.editweight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import cj.l_2;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.databinding.ActivityTrackHeightBinding;

import app.dialogs2.FullScreenProgressWithTickDialog;

import app.editweight.EditWeightPresenterFactory;

import app.styleable.BackPressedEvent;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import app.base.BaseBindingActivity;

import app.qualerex.inject.WeightPagerAdapter;

public final class EditWeightActivity extends BaseBindingActivity<ActivityTrackHeightBinding>
    implements EditWeightPresenter.EditWeightView {

    public static final Companion Companion = new Companion();

    @Inject public EditWeightPresenter presenter;

    /**
     * Created with the activity, so observeDoneClicks and observeUnitSelection can return these
     * fields before setupPicker runs.
     */
    private final yj.b_2 backPressedSubject = yj.b_2.q0();
    private final yj.b_2 pageSelectedSubject = yj.b_2.q0();
    private WeightPagerAdapter pagerAdapter;
    private FullScreenProgressWithTickDialog fullScreenDialog;

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Runs first so presenter is already set when getScreenLifecycle is called for bindView
        // below.
        injectDependencies();
        super.onCreate(savedInstanceState);

        fullScreenDialog = FullScreenProgressWithTickDialog.Companion.create();

        getScreenLifecycle().bindView(this);
    }

    private void injectDependencies() {
        // Each extra is required, and a missing one makes requireNonNull throw during onCreate.
        // The keys must match those written by Companion.createIntent.
        EditWeightComponent.builder()
            .setParentComponent(ElneVexApplication.getApplicationComponent())
            .setArguments(new EditWeightPresenterFactory(
                Objects.requireNonNull(getIntent().getStringExtra("EXTRA_CONTENT_ID")),
                Objects.requireNonNull(getIntent().getStringExtra("EXTRA_INITIAL_VALUE")),
                Objects.requireNonNull(getIntent().getStringExtra("EXTRA_INITIAL_UNIT"))
            ))
            .build()
            .inject(this);
    }

    @Override public EditWeightPresenter getScreenLifecycle() {
        return presenter;
    }

    @Override public ActivityTrackHeightBinding createBinding() {
        return ActivityTrackHeightBinding.inflate(getLayoutInflater());
    }

    @Override public void dismissView() {
        // Reports RESULT_OK to the caller, then closes the screen.
        setResult(RESULT_OK);
        finish();
    }

    @Override public void enableDone() {
        getBinding().trackButton.setEnabled(true);
    }

    @Override public void disableDone() {
        getBinding().trackButton.setEnabled(false);
    }

    @Override public void showPounds(double value) {
        pagerAdapter.getFirstFragment().publishGoal(value);
    }

    @Override public void setTitle(int title) {
        getBinding().header.title.setText(title);
    }

    @Override public l_2 observeKilogramsInput() {
        return pagerAdapter.getFirstFragment().weightChanges();
    }

    @Override public void showGenericError() {
        new AlertDialog.Builder(this)
            .setMessage(R.string.general_server_error)
            .setPositiveButton(R.string.alert_button_ok, null)
            .show();
    }

    @Override public l_2 observePoundsInput() {
        return pagerAdapter.getSecondFragment().getWeightStream();
    }

    @Override public l_2 observeDoneClicks() {
        return backPressedSubject;
    }

    @Override public void hideError() {
        // Shows fullScreenDialog in a new transaction under the tag FullScreenDialog. The dialog
        // is created in onCreate, so it is non-null here.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        fullScreenDialog.show(ft, "FullScreenDialog");
    }

    @Override public void setLoading(boolean loading) {
        // Guards against calls made before onCreate has created the dialog.
        if (fullScreenDialog != null) {
            fullScreenDialog.setLoading(loading);
        }
    }

    @Override public void showKilograms(double value) {
        pagerAdapter.getSecondFragment().emitWeightChange(value);
    }

    @Override public l_2 observeDismissRequests() {
        return fullScreenDialog.getDismissObservable();
    }

    @Override public void setupPicker(int kgsTitle, int poundsTitle, int initialSelectedPage, double initialKgs, double initialPounds) {
        // Replaces any earlier adapter. The fragments used by the observe and show methods come
        // from this one.
        pagerAdapter = new WeightPagerAdapter(this, initialKgs, initialPounds);
        ViewPager2 notificationsViewPager = getBinding().notificationsViewPager;
        notificationsViewPager.setAdapter(pagerAdapter);
        // Position 0 gets kgsTitle, and every other position gets poundsTitle.
        new TabLayoutMediator(getBinding().trackHeightTabLayout, notificationsViewPager, (tab, position) -> {
            if (position == 0) {
                tab.setText(getString(kgsTitle));
            } else {
                tab.setText(getString(poundsTitle));
            }
        }).attach();
        // Each selected position is pushed into pageSelectedSubject, which observeUnitSelection
        // exposes to the presenter.
        notificationsViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                pageSelectedSubject.b(position);
            }
        });
        // Jumps without animation after the callback is registered, so a move to another page
        // reaches pageSelectedSubject. For example, 1 opens the poundsTitle tab.
        notificationsViewPager.setCurrentItem(initialSelectedPage, false);
    }

    @Override public l_2 observeUnitSelection() {
        return pageSelectedSubject;
    }

    @Override public l_2 observeSaveClicks() {
        // Each call builds a new chain from trackButton clicks, passed through X with 200
        // milliseconds.
        return ri.a_2.a(getBinding().trackButton).X(200L, TimeUnit.MILLISECONDS);
    }

    @Override public void onBackPressed() {
        // super is not called, so Back does not finish the activity here. The event goes to the
        // presenter through observeDoneClicks.
        backPressedSubject.b(BackPressedEvent.INSTANCE);
    }

    @Override public boolean onSupportNavigateUp() {
        backPressedSubject.b(BackPressedEvent.INSTANCE);
        // Returning true marks Up as handled after it is routed the same way as Back.
        return true;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Writes the three extras that injectDependencies reads. Each must be non-null, or the
         * activity's onCreate throws.
         */
        public final Intent createIntent(Context context, String contentId, String initialValue, String initialUnit) {
            Intent intent = new Intent(context, EditWeightActivity.class);
            intent.putExtra("EXTRA_CONTENT_ID", contentId);
            intent.putExtra("EXTRA_INITIAL_VALUE", initialValue);
            intent.putExtra("EXTRA_INITIAL_UNIT", initialUnit);
            return intent;
        }
    }
}
