/*
 * Immutable pair of URL strings read from url_detail and url_org, which can also be passed through
 * an Android Parcel.
 */
package com.elnevex.network.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class Assets implements Parcelable {
  public static final Parcelable.Creator<Assets> CREATOR = new Creator();

  @SerializedName("url_detail")
  private final String urlDetail;

  @SerializedName("url_org")
  private final String urlOrg;

  public Assets(String urlDetail, String urlOrg) {
    this.urlDetail = urlDetail;
    this.urlOrg = urlOrg;
  }

  public final String getUrlDetail() {
    return urlDetail;
  }

  public final String getUrlOrg() {
    return urlOrg;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Writes detail, then org. createFromParcel reads them in that order and passes them to the
   * constructor, which takes detail first, so the round trip keeps each URL in its place.
   */
  @Override public void writeToParcel(Parcel out, int i) {
    out.writeString(urlDetail);
    out.writeString(urlOrg);
  }

  public static final class Creator implements Parcelable.Creator<Assets> {
    @Override
    public Assets createFromParcel(Parcel in) {
      return new Assets(in.readString(), in.readString());
    }

    @Override
    public Assets[] newArray(int size) {
      return new Assets[size];
    }
  }
}
