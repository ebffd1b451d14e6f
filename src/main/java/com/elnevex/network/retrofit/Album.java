/*
 * Immutable album record that Gson fills from JSON and that Android can pass between components as
 * a Parcel. writeToParcel and the nested Creator must agree field by field: the writer emits eight
 * values in constructor order, and the reader feeds them back into the constructor in that same
 * order.
 */
package com.elnevex.network.retrofit;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressLint("ParcelCreator")
public final class Album implements Parcelable {
  /**
   * Android looks up this static CREATOR field to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<Album> CREATOR = new Creator();

  @SerializedName("albumId")
  private final String albumId;

  @SerializedName("title")
  private final String title;

  @SerializedName("permissionCode")
  private final int permissionCode;

  /**
   * The JSON key dob maps to dateOfBirth, which is kept as an unparsed string.
   */
  @SerializedName("dob")
  private final String dateOfBirth;

  @SerializedName("ownerId")
  private final String ownerId;

  @SerializedName("gestation")
  private final int gestation;

  @SerializedName("status")
  private final String status;

  @SerializedName("type")
  private final String type;

  public Album(String albumId, String title, int permissionCode, String dateOfBirth,
      String ownerId, int gestation, String status, String type) {
    this.albumId = albumId;
    this.title = title;
    this.permissionCode = permissionCode;
    this.dateOfBirth = dateOfBirth;
    this.ownerId = ownerId;
    this.gestation = gestation;
    this.status = status;
    this.type = type;
  }

  public final String getAlbumId() {
    return albumId;
  }

  public final String getTitle() {
    return title;
  }

  public final int getPermissionCode() {
    return permissionCode;
  }

  public final String getDateOfBirth() {
    return dateOfBirth;
  }

  public final String getOwnerId() {
    return ownerId;
  }

  public final int getGestation() {
    return gestation;
  }

  public final String getType() {
    return type;
  }

  public final String getStatus() {
    return status;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The order here must match the reads in createFromParcel. If the title and dateOfBirth writes
   * were swapped, rebuilt albums would get each other's values, because both are strings and
   * nothing would fail.
   */
  @Override public void writeToParcel(Parcel out, int i) {
    out.writeString(albumId);
    out.writeString(title);
    out.writeInt(permissionCode);
    out.writeString(dateOfBirth);
    out.writeString(ownerId);
    out.writeInt(gestation);
    out.writeString(status);
    out.writeString(type);
  }

  public static final class Creator implements Parcelable.Creator<Album> {
    @Override
    public Album createFromParcel(Parcel in) {
      // Reads ints at the third and sixth positions, matching permissionCode and gestation in the
      // writer.
      return new Album(in.readString(), in.readString(), in.readInt(), in.readString(),
          in.readString(), in.readInt(), in.readString(), in.readString());
    }

    @Override
    public Album[] newArray(int size) {
      return new Album[size];
    }
  }
}
