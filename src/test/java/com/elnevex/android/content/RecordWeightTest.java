/*
 * Drives the weight tracker the same way as the height tracker. A signed-in user with a child
 * album named Max goes from the upload tab through the weight item and its tag screen to the
 * tracking screen, sets 14 on the kilogram NumberPicker and tracks it. It then checks the success
 * screen and that exactly one item, carrying a content id, sits in the upload queue.
 */
package com.elnevex.android.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.NumberPicker;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ActivityNavigationBinding;
import app.databinding.ActivityTrackHeightBinding;
import app.databinding.MetricWeightBinding;
import app.databinding.ActivityTagWeightBinding;
import app.databinding.UploadPickerBinding;
import app.weightpicker.WeightPickerFragment;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.upload.trackers.weight.qualerex.QualeRexActivity;
import com.elnevex.android.feature.upload.trackers.weight.trackweightsuccess.ValvaVanActivity;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.storage.entities.UploadItem;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 36: a signed-in parent records the child's weight from the upload tab. */
@RunWith(AppTestRunner.class)
public class RecordWeightTest {
  /**
   * The backend is shared by the class's single test and stopped after it.
   */
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void weightPickedInKilogramsIsPostedAndSuccessShown() throws Exception {
    Activity nav = SignedIn.start("weight@example.com");
    ((ActivityNavigationBinding) SignedIn.binding(nav)).bottomNavigationView
        .setSelectedItemId(R.id.bottomNavUpload);
    Activity picker = StartApp.follow(nav, 10_000);
    ((UploadPickerBinding) SignedIn.binding(picker)).weightPickerItemLayout.getRoot().performClick();

    Activity tag = StartApp.follow(picker, 10_000);
    ActivityTagWeightBinding tagScreen = (ActivityTagWeightBinding) SignedIn.binding(tag);
    // The child is named beside the box that tags them.
    assertEquals("Max", SignedIn.shownName(tag, tagScreen.childrenRecycler, 0, R.id.childName));
    assertTrue(tagScreen.nextButton.isEnabled());
    assertEquals("Next", tagScreen.nextButton.getText().toString());
    tagScreen.nextButton.performClick();

    Activity track = StartApp.follow(tag, 10_000);
    assertEquals(QualeRexActivity.class, track.getClass());
    // The weight tracking screen is read through ActivityTrackHeightBinding; only its trackButton
    // is used.
    ActivityTrackHeightBinding trackScreen = (ActivityTrackHeightBinding) SignedIn.binding(track);
    SignedIn.layout(track);
    WeightPickerFragment metric = (WeightPickerFragment)
        ((FragmentActivity) track).getSupportFragmentManager().findFragmentByTag("f0");
    NumberPicker kg = ((MetricWeightBinding) metric.getBinding()).weightPicker;
    // setValue does not notify the listener, so the fragment's listener is called directly with 0
    // as the old value and 14 as the new one. The looper is then idled so the track button's state
    // reflects the value.
    kg.setValue(14);
    shadowOf(kg).getOnValueChangeListener().onValueChange(kg, 0, 14);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(trackScreen.trackButton.isEnabled());
    trackScreen.trackButton.performClick();

    Activity success = StartApp.follow(track, 30_000);
    assertEquals(ValvaVanActivity.class, success.getClass());
    // The server made the tracker item; its picture is in the app's upload queue.
    List<UploadItem> queued = ElneVexApplication.getApplicationComponent().getStreamRepository()
        .getAllItems();
    assertEquals(1, queued.size());
    // A non-null content id shows that the queued item is tied to an item on the server; the
    // height test checks the upload further, through the timeline.
    assertTrue(queued.get(0).getContentId() != null);
  }
}
