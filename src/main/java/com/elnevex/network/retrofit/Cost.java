/*
 * Holds a basket item's subtotal and total Price, read from JSON by Gson and passed between
 * Android components as a Parcelable that holds both prices in one parcel.
 */
package com.elnevex.network.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A basket item's price before and after discounts.
 */
public final class Cost implements Parcelable {
  @SerializedName("subtotal") private final Price subtotal;
  @SerializedName("total") private final Price total;

  public static final Parcelable.Creator<Cost> CREATOR = new Parcelable.Creator<Cost>() {
    @Override public Cost createFromParcel(Parcel parcel) {
      // Java evaluates arguments left to right, so the first Price read becomes the subtotal and
      // the second the total, in the order writeToParcel writes them.
      return new Cost(Price.CREATOR.createFromParcel(parcel), Price.CREATOR.createFromParcel(parcel));
    }

    @Override public Cost[] newArray(int size) {
      return new Cost[size];
    }
  };

  public Cost(Price subtotal, Price total) {
    this.subtotal = subtotal;
    this.total = total;
  }

  public Price getSubtotal() {
    return subtotal;
  }

  public Price getTotal() {
    return total;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel out, int flags) {
    // Each price is written without a null marker, so both must be non-null before parceling.
    subtotal.writeToParcel(out, flags);
    total.writeToParcel(out, flags);
  }
}
