/*
 * Screen where a user enters a child's height on one of two pager pages: the first page backs
 * setMetricHeight and metricHeightEvents, the second the imperial counterparts. onCreate injects
 * the presenter through TrackHeightComponent, using the intent extras written by
 * Companion.createIntent, and then calls bindView, which drives the screen from then on. User
 * actions reach the presenter as event streams: page selections, back and up presses, submit
 * clicks and height changes from the pager fragments. The presenter answers through the View
 * methods, toggling the submit button, the progress dialog and the error alert, and navigating to
 * the success screen.
 */
package com.elnevex.android.feature.upload.trackers.height.trackheight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseBindingActivity;
import app.databinding.ActivityTrackHeightBinding;
import app.dialogs2.FullScreenProgressWithTickDialog;
import app.styleable.BackPressedEvent;
import app.trackheight.HeightPagerAdapter;
import app.trackheight.TrackHeightModule;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.upload.trackers.height.trackheightsuccess.HeightSuccessActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.concurrent.TimeUnit;

import org.threeten.bp.LocalDate;

public final class TrackHeightActivity extends BaseBindingActivity implements TrackHeightPresenter.View {
    /**
     * Receives each selected page index from the callback registered in setupPager.
     */
    private final yj.b_2 pageSelectedSubject = yj.b_2.q0();
    /**
     * Receives BackPressedEvent.INSTANCE from both the system back button and the toolbar up
     * action, so the presenter handles the two the same way.
     */
    private final yj.b_2 backPressedSubject = yj.b_2.q0();

    /**
     * Null until setupPager runs; every height getter and setter below dereferences it, so they
     * work only after the presenter has called setupPager.
     */
    private HeightPagerAdapter pagerAdapter;

    public TrackHeightPresenter presenter;

    /**
     * Created in onCreate after injection and super.onCreate; setDialogLoading tolerates null
     * here, but fullScreenDialogEvents does not.
     */
    private FullScreenProgressWithTickDialog fullScreenDialog;

    public static final Companion companion = new Companion();

    /**
     * The extra keys and the LocalDate cast must match what Companion.createIntent writes; a
     * missing date extra yields a null taggedDate rather than an error here.
     */
    private final void setupComponent() {
        TrackHeightComponent.newBuilder()
                .setAppComponent(ElneVexApplication.getApplicationComponent())
                .setModule(new TrackHeightModule(getIntent().getStringExtra("EXTRA_CHILD_NAME"), getIntent().getStringExtra("EXTRA_CHILD_ID"), (LocalDate) getIntent().getSerializableExtra("EXTRA_TAGGED_DATE")))
                .build()
                .inject(this);
    }

    /**
     * Position 0 gets the first title and every other position the second; the presenter passes
     * the metric label first, so page 0 is labelled metric.
     */
    private static final void configureTab(TrackHeightActivity this$0, int firstTitle, int secondTitle, TabLayout.Tab tab, int position) {
        if (position == 0) {
            tab.setText(this$0.getString(firstTitle));
        } else {
            tab.setText(this$0.getString(secondTitle));
        }
    }

    @Override
    public cj.l_2 pageSelectedEvents() {
        return this.pageSelectedSubject;
    }

    @Override
    public TrackHeightPresenter getScreenLifecycle() {
        return this.presenter;
    }

