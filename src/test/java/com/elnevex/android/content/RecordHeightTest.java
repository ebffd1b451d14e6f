/*
 * Drives the height tracker end to end against a backend started once per class. SignedIn.start
 * registers and signs in a user with a child album named Max, then launches the app; the upload
 * tab opens the picker, the height item opens the tag screen, and Next opens the tracking screen.
 * Each test sets the centimetre NumberPicker on the pager's first page. One test then tracks the
 * value and checks the success screen, the upload queue and the server timeline; the other
 * switches to the second page and reads the feet and inches pickers.
 */
package com.elnevex.android.content;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.NumberPicker;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ActivityNavigationBinding;
import app.databinding.ActivityTrackHeightBinding;
import app.databinding.ImperialHeightBinding;
import app.databinding.MetricHeightBinding;
import app.databinding.TagHeightBinding;
import app.databinding.UploadPickerBinding;
import app.heightpicker.HeightPickerFragment;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.upload.trackers.height.trackheight.TrackHeightActivity;
import com.elnevex.android.feature.upload.trackers.height.trackheightsuccess.HeightSuccessActivity;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.model.upload.UploadStatus;
import com.elnevex.android.storage.entities.UploadItem;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 35: a signed-in parent records the child's height from the upload tab. */
@RunWith(AppTestRunner.class)
public class RecordHeightTest {
  /**
   * One backend serves every test in the class, and stopBackend tears it down after the last one.
   */
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  /** Each test has a new data directory, so the roots FileProvider cached before are dropped. */
  @Before
  public void forgetFileProviderRoots() throws ReflectiveOperationException {
    // Runs before each test body, so the cache is already empty when SignedIn.start launches the
    // app.
    SignedIn.forgetFileProviderRoots();
  }

  @Test
  public void heightPickedInCentimetresIsPostedAndSuccessShown() throws Exception {
    Activity nav = SignedIn.start("height@example.com");
    ((ActivityNavigationBinding) SignedIn.binding(nav)).bottomNavigationView
        .setSelectedItemId(R.id.bottomNavUpload);
    Activity picker = StartApp.follow(nav, 10_000);
    ((UploadPickerBinding) SignedIn.binding(picker)).heightPickerItemLayout.getRoot().performClick();

    Activity tag = StartApp.follow(picker, 10_000);
    TagHeightBinding tagScreen = (TagHeightBinding) SignedIn.binding(tag);
    // The child is named beside the box that tags them.
    assertEquals("Max", SignedIn.shownName(tag, tagScreen.childrenRecyclerView, 0, R.id.childName));
    assertTrue(tagScreen.nextButton.isEnabled());
    assertEquals("Next", tagScreen.nextButton.getText().toString());
    tagScreen.nextButton.performClick();

    Activity track = StartApp.follow(tag, 10_000);
    assertEquals(TrackHeightActivity.class, track.getClass());
    ActivityTrackHeightBinding trackScreen = (ActivityTrackHeightBinding) SignedIn.binding(track);
    // Lays the screen out and idles the looper, so the pager's first page fragment, tagged f0, is
    // attached before it is looked up.
    SignedIn.layout(track);
    HeightPickerFragment metric = (HeightPickerFragment)
        ((FragmentActivity) track).getSupportFragmentManager().findFragmentByTag("f0");
    NumberPicker cm = ((MetricHeightBinding) metric.getBinding()).cmPicker;
    // NumberPicker.setValue does not call the value-change listener, so the next line calls the
    // one the fragment registered, as a user's scroll would. Idling then runs whatever that
    // listener posts, and the track button is checked only after that.
    cm.setValue(92);
    shadowOf(cm).getOnValueChangeListener().onValueChange(cm, 0, 92);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(trackScreen.trackButton.isEnabled());
    trackScreen.trackButton.performClick();

    // Tracking posts to the backend, so following to the success screen gets a larger wait
    // argument than the earlier screen changes.
    Activity success = StartApp.follow(track, 30_000);
    assertEquals(HeightSuccessActivity.class, success.getClass());
    // The server made the tracker item; its picture goes from the app's upload queue to the
    // backend, and the item shows on the timeline (issue 22, job 5).
    List<UploadItem> queued = ElneVexApplication.getApplicationComponent().getStreamRepository()
        .getAllItems();
    assertEquals(1, queued.size());
    // Passes only when, within 30_000 ms, the server timeline holds one item and the single queued
    // item reports CONFIRM_UPLOADED; either condition alone is not enough.
    assertTrue(SignedIn.waitFor(() -> SignedIn.serverTimeline().size() == 1
        && ElneVexApplication.getApplicationComponent().getStreamRepository().getAllItems().get(0)
            .getStatus() == UploadStatus.CONFIRM_UPLOADED, 30_000));
    // The picture the app wrote to its cache must match, byte for byte, what the server returns at
    // the timeline item's url joined to the cloud base url.
    File picture = new File(track.getCacheDir(), "images/heightTrackerAsset.jpg");
    try (InputStream held = new URL(app.download.ServerConfig.getCloudBaseUrl() + SignedIn.serverTimeline().get(0).getUrl()).openStream()) {
      assertArrayEquals(Files.readAllBytes(picture.toPath()), held.readAllBytes());
    }
  }

  @Test
  public void heightPickedInCentimetresShowsInFeetAndInches() throws Exception {
    Activity nav = SignedIn.start("feet@example.com");
    ((ActivityNavigationBinding) SignedIn.binding(nav)).bottomNavigationView
        .setSelectedItemId(R.id.bottomNavUpload);
    Activity picker = StartApp.follow(nav, 10_000);
    ((UploadPickerBinding) SignedIn.binding(picker)).heightPickerItemLayout.getRoot().performClick();
    Activity tag = StartApp.follow(picker, 10_000);
    ((TagHeightBinding) SignedIn.binding(tag)).nextButton.performClick();

    Activity track = StartApp.follow(tag, 10_000);
    ActivityTrackHeightBinding trackScreen = (ActivityTrackHeightBinding) SignedIn.binding(track);
    SignedIn.layout(track);
    HeightPickerFragment metric = (HeightPickerFragment)
        ((FragmentActivity) track).getSupportFragmentManager().findFragmentByTag("f0");
    NumberPicker cm = ((MetricHeightBinding) metric.getBinding()).cmPicker;
    // 152 cm is 4 ft 11.84 in, so rounding the inches up carries into the feet picker, and this
    // value checks that carry.
    cm.setValue(152);
    shadowOf(cm).getOnValueChangeListener().onValueChange(cm, 0, 152);
    shadowOf(Looper.getMainLooper()).idle();

    // 152 cm is 59.84 in, which rounds to 5 ft 0 in on the feet and inches page.
    trackScreen.notificationsViewPager.setCurrentItem(1, false);
    // Lays out again after the page switch, so the second page fragment, tagged f1, is attached
    // before the lookup.
    SignedIn.layout(track);
    // The feet and inches page is a HeightPickerFragment from the height.picker package, not the
    // app.heightpicker class used for the metric page.
    height.picker.HeightPickerFragment imperial = (height.picker.HeightPickerFragment)
        ((FragmentActivity) track).getSupportFragmentManager().findFragmentByTag("f1");
    ImperialHeightBinding feetAndInches = (ImperialHeightBinding) imperial.getBinding();
    assertEquals(5, feetAndInches.feetPicker.getValue());
    assertEquals(0, feetAndInches.inchesPicker.getValue());
  }
}
