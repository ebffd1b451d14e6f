/*
 * Checks multi-select editing on the timeline against a started backend. The test signs in with a
 * child album, puts two dated photos on the server, launches the app and waits until the grid
 * shows both. A long press on a row enters selection; the date action opens a date picker, and
 * confirming an earlier date reorders the grid. A second long press and the delete action with its
 * confirmation remove the other photo. The adapter taken from the first wait is reread after each
 * wait, so both changes must reach that same adapter.
 */
package com.elnevex.android.timeline;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import app.timeline.TimelineAdapter;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.ServerContent;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.timeline.TimelineFragment;

import java.awt.Color;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job 3: a long press selects items; the selection's date is changed, then it is deleted. */
@RunWith(AppTestRunner.class)
public class BulkEditTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void selectedItemsGetANewDateAndAreDeleted() throws Exception {
    String album = OnTimeline.signIn("bulk@example.com", "Max", "2024-01-02");
    String beach = ServerContent.photo(album, "Beach", Color.BLUE, "2024-03-01T10:00:00Z");
    String park = ServerContent.photo(album, "Park", Color.GREEN, "2024-04-01T10:00:00Z");
    Activity navigation = OnTimeline.launch();
    TimelineAdapter grid = OnTimeline.shows(navigation, 2);
    // The grid lists newest first, so Park (April 1) sits at position 0 ahead of Beach (March 1).
    assertEquals(park, grid.getItem(0).getContentIdValue());

    // Park moves back to February, behind Beach.
    OnTimeline.row(navigation, 0).performLongClick();
    OnTimeline.tap(navigation, R.id.timeline_multiselect_date);
    TimelineFragment timeline = OnTimeline.fragment(navigation);
    // The picker is the first DialogFragment in the timeline's parent fragment manager; get()
    // throws if no dialog is shown.
    DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) timeline.getParentFragmentManager()
        .getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().get()).getDialog();
    // DatePicker months are zero-based, so 1 means February: the new date is 2024-02-10, before
    // Beach's March 1.
    picker.getDatePicker().updateDate(2024, 1, 10);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The grid updates asynchronously, so the test waits for Park to reach position 1 before it
    // reads the date.
    OnTimeline.waitFor(() -> park.equals(grid.getItem(1).getContentIdValue()), "Park to move back");
    assertEquals("2024-02-10", grid.getItem(1).getDate());

    // Beach is deleted after the confirmation.
    OnTimeline.row(navigation, 0).performLongClick();
    // After the move, Beach is the newest item, so the long press on row 0 selected Beach.
    OnTimeline.tap(navigation, R.id.timeline_multiselect_delete);
    DialogFragment confirm = (DialogFragment) timeline.getParentFragmentManager()
        .findFragmentByTag("confirmDeleteDialog");
    confirm.getDialog().findViewById(R.id.go_button).performClick();
    // Only Park is left, so the count drops from 2 to 1.
    OnTimeline.waitFor(() -> grid.getItemCount() == 1, "Beach to go");
    assertEquals(park, grid.getItem(0).getContentIdValue());
  }
}
