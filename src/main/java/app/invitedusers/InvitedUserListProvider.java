/*
 * Builds the invited-user list by combining two repository results, pending invitations and
 * contacts, through cj.l_2.m0. For each pair, mergeInvitesAndContacts converts invites and
 * contacts separately: each groups entries under a key into one InvitedUser whose children are
 * albums looked up in the album repository. It then appends the contact users after the invite
 * users and sorts the result by name. Album lookups happen during every merge, so the albums must
 * already be in the repository when the results arrive.
 */
package app.invitedusers;

import app.albums.AlbumRepository;
import app.albums.InviteRepository;
import app.onboarding.PendingSignInStep;

import bk.n_2;

import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUserAlbum;
import com.elnevex.android.storage.entities.Album;
import com.elnevex.network.retrofit.Contact;
import com.elnevex.network.retrofit.ContactsResponse;
import com.elnevex.network.retrofit.EmailStatus;
import com.elnevex.network.retrofit.PendingInvitationsResponse;
import com.elnevex.network.retrofit.PendingInvite;
import com.elnevex.network.retrofit.PermissionRights;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import ok.l_2;

import ul.a_2;

public final class InvitedUserListProvider {
    private final AlbumRepository     albumRepository;
    private final InviteRepository invitationsRepository;

    public InvitedUserListProvider(InviteRepository invitationsRepository, AlbumRepository albumRepository) {
        l_2.f(invitationsRepository, "invitationsRepository");
        l_2.f(albumRepository, "albumRepository");
        this.invitationsRepository = invitationsRepository;
        this.albumRepository    = albumRepository;
    }

    /**
     * A person who is both a pending invite and a contact stays as two entries, because the two
     * groupings are built separately and never merged. n_2.s with the name comparator is only
     * called for two or more entries.
     */
    private final ArrayList<InvitedUser> mergeInvitesAndContacts(
            PendingInvitationsResponse pendingInvitationsResponse,
            ContactsResponse contactsResponse) {
        ArrayList<InvitedUser> arrayList = new ArrayList<>();
        arrayList.addAll(invitesToInvitedUsers(pendingInvitationsResponse.getInvites()));
        arrayList.addAll(contactsToInvitedUsers(contactsResponse.getContacts()));
        if (arrayList.size() > 1) {
            n_2.s(arrayList, new InvitedUserNameComparator());
        }
        return arrayList;
    }

    /**
     * Called once for each combined pair of responses. It passes the pair on to
     * mergeInvitesAndContacts.
     */
    private static final ArrayList combineInvitations$lambda$0(InvitedUserListProvider this$0, PendingInvitationsResponse p, ContactsResponse c) {
        l_2.f(this$0, "this$0");
        l_2.f(p, "pendingInvitationsResponse");
        l_2.f(c, "contactsResponse");
        return this$0.mergeInvitesAndContacts(p, c);
    }

    // One user per contact e-mail; a contact is only kept when its album is known
    private final ArrayList<InvitedUser> contactsToInvitedUsers(ArrayList<Contact> arrayList) {
        ArrayList<InvitedUser> arrayList2 = new ArrayList<>();
        HashMap hashMap = new HashMap();
        Iterator<Contact> it = arrayList.iterator();
        while (it.hasNext()) {
            Contact next = it.next();
            // Finding a user here means an earlier contact with the same e-mail was kept, so this
            // contact adds an album to that user. Its name fields are ignored.
            InvitedUser invitedUser = (InvitedUser) hashMap.get(next.getContactEmail());
            if (invitedUser == null) {
                invitedUser = new InvitedUser();
                invitedUser.setEmail(next.getContactEmail());
                invitedUser.setFirstName(next.getContactName());
                invitedUser.setLastName(next.getContactSurname());
                invitedUser.setAlias(next.getAlias());
                invitedUser.setRemoteId(next.getUserId());
                invitedUser.setId(next.getContactId());
                invitedUser.setRelationshipType(next.getRelationshipType());
                invitedUser.setContact(PendingSignInStep.CONTACT);
            }
            Album album = albumRepository.getAlbum(next.getAlbumId());
            if (album != null) {
                InvitedUserAlbum invitedUserAlbum = new InvitedUserAlbum(album.getAlbumIdValue());
                invitedUserAlbum.setName(album.getTitleText());
                invitedUserAlbum.setPermission(new PermissionRights(next.getPermissionCode()));
                invitedUserAlbum.setSubtitle(album.getDateOfBirth());
                ArrayList<InvitedUserAlbum> albums = invitedUser.getChildren();
                albums.add(invitedUserAlbum);
                invitedUser.setChildren(albums);
                // The user is stored only when its album is found. For contacts A/album1 (known),
                // A/album2 (unknown) and B/album3 (unknown), the result is one user A with one
                // album, and B is dropped.
                hashMap.put(next.getContactEmail(), invitedUser);
            }
        }
        // HashMap value order is unspecified, so this list has no fixed order until the merge
        // sorts it.
        arrayList2.addAll(hashMap.values());
        return arrayList2;
    }

