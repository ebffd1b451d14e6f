/*
 * Screen for editing a height value: it reads a content id, initial value and unit from its
 * intent, gets a freshly built EditHeightPresenter through EditHeightComponent, and binds itself
 * to that presenter as the view. The presenter drives the screen by calling setupPickers, the show
 * and enable methods and finishAfterSave. The activity in turn exposes user input as streams: page
 * changes, back and up presses, save clicks, height edits in the two pager fragments and progress
 * dialog dismissals. The pager adapter exists only after setupPickers and the progress dialog only
 * after onCreate, so the methods that use them depend on that order.
 */
package com.elnevex.android.feature.detailview.editheight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseBindingActivity;
import app.databinding.ActivityTrackHeightBinding;
import app.di.editheight.EditHeightModule;
import app.dialogs2.FullScreenProgressWithTickDialog;
import app.styleable.BackPressedEvent;
import app.trackheight.HeightPagerAdapter;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ok.Intrinsics;

/**
 * Height editor with two pager pages. The first page holds centimetres and the second the
 * imperial (feet) value, as the pager adapter builds them. Back, up and save taps go to the
 * presenter as streams rather than acting directly.
 */
public final class EditHeightActivity extends BaseBindingActivity implements EditHeightPresenter.EditHeightView {
   public static final EditHeightActivity.Companion Companion = new EditHeightActivity.Companion(null);
   private HeightPagerAdapter pagerAdapter;
   private FullScreenProgressWithTickDialog fullScreenDialog;
   public EditHeightPresenter presenter;
   /**
    * Back presses and up navigation both land here, so closeClicks sees them as one stream.
    */
   private final yj.b_2 backPressRelay;
   /**
    * Receives the selected pager position from the callback registered in setupPickers.
    */
   private final yj.b_2 pageChangeRelay;

   public EditHeightActivity() {
      yj.b_2 backPresses = yj.b_2.q0();
      Intrinsics.e(backPresses, "create(...)");
      this.backPressRelay = backPresses;
      yj.b_2 pageChanges = yj.b_2.q0();
      Intrinsics.e(pageChanges, "create(...)");
      this.pageChangeRelay = pageChanges;
   }

   // Gives the page change callback access to the private relay.
   public static final yj.b_2 getPageChangeRelay(EditHeightActivity activity) {
      return activity.pageChangeRelay;
   }

   /**
    * All three extras are required and use the same keys that Companion.createIntent writes, so a
    * launch that bypasses createIntent must still supply them.
    */
   private final void injectDependencies() {
      EditHeightComponent.EditHeightComponentBuilder builder = EditHeightComponent.builder()
            .setAppComponent(ElneVexApplication.getApplicationComponent());
      String contentId = this.getIntent().getStringExtra("EXTRA_CONTENT_ID");
      Intrinsics.checkNotNull(contentId);
      String initialValue = this.getIntent().getStringExtra("EXTRA_INITIAL_VALUE");
      Intrinsics.checkNotNull(initialValue);
      String initialUnit = this.getIntent().getStringExtra("EXTRA_INITIAL_UNIT");
      Intrinsics.checkNotNull(initialUnit);
      builder.setEditHeightModule(new EditHeightModule(contentId, initialValue, initialUnit)).build().inject(this);
   }

   /**
    * Position 0 gets the first title and every other position gets the second, which fits the
    * two-page adapter.
    */
   private static final void configureTab(EditHeightActivity activity, int firstTabTitleRes, int secondTabTitleRes, TabLayout.Tab tab, int position) {
      Intrinsics.f(activity, "this$0");
      Intrinsics.f(tab, "tab");
      if (position == 0) {
         tab.setText(activity.getString(firstTabTitleRes));
      } else {
         tab.setText(activity.getString(secondTabTitleRes));
      }
   }

   @Override
   public cj.l_2 unitSelections() {
      return this.pageChangeRelay;
   }

