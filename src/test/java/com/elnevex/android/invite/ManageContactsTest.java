package com.elnevex.android.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ManageContactsBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.RowTouch;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.settings.managecontacts.ManageContactsActivity;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.ContactsResponse;
import com.elnevex.network.retrofit.InviteUserResponse;
import com.elnevex.network.retrofit.PendingInvitationsResponse;
import com.elnevex.network.retrofit.Relationship;
import com.elnevex.network.retrofit.RelationshipType;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Jobs 51 and 52: a parent who invited someone sees them under pending invites in manage contacts
 * and cancels the invite there, and removes a contact who accepted, each by swiping its row and
 * tapping its remove action; the server no longer holds them.
 */
@RunWith(AppTestRunner.class)
public class ManageContactsTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void parentSeesAndCancelsAPendingInviteAndRemovesAContact() throws Exception {
    SignedInInviter.signIn("ada@example.com", "Ada");
    Album album = (Album) ElneVexApplication.getApplicationComponent().albumRepository()
        .createAlbum("Max", "2024-03-01").blockingGet();
    InviteUserResponse sent = (InviteUserResponse) ElneVexApplication.getApplicationComponent()
        .apiService().inviteUser(Arrays.asList(
            new Relationship("grace@example.com", null, album.getAlbumIdValue(), 7, null,
                RelationshipType.FRIEND, "Grace"),
            new Relationship("tom@example.com", null, album.getAlbumIdValue(), 7, null,
                RelationshipType.RELATIVE, "Tom"))).blockingGet();
    // Tom accepts his invitation: he becomes Ada's contact, under family.
    SignedInInviter.signIn("tom@example.com", "Tom");
    StartApp.logIn("tom@example.com", SignedInInviter.PASSWORD,
        sent.getNewInvites().stream().filter(i -> "tom@example.com".equals(i.getEmail()))
            .findFirst().get().getReferralCode());
    StartApp.logIn("ada@example.com", SignedInInviter.PASSWORD, null);
    Activity navigation = SignedInInviter.launchToNavigation();

    SignedInInviter.tapSettingsRow(navigation, R.string.settings_menu_manage_contacts);
    Activity contacts = StartApp.follow(navigation, 10_000);
    assertEquals(ManageContactsActivity.class, contacts.getClass());
    SignedInInviter.idle();
    ManageContactsBinding screen = (ManageContactsBinding) SignedInInviter.binding(contacts);
    assertEquals(1, screen.pendingInvitesRecyclerView.getAdapter().getItemCount());

    removeFirstRow(contacts, screen.pendingInvitesRecyclerView);
    assertEquals(0, ((PendingInvitationsResponse) ElneVexApplication.getApplicationComponent()
        .inviteRepository().getPendingInvitations().blockingGet()).getInvites().size());

    assertEquals(1, screen.familyRecyclerView.getAdapter().getItemCount());
    removeFirstRow(contacts, screen.familyRecyclerView);
    assertEquals(0, ((ContactsResponse) ElneVexApplication.getApplicationComponent()
        .inviteRepository().getContacts().blockingGet()).getContacts().size());
  }

  /**
   * A swipe slides the row aside and shows its remove action, which the row covered; the action
   * is tapped and the removal confirmed.
   */
  private static void removeFirstRow(Activity contacts, RecyclerView list) throws Exception {
    RecyclerView.ViewHolder row = SignedInInviter.rowAt(list, 0);
    RowTouch.swipe(row.itemView);
    RowTouch.tap(SignedInInviter.find(row.itemView,
        contacts.getString(R.string.swipe_to_delete_action)));
    SignedInInviter.idle();
    DialogFragment confirm = (DialogFragment) ((FragmentActivity) contacts)
        .getSupportFragmentManager().findFragmentByTag("confirmDeleteDialog");
    confirm.requireView().findViewById(R.id.go_button).performClick();
    // Once removed, the list is loaded again without the row.
    int rows = list.getAdapter().getItemCount();
    assertTrue(StartApp.waitFor(() -> list.getAdapter().getItemCount() == rows - 1, 10_000));
  }
}