    @Override
    public ActivityTrackHeightBinding createBinding() {
        return ActivityTrackHeightBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void enableSubmit() {
        ((ActivityTrackHeightBinding) this.getBinding()).trackButton.setEnabled(true);
    }

    @Override
    public void disableSubmit() {
        ((ActivityTrackHeightBinding) this.getBinding()).trackButton.setEnabled(false);
    }

    @Override
    public void setMetricHeight(double height) {
        this.pagerAdapter.getFirstFragment().setHeight(height);
    }

    @Override
    public void setHeaderTitle(int title) {
        ((ActivityTrackHeightBinding) this.getBinding()).header.title.setText(title);
    }

    @Override
    public cj.l_2 metricHeightEvents() {
        return this.pagerAdapter.getFirstFragment().heightChanges();
    }

    @Override
    public void showServerError() {
        new AlertDialog.Builder(this).setMessage(R.string.general_server_error).setPositiveButton(R.string.alert_button_ok, null).show();
    }

    @Override
    public cj.l_2 imperialHeightEvents() {
        return this.pagerAdapter.getSecondFragment().getHeightChanges();
    }

    @Override
    public cj.l_2 backPressedEvents() {
        return this.backPressedSubject;
    }

    @Override
    public void navigateToSuccess(String childName) {
        Intent intent = HeightSuccessActivity.launcher.createIntent(this, childName);
        this.startActivity(intent);
    }

    @Override
    public void showFullScreenDialog() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The same dialog instance, created once in onCreate, is shown again for every submit
        // under the tag "FullScreenDialog".
        this.fullScreenDialog.show(transaction, "FullScreenDialog");
    }

    @Override
    public void setDialogLoading(boolean loading) {
        FullScreenProgressWithTickDialog fullScreenDialog = this.fullScreenDialog;
        if (fullScreenDialog != null) {
            fullScreenDialog.setLoading(loading);
        }
    }

    @Override
    public void setImperialHeight(double height) {
        this.pagerAdapter.getSecondFragment().setHeight(height);
    }

    @Override
    public cj.l_2 fullScreenDialogEvents() {
        return this.fullScreenDialog.getDismissObservable();
    }

    @Override
    public cj.l_2 submitClicks() {
        // Builds a new stream around trackButton on each call; the presenter calls this once, in
        // bindView.
        return ri.a_2.a(((ActivityTrackHeightBinding) this.getBinding()).trackButton).X(200L, TimeUnit.MILLISECONDS);
    }

    @Override
    public void setupPager(final int title1, final int title2) {
        // Both initial values are 0.0. The adapter must be set before mediator.attach, because
        // TabLayoutMediator requires the ViewPager2 to have an adapter when it attaches.
        this.pagerAdapter = new HeightPagerAdapter(this, 0.0, 0.0);
        ViewPager2 pager = ((ActivityTrackHeightBinding) this.getBinding()).notificationsViewPager;
        pager.setAdapter(this.pagerAdapter);
        TabLayoutMediator mediator = new TabLayoutMediator(((ActivityTrackHeightBinding) this.getBinding()).trackHeightTabLayout, ((ActivityTrackHeightBinding) this.getBinding()).notificationsViewPager,
                (tab, position) -> TrackHeightActivity.configureTab(this, title1, title2, tab, position));
        mediator.attach();
        ((ActivityTrackHeightBinding) this.getBinding()).notificationsViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Forwards the raw index, which the presenter compares with its metric index 0 and
                // imperial index 1.
                TrackHeightActivity.this.pageSelectedSubject.b(position);
            }
        });
    }

    /**
     * Back is not passed to super, so the activity closes only when the presenter's subscription
     * calls finish.
     */
    @Override
    public void onBackPressed() {
        this.backPressedSubject.b(BackPressedEvent.INSTANCE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so that the presenter field is already set when getScreenLifecycle
        // is called below.
        this.setupComponent();
        super.onCreate(savedInstanceState);
        this.fullScreenDialog = FullScreenProgressWithTickDialog.Companion.newInstance();
        this.getScreenLifecycle().bindView((TrackHeightPresenter.View) this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.backPressedSubject.b(BackPressedEvent.INSTANCE);
        // Returning true reports the up action as handled; closing is left to the presenter's
        // back-press handling.
        return true;
    }

    public static final class Companion {
        /**
         * Writes the three extras that setupComponent reads back; taggedDate is carried as a
         * Serializable.
         */
        public final Intent createIntent(Context context, String childName, String childId, LocalDate taggedDate) {
            Intent intent = new Intent(context, TrackHeightActivity.class);
            intent.putExtra("EXTRA_CHILD_NAME", childName);
            intent.putExtra("EXTRA_CHILD_ID", childId);
            intent.putExtra("EXTRA_TAGGED_DATE", taggedDate);
            return intent;
        }

        private Companion() {
        }
    }
}
