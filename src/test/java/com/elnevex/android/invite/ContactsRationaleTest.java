/*
 * Drives the older family invite's email step through a refused contacts prompt and checks the way
 * back to the contacts. The type step comes from FamilyInviteByTypeTest's openTypeStep, its prompt
 * is refused while the package manager reports that a rationale should be shown, and the activity
 * started for a result is then built by hand from the captured intent. The rationale screen's
 * settings button is followed, the permission is granted, and each result is fed back in order:
 * first to the rationale screen, then to the type step, which must then list the installed
 * contact.
 */
package com.elnevex.android.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.SystemPermissionDialog;
import com.elnevex.android.feature.permission.contacts.ContactsPermissionRationaleActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The older family invite's contact step after a first refusal of the contacts: it explains them
 * and opens the app's settings; back from there with access allowed, the contacts are listed.
 */
@RunWith(AppTestRunner.class)
public class ContactsRationaleTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void refusalLeadsToTheSettingsThenTheContacts() throws Exception {
    DeviceContacts.install(new String[] {"Grace Hopper", "grace@example.com"});
    SignedInInviter.navigation("ada@example.com", "Max");
    Activity type = FamilyInviteByTypeTest.openTypeStep();

    // Must be set before the refusal: with the rationale flag on, refusing is expected to start
    // the rationale screen for a result instead of ending quietly.
    shadowOf(type.getPackageManager())
        .setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true);
    SystemPermissionDialog.answer(type, false);
    Intent explain = shadowOf(type).getNextStartedActivityForResult().intent;
    assertEquals(ContactsPermissionRationaleActivity.class.getName(),
        explain.getComponent().getClassName());

    // Robolectric does not launch the captured activity, so the test builds it from that same
    // intent to keep its extras.
    Activity rationale = Robolectric.buildActivity(ContactsPermissionRationaleActivity.class,
        explain).setup().get();
    rationale.findViewById(R.id.contactsPermissionOpenSettingsButton).performClick();
    Intent settings = shadowOf(rationale).getNextStartedActivity();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    // In the settings the user allows the contacts, then comes back.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    // The settings screen answers RESULT_CANCELED, yet the rationale screen must report OK because
    // the permission is now held; the next assertion checks exactly that.
    shadowOf(rationale).receiveResult(settings, Activity.RESULT_CANCELED, null);
    assertEquals(Activity.RESULT_OK, shadowOf(rationale).getResultCode());

    // Handing the rationale screen's OK back to the type step under the original intent is what
    // makes it load the contacts; the list is searched only after idling.
    shadowOf(type).receiveResult(explain, Activity.RESULT_OK, null);
    SignedInInviter.idle();
    assertNotNull(SignedInInviter.findInLists(type.getWindow().getDecorView(), "Grace Hopper"));
  }
}
