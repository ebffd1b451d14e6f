package com.elnevex.android.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ActivitySelectChildrenNoPermissionBinding;
import app.databinding.ContactPermissionBottomSheetBinding;
import app.databinding.SelectContactBinding;
import app.databinding.TalriVikBinding;
import app.invite.contacts.InviteSelectContactsFragment;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.SystemPermissionDialog;

import contacts.ContactsPermissionSheet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Issue 19 job 5, contacts: typing the invitee's email, the contacts button asks for the contacts
 * permission; refused, nothing opens. The next invites ask on their contact step's sheet: refused,
 * nothing shows; allowed, the contacts are listed and the email screen's button opens the
 * address book.
 */
@RunWith(AppTestRunner.class)
public class ContactsPromptTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void contactsPromptRefusedThenAllowed() throws Exception {
    DeviceContacts.install(new String[] {"Grace Hopper", "grace@example.com"});
    Activity navigation = SignedInInviter.navigation("asker@example.com", "Max");
    Activity children = SignedInInviter.nameInvitee(navigation, "Grace");
    ((ActivitySelectChildrenNoPermissionBinding) SignedInInviter.binding(children))
        .byEmailButton.performClick();
    Activity email = StartApp.follow(children, 10_000);
    TalriVikBinding emailScreen = (TalriVikBinding) SignedInInviter.binding(email);

    emailScreen.emailTextInput.findViewById(R.id.text_input_end_icon).performClick();
    SystemPermissionDialog.answer(email, false);
    assertNull(shadowOf(email).getNextStartedActivity());

    // The next invite offers the contacts on its contact step's sheet: refused there, they stay
    // hidden; allowed there on the invite after, they are listed.
    Activity again = answerSheet(navigation, false);
    assertNull(SignedInInviter.findInLists(again.getWindow().getDecorView(), "Grace Hopper"));
    again.onBackPressed();
    Activity third = answerSheet(navigation, true);
    assertNotNull(SignedInInviter.findInLists(third.getWindow().getDecorView(), "Grace Hopper"));

    // Allowed, the email screen's contacts button opens the address book.
    emailScreen.emailTextInput.findViewById(R.id.text_input_end_icon).performClick();
    SignedInInviter.idle();
    assertEquals(Intent.ACTION_PICK, shadowOf(email).getNextStartedActivity().getAction());
  }

  /**
   * Starts an invite, taps its contact step's "give contact access", then the sheet's button, and
   * answers the system's dialog; returns the invite's screen.
   */
  private static Activity answerSheet(Activity navigation, boolean allow) throws Exception {
    SignedInInviter.tapSettingsRow(navigation, R.string.settings_menu_invite);
    Activity invite = StartApp.follow(navigation, 10_000);
    SignedInInviter.idle();
    ((SelectContactBinding) ((InviteSelectContactsFragment) ((FragmentActivity) invite)
        .getSupportFragmentManager().getFragments().get(0)).getBinding())
        .giveContactAccessLayout.performClick();
    SignedInInviter.idle();
    ContactsPermissionSheet sheet = (ContactsPermissionSheet) ((FragmentActivity) invite)
        .getSupportFragmentManager().findFragmentByTag("StoragePermissionBottomSheetDialog");
    ((ContactPermissionBottomSheetBinding) sheet.getBinding()).permissionButton.performClick();
    SystemPermissionDialog.answer(invite, allow);
    return invite;
  }
}
