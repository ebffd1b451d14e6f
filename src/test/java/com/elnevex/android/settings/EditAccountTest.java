package com.elnevex.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.databinding.ActivityEditAccountBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.common.popups.autohidesuccesspopup.AutoHideSuccessPopup;
import com.elnevex.android.feature.settings.account.edit.EditAccountActivity;
import com.elnevex.network.retrofit.UserDetails;
import com.elnevex.network.retrofit.UserDetailsResponse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 61: a user changes their personal details from the settings tab's account menu; an empty
 * first name or a malformed email is refused on the form.
 */
@RunWith(AppTestRunner.class)
public class EditAccountTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void editedNameIsSavedOnTheServer() throws Exception {
    Activity navigation = SignedInApp.settingsTab("ada.details@example.com", "Mia");
    SignedInApp.tapText(navigation, navigation.getString(R.string.settings_menu_personal_details));

    Activity edit = StartApp.follow(navigation, 10_000);
    assertEquals(EditAccountActivity.class, edit.getClass());
    ActivityEditAccountBinding form = (ActivityEditAccountBinding) SignedInApp.binding(edit);
    assertEquals("Ada", form.firstNameTextInput.getEditText().getText().toString());
    form.firstNameTextInput.getEditText().setText(" ");
    form.emailTextInput.getEditText().setText("ada.details@");
    form.saveButton.performClick();
    SignedInApp.idle();
    assertEquals(edit.getString(R.string.accountedit_error_empty_name),
        String.valueOf(form.firstNameTextInput.getError()));
    assertEquals(edit.getString(R.string.accountedit_error_invalid_email),
        String.valueOf(form.emailTextInput.getError()));
    assertFalse(edit.isFinishing());

    form.emailTextInput.getEditText().setText("ada.details@example.com");
    form.firstNameTextInput.getEditText().setText("Augusta");
    form.lastNameTextInput.getEditText().setText("King");
    form.saveButton.performClick();

    // The save's answer comes back on the main thread: the success popup opens and the form closes.
    assertEquals(AutoHideSuccessPopup.class, StartApp.follow(edit, 10_000).getClass());
    SignedInApp.idleUntil(edit::isFinishing);
    assertTrue(edit.isFinishing());
    UserDetails user = ((UserDetailsResponse) ElneVexApplication.getApplicationComponent()
        .userSettingsService().fetchUserDetails().blockingGet()).getUserDetails();
    assertEquals("Augusta King", user.getFirstName() + " " + user.getLastName());
  }
}
