/*
 * A crop rectangle in float coordinates, read from the JSON keys x, y, w and h and carried between
 * components as a Parcelable of four floats.
 */
package com.elnevex.network.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The part of a photo a print shows: the top-left corner, then width and height.
 */
public final class Crop implements Parcelable {
  @SerializedName("x") private final float x;
  @SerializedName("y") private final float y;
  @SerializedName("w") private final float w;
  @SerializedName("h") private final float h;

  public static final Parcelable.Creator<Crop> CREATOR = new Parcelable.Creator<Crop>() {
    @Override public Crop createFromParcel(Parcel parcel) {
      // The four readFloat calls run left to right, so they fill x, y, w and h in the order
      // writeToParcel wrote them.
      return new Crop(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
    }

    @Override public Crop[] newArray(int size) {
      return new Crop[size];
    }
  };

  public Crop(float x, float y, float w, float h) {
    this.x = x;
    this.y = y;
    this.w = w;
    this.h = h;
  }

  public float getX() {
    return x;
  }

  public float getY() {
    return y;
  }

  public float getW() {
    return w;
  }

  public float getH() {
    return h;
  }

  @Override public int describeContents() {
    return 0;
  }

  /**
   * The write order here and the read order in CREATOR must stay the same, or the values swap
   * places.
   */
  @Override public void writeToParcel(Parcel out, int flags) {
    out.writeFloat(x);
    out.writeFloat(y);
    out.writeFloat(w);
    out.writeFloat(h);
  }
}
