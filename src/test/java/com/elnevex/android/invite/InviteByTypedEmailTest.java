/*
 * Runs the invite flow without the contacts permission. After the invitee is named, the child
 * screen without permission appears and its email button opens TalriVik. There an invalid address
 * is tried first and must be rejected, and then a valid one is typed. The DrareRa list follows,
 * its fourth row is chosen, and the success screen ends the flow. The server's pending invites
 * must then hold one invite to the typed address.
 */
package com.elnevex.android.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;


import app.databinding.ActivitySelectChildrenNoPermissionBinding;
import app.databinding.DrareRaBinding;
import app.databinding.TalriVikBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.invite.drarera.DrareRaActivity;
import com.elnevex.android.feature.invite.selectchildrennopermission.InviteSelectChildrenNoPermissionActivity;
import com.elnevex.android.feature.invite.success.InviteSuccessActivity;
import com.elnevex.android.feature.invite.talrivik.TalriVikActivity;
import com.elnevex.network.retrofit.PendingInvitationsResponse;
import com.elnevex.network.retrofit.PendingInvite;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Job 49: without access to the address book, a parent types the invitee's name, then their
 * email, picks the family circle and sees the success screen; the server holds the invite.
 */
@RunWith(AppTestRunner.class)
public class InviteByTypedEmailTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void parentInvitesByTypedNameAndEmail() throws Exception {
    // No contacts permission is granted in this test, which is why the next screen must be the
    // no-permission variant.
    Activity navigation = SignedInInviter.navigation("ada@example.com", "Max");

    Activity children = SignedInInviter.nameInvitee(navigation, "Grace");
    assertEquals(InviteSelectChildrenNoPermissionActivity.class, children.getClass());
    ((ActivitySelectChildrenNoPermissionBinding) SignedInInviter.binding(children))
        .byEmailButton.performClick();

    Activity email = StartApp.follow(children, 10_000);
    assertEquals(TalriVikActivity.class, email.getClass());
    TalriVikBinding emailScreen = (TalriVikBinding) SignedInInviter.binding(email);
    // An invalid email is marked when sent and goes nowhere; an edit clears the mark.
    emailScreen.emailEditText.setText("grace@");
    SignedInInviter.idle();
    SignedInInviter.tapText(email, email.getString(R.string.generic_button_next));
    // String.valueOf turns the CharSequence error into text, and turns a missing error into
    // "null", so the comparison fails plainly if no error was set.
    assertEquals(email.getString(R.string.invitesearch_error_invalid_email),
        String.valueOf(emailScreen.emailTextInput.getError()));
    // No screen may start after a rejected address.
    assertNull(shadowOf(email).getNextStartedActivity());
    emailScreen.emailEditText.setText("grace@example.com");
    SignedInInviter.idle();
    // Editing the text alone must clear the error and re-enable next; no tap is needed for that.
    assertNull(emailScreen.emailTextInput.getError());
    assertTrue(emailScreen.nextButton.isEnabled());
    // Without the wait, the second tap falls within half a second of the rejected one and is
    // dropped.
    Thread.sleep(600); // Next takes one tap per half second
    SignedInInviter.tapText(email, email.getString(R.string.generic_button_next));

    Activity circles = StartApp.follow(email, 10_000);
    assertEquals(DrareRaActivity.class, circles.getClass());
    DrareRaBinding circleScreen = (DrareRaBinding) SignedInInviter.binding(circles);
    // Row 3 is the fourth circle; this test checks only the email, not the relationship that row
    // maps to.
    SignedInInviter.tapRow(circleScreen.drareRaRecyclerView, 3);
    circleScreen.nextButton.performClick();

    Activity success = StartApp.follow(circles, 15_000);
    assertEquals(InviteSuccessActivity.class, success.getClass());
    // Read back synchronously: exactly one invite, carrying the corrected address, shows the
    // rejected one was never sent.
    List<PendingInvite> invites = ((PendingInvitationsResponse) ElneVexApplication
        .getApplicationComponent().inviteRepository().getPendingInvitations().blockingGet())
        .getInvites();
    assertEquals(1, invites.size());
    assertEquals("grace@example.com", invites.get(0).getEmail());
  }
}
