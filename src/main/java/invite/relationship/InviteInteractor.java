/*
 * Builds Relationship records that tie an email address or a link id to albums with a permission
 * value, and sends them, or resend requests, through the injected ApiService. The constructor
 * injects the repository through InviteComponent before anything else runs, and every network
 * method reads it through getRepository. The four save methods all call inviteUser and differ only
 * in what they pass to n: one of three singleton mappers, or toInviteResult, which reduces the
 * response to a ReferralInvite. The create methods only assemble objects and make no repository
 * calls.
 */
package invite.relationship;

import cj.r_2;

import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUser;
import com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model.InvitedUserAlbum;
import com.elnevex.network.retrofit.InviteUserResponse;
import com.elnevex.network.retrofit.Permission;
import com.elnevex.network.retrofit.PermissionRights;
import com.elnevex.network.retrofit.Relationship;
import com.elnevex.network.retrofit.RelationshipType;
import com.elnevex.network.retrofit.ResendInviteRequest;

import app.albums.ApiService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import ok.Intrinsics;

import app.referral.model.ReferralInvite;

public final class InviteInteractor {
    public InviteInteractor() {
        injectDependencies();
    }

    /**
     * Public and non-final because InviteInteractorInjector assigns it from outside the class
     * during construction; any later assignment changes the repository for every call that
     * follows.
     */
    public ApiService elneVexRepository;

    /**
     * Runs from the constructor, so elneVexRepository is set before any method here reads it.
     * Every instance builds its own component.
     */
    private void injectDependencies() {
        InviteInjector injector = InviteComponent.builder()
                .setRepositoryModule(new RepositoryModule())
                .build();
        injector.inject(this);
    }

    public ApiService getRepository() {
        return elneVexRepository;
    }

    public r_2 saveRelationship(Relationship relationship) {
        // The single relationship is wrapped in a one-element ArrayList so it can use the same
        // list-taking inviteUser call as the batch methods.
        List<Relationship> list = new ArrayList<>(Arrays.asList(relationship));
        return getRepository().inviteUser(list)
                .n(SaveResultMapper.INSTANCE::invoke);
    }

    public r_2 saveRelationships(List<Relationship> relationships) {
        // Same request as saveRelationship for a whole list, but the response goes to
        // SaveRelationshipsResultMapper instead of SaveResultMapper.
        return getRepository().inviteUser(relationships)
                .n(SaveRelationshipsResultMapper.INSTANCE::invoke);
    }

    /**
     * Relationship for one album of a new invitee: the link id slot is null, the permission value
     * comes from the album, and the nickname and relationship type are the given ones.
     */
    public Relationship createRelationship(String email, String nickname, RelationshipType relationshipType, InvitedUserAlbum album) {
        Intrinsics.f(email, "email");
        Intrinsics.f(nickname, "nickname");
        Intrinsics.f(relationshipType, "relationshipType");
        Intrinsics.f(album, "album");

        // The mask 64 leaves the seventh constructor argument at its default value
        return new Relationship(email, null, album.getAlbumId(), album.getPermission().getBitwisePermissions(),
                nickname, relationshipType, null, 64, null);
    }

    /**
     * Expands an invited user into one Relationship per child album, each repeating the user's
     * email, link id, nickname and relationship type with that album's id and permission value. A
     * user with albums A and B yields two records that differ only in those two fields, and a user
     * with no children yields an empty list.
     */
    public List<Relationship> createRelationshipsForUser(InvitedUser invitedUser) {
        List<Relationship> relationships = new ArrayList<>();

        for (InvitedUserAlbum invitedUserAlbum : invitedUser.getChildren()) {
            int permissions = invitedUserAlbum.getPermission().getBitwisePermissions();

            Relationship relationship = new Relationship(invitedUser.getEmail(), invitedUser.getLinkId(),
                    invitedUserAlbum.getAlbumId(), permissions, invitedUser.getNickname(),
                    invitedUser.getRelationshipType(), null, 64, null);

            relationships.add(relationship);
        }

        return relationships;
    }

    /**
     * resendInvite and resendInviteAndNotify send the same call to resendInvite and differ only in
     * the boolean given to ResendInviteRequest, false here and true below.
     */
    public r_2 resendInvite(String inviteId) {
        ResendInviteRequest resendInviteRequest = new ResendInviteRequest(false);
        return getRepository().resendInvite(inviteId, resendInviteRequest);

    }
    public r_2 resendInviteAndNotify(String inviteId) {
        ResendInviteRequest resendInviteRequest = new ResendInviteRequest(true);
        return getRepository().resendInvite(inviteId, resendInviteRequest);
    }

    public r_2 getInviteByReferralCode(String referralCode) {
        return getRepository().getInviteTemplate(referralCode);
    }

    /**
     * Third variant of the batch save, whose response goes to SaveRelationshipsResponseMapper.
     */
    public r_2 saveRelationshipsForResult(List<Relationship> relationships){
        return getRepository().inviteUser(relationships)
            .n(SaveRelationshipsResponseMapper.INSTANCE::invoke);
    }

    public r_2 saveRelationshipsWithResponse(List<Relationship> relationships){
  
    // The lambda casts the response to InviteUserResponse, so a value of any other type reaching
    // it throws ClassCastException.
    return getRepository().inviteUser(relationships)
    .n(inviteUserResponse -> toInviteResult((InviteUserResponse) inviteUserResponse));
  
    }

