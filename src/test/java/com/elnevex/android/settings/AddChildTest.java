/*
 * Adds a second child from settings. It signs in with an existing child, opens manage children and
 * fills the add form: a name, a birth date from the date picker and 36 weeks from the pregnancy
 * picker. After submitting, it checks that the success screen opens, that the server's album
 * titles include the new name, and that the album fetched for that name stores the gestation.
 * SignedInApp.idle() follows each tap that opens or closes a picker, so the picker exists before
 * it is read.
 */
package com.elnevex.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.NumberPicker;

import androidx.fragment.app.FragmentActivity;

import app.databinding.AddChildBinding;
import app.databinding.ManageChildrenBinding;
import app.dialogs.PregnancyPickerDialog;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.createchild.success.CreateChildSuccessActivity;
import com.elnevex.android.feature.settings.managechildren.addchild.AddChildActivity;
import com.elnevex.android.storage.entities.Album;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 18: a parent adds a second child from the manage-children screen, born at 36 weeks (the
 * pregnancy picker).
 */
@RunWith(AppTestRunner.class)
public class AddChildTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void addedChildIsCreatedOnTheServer() throws Exception {
    Activity navigation = SignedInApp.settingsTab("leo.parent@example.com", "Mia");
    SignedInApp.tapText(navigation, navigation.getString(R.string.settings_menu_manage_children));
    Activity children = StartApp.follow(navigation, 10_000);
    ((ManageChildrenBinding) SignedInApp.binding(children)).addNewChildLayout.performClick();

    Activity add = StartApp.follow(children, 10_000);
    assertEquals(AddChildActivity.class, add.getClass());
    AddChildBinding form = (AddChildBinding) SignedInApp.binding(add);
    form.childNameTextInput.getEditText().setText("Leo");
    form.dobTextInput.getEditText().performClick();
    SignedInApp.idle();
    // The date field opens a platform DatePickerDialog, taken here as the latest dialog
    // Robolectric recorded.
    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
    // DatePickerDialog months are zero-based, so 0 here is January.
    picker.updateDate(2025, 0, 15);
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    SignedInApp.idle();
    form.gestationTextInput.getEditText().performClick();
    SignedInApp.idle();
    // The pregnancy picker is a fragment rather than a plain dialog, so it is found among the
    // activity's fragments; get() fails the test if none was shown.
    PregnancyPickerDialog pregnancy = (PregnancyPickerDialog) ((FragmentActivity) add)
        .getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof PregnancyPickerDialog).findFirst().get();
    ((NumberPicker) pregnancy.requireView().findViewById(R.id.weeks_number_picker)).setValue(36);
    pregnancy.requireView().findViewById(R.id.go_button).performClick();
    SignedInApp.idle();
    form.nextButton.performClick();

    Activity success = StartApp.follow(add, 10_000);
    assertEquals(CreateChildSuccessActivity.class, success.getClass());
    assertTrue(SignedInApp.serverAlbumTitles().contains("Leo"));
    // The albums come back as an untyped list, so each item is cast to Album before it is matched
    // by title.
    Album leo = ((List<?>) ElneVexApplication.getApplicationComponent().albumRepository()
        .fetchAlbums().blockingGet()).stream().map(a -> (Album) a)
        .filter(a -> "Leo".equals(a.getTitleText())).findFirst().get();
    // Gestation is stored in days: 36 weeks × 7 = 252.
    assertEquals(36 * 7, leo.getGestation());
  }
}
