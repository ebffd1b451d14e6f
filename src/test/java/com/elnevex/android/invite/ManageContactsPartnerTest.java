/*
 * Sets up three accounts and shares the inviter's album with one of them as GRANDPARENT outside
 * the screens. It then invites another as partner through the settings' invite flow with the
 * partner switch on. After the success screen, manage contacts is opened from the same navigation
 * screen and its lists are read. The partner list and the family list must each hold exactly one
 * row, showing the partner and the grandparent by their full names.
 */
package com.elnevex.android.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;


import app.databinding.ActivitySelectChildrenNoPermissionBinding;
import app.databinding.DrareRaBinding;
import app.databinding.ManageContactsBinding;
import app.databinding.TalriVikBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.invite.success.InviteSuccessActivity;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.RelationshipType;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Issue 32 item 1: an account invited as partner through the settings' invite flow (which sends a
 * parent's rights, OWN among them) stands under Partner in manage contacts, and a grandparent
 * under family and friends.
 */
@RunWith(AppTestRunner.class)
public class ManageContactsPartnerTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void partnerInvitedThroughTheAppStandsUnderPartner() throws Exception {
    // Both invitees are registered before the inviter signs in with an album; the expected rows
    // later carry full names, not only the first names passed here.
    SignedInInviter.register("bob@example.com", "Bob");
    SignedInInviter.register("carol@example.com", "Carol");
    Album album = SignedInInviter.signInWithAlbum("ada@example.com", "Max");
    // The grandparent is shared directly, not through the screens, so only the partner goes
    // through the invite flow under test.
    SignedInInviter.share(album, "carol@example.com", "Carol", RelationshipType.GRANDPARENT);
    Activity navigation = SignedInInviter.launchToNavigation();

    Activity children = SignedInInviter.nameInvitee(navigation, "Bob");
    ActivitySelectChildrenNoPermissionBinding childrenScreen =
        (ActivitySelectChildrenNoPermissionBinding) SignedInInviter.binding(children);
    // Turning the partner switch on is what should place the invitee under Partner instead of
    // under family.
    childrenScreen.partnerSwitch.performClick();
    childrenScreen.byEmailButton.performClick();
    Activity email = StartApp.follow(children, 10_000);
    ((TalriVikBinding) SignedInInviter.binding(email)).emailEditText.setText("bob@example.com");
    SignedInInviter.idle();
    // The email is typed and idled first, so the wait keeps the tap on next from being dropped.
    Thread.sleep(600); // Next takes one tap per half second
    SignedInInviter.tapText(email, email.getString(R.string.generic_button_next));
    Activity circles = StartApp.follow(email, 10_000);
    DrareRaBinding circleScreen = (DrareRaBinding) SignedInInviter.binding(circles);
    // Row 0 is taken; the test checks where the invitee ends up in manage contacts, not the circle
    // sent.
    SignedInInviter.tapRow(circleScreen.drareRaRecyclerView, 0);
    circleScreen.nextButton.performClick();
    assertEquals(InviteSuccessActivity.class, StartApp.follow(circles, 15_000).getClass());

    // Opened from the navigation screen that stayed behind the invite flow.
    Activity contacts = SignedInInviter.openManageContacts(navigation);
    ManageContactsBinding lists = (ManageContactsBinding) SignedInInviter.binding(contacts);
    // Beyond holding a row, the partner section's divider must be visible and carry the partner
    // title.
    assertEquals(View.VISIBLE, lists.partnerDivider.getRoot().getVisibility());
    assertEquals(contacts.getString(R.string.manage_contacts_divider_partner),
        lists.partnerDivider.title.getText().toString());
    // Exactly one row in each list: the partner is not also listed under family, nor the
    // grandparent under partner.
    assertEquals(1, lists.partnersRecyclerView.getAdapter().getItemCount());
    assertNotNull(SignedInInviter.find(
        SignedInInviter.rowAt(lists.partnersRecyclerView, 0).itemView, "Bob Lovelace"));
    assertEquals(1, lists.familyRecyclerView.getAdapter().getItemCount());
    assertNotNull(SignedInInviter.find(
        SignedInInviter.rowAt(lists.familyRecyclerView, 0).itemView, "Carol Lovelace"));
  }
}
