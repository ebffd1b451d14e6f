package com.elnevex.android.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ActivitySelectChildrenNoPermissionBinding;
import app.databinding.FragmentInviteeNameBinding;
import app.databinding.TalriVikBinding;
import app.invite3.InviteSelectChildrenFragment;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.SystemPermissionDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Issue 19 job 5, contacts: typing the invitee's email, the contacts button asks for the contacts
 * permission; refused, nothing opens; allowed on the next tap, the address book opens to pick from.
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
    Activity navigation = SignedInInviter.navigation("asker@example.com", "Max");
    SignedInInviter.tapSettingsRow(navigation, R.string.settings_menu_invite);
    Activity start = StartApp.follow(navigation, 10_000);
    SignedInInviter.idle();
    FragmentInviteeNameBinding name = (FragmentInviteeNameBinding) ((InviteSelectChildrenFragment)
        ((FragmentActivity) start).getSupportFragmentManager().getFragments().get(0)).getBinding();
    name.nameEditText.setText("Grace");
    SignedInInviter.idle();
    name.viewNext.performClick();
    Activity children = StartApp.follow(start, 10_000);
    ((ActivitySelectChildrenNoPermissionBinding) SignedInInviter.binding(children))
        .byEmailButton.performClick();
    Activity email = StartApp.follow(children, 10_000);
    TalriVikBinding emailScreen = (TalriVikBinding) SignedInInviter.binding(email);

    emailScreen.emailTextInput.findViewById(R.id.text_input_end_icon).performClick();
    SystemPermissionDialog.answer(email, false);
    assertNull(shadowOf(email).getNextStartedActivity());

    emailScreen.emailTextInput.findViewById(R.id.text_input_end_icon).performClick();
    SystemPermissionDialog.answer(email, true);
    assertEquals(Intent.ACTION_PICK, shadowOf(email).getNextStartedActivity().getAction());
  }
}
