package com.elnevex.android.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.di.AppComponent;
import app.invitedusers.InvitedUserListProvider;

import com.elnevex.android.AppTestRunner;
import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.StartApp;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUserAlbum;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.Contact;
import com.elnevex.network.retrofit.ContactsResponse;
import com.elnevex.network.retrofit.PendingInvitationsResponse;
import com.elnevex.network.retrofit.PermissionRights;
import com.elnevex.network.retrofit.Relationship;
import com.elnevex.network.retrofit.RelationshipType;

import invite.relationship.InviteInteractor;

import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * Issue 32 item 3: a contact's album permission, changed as the permission screen sends it
 * (PermissionsPresenter.buildRelationship: the contact's alias as link id, empty or a nickname,
 * and the email naming the contact), is changed on the server, and no invite is made of it.
 */
@RunWith(AppTestRunner.class)
public class ContactPermissionChangeTest {
  @BeforeClass
  public static void startBackend() {
    StartApp.startBackend();
  }

  @AfterClass
  public static void stopBackend() {
    StartApp.stopBackend();
  }

  @Test
  public void permissionChangeOfAContactReachesTheServer() throws Exception {
    SignedInInviter.register("carol@example.com", "Carol");
    SignedInInviter.register("dave@example.com", "Dave");
    Album album = SignedInInviter.signInWithAlbum("ada@example.com", "Max");
    SignedInInviter.share(album, "carol@example.com", "Carol", RelationshipType.GRANDPARENT);
    // A contact shared under a nickname: the app reads it back as the contact's alias.
    AppComponent app = ElneVexApplication.getApplicationComponent();
    app.apiService().inviteUser(Collections.singletonList(new Relationship("dave@example.com",
        null, album.getAlbumIdValue(), 7, "Grandad", RelationshipType.GRANDPARENT, "Dave")))
        .blockingGet();
    SignedInInviter.openManageContacts(SignedInInviter.launchToNavigation());

    // Each contact as manage contacts lists it, and the relationship the permission screen builds
    // for it when its download right is switched on.
    List<InvitedUser> users = (List<InvitedUser>) new InvitedUserListProvider(
        app.inviteRepository(), app.albumRepository()).observeInvitedUsers().toReal()
        .blockingFirst();
    assertEquals(2, users.size());
    InviteInteractor permissions = new InviteInteractor();
    for (InvitedUser user : users) {
      InvitedUserAlbum shared = user.getChildren().get(0);
      Relationship changed = permissions.createEmailPermissionRelationship(user.getEmail(),
          user.getAlias(), shared.getAlbumId(), shared.getPermission().canUpload(),
          shared.getPermission().canFavourite(), shared.getPermission().canComment(), true);
      changed.setNickname(user.getNickname());
      changed.setRelationshipType(user.getRelationshipType());
      permissions.saveRelationship(changed).blockingGet();
    }

    List<Contact> contacts = ((ContactsResponse) app.inviteRepository().getContacts()
        .blockingGet()).getContacts();
    assertEquals(2, contacts.size());
    for (Contact contact : contacts) {
      assertTrue(new PermissionRights(contact.getPermissionCode()).canDownload());
    }
    assertTrue(((PendingInvitationsResponse) app.inviteRepository().getPendingInvitations()
        .blockingGet()).getInvites().isEmpty());
  }
}
