package com.elnevex.android.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.NumberPicker;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ActivityTrackHeightBinding;
import app.databinding.MetricHeightBinding;
import app.heightpicker.HeightPickerFragment;
import app.labels.TransformationLabel;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.ServerContent;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.detailview.editheight.EditHeightActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 4 of the detail page, a tracker: a height record's value is edited from its page
 * (EditHeightActivity; PUT transformations/applications/{contentId}).
 */
@RunWith(AppTestRunner.class)
public class EditHeightTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void heightRecordIsEdited() throws Exception {
    DetailPages user = DetailPages.start("detail-height@example.com");
    String height = ServerContent.height(user.albumId, "92");
    Activity detail = user.open(height);
    DetailPages.menu(detail, R.string.lbl_menu_edit_tracker);
    Activity editor = StartApp.follow(detail, 10_000);
    assertEquals(EditHeightActivity.class, editor.getClass());
    StartApp.layout(editor);
    ActivityTrackHeightBinding screen = (ActivityTrackHeightBinding) StartApp.binding(editor);
    HeightPickerFragment metric = (HeightPickerFragment)
        ((FragmentActivity) editor).getSupportFragmentManager().findFragmentByTag("f0");
    NumberPicker cm = ((MetricHeightBinding) metric.getBinding()).cmPicker;
    assertEquals(92, cm.getValue()); // the editor opens on the stored height
    cm.setValue(95);
    shadowOf(cm).getOnValueChangeListener().onValueChange(cm, 92, 95);
    StartApp.waitFor(() -> screen.trackButton.isEnabled(), 5_000);
    screen.trackButton.performClick();
    assertTrue(StartApp.waitFor(editor::isFinishing, 10_000));
    // The trackers as the backend now holds them, fetched in full into the app's store.
    DetailPages.app().getBillingClient().fetchApplications(null).blockingGet();
    // The label carries the picked centimetres (with the tenths picker's value) and the unit.
    TransformationLabel label = DetailPages.app().getBillingClient().findHeightLabel(height);
    assertTrue(label.getLabelId().startsWith("95."));
    assertEquals("cm", label.getValue());
  }
}
