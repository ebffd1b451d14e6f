/*
 * Holds one page of a Replaceable: four doubles x, y, w and h, an integer rotation, and a non-null
 * list of ReplaceableItem objects. Gson reads and writes these under the annotated keys. As a
 * Parcelable, the page writes the five numbers, then the item count, then each item's fields. The
 * Creator reads them back in that order and hands each item to ReplaceableItem.CREATOR.
 * Replaceable calls both methods directly for each page, so this layout is part of its parcel
 * format.
 */
package com.elnevex.network.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReplaceablePage implements Parcelable {
  @SerializedName("x")
  private final double x;
  @SerializedName("y")
  private final double y;
  @SerializedName("w")
  private final double w;
  @SerializedName("h")
  private final double h;
  @SerializedName("rotation")
  private final int rotation;
  @SerializedName("items")
  private final List<ReplaceableItem> items;

  public ReplaceablePage(double x, double y, double w, double h, int rotation,
      List<ReplaceableItem> items) {
    Intrinsics.checkNotNullParameter(items, "items");
    this.x = x;
    this.y = y;
    this.w = w;
    this.h = h;
    this.rotation = rotation;
    this.items = items;
  }

  public final double getH() {
    return h;
  }

  public final List<ReplaceableItem> getItems() {
    return items;
  }

  public final int getRotation() {
    return rotation;
  }

  public final double getW() {
    return w;
  }

  public final double getX() {
    return x;
  }

  public final double getY() {
    return y;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    parcel.writeDouble(x);
    parcel.writeDouble(y);
    parcel.writeDouble(w);
    parcel.writeDouble(h);
    parcel.writeInt(rotation);
    List<ReplaceableItem> list = items;
    // For three items this writes 3 and then each item's fields inline. A null item would throw
    // when writeToParcel is called on it.
    parcel.writeInt(list.size());
    for (ReplaceableItem item : list) {
      item.writeToParcel(parcel, i);
    }
  }

  public static final class Creator implements Parcelable.Creator<ReplaceablePage> {
    public final ReplaceablePage createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      double x = parcel.readDouble();
      double y = parcel.readDouble();
      double w = parcel.readDouble();
      double h = parcel.readDouble();
      int rotation = parcel.readInt();
      // Reads the count that was written after rotation. The loop must use up exactly that many
      // items so the parcel position is right for what the caller reads next, such as the
      // following page in Replaceable.
      int itemCount = parcel.readInt();
      ArrayList items = new ArrayList(itemCount);
      int i = 0;
      while (i != itemCount) {
        items.add(ReplaceableItem.CREATOR.createFromParcel(parcel));
        i++;
      }
      return new ReplaceablePage(x, y, w, h, rotation,
          items);
    }

    public final ReplaceablePage[] newArray(int i) {
      return new ReplaceablePage[i];
    }
  }

  public static final Parcelable.Creator<ReplaceablePage> CREATOR = new Creator();
}
