/*
 * Runs the newer invite flow from the settings menu, with the contacts permission already granted
 * and one contact installed. The start screen's first fragment lists the address book; tapping its
 * first row opens child selection, next opens the DrareRa circle list, and choosing its second row
 * and next reaches the success screen. The pending invites read back from the server must hold one
 * invite to the contact's email with the GRANDPARENT relationship, which ties row 1 of the circle
 * list to that type.
 */
package com.elnevex.android.invite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.databinding.DrareRaBinding;
import app.databinding.SelectChildrenBinding;
import app.databinding.SelectContactBinding;
import app.invite.contacts.InviteSelectContactsFragment;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.invite.drarera.DrareRaActivity;
import com.elnevex.android.feature.invite.selectchildren.InviteSelectChildrenActivity;
import com.elnevex.android.feature.invite.startflow.StartInviteFlowActivity;
import com.elnevex.android.feature.invite.success.InviteSuccessActivity;
import com.elnevex.network.retrofit.PendingInvitationsResponse;
import com.elnevex.network.retrofit.PendingInvite;
import com.elnevex.network.retrofit.RelationshipType;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 48: a parent invites someone from the device's address book to their child's album, picks
 * the child and the family circle, and sees the success screen; the server holds the invite.
 */
@RunWith(AppTestRunner.class)
public class InviteByContactTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void parentInvitesAnAddressBookContact() throws Exception {
    // Granted before any screen opens, so the contacts list can show at once and no prompt needs
    // answering.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    DeviceContacts.install(new String[] {"Grace Hopper", "grace@example.com"});
    Activity navigation = SignedInInviter.navigation("ada@example.com", "Max");

    SignedInInviter.tapSettingsRow(navigation, R.string.settings_menu_invite);
    Activity start = StartApp.follow(navigation, 10_000);
    assertEquals(StartInviteFlowActivity.class, start.getClass());
    SignedInInviter.idle();
    // The address-book list is the start screen's first fragment, read only after the idle step
    // above.
    InviteSelectContactsFragment contacts = (InviteSelectContactsFragment)
        ((FragmentActivity) start).getSupportFragmentManager().getFragments().get(0);
    // Only one contact is installed, so row 0 is that contact.
    SignedInInviter.tapRow(((SelectContactBinding) contacts.getBinding()).contactsRecyclerView, 0);

    // Tapping a contact moves straight on to child selection, with no separate invite button.
    Activity children = StartApp.follow(start, 10_000);
    assertEquals(InviteSelectChildrenActivity.class, children.getClass());
    ((SelectChildrenBinding) SignedInInviter.binding(children)).viewNext.performClick();

    Activity circles = StartApp.follow(children, 10_000);
    assertEquals(DrareRaActivity.class, circles.getClass());
    DrareRaBinding circleScreen = (DrareRaBinding) SignedInInviter.binding(circles);
    // Row index 1 is the circle that the final assertion expects to be sent as GRANDPARENT;
    // reordering the circle list breaks that link.
    SignedInInviter.tapRow(circleScreen.drareRaRecyclerView, 1);
    circleScreen.nextButton.performClick();

    Activity success = StartApp.follow(circles, 15_000);
    assertEquals(InviteSuccessActivity.class, success.getClass());
    List<PendingInvite> invites = ((PendingInvitationsResponse) ElneVexApplication
        .getApplicationComponent().inviteRepository().getPendingInvitations().blockingGet())
        .getInvites();
    assertEquals(1, invites.size());
    assertEquals("grace@example.com", invites.get(0).getEmail());
    // Checks that the circle chosen on the DrareRa screen reached the server, not only the
    // address.
    assertEquals(RelationshipType.GRANDPARENT, invites.get(0).getRelationshipType());
  }
}
