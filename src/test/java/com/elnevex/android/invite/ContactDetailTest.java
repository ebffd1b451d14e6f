/*
 * Sets up one inviter who shares two albums with one registered contact, then works through the
 * manage contacts screen. The test opens the contact's detail fragment, goes back, edits the
 * nickname in a second container, and removes one album's access by swipe and confirmation. After
 * each action it waits or idles before reading fragments from the activity's fragment manager. It
 * checks the server's contact list through the invite repository as well as the views. A second
 * test shares with a contact whose relationship is NOTSET and checks which relationship views
 * show.
 */
package com.elnevex.android.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.component.InvitedUserDetailFragment;
import app.databinding.EditNicknameBinding;
import app.databinding.FragmentInvitedUserDetailBinding;
import app.databinding.ManageContactsBinding;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.RowTouch;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.editnickname.EditNicknameFragment;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.Contact;
import com.elnevex.network.retrofit.ContactsResponse;
import com.elnevex.network.retrofit.RelationshipType;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Issue 32, items 2 and 4: a parent opens a contact from manage contacts and sees their name,
 * email, relationship and albums; Back returns to the list; the contact's nickname is saved on the
 * server and leaves the screen usable; removing one album's access asks first and the server
 * stops sharing it.
 */
@RunWith(AppTestRunner.class)
public class ContactDetailTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void contactDetailShowsEditsAndRemovesAnAlbum() throws Exception {
    SignedInInviter.register("grace@example.com", "Grace");
    Album max = SignedInInviter.signInWithAlbum("ada@example.com", "Max");
    // A second album for the same inviter, created through the album repository, so the contact is
    // given two albums.
    Album mia = (Album) ElneVexApplication.getApplicationComponent().albumRepository()
        .createAlbum("Mia", "2025-01-01").blockingGet();
    SignedInInviter.share(max, "grace@example.com", "Grace", RelationshipType.GRANDPARENT);
    SignedInInviter.share(mia, "grace@example.com", "Grace", RelationshipType.GRANDPARENT);
    FragmentActivity contacts = (FragmentActivity) SignedInInviter.openManageContacts(
        SignedInInviter.launchToNavigation());
    RecyclerView family = ((ManageContactsBinding) SignedInInviter.binding(contacts))
        .familyRecyclerView;
    // Two shares to one address still give a single row, because the list has one row per contact,
    // not per album.
    assertEquals(1, family.getAdapter().getItemCount());

    // The contact's detail shows who they are and the albums they see.
    SignedInInviter.rowAt(family, 0).itemView.findViewById(R.id.nameLayout).performClick();
    SignedInInviter.idle();
    // The row click puts the detail into fragmentContainer; the fragment is read from there after
    // idle().
    InvitedUserDetailFragment detail = (InvitedUserDetailFragment) contacts
        .getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    FragmentInvitedUserDetailBinding screen = detail.getBinding();
    assertShows("Grace Lovelace", screen.firstDivider.title);
    assertShows("grace@example.com", screen.detailsContainer.emailText);
    // The relationship text shows the grandparent circle name, and its label uses the plural
    // string.
    assertShows(contacts.getString(R.string.family_circles_grandparent),
        screen.detailsContainer.relationshipText);
    assertShows(contacts.getString(R.string.contact_circle_label_plural),
        screen.detailsContainer.relationshipLabel);
    RecyclerView albums = screen.invitedAlbumsRecyclerView;
    // The list has one row per shared album, two here, and the first album's name is found in row
    // 0.
    assertEquals(2, albums.getAdapter().getItemCount());
    assertShows("Max", (TextView) SignedInInviter.find(SignedInInviter.rowAt(albums, 0).itemView,
        "Max"));

