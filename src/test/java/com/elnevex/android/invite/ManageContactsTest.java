package com.elnevex.android.invite;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ManageContactsBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.settings.managecontacts.ManageContactsActivity;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.PendingInvitationsResponse;
import com.elnevex.network.retrofit.Relationship;
import com.elnevex.network.retrofit.RelationshipType;

import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Jobs 51 and 52: a parent who invited someone sees them under pending invites in manage contacts
 * and cancels the invite there; the server no longer holds it.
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
  public void parentSeesAndCancelsAPendingInvite() throws Exception {
    SignedInInviter.signIn("ada@example.com", "Ada");
    Album album = (Album) ElneVexApplication.getApplicationComponent().albumRepository()
        .createAlbum("Max", "2024-03-01").blockingGet();
    ElneVexApplication.getApplicationComponent().apiService().inviteUser(Collections.singletonList(
        new Relationship("grace@example.com", null, album.getAlbumIdValue(), 7, null,
            RelationshipType.FRIEND, "Grace"))).blockingGet();
    Activity navigation = SignedInInviter.launchToNavigation();

    SignedInInviter.tapSettingsRow(navigation, R.string.settings_menu_manage_contacts);
    Activity contacts = StartApp.follow(navigation, 10_000);
    assertEquals(ManageContactsActivity.class, contacts.getClass());
    SignedInInviter.idle();
    RecyclerView pending = ((ManageContactsBinding) SignedInInviter.binding(contacts))
        .pendingInvitesRecyclerView;
    assertEquals(1, pending.getAdapter().getItemCount());

    RecyclerView.ViewHolder row = SignedInInviter.rowAt(pending, 0);
    row.itemView.findViewById(R.id.swipeToDeleteLayout).performClick();
    SignedInInviter.idle();
    DialogFragment confirm = (DialogFragment) ((FragmentActivity) contacts)
        .getSupportFragmentManager().findFragmentByTag("confirmDeleteDialog");
    confirm.requireView().findViewById(R.id.go_button).performClick();
    SignedInInviter.idle();

    assertEquals(0, ((PendingInvitationsResponse) ElneVexApplication.getApplicationComponent()
        .inviteRepository().getPendingInvitations().blockingGet()).getInvites().size());
  }
}
