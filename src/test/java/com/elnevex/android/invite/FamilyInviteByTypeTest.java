/*
 * Runs the older family invite end to end. Two contacts are installed, the type step is opened
 * with email chosen, and the contacts prompt is allowed; one contact is tapped by name and
 * invited. The album screen follows, Max is tapped, and next leads to the success screen. The
 * server's pending invites are then read back, and they must hold exactly one invite, sent to the
 * picked contact's address. openTypeStep is shared with ContactsRationaleTest, which starts from
 * the same point.
 */
package com.elnevex.android.invite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.SystemPermissionDialog;
import com.elnevex.android.feature.invite.family.childselect.InviteChildSelectionActivity;
import com.elnevex.android.feature.invite.family.invitetypeselect.InviteTypeSelectActivity;
import com.elnevex.android.feature.invite.family.success.InviteFamilySuccessActivity;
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
 * The older family invite: choosing email as the way of inviting, the contacts permission is asked
 * for, a contact picked from the list is invited to the album chosen next, and the success page
 * follows; the server holds the invite.
 */
@RunWith(AppTestRunner.class)
public class FamilyInviteByTypeTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void pickedContactIsInvitedToTheChosenAlbum() throws Exception {
    // Two rows, so the test proves that the contact tapped by name is the one invited, and not
    // merely the only one there.
    DeviceContacts.install(new String[] {"Grace Hopper", "grace@example.com"},
        new String[] {"Alan Turing", "alan@example.com"});
    SignedInInviter.navigation("ada@example.com", "Max");
    Activity type = openTypeStep();

    // The prompt follows the choice of email, so it is answered on the type step itself.
    SystemPermissionDialog.answer(type, true);
    SignedInInviter.idle();
    SignedInInviter.tapText(type, "Grace Hopper");
    SignedInInviter.tapText(type, type.getString(R.string.invite_button));

    // Tapping invite must open the album choice, checked by class, before anything is sent.
    Activity albums = StartApp.follow(type, 10_000);
    assertEquals(InviteChildSelectionActivity.class, albums.getClass());
    SignedInInviter.tapText(albums, "Max");
    shadowOf(albums).clickMenuItem(R.id.action_next);
    Activity success = StartApp.follow(albums, 15_000);
    assertEquals(InviteFamilySuccessActivity.class, success.getClass());
    // blockingGet reads the server's pending invites synchronously, so the count already includes
    // the invite that led to the success screen.
    List<PendingInvite> invites = ((PendingInvitationsResponse) ElneVexApplication
        .getApplicationComponent().inviteRepository().getPendingInvitations().blockingGet())
        .getInvites();
    assertEquals(1, invites.size());
    assertEquals("grace@example.com", invites.get(0).getEmail());
  }

  /**
   * Builds the type step from its own intent and chooses email. Each caller then answers the
   * contacts prompt that this choice raises, so the returned activity is still waiting for that
   * answer.
   */
  static Activity openTypeStep() {
    Activity type = Robolectric.buildActivity(InviteTypeSelectActivity.class,
        InviteTypeSelectActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    SignedInInviter.tapText(type, type.getString(R.string.invite_type_email));
    return type;
  }
}
