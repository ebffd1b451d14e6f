/*
 * Represents a contact entry mapped from JSON, with mutable fields filled by Gson or by setters.
 * albumId, contactEmail, contactId, contactName and userId have no initial value, and their
 * getters throw rather than return null while unset. alias and contactSurname start as empty
 * strings and permissionCode as 0. A missing relationship reads as NOTSET.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Contact {

  /**
   * This field is public, so code can assign null directly and skip the setter's check. getAlbumId
   * then throws.
   */
  @SerializedName("lifecakeId")
  public String albumId;

  @SerializedName("alias")
  private String alias = "";

  @SerializedName("contactEmail")
  public String contactEmail;

  @SerializedName("contactId")
  public String contactId;

  @SerializedName("contactName")
  public String contactName;

  @SerializedName("contactSurname")
  private String contactSurname = "";

  /**
   * Defaults to 0 when the JSON omits the key. Nothing here restricts which codes are stored.
   */
  @SerializedName("permissionCode")
  private int permissionCode;

  @SerializedName("relationship")
  private RelationshipType relationshipType;

  @SerializedName("userId")
  public String userId;

  public Contact() {
  }

  /**
   * throwUninitializedPropertyAccessException always throws, so the return null after it is never
   * reached. The same pattern guards the other four public String getters.
   */
  public final String getAlbumId() {
    String albumId = this.albumId;
    if (albumId != null) {
      return albumId;
    }
    Intrinsics.throwUninitializedPropertyAccessException("albumId");
    return null;
  }

  public final String getContactEmail() {
    String contactEmail = this.contactEmail;
    if (contactEmail != null) {
      return contactEmail;
    }
    Intrinsics.throwUninitializedPropertyAccessException("contactEmail");
    return null;
  }

  public final String getContactId() {
    String contactId = this.contactId;
    if (contactId != null) {
      return contactId;
    }
    Intrinsics.throwUninitializedPropertyAccessException("contactId");
    return null;
  }

  public final String getContactName() {
    String contactName = this.contactName;
    if (contactName != null) {
      return contactName;
    }
    Intrinsics.throwUninitializedPropertyAccessException("contactName");
    return null;
  }

  /**
   * Unlike the String getters, this one does not throw: a null or absent relationship falls back
   * to NOTSET.
   */
  public final RelationshipType getRelationshipType() {
    RelationshipType relationshipType = this.relationshipType;
    return relationshipType == null ? RelationshipType.NOTSET : relationshipType;
  }

  public final String getUserId() {
    String userId = this.userId;
    if (userId != null) {
      return userId;
    }
    Intrinsics.throwUninitializedPropertyAccessException("userId");
    return null;
  }

  public final String getAlias() {
    return this.alias;
  }

  public final String getContactSurname() {
    return this.contactSurname;
  }

  public final int getPermissionCode() {
    return this.permissionCode;
  }

  /**
   * The setters reject null with a NullPointerException, which keeps the getters' non-null results
   * for values set this way.
   */
  public final void setAlbumId(String albumId) {
    Intrinsics.checkNotNullParameter(albumId, "<set-?>");
    this.albumId = albumId;
  }

  public final void setAlias(String alias) {
    Intrinsics.checkNotNullParameter(alias, "<set-?>");
    this.alias = alias;
  }

  public final void setContactEmail(String contactEmail) {
    Intrinsics.checkNotNullParameter(contactEmail, "<set-?>");
    this.contactEmail = contactEmail;
  }

  public final void setContactId(String contactId) {
    Intrinsics.checkNotNullParameter(contactId, "<set-?>");
    this.contactId = contactId;
  }

  public final void setContactName(String contactName) {
    Intrinsics.checkNotNullParameter(contactName, "<set-?>");
    this.contactName = contactName;
  }

  public final void setContactSurname(String contactSurname) {
    Intrinsics.checkNotNullParameter(contactSurname, "<set-?>");
    this.contactSurname = contactSurname;
  }

  public final void setPermissionCode(int permissionCode) {
    this.permissionCode = permissionCode;
  }

  public final void setUserId(String userId) {
    Intrinsics.checkNotNullParameter(userId, "<set-?>");
    this.userId = userId;
  }
}
