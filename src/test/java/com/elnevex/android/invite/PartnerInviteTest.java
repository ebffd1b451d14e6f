/*
 * Walks the typed-email path from the partner step to the home screen under Robolectric. The
 * partner screen starts the options screen for a result. Robolectric only records that intent, so
 * the test builds the options activity from it and later hands its result back by hand. After a
 * refused address and an accepted one, the test follows the partner screen to the next activity.
 * It then asks the server, through the app's invite repository, which invitations are pending.
 */
package com.elnevex.android.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.invite.partner.InvitePartnerActivity;
import com.elnevex.android.feature.invite.partner.inviteoptions.InvitePartnerOptionsActivity;
import com.elnevex.android.feature.navigation.NavigationActivity;
import com.elnevex.network.retrofit.PendingInvitationsResponse;
import com.elnevex.network.retrofit.PendingInvite;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The onboarding's partner invite: the partner's email, typed among the invite options (a wrong
 * one is refused there), is invited as a parent of the user's album, and home opens.
 */
@RunWith(AppTestRunner.class)
public class PartnerInviteTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void typedPartnerEmailIsInvitedAsParent() throws Exception {
    SignedInInviter.navigation("ada@example.com", "Max");
    Activity partner = Robolectric.buildActivity(InvitePartnerActivity.class,
        InvitePartnerActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    partner.findViewById(R.id.invite_partner_button).performClick();
    // The same intent is passed back in receiveResult, so the result matches the request the
    // partner screen made.
    Intent optionsIntent = shadowOf(partner).getNextStartedActivityForResult().intent;
    Activity options = Robolectric.buildActivity(InvitePartnerOptionsActivity.class, optionsIntent)
        .setup().get();

    EditText email = options.findViewById(R.id.invitePartnerEmail);
    // Lacking a suffix after the domain, this address must be refused, so the options screen stays
    // open.
    email.setText("bob@example");
    options.findViewById(R.id.invitePartnerByEmailButton).performClick();
    assertFalse(options.isFinishing());
    email.setText("bob@example.com");
    options.findViewById(R.id.invitePartnerByEmailButton).performClick();
    assertTrue(options.isFinishing());
    // Robolectric does not deliver activity results, so the options screen's code and data are
    // handed to the partner screen here, as Android would on finish.
    shadowOf(partner).receiveResult(optionsIntent, shadowOf(options).getResultCode(),
        shadowOf(options).getResultIntent());

    Activity home = StartApp.follow(partner, 10_000);
    assertEquals(NavigationActivity.class, home.getClass());
    // blockingGet waits for the server's answer.
    List<PendingInvite> invites = ((PendingInvitationsResponse) ElneVexApplication
        .getApplicationComponent().inviteRepository().getPendingInvitations().blockingGet())
        .getInvites();
    // Exactly one invite shows that the refused address sent nothing.
    assertEquals(1, invites.size());
    assertEquals("bob@example.com", invites.get(0).getEmail());
  }
}
