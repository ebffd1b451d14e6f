/*
 * Checks three texts that screens fill from templates. One account signs in, creates an album
 * named Max, invites one contact by email through the API, and opens the app. The pending invite's
 * delete dialog must name the contact, and the delete-account sheet must name the inviter's email.
 * After the invitee signs in and opens the invite link built from the referral code, the
 * invitation popup must name the child Max. assertFilled checks both that the value appears and
 * that no placeholder marker is left.
 */
package com.elnevex.android.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseSizedActivity;
import app.databinding.DeleteAccountSheetBinding;
import app.databinding.InvitationAlertBinding;
import app.databinding.ManageContactsBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.invite.invitationalert.InvitationAlertPopup;
import com.elnevex.android.feature.navigation.NavigationActivity;
import com.elnevex.android.feature.settings.managecontacts.ManageContactsActivity;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.InviteUserResponse;
import com.elnevex.network.retrofit.Relationship;
import com.elnevex.network.retrofit.RelationshipType;

import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Issue 21: the texts that the screens build from their strings carry the names and emails the
 * code fills in: the child's name in an invitation, the contact's name when removing them, and the
 * account's email when deleting it.
 */
@RunWith(AppTestRunner.class)
public class NamesInLabelsTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void dialogsAndInvitationCarryNamesAndEmail() throws Exception {
    // The inviter's session must be active for the album and invite calls below.
    SignedInInviter.signIn("ada@example.com", "Ada");
    Album max = (Album) ElneVexApplication.getApplicationComponent().albumRepository()
        .createAlbum("Max", "2024-03-01").blockingGet();
    // The invite goes straight through the API service, so only its effect on the screens is under
    // test; the response keeps the referral code used at the end.
    InviteUserResponse sent = (InviteUserResponse) ElneVexApplication.getApplicationComponent()
        .apiService().inviteUser(Collections.singletonList(new Relationship("grace@example.com",
            null, max.getAlbumIdValue(), 7, null, RelationshipType.FRIEND, "Grace")))
        .blockingGet();
    // The app is opened only after the invite exists, so manage contacts loads it as pending.
    Activity navigation = SignedInInviter.launchToNavigation();

    // Removing the invited contact names them.
    SignedInInviter.tapSettingsRow(navigation, R.string.settings_menu_manage_contacts);
    Activity contacts = StartApp.follow(navigation, 10_000);
    assertEquals(ManageContactsActivity.class, contacts.getClass());
    SignedInInviter.idle();
    RecyclerView pending = ((ManageContactsBinding) SignedInInviter.binding(contacts))
        .pendingInvitesRecyclerView;
    // Clicking the row's swipe layout, without a swipe, is enough here to bring up the confirm
    // dialog.
    SignedInInviter.rowAt(pending, 0).itemView.findViewById(R.id.swipeToDeleteLayout)
        .performClick();
    SignedInInviter.idle();
    DialogFragment confirm = (DialogFragment) ((FragmentActivity) contacts)
        .getSupportFragmentManager().findFragmentByTag("confirmDeleteDialog");
    // Only the dialog's text is checked; the removal is never confirmed, so the invite stays on
    // the server.
    assertFilled("Grace", ((TextView) confirm.requireView().findViewById(R.id.message_text)));

    // Deleting the account names its email.
    SignedInInviter.tapSettingsRow(navigation, R.string.settings_menu_delete_account);
    // The delete sheet opens on the navigation screen itself and is found by its tag.
    Fragment sheet = ((AppCompatActivity) navigation).getSupportFragmentManager()
        .findFragmentByTag("DeleteAccountBottomSheetDialog");
    // Binding the sheet's own view reaches its text view without casting the fragment.
    assertFilled("ada@example.com",
        DeleteAccountSheetBinding.bind(sheet.requireView()).deleteAccountTextView);

    // The invitation names the child whose album it opens.
    SignedInInviter.signIn("grace@example.com", "Grace");
    // Taken from the response to the inviter's call; signing the invitee in leaves it unchanged.
    String code = sent.getNewInvites().get(0).getReferralCode();
    // The invite intent is built while the invitee is signed in, so opening it should lead to the
    // invitation popup for that invitee.
    Activity invited = Robolectric.buildActivity(NavigationActivity.class,
        NavigationActivity.companion.createInviteIntent(RuntimeEnvironment.getApplication(), code))
        .setup().get();
    Activity popup = StartApp.follow(invited, 10_000);
    assertEquals(InvitationAlertPopup.class, popup.getClass());
    SignedInInviter.idle();
    // The popup's binding is reached through BaseSizedActivity; its text must hold the name of the
    // album's child.
    assertFilled("Max", ((InvitationAlertBinding) ((BaseSizedActivity) popup).getBinding())
        .invitationAlertText);
  }

  /** The text shows the value and no placeholder is left unfilled. */
  private static void assertFilled(String value, TextView view) {
    String text = view.getText().toString();
    // The full text is passed as the failure message, so a failing run shows it; a leftover {{
    // means a template slot was never filled.
    assertTrue(text, text.contains(value) && !text.contains("{{"));
  }
}