    // Back returns to the list.
    contacts.onBackPressed();
    SignedInInviter.idle();
    // After Back the container is empty and the family list is on screen again.
    assertNull(contacts.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer));
    assertTrue(family.isShown());

    // A nickname reaches the server, and no progress cover stays over the detail.
    SignedInInviter.rowAt(family, 0).itemView.findViewById(R.id.nameLayout).performClick();
    SignedInInviter.idle();
    // The detail is opened again and fetched anew, because the fragment from before Back is no
    // longer in the container.
    detail = (InvitedUserDetailFragment) contacts.getSupportFragmentManager()
        .findFragmentById(R.id.fragmentContainer);
    screen = detail.getBinding();
    screen.detailsContainer.nicknameLayout.performClick();
    SignedInInviter.idle();
    EditNicknameFragment nickname = (EditNicknameFragment) contacts.getSupportFragmentManager()
        .findFragmentById(R.id.nextFragmentContainer);
    EditNicknameBinding edit = nickname.getBinding();
    edit.nicknameEdiText.setText("Granny");
    SignedInInviter.idle();
    edit.saveButton.performClick();
    // The nickname fragment leaving nextFragmentContainer marks the end of the save.
    assertTrue(StartApp.waitFor(() -> contacts.getSupportFragmentManager()
        .findFragmentById(R.id.nextFragmentContainer) == null, 10_000));
    SignedInInviter.idle();
    // The server returns one contact entry per shared album, and each entry must carry the new
    // alias.
    for (Contact contact : serverContacts()) {
      assertEquals("Granny", contact.getAlias());
    }
    // No fragment tagged FullScreenDialog, the progress cover, remains after the save, and the
    // detail fetched again shows the new nickname.
    assertNull(contacts.getSupportFragmentManager().findFragmentByTag("FullScreenDialog"));
    detail = (InvitedUserDetailFragment) contacts.getSupportFragmentManager()
        .findFragmentById(R.id.fragmentContainer);
    screen = detail.getBinding();
    assertShows("Granny", screen.detailsContainer.nicknameText);

    // Removing Max's album (a swipe shows its worded action) asks first; once confirmed the
    // server no longer shares it with Grace.
    albums = screen.invitedAlbumsRecyclerView;
    // Row 0 is the first album's row; the swipe reveals its delete action, which is then tapped by
    // its text.
    android.view.View maxRow = SignedInInviter.rowAt(albums, 0).itemView;
    RowTouch.swipe(maxRow);
    RowTouch.tap(SignedInInviter.find(maxRow, contacts.getString(R.string.swipe_to_delete_action)));
    SignedInInviter.idle();
    DialogFragment confirm = (DialogFragment) contacts.getSupportFragmentManager()
        .findFragmentByTag("confirmDeleteDialog");
    // The go_button in the dialog tagged confirmDeleteDialog confirms the removal.
    confirm.requireView().findViewById(R.id.go_button).performClick();
    SignedInInviter.idle();
    List<Contact> left = serverContacts();
    // One entry is left, and it is for the second album.
    assertEquals(1, left.size());
    assertEquals(mia.getAlbumIdValue(), left.get(0).getAlbumId());
    // The test waits for the cover to go before it reads the row count.
    assertTrue(StartApp.waitFor(() -> contacts.getSupportFragmentManager()
        .findFragmentByTag("FullScreenDialog") == null, 10_000));
    assertEquals(1, albums.getAdapter().getItemCount());
    // The row left opens its album's permissions.
    SignedInInviter.rowAt(albums, 0).itemView.findViewById(R.id.nameLayout).performClick();
    SignedInInviter.idle();
    // The permissions fragment has the same simple name as the imported detail fragment, so its
    // package is written out in full.
    assertTrue(contacts.getSupportFragmentManager().findFragmentById(R.id.nextFragmentContainer)
        instanceof app.permissions.InvitedUserDetailFragment);
    assertTrue(SignedInInviter.find(contacts.getWindow().getDecorView(),
        "Permissions for Mia's album") != null);
  }

  /** A contact whose relationship is not set shows no circle label, and its row keeps a name. */
  @Test
  public void contactWithoutRelationshipShowsNoCircleLabel() throws Exception {
    SignedInInviter.register("hal@example.com", "Hal");
    Album bo = SignedInInviter.signInWithAlbum("bea@example.com", "Bo");
    SignedInInviter.share(bo, "hal@example.com", "Hal", RelationshipType.NOTSET);
    FragmentActivity contacts = (FragmentActivity) SignedInInviter.openManageContacts(
        SignedInInviter.launchToNavigation());
    SignedInInviter.rowAt(((ManageContactsBinding) SignedInInviter.binding(contacts))
        .familyRecyclerView, 0).itemView.findViewById(R.id.nameLayout).performClick();
    SignedInInviter.idle();
    FragmentInvitedUserDetailBinding screen = ((InvitedUserDetailFragment) contacts
        .getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).getBinding();
    // With NOTSET the relationship label is hidden, and the hint shows the family circles title
    // instead.
    assertFalse(screen.detailsContainer.relationshipLabel.isShown());
    assertShows(contacts.getString(R.string.family_circles_title),
        screen.detailsContainer.relationshipHint);
  }

  /**
   * Returns the signed-in user's contacts from the server, fetched by blocking on the invite
   * repository.
   */
  private static List<Contact> serverContacts() {
    return ((ContactsResponse) ElneVexApplication.getApplicationComponent().inviteRepository()
        .getContacts().blockingGet()).getContacts();
  }

  /**
   * Fails with the view and its text if the view is not shown, then compares the text exactly.
   */
  private static void assertShows(String text, TextView view) {
    assertTrue(view + " shows \"" + view.getText() + "\"", view.isShown());
    assertEquals(text, view.getText().toString());
  }
}
