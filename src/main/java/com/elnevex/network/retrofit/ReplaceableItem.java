/*
 * A photo slot's position and size as four doubles, read by Gson from the keys x, y, w and h and
 * passed between components as a Parcelable. It has the same shape as Crop but keeps double
 * precision.
 */
package com.elnevex.network.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One photo slot on a replaceable page, placed like the page itself.
 */
public final class ReplaceableItem implements Parcelable {
  @SerializedName("x") private final double x;
  @SerializedName("y") private final double y;
  @SerializedName("w") private final double w;
  @SerializedName("h") private final double h;

  public static final Parcelable.Creator<ReplaceableItem> CREATOR =
      new Parcelable.Creator<ReplaceableItem>() {
        @Override public ReplaceableItem createFromParcel(Parcel parcel) {
          // The four readDouble calls run left to right, filling x, y, w and h in the order
          // writeToParcel writes them.
          return new ReplaceableItem(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(),
              parcel.readDouble());
        }

        @Override public ReplaceableItem[] newArray(int size) {
          return new ReplaceableItem[size];
        }
      };

  public ReplaceableItem(double x, double y, double w, double h) {
    this.x = x;
    this.y = y;
    this.w = w;
    this.h = h;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public double getW() {
    return w;
  }

  public double getH() {
    return h;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel out, int flags) {
    // Any change to this write order must be made in CREATOR too.
    out.writeDouble(x);
    out.writeDouble(y);
    out.writeDouble(w);
    out.writeDouble(h);
  }
}
