package com.elnevex.android.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ManageContactsBinding;
import app.timeline.injection.PendingInviteBottomSheetDialog;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.PendingInvitationsResponse;
import com.elnevex.network.retrofit.PendingInvite;
import com.elnevex.network.retrofit.RelationshipType;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Issue 32 items 6 and 7: the sheet of a pending email invite in manage contacts shares a link
 * with another app (the chooser opens, the invite is resent and the sheet closes), and its first
 * button deletes the invitation, as it says.
 */
@RunWith(AppTestRunner.class)
public class PendingInviteSheetTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void pendingInviteSheetSharesALinkAndDeletesTheInvitation() throws Exception {
    Album album = SignedInInviter.signInWithAlbum("ada@example.com", "Max");
    SignedInInviter.share(album, "grace@example.com", "Grace", RelationshipType.FRIEND);
    Activity contacts = SignedInInviter.openManageContacts(SignedInInviter.launchToNavigation());
    RecyclerView pending = ((ManageContactsBinding) SignedInInviter.binding(contacts))
        .pendingInvitesRecyclerView;

    PendingInviteBottomSheetDialog sheet = openSheet(contacts, pending);
    sheet.getBinding().sendByAppButton.performClick();
    // The invite message is shown once; sending it opens the share chooser.
    FragmentManager fragments = ((FragmentActivity) contacts).getSupportFragmentManager();
    assertTrue(StartApp.waitFor(
        () -> fragments.findFragmentByTag("UniqueInviteBottomSheetDialog") != null, 10_000));
    fragments.findFragmentByTag("UniqueInviteBottomSheetDialog").getView()
        .findViewById(R.id.uniqueInviteButton).performClick();
    SignedInInviter.idle();
    Intent chooser = shadowOf(contacts).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // Besides the emailed invite, the server holds a link invite for Grace under the app's link id.
    assertEquals(2, pendingInvites().size());
    assertFalse(closed(sheet));
    // Back from the chooser, the app resends the invite and the sheet closes.
    shadowOf(contacts).receiveResult(chooser, Activity.RESULT_OK, null);
    assertTrue(StartApp.waitFor(() -> closed(sheet), 10_000));

    PendingInviteBottomSheetDialog again = openSheet(contacts, pending);
    assertEquals(contacts.getString(R.string.pending_invite_delete),
        again.getBinding().deleteInviteButton.getText().toString());
    again.getBinding().deleteInviteButton.performClick();
    assertTrue(StartApp.waitFor(() -> pendingInvites().isEmpty(), 10_000));
    assertTrue(StartApp.waitFor(() -> closed(again), 10_000));
    assertTrue(StartApp.waitFor(() -> pending.getAdapter().getItemCount() == 0, 10_000));
  }

  private static PendingInviteBottomSheetDialog openSheet(Activity contacts,
      RecyclerView pending) {
    SignedInInviter.rowAt(pending, 0).itemView.findViewById(R.id.nameLayout).performClick();
    SignedInInviter.idle();
    return (PendingInviteBottomSheetDialog) ((FragmentActivity) contacts)
        .getSupportFragmentManager().findFragmentByTag("PendingInviteBottomSheetDialog");
  }

  private static boolean closed(DialogFragment sheet) {
    return sheet.getDialog() == null || !sheet.getDialog().isShowing();
  }

  private static List<PendingInvite> pendingInvites() {
    return ((PendingInvitationsResponse) ElneVexApplication.getApplicationComponent()
        .inviteRepository().getPendingInvitations().blockingGet()).getInvites();
  }
}
