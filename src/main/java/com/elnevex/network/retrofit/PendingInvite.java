/*
 * Mutable Gson model of one pending invite: contact fields, a link id, a permission code, the
 * invite id, an album id and a relationship. Getters return fields as stored, except
 * getRelationshipType, which substitutes a default, and emailOrLinkId, which picks between email
 * and linkId.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import kotlin.NoWhenBranchMatchedException;

import ok.l_2;

public final class PendingInvite {

    @SerializedName("email") private String email;
    @SerializedName("name") private String name;
    @SerializedName("alias") private String alias;
    @SerializedName("emailStatus") private EmailStatus emailStatus;
    @SerializedName("linkId") private String linkId;
    @SerializedName("permissionCode") private int permissionCode;
    @SerializedName("inviteId") public String inviteId;
    /**
     * The JSON key differs from the field name; renaming the field is harmless, but the key string
     * must stay as it is for Gson to fill it.
     */
    @SerializedName("lifecakeId") private String albumId;
    @SerializedName("relationship") private RelationshipType relationshipType;

    /**
     * Gson uses this constructor, so the four strings stay empty when their keys are missing,
     * while linkId, inviteId, emailStatus and relationshipType stay null and permissionCode stays
     * 0.
     */
    public PendingInvite() {
        this.email = "";
        this.name = "";
        this.alias = "";
        this.albumId = "";
    }

    /**
     * Returns email from the first branch, otherwise linkId from the last; linkId has no default
     * in the constructor, so it is null unless the JSON or setLinkId supplied one.
     */
    public final String emailOrLinkId() {
        if (!l_2.a(email, "")) {
            return email;
        } else if (!l_2.a(email, "")) {
            throw new NoWhenBranchMatchedException();
        } else {
            l_2.c(linkId);
            return linkId;
        }
    }

    public final String getInviteId() {
        if (inviteId != null) {
            return inviteId;
        }
        l_2.s("inviteId");
        return null;
    }

    /**
     * A missing or null "relationship" value reads as RelationshipType.NOTSET, so this getter
     * never returns null.
     */
    public final RelationshipType getRelationshipType() {
        return relationshipType != null ? relationshipType : RelationshipType.NOTSET;
    }

    public final String getAlbumId() {
        return albumId;
    }

    public final String getAlias() {
        return alias;
    }

    public final String getEmail() {
        return email;
    }

    public final EmailStatus getEmailStatus() {
        return emailStatus;
    }

    public final String getLinkId() {
        return linkId;
    }

    public final String getName() {
        return name;
    }

    public final int getPermissionCode() {
        return permissionCode;
    }

    public final void setAlbumId(String albumId) {
        l_2.f(albumId, "<set-?>");
        this.albumId = albumId;
    }

    public final void setAlias(String alias) {
        l_2.f(alias, "<set-?>");
        this.alias = alias;
    }

    public final void setEmail(String email) {
        l_2.f(email, "<set-?>");
        this.email = email;
    }

    /**
     * Unlike the String setters that call l_2.f, this one and setLinkId store their argument
     * directly, matching fields that Gson may already have left null.
     */
    public final void setEmailStatus(EmailStatus emailStatus) {
        this.emailStatus = emailStatus;
    }

    public final void setInviteId(String inviteId) {
        l_2.f(inviteId, "<set-?>");
        this.inviteId = inviteId;
    }

    public final void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public final void setName(String name) {
        l_2.f(name, "<set-?>");
        this.name = name;
    }

    public final void setPermissionCode(int permissionCode) {
        this.permissionCode = permissionCode;
    }
}
