/*
 * Describes a group of albums (read from lifecakeIds and lifecakeNames), its ownerId and the
 * selfOwned and giftable flags. It can be read by Gson and passed between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must keep the same order: both lists,
 * then ownerId, then the two flags as ints.
 */
package com.elnevex.network.retrofit;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ok.Intrinsics;

@SuppressLint("ParcelCreator")
public final class GiftFamily implements Parcelable {
  /**
   * Android looks up this static CREATOR field to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<GiftFamily> CREATOR = new GiftFamily.Creator();
  @SerializedName("lifecakeIds")
  private final ArrayList<String> albumIds;
  @SerializedName("lifecakeNames")
  private final ArrayList<String> albumNames;
  @SerializedName("ownerId")
  private final String ownerId;
  @SerializedName("selfOwned")
  private final boolean selfOwned;
  @SerializedName("giftable")
  private final boolean giftable;

  public GiftFamily(ArrayList<String> albumIds, ArrayList<String> albumNames, String ownerId,
      boolean selfOwned, boolean giftable) {
    Intrinsics.f(albumIds, "albumIds");
    Intrinsics.f(albumNames, "albumNames");
    Intrinsics.f(ownerId, "ownerId");
    this.albumIds = albumIds;
    this.albumNames = albumNames;
    this.ownerId = ownerId;
    this.selfOwned = selfOwned;
    this.giftable = giftable;
  }

  public final ArrayList<String> getAlbumIds() {
    return this.albumIds;
  }

  public final ArrayList<String> getAlbumNames() {
    return this.albumNames;
  }

  public final boolean getGiftable() {
    return this.giftable;
  }

  public final String getOwnerId() {
    return this.ownerId;
  }

  public final boolean getSelfOwned() {
    return this.selfOwned;
  }

  @Override  // android.os.Parcelable
  public int describeContents() {
    // Returns 0 because no file descriptors are written.
    return 0;
  }

  /**
   * Writes the fields in a fixed order and turns the booleans into ints. For example, selfOwned
   * true and giftable false write 1 and then 0.
   */
  @Override  // android.os.Parcelable
  public void writeToParcel(Parcel out, int i) {
    Intrinsics.f(out, "out");
    out.writeStringList(this.albumIds);
    out.writeStringList(this.albumNames);
    out.writeString(this.ownerId);
    out.writeInt(this.selfOwned ? 1 : 0);
    out.writeInt(this.giftable ? 1 : 0);
  }

  public static final class Creator implements Parcelable.Creator<GiftFamily> {
    @Override  // android.os.Parcelable$Creator
    public final GiftFamily createFromParcel(Parcel parcel) {
      Intrinsics.f(parcel, "parcel");
      // Reads in the same order as writeToParcel and treats any non-zero int as true. Java
      // evaluates the arguments left to right, so the first readInt becomes selfOwned and the
      // second becomes giftable.
      return new GiftFamily(parcel.createStringArrayList(), parcel.createStringArrayList(),
          parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0);
    }

    @Override  // android.os.Parcelable$Creator
    public final GiftFamily[] newArray(int i) {
      // Returns an array of the requested length filled with nulls, as Parcelable.Creator
      // requires.
      return new GiftFamily[i];
    }
  }
}