   @Override
   public void setupPickers(int firstTabTitleRes, int secondTabTitleRes, int selectedPage, double firstPageValue, double secondPageValue) {
      // Replaces any earlier adapter, so the stream and show methods act on the fragments of the
      // latest call.
      this.pagerAdapter = new HeightPagerAdapter(this, firstPageValue, secondPageValue);
      ViewPager2 viewPager = ((ActivityTrackHeightBinding) this.getBinding()).notificationsViewPager;
      Intrinsics.e(viewPager, "notificationsViewPager");
      HeightPagerAdapter adapter = this.pagerAdapter;
      if (adapter == null) {
         Intrinsics.s("pagerAdapter");
         adapter = null;
      }

      viewPager.setAdapter(adapter);
      EditHeightActivity activity = this;
      new TabLayoutMediator(((ActivityTrackHeightBinding) this.getBinding()).trackHeightTabLayout, ((ActivityTrackHeightBinding) this.getBinding()).notificationsViewPager,
            (tab, position) -> configureTab(activity, firstTabTitleRes, secondTabTitleRes, tab, position)).attach();
      // Registered before setCurrentItem, so when selectedPage differs from the current page that
      // jump is also pushed to unitSelections, just like a swipe.
      viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
         @Override
         public void onPageSelected(int position) {
            super.onPageSelected(position);
            EditHeightActivity.getPageChangeRelay(EditHeightActivity.this).b(position);
         }
      });
      // Passing false skips the scroll animation, so the screen opens directly on selectedPage.
      viewPager.setCurrentItem(selectedPage, false);
   }

   @Override
   public EditHeightPresenter getScreenLifecycle() {
      // Returns the injected presenter; onCreate reaches the presenter through this method.
      EditHeightPresenter presenter = this.presenter;
      if (presenter != null) {
         return presenter;
      }
      Intrinsics.s("presenter");
      return null;
   }

   @Override
   public ActivityTrackHeightBinding createBinding() {
      ActivityTrackHeightBinding binding = ActivityTrackHeightBinding.inflate(this.getLayoutInflater());
      Intrinsics.e(binding, "inflate(...)");
      return binding;
   }

   @Override
   public void finishAfterSave() {
      // RESULT_OK tells the caller the height was saved.
      this.setResult(RESULT_OK);
      this.finish();
   }

   @Override
   public void enableSave() {
      ((ActivityTrackHeightBinding) this.getBinding()).trackButton.setEnabled(true);
   }

   @Override
   public void disableSave() {
      ((ActivityTrackHeightBinding) this.getBinding()).trackButton.setEnabled(false);
   }

   @Override
   public void showImperialHeight(double height) {
      HeightPagerAdapter adapter = this.pagerAdapter;
      if (adapter == null) {
         Intrinsics.s("pagerAdapter");
         adapter = null;
      }

      // The imperial value goes to the adapter's first fragment, while showCentimetreHeight writes
      // to the second.
      adapter.getFirstFragment().setHeight(height);
   }

   @Override
   public void setTitle(int title) {
      ((ActivityTrackHeightBinding) this.getBinding()).header.title.setText(title);
   }

   @Override
   public cj.l_2 feetChanges() {
      HeightPagerAdapter adapter = this.pagerAdapter;
      if (adapter == null) {
         Intrinsics.s("pagerAdapter");
         adapter = null;
      }

      // Feet edits come from the second fragment's getHeightChanges stream, and centimetre edits
      // from the first fragment's heightChanges.
      return adapter.getSecondFragment().getHeightChanges();
   }

   @Override
   public void showGenericError() {
      // The OK button has no listener, so tapping it only dismisses the alert.
      new AlertDialog.Builder(this).setMessage(R.string.general_server_error)
            .setPositiveButton(R.string.alert_button_ok, null).show();
   }

   @Override
   public cj.l_2 centimetreChanges() {
      HeightPagerAdapter adapter = this.pagerAdapter;
      if (adapter == null) {
         Intrinsics.s("pagerAdapter");
         adapter = null;
      }

      return adapter.getFirstFragment().heightChanges();
   }

   @Override
   public cj.l_2 closeClicks() {
      return this.backPressRelay;
   }

   @Override
   public void showProgress() {
      // Uses a new transaction each time with the tag FullScreenDialog; fullScreenDialog is
      // created in onCreate, so calling this earlier trips the null check.
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      Intrinsics.e(transaction, "beginTransaction(...)");
      DialogFragment dialog = this.fullScreenDialog;
      Intrinsics.checkNotNull(dialog);
      dialog.show(transaction, "FullScreenDialog");
   }

   @Override
   public void setSaving(boolean saving) {
      // Unlike showProgress, this does nothing when the dialog has not been created yet.
      FullScreenProgressWithTickDialog dialog = this.fullScreenDialog;
      if (dialog != null) {
         Intrinsics.checkNotNull(dialog);
         dialog.setLoading(saving);
      }
   }

   @Override
   public void showCentimetreHeight(double height) {
      HeightPagerAdapter adapter = this.pagerAdapter;
      if (adapter == null) {
         Intrinsics.s("pagerAdapter");
         adapter = null;
      }

      adapter.getSecondFragment().setHeight(height);
   }

   @Override
   public cj.l_2 dismissRequests() {
      FullScreenProgressWithTickDialog dialog = this.fullScreenDialog;
      Intrinsics.checkNotNull(dialog);
      return dialog.getDismissObservable();
   }

   @Override
   public cj.l_2 saveClicks() {
      // Each call wraps the track button in a new click stream, passed through X with a 200
      // millisecond window.
      cj.l_2 clicks = ri.a_2.a(((ActivityTrackHeightBinding) this.getBinding()).trackButton).X(200L, TimeUnit.MILLISECONDS);
      Intrinsics.e(clicks, "throttleFirst(...)");
      return clicks;
   }

   @Override
   public void onBackPressed() {
      // super is not called, so the system back press does not close the screen; closing is left
      // to whatever consumes closeClicks.
      this.backPressRelay.b(BackPressedEvent.INSTANCE);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Injection comes before super.onCreate, and bindView runs last, after fullScreenDialog
      // exists, since showProgress and dismissRequests read that field.
      this.injectDependencies();
      super.onCreate(savedInstanceState);
      this.fullScreenDialog = FullScreenProgressWithTickDialog.Companion.newInstance();
      this.getScreenLifecycle().bindView(this);
   }

   @Override
   public boolean onSupportNavigateUp() {
      // Up navigation takes the same path as back and returns true to mark it handled.
      this.backPressRelay.b(BackPressedEvent.INSTANCE);
      return true;
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Writes the three extras under the keys that injectDependencies reads back.
       */
      public final Intent createIntent(Context context, String contentId, String initialValue, String initialUnit) {
         Intrinsics.f(context, "context");
         Intrinsics.f(contentId, "contentId");
         Intrinsics.f(initialValue, "initialValue");
         Intrinsics.f(initialUnit, "initialUnit");
         Intent intent = new Intent(context, EditHeightActivity.class);
         intent.putExtra("EXTRA_CONTENT_ID", contentId);
         intent.putExtra("EXTRA_INITIAL_VALUE", initialValue);
         intent.putExtra("EXTRA_INITIAL_UNIT", initialUnit);
         return intent;
      }

      private Companion() {
      }
   }
}