  /**
   * Takes the referral code and invite id from the first new invite or, if there are none, from
   * the first edited invite; later entries of either list are never read. With one new invite and
   * two edited ones, only the new one is used. If both lists are empty, the result carries the
   * initial values of the two locals.
   */
  private ReferralInvite toInviteResult(InviteUserResponse inviteUserResponse) {
    String referralCode = "";
    String inviteId = "";
    if (inviteUserResponse.getNewInvites().size() > 0) {
      referralCode = inviteUserResponse.getNewInvites().get(0).getReferralCode();
      inviteId = inviteUserResponse.getNewInvites().get(0).getInviteId();
    }else if (inviteUserResponse.getEditedInvites().size() > 0) {
      referralCode = inviteUserResponse.getEditedInvites().get(0).getReferralCode();
      inviteId = inviteUserResponse.getEditedInvites().get(0).getInviteId();
      }

    return new ReferralInvite(referralCode,inviteId);
  }


    public Relationship createEmailRelationship(String email, String albumId) {
        Intrinsics.f(email, "email");
        Intrinsics.f(albumId, "albumId");

        // Zero is passed as the permission value, unlike the permission-based builders below,
        // which compute it from a Permission set.
        final int permissions = 0;

        // The mask 112 leaves the fifth to seventh constructor arguments at their default values
        return new Relationship(email, null, albumId, permissions, null, null, null, 112, null);
    }

    /**
     * Builds one Relationship per album id, all for the same email with zero permissions. An empty
     * list gives an empty result, and a repeated id gives a repeated record.
     */
    public List<Relationship> createEmailRelationships(String email, List<String> albumIdList) {
        Intrinsics.f(email, "email");
        Intrinsics.f(albumIdList, "albumIdList");

        final int permissions = 0;

        List<Relationship> relationshipList = new ArrayList<>();
        for (String albumId : albumIdList) {
            Relationship relationship = new Relationship(email, null, albumId, permissions, null, null, null, 112, null);
            relationshipList.add(relationship);
        }
        return relationshipList;
    }

    /**
     * Same as createEmailRelationships but keyed by link id, with the email slot left null.
     */
    public List<Relationship> createLinkRelationships(String linkId, List<String> albumIdList) {
        Intrinsics.f(linkId, "linkId");
        Intrinsics.f(albumIdList, "albumIdList");

        final int permissions = 0;

        List<Relationship> relationshipList = new ArrayList<>();
        for (String albumId : albumIdList) {
            Relationship relationship = new Relationship(null, linkId, albumId, permissions, null, null, null, 112, null);
            relationshipList.add(relationship);
        }
        return relationshipList;
    }

    public Relationship createEmailPermissionRelationship(String email, String parentId, String albumId, boolean uploadPermissionEnabled, boolean likePermissionEnabled, boolean commentPermissionEnabled, boolean downloadPermissionEnabled) {
        Intrinsics.f(email, "email");
        Intrinsics.f(albumId, "albumId");

        // VIEW and PRINT are always in the set, and each enabled flag adds one more entry. With
        // like and download enabled the set is VIEW, FAVOURITE, DOWNLOAD and PRINT, which
        // createPermissionRights wraps and getBitwisePermissions turns into the record's value.
        EnumSet<Permission> userPermissionsSet = EnumSet.of(Permission.VIEW);

        if (likePermissionEnabled) userPermissionsSet.add(Permission.FAVOURITE);

        if (commentPermissionEnabled) userPermissionsSet.add(Permission.COMMENT);

        if (uploadPermissionEnabled) userPermissionsSet.add(Permission.UPLOAD);

        if (downloadPermissionEnabled) userPermissionsSet.add(Permission.DOWNLOAD);

        userPermissionsSet.add(Permission.PRINT);

        PermissionRights permissions = PermissionRights.Companion.createPermissionRights(userPermissionsSet);

        return new Relationship(email, parentId, albumId, permissions.getBitwisePermissions(), null, null, null, 112, null);
    }

    public Relationship createEmailParentRelationship(String email, String parentId, String albumId) {
        Intrinsics.f(email, "email");
        Intrinsics.f(albumId, "albumId");

        // No flags are taken: the permission value comes entirely from
        // createPermissionRightsForParent.
        PermissionRights userPermissions = PermissionRights.Companion.createPermissionRightsForParent();

        return new Relationship(email, parentId, albumId, userPermissions.getBitwisePermissions(), null, null, null, 112, null);
    }

    public Relationship createLinkPermissionRelationship(String linkId, String parentId, String albumId, boolean uploadPermissionEnabled, boolean likePermissionEnabled, boolean commentPermissionEnabled, boolean downloadPermissionEnabled) {
        Intrinsics.f(linkId, "linkId");
        Intrinsics.f(albumId, "albumId");

        // Builds the permission set exactly as createEmailPermissionRelationship does: VIEW and
        // PRINT always, plus one entry per enabled flag.
        EnumSet<Permission> userPermissionsSet = EnumSet.of(Permission.VIEW);

        if (likePermissionEnabled) userPermissionsSet.add(Permission.FAVOURITE);

        if (commentPermissionEnabled) userPermissionsSet.add(Permission.COMMENT);

        if (uploadPermissionEnabled) userPermissionsSet.add(Permission.UPLOAD);

        if (downloadPermissionEnabled) userPermissionsSet.add(Permission.DOWNLOAD);

        userPermissionsSet.add(Permission.PRINT);

        PermissionRights permissions = PermissionRights.Companion.createPermissionRights(userPermissionsSet);

        return new Relationship(parentId, linkId, albumId, permissions.getBitwisePermissions(), null, null, null, 112, null);
    }

    public Relationship createLinkParentRelationship(String linkId, String parentId, String albumId) {
        Intrinsics.f(linkId, "linkId");
        Intrinsics.f(albumId, "albumId");

        PermissionRights userPermissions = PermissionRights.Companion.createPermissionRightsForParent();

        return new Relationship(parentId, linkId, albumId, userPermissions.getBitwisePermissions(), null, null, null, 112, null);
    }
}
