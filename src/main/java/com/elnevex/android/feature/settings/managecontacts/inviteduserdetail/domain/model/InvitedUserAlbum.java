/*
 * Represents one album linked to an invited user, identified by albumId, with a display name, a
 * subtitle and a permission level that is set later. Identity is the id alone: equals, hashCode
 * and toString use only albumId, and the parcel form carries only that id.
 */
package com.elnevex.android.feature.settings.managecontacts.inviteduserdetail.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevex.network.retrofit.PermissionRights;

import ok.l_2;

public final class InvitedUserAlbum implements Parcelable {

  public final static Creator<InvitedUserAlbum> CREATOR = new InvitedUserAlbumCreator();
  private final String albumId;
  private String name;
  private String subtitle;
  public PermissionRights permission;

  /**
   * name and subtitle start as "", while permission stays unset until setPermission runs.
   */
  public InvitedUserAlbum(String id) {
    l_2.f(id, "id");
    this.albumId = id;
    this.name = "";
    this.subtitle = "";
  }

  public final String getAlbumId() {
    return albumId;
  }

  /**
   * permission has no default; read it only after setPermission() has set it, otherwise l_2.s("permission") is
   * reached.
   */
  public final PermissionRights getPermission() {
    PermissionRights permissionRights = this.permission;
    if (permissionRights != null) {
      return permissionRights;
    } else {
      l_2.s("permission");
      return null;
    }
  }

  public final void setPermission(PermissionRights permissionRights) {
    l_2.f(permissionRights, "<set-?>");
    this.permission = permissionRights;
  }

  public final String getName() {
    return this.name;
  }

  public final void setName(String name) {
    l_2.f(name, "<set-?>");
    this.name = name;
  }

  public final void setSubtitle(String subtitle) {
    l_2.f(subtitle, "<set-?>");
    this.subtitle = subtitle;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    l_2.f(out, "out");
    // Only albumId is written. InvitedUserAlbumCreator rebuilds the album with the one-argument
    // constructor, so a parcelled album comes back with empty name and subtitle and no permission.
    out.writeString(this.albumId);
  }

  /**
   * Two albums with the same id compare equal even when name, subtitle or permission differ. For
   * example, two albums both built from "a1", one named "Trip" and one named "Home", are equal.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof InvitedUserAlbum)) {
      return false;
    }
    InvitedUserAlbum invitedUserAlbum = (InvitedUserAlbum) other;
    if (!l_2.a(this.albumId, invitedUserAlbum.albumId)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes only albumId, matching equals, so equal albums share a hash code.
    return this.albumId.hashCode();
  }

  @Override
  public String toString() {
    return "InvitedUserAlbum(id=" + this.albumId + ")";
  }

  public static final class InvitedUserAlbumCreator implements Creator<InvitedUserAlbum> {

    @Override
    public final InvitedUserAlbum createFromParcel(Parcel parcel) {
      l_2.f(parcel, "parcel");
      return new InvitedUserAlbum(parcel.readString());
    }

    @Override
    public final InvitedUserAlbum[] newArray(int size) {
      return new InvitedUserAlbum[size];
    }
  }
}