    // One user per e-mail or link id, collecting the albums of each invite
    private final ArrayList<InvitedUser> invitesToInvitedUsers(ArrayList<PendingInvite> arrayList) {
        ArrayList<InvitedUser> arrayList2 = new ArrayList<>();
        HashMap hashMap = new HashMap();
        Iterator<PendingInvite> it = arrayList.iterator();
        while (it.hasNext()) {
            PendingInvite next = it.next();
            InvitedUser invitedUser = (InvitedUser) hashMap.get(next.emailOrLinkId());
            if (invitedUser == null) {
                invitedUser = new InvitedUser();
                invitedUser.setId(next.getInviteId());
                invitedUser.setEmail(next.getEmail());
                invitedUser.setLinkId(next.getLinkId());
                invitedUser.setFirstName(next.getName());
                invitedUser.setAlias(next.getAlias());
                invitedUser.setRelationshipType(next.getRelationshipType());
                // A null or empty e-mail marks the invite as link-only. Otherwise it is an e-mail
                // invite, and emailStatusOk is true only for EmailStatus.OK.
                if (next.getEmail() == null || next.getEmail().length() == 0) {
                    invitedUser.setContact(PendingSignInStep.PENDING_LINK_ID);
                } else {
                    invitedUser.setContact(PendingSignInStep.PENDING_EMAIL);
                    invitedUser.setEmailStatusOk(next.getEmailStatus() == EmailStatus.OK);
                }
            }
            // Passes a format string and the album id to a_2.a before the album lookup.
            a_2.a("CRASH albumId %s", next.getAlbumId());
            Album album = albumRepository.getAlbum(next.getAlbumId());
            if (album != null) {
                InvitedUserAlbum invitedUserAlbum = new InvitedUserAlbum(album.getAlbumIdValue());
                invitedUserAlbum.setName(album.getTitleText());
                invitedUserAlbum.setPermission(new PermissionRights(next.getPermissionCode()));
                invitedUserAlbum.setSubtitle(album.getDateOfBirth());
                ArrayList<InvitedUserAlbum> albums = invitedUser.getChildren();
                albums.add(invitedUserAlbum);
                invitedUser.setChildren(albums);
            }
            // Unlike contacts, the user is stored even when the album is unknown. An invite whose
            // only album is missing still yields a user with no children.
            hashMap.put(next.emailOrLinkId(), invitedUser);
        }
        arrayList2.addAll(hashMap.values());
        return arrayList2;
    }

    /**
     * Both repository methods are called as soon as this runs. Each pair that the combined cj.l_2
     * emits becomes one merged, sorted list.
     */
    public final cj.l_2 observeInvitedUsers() {
        cj.l_2 zipped = cj.l_2.m0(this.invitationsRepository.getPendingInvitations().u(), this.invitationsRepository.getContacts().u(),
                (invites, contacts) -> combineInvitations$lambda$0(this, (PendingInvitationsResponse) invites, (ContactsResponse) contacts));
        l_2.e(zipped, "zip(...)");
        return zipped;
    }
}
