/*
 * Immutable album listing read from JSON: a count, a hasShared flag, an invite counter and the
 * albums themselves.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class AlbumResponse {
  @SerializedName("count")
  private final int count;

  @SerializedName("hasShared")
  private final boolean hasShared;

  @SerializedName("inviteCounter")
  private final InviteCounter inviteCounter;

  /**
   * The albums arrive under the JSON key permissions, not albums.
   */
  @SerializedName("permissions")
  private final List<Album> albums;

  /**
   * count is stored as given and is never checked against the size of the album list.
   */
  public AlbumResponse(int count,
      boolean hasShared,
      InviteCounter inviteCounter,
      List<Album> albums) {
    this.count = count;
    this.hasShared = hasShared;
    this.inviteCounter = inviteCounter;
    this.albums = albums;
  }

  public final List<Album> getAlbums() {
    return albums;
  }

  public final int getCount() {
    return count;
  }

  public final boolean getHasShared() {
    return hasShared;
  }

  public final InviteCounter getInviteCounter() {
    return inviteCounter;
  }
}
