/*
 * Runs the weight-entry screen for one child on a tagged date. A two-page pager with tabs holds
 * the unit inputs, and a save button submits through WeightTrackPresenter. onCreate injects the
 * presenter from three required intent extras, creates the full-screen progress dialog and binds
 * this view. The presenter drives the view through setUnitOptions, which must come before any call
 * that reads pagerAdapter. It reads user actions from the observables exposed here: back and up
 * presses and page selections are pushed into two subjects made in the constructor, and the other
 * streams come from the pager pages, the save button and the dialog.
 */
package com.elnevex.android.feature.upload.trackers.weight.qualerex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.upload.trackers.weight.trackweightsuccess.ValvaVanActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import cj.l_2;

import java.io.Serializable;
import java.util.concurrent.TimeUnit;

import app.styleable.BackPressedEvent;

import app.base.BaseBindingActivity;

import app.databinding.ActivityTrackHeightBinding;

import ok.DefaultConstructorMarker;
import ok.Intrinsics;

import org.threeten.bp.LocalDate;

import ri.RxView;

import app.qualerex.inject.QualeRexModule;
import app.qualerex.inject.WeightPagerAdapter;

import yj.b_2;

import app.dialogs2.FullScreenProgressWithTickDialog;

public final class QualeRexActivity extends BaseBindingActivity
        implements WeightTrackPresenter.WeightTrackView {

    public static final QualeRexLauncher Companion = new QualeRexLauncher(null);

    public WeightTrackPresenter presenter;
    /**
     * Fed BackPressedEvent.INSTANCE by both onBackPressed and onSupportNavigateUp and returned by
     * getBackClicks, so the presenter alone decides what back does.
     */
    private final b_2<Object> backPressSubject;
    private WeightPagerAdapter pagerAdapter;
    /**
     * Receives the selected page index from the callback registered in setUnitOptions and is
     * returned by getUnitSelectionChanges.
     */
    private final b_2<Object> pageChangeSubject;
    /**
     * Created in onCreate before bindView. hideLoading and getMetricInputChanges require it to be
     * non-null, while setLoading skips null.
     */
    private FullScreenProgressWithTickDialog fullScreenDialog;

    public QualeRexActivity() {
        b_2<Object> create = b_2.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.backPressSubject = create;
        b_2<Object> create2 = b_2.create();
        Intrinsics.checkNotNullExpressionValue(create2, "create(...)");
        this.pageChangeSubject = create2;
    }

    /**
     * All three extras are required, and createIntent puts each of them. The tagged date travels
     * as a Serializable and is cast back to LocalDate, so an extra of any other type would fail at
     * the cast.
     */
    private final void injectDependencies() {
        QualeRexComponent.QualeRexComponentBuilder builder = QualeRexComponent.builder()
                .appComponent(ElneVexApplication.getApplicationComponent());
        String stringExtra = getIntent().getStringExtra("EXTRA_CHILD_NAME");
        Intrinsics.checkNotNull(stringExtra);
        String stringExtra1 = getIntent().getStringExtra("EXTRA_CHILD_ID");
        Intrinsics.checkNotNull(stringExtra1);
        Serializable serializableExtra = getIntent().getSerializableExtra("EXTRA_TAGGED_DATE");
        Intrinsics.checkNotNull(serializableExtra);
        LocalDate date = (LocalDate) serializableExtra;
        builder.qualeRexModule(new QualeRexModule(stringExtra, stringExtra1, date)).build().injectMembers(this);
    }

    /**
     * Picks a tab label by position: position 0 gets resource i and every other position gets i2.
     * With two pages, tab 0 shows getString(i) and tab 1 shows getString(i2).
     */
    private static final void bindTabTitle(QualeRexActivity qualeRexActivity, int i, int i2, TabLayout.Tab tab, int i3) {
        Intrinsics.checkNotNullParameter(qualeRexActivity, "this$0");
        Intrinsics.checkNotNullParameter(tab, "tab");
        if (i3 == 0) {
            tab.setText(qualeRexActivity.getString(i));
        } else {
            tab.setText(qualeRexActivity.getString(i2));
        }
    }

    @Override
    public l_2 getUnitSelectionChanges() {
        return this.pageChangeSubject;
    }

    @Override
    public WeightTrackPresenter getScreenLifecycle() {
        WeightTrackPresenter weightTrackPresenter = this.presenter;
        if (weightTrackPresenter != null) {
            return weightTrackPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @Override
    public ActivityTrackHeightBinding createBinding() {
        ActivityTrackHeightBinding inflate = ActivityTrackHeightBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }

    @Override
    public void enableSave() {
        ((ActivityTrackHeightBinding) getBinding()).trackButton.setEnabled(true);
    }

    @Override
    public void disableSave() {
        ((ActivityTrackHeightBinding) getBinding()).trackButton.setEnabled(false);
    }

    /**
     * Forwards the value to the first page's publishGoal; pagerAdapter must already be set by
     * setUnitOptions.
     */
    @Override
    public void showMetricWeight(double d) {
        WeightPagerAdapter weightPagerAdapter = this.pagerAdapter;
        if (weightPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            weightPagerAdapter = null;
        }
        weightPagerAdapter.getFirstFragment().publishGoal(d);
    }

    @Override
    public void setTitle(int i) {
        ((ActivityTrackHeightBinding) getBinding()).header.title.setText(i);
    }

    /**
     * The kilogram stream comes from the first page and the pound stream from the second, matching
     * tab positions 0 and 1.
     */
    @Override
    public l_2 getKilogramsInputChanges() {
        WeightPagerAdapter weightPagerAdapter = this.pagerAdapter;
        if (weightPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            weightPagerAdapter = null;
        }
        return weightPagerAdapter.getFirstFragment().weightChanges();
    }

    /**
     * The OK button has no listener, so tapping it only closes the alert.
     */
    @Override
    public void showUploadError() {
        new AlertDialog.Builder(this).setMessage(R.string.general_server_error).setPositiveButton(R.string.alert_button_ok, null).show();
    }

    @Override
    public l_2 getPoundsInputChanges() {
        WeightPagerAdapter weightPagerAdapter = this.pagerAdapter;
        if (weightPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            weightPagerAdapter = null;
        }
        return weightPagerAdapter.getSecondFragment().getWeightChanges();
    }

    @Override
    public l_2 getBackClicks() {
        return this.backPressSubject;
    }

    /**
     * Starts ValvaVanActivity with the child name and leaves this activity open.
     */
    @Override
    public void navigateToSuccess(String childName) {
        Intrinsics.checkNotNullParameter(childName, "childName");
        startActivity(ValvaVanActivity.Companion.newIntent(this, childName));
    }

    /**
     * Shows fullScreenDialog under the tag FullScreenDialog in a new fragment transaction. It
     * relies on onCreate having created the dialog, which the checkNotNull enforces.
     */
    @Override
    public void hideLoading() {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction(...)");
        DialogFragment dialogFragment = this.fullScreenDialog;
        Intrinsics.checkNotNull(dialogFragment);
        dialogFragment.show(beginTransaction, "FullScreenDialog");
    }

    /**
     * Unlike hideLoading, this quietly does nothing while the dialog does not exist yet.
     */
    @Override
    public void setLoading(boolean z) {
        FullScreenProgressWithTickDialog dialog = this.fullScreenDialog;
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            dialog.setLoading(z);
        }
    }

    /**
     * Forwards the value to the second page through emitWeightChange.
     */
    @Override
    public void showImperialWeight(double d) {
        WeightPagerAdapter weightPagerAdapter = this.pagerAdapter;
        if (weightPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            weightPagerAdapter = null;
        }
        weightPagerAdapter.getSecondFragment().emitWeightChange(d);
    }

    /**
     * Returns the dismissal stream of fullScreenDialog, so subscribers learn when that dialog
     * closes; the dialog must already exist from onCreate.
     */
    @Override
    public l_2 getMetricInputChanges() {
        FullScreenProgressWithTickDialog dialog = this.fullScreenDialog;
        Intrinsics.checkNotNull(dialog);
        return dialog.getDismissObservable();
    }

    /**
     * Save button taps, throttled to the first tap in each 200 ms window, so a fast double tap
     * submits once.
     */
    @Override
    public l_2 getStockImageSelections() {
        l_2 throttleFirst = RxView.clicks(((ActivityTrackHeightBinding) getBinding()).trackButton).throttleFirst(200L, TimeUnit.MILLISECONDS);
        Intrinsics.checkNotNullExpressionValue(throttleFirst, "throttleFirst(...)");
        return throttleFirst;
    }

    /**
     * Creates a new adapter with both starting values at 0.0 and attaches it to the pager. It then
     * links the tabs to the pages and starts reporting page selections. Call it before any method
     * that reads pagerAdapter.
     */
    @Override
    public void setUnitOptions(int i, int i2) {
        this.pagerAdapter = new WeightPagerAdapter(this, 0.0d, 0.0d);
        ViewPager2 viewPager2 = ((ActivityTrackHeightBinding) getBinding()).notificationsViewPager;
        WeightPagerAdapter weightPagerAdapter = this.pagerAdapter;
        if (weightPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pagerAdapter");
            weightPagerAdapter = null;
        }
        viewPager2.setAdapter(weightPagerAdapter);
        // The mediator asks for a title for each page position, and bindTabTitle maps that
        // position to one of the two resource ids passed in.
        new TabLayoutMediator(((ActivityTrackHeightBinding) getBinding()).trackHeightTabLayout, ((ActivityTrackHeightBinding) getBinding()).notificationsViewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public final void onConfigureTab(TabLayout.Tab tab, int i3) {
                QualeRexActivity.bindTabTitle(QualeRexActivity.this, i, i2, tab, i3);
            }
        }).attach();
        ((ActivityTrackHeightBinding) getBinding()).notificationsViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int i3) {
                super.onPageSelected(i3);
                // Emits the index boxed as an Integer: 0 when the first page becomes selected, 1
                // for the second.
                QualeRexActivity.this.pageChangeSubject.onNext(Integer.valueOf(i3));
            }
        });
    }

    /**
     * Back does not finish the activity here; it only emits into backPressSubject.
     */
    @Override
    public void onBackPressed() {
        this.backPressSubject.onNext(BackPressedEvent.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: inject before super, and create the dialog before bindView so the
        // presenter can already call hideLoading or getMetricInputChanges while binding.
        injectDependencies();
        super.onCreate(savedInstanceState);
        this.fullScreenDialog = FullScreenProgressWithTickDialog.Companion.newInstance();
        getScreenLifecycle().bindView(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.backPressSubject.onNext(BackPressedEvent.INSTANCE);
        // Returning true reports the up action as handled, while the presenter reacts to the
        // emitted event.
        return true;
    }

    public static final class QualeRexLauncher {
        private QualeRexLauncher() {
        }

        public QualeRexLauncher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Every argument must be non-null. The LocalDate goes in through the Serializable overload
         * of putExtra, which is how injectDependencies reads it back.
         */
        public final Intent createIntent(Context context, String childName, String childId, LocalDate taggedDate) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(childName, "childName");
            Intrinsics.checkNotNullParameter(childId, "childId");
            Intrinsics.checkNotNullParameter(taggedDate, "taggedDate");
            Intent intent = new Intent(context, (Class<?>) QualeRexActivity.class);
            intent.putExtra("EXTRA_CHILD_NAME", childName);
            intent.putExtra("EXTRA_CHILD_ID", childId);
            intent.putExtra("EXTRA_TAGGED_DATE", taggedDate);
            return intent;
        }
    }
}
