/*
 * Runs the contacts branch of the partner invite under Robolectric, against a backend started once
 * for the class and stopped after it. A device contact and a signed-in inviter with a child album
 * are set up first. The options screen is built and its contacts button clicked. Robolectric only
 * records the intent that click starts, so the test builds the contacts activity from it. It then
 * grants the permission, taps the contact's name and reads the result the contacts screen set on
 * itself.
 */
package com.elnevex.android.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.SystemPermissionDialog;
import com.elnevex.android.feature.invite.partner.fromcontacts.InvitePartnerFromContactsActivity;
import com.elnevex.android.feature.invite.partner.inviteoptions.InvitePartnerOptionsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The partner invite's options hand over to the contacts, which answer the partner step in their
 * place: once the contacts permission is allowed, the contact picked gives its email.
 */
@RunWith(AppTestRunner.class)
public class PartnerFromContactsTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void pickedContactGivesThePartnerEmail() throws Exception {
    // The contact exists before the contacts screen is built, so the list can show its row once
    // permission is granted.
    DeviceContacts.install(new String[] {"Bob Lovelace", "bob@example.com"});
    SignedInInviter.navigation("ada@example.com", "Max");
    Activity options = Robolectric.buildActivity(InvitePartnerOptionsActivity.class,
        InvitePartnerOptionsActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
    options.findViewById(R.id.invitePartnerFromContactsButton).performClick();
    Intent next = shadowOf(options).getNextStartedActivity();
    assertEquals(InvitePartnerFromContactsActivity.class.getName(),
        next.getComponent().getClassName());
    // FORWARD_RESULT hands the contacts screen's result to whatever started the options screen,
    // not to the options screen itself.
    assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);

    Activity contacts = Robolectric.buildActivity(InvitePartnerFromContactsActivity.class, next)
        .setup().get();
    // Answering true grants the contacts permission; the idle that follows lets the screen load
    // its list on the main looper before the name is tapped.
    SystemPermissionDialog.answer(contacts, true);
    SignedInInviter.idle();
    SignedInInviter.tapText(contacts, "Bob Lovelace");
    assertTrue(contacts.isFinishing());
    // The tap alone must close the screen with RESULT_OK and carry the picked contact's email
    // under "key_email_to_invite".
    assertEquals(Activity.RESULT_OK, shadowOf(contacts).getResultCode());
    assertEquals("bob@example.com",
        shadowOf(contacts).getResultIntent().getStringExtra("key_email_to_invite"));
  }
}
