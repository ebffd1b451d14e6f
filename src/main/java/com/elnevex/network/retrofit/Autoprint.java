/*
 * Holds one autoprint setting as a value object. Gson reads and writes it under the annotated JSON
 * keys, and Android passes it between components as a Parcelable. writeToParcel writes the six
 * strings and then the target list, and the nested Creator reads them back in the same order into
 * the constructor. Any field that is added or moved must change both methods together. Only the
 * two strategy strings can change after construction, through their setters.
 */
package com.elnevex.network.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Autoprint implements Parcelable {
  @SerializedName("layout")
  private final String layout;
  @SerializedName("pages")
  private final String pages;
  @SerializedName("size")
  private final String size;
  @SerializedName("product")
  private final String product;
  @SerializedName("selectionStrategy")
  private String selectionStrategy;
  @SerializedName("targetStrategy")
  private String targetStrategy;
  @SerializedName("targets")
  private final List<String> targets;

  /**
   * A null product or null strategy fails the Kotlin null check. Layout, pages, size and targets
   * may be null, and the list reference is stored as given.
   */
  public Autoprint(String layout, String pages, String size, String product,
      String selectionStrategy, String targetStrategy, List<String> targets) {
    Intrinsics.checkNotNullParameter(product, "product");
    Intrinsics.checkNotNullParameter(selectionStrategy, "selectionStrategy");
    Intrinsics.checkNotNullParameter(targetStrategy, "targetStrategy");
    this.layout = layout;
    this.pages = pages;
    this.size = size;
    this.product = product;
    this.selectionStrategy = selectionStrategy;
    this.targetStrategy = targetStrategy;
    this.targets = targets;
  }

  public final String getLayout() {
    return layout;
  }

  public final String getPages() {
    return pages;
  }

  public final String getProduct() {
    return product;
  }

  public final String getSelectionStrategy() {
    return selectionStrategy;
  }

  public final String getSize() {
    return size;
  }

  public final String getTargetStrategy() {
    return targetStrategy;
  }

  public final List<String> getTargets() {
    return targets;
  }

  /**
   * Refuses null in the same way as the constructor, so the field stays non-null when it is set
   * through this setter.
   */
  public final void setSelectionStrategy(String selectionStrategy) {
    Intrinsics.checkNotNullParameter(selectionStrategy, "<set-?>");
    this.selectionStrategy = selectionStrategy;
  }

  public final void setTargetStrategy(String targetStrategy) {
    Intrinsics.checkNotNullParameter(targetStrategy, "<set-?>");
    this.targetStrategy = targetStrategy;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    parcel.writeString(layout);
    parcel.writeString(pages);
    parcel.writeString(size);
    parcel.writeString(product);
    parcel.writeString(selectionStrategy);
    parcel.writeString(targetStrategy);
    // writeStringList accepts a null list, and createStringArrayList later returns null for it, so
    // an absent target list survives the round trip.
    parcel.writeStringList(targets);
  }

  public static final class Creator implements Parcelable.Creator<Autoprint> {
    public final Autoprint createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // The read order must match the write order: layout, pages, size, product,
      // selectionStrategy, targetStrategy, targets. A null read into product or a strategy throws
      // in the constructor.
      return new Autoprint(parcel.readString(), parcel.readString(), parcel.readString(),
          parcel.readString(), parcel.readString(), parcel.readString(),
          parcel.createStringArrayList());
    }

    public final Autoprint[] newArray(int i) {
      return new Autoprint[i];
    }
  }

  public static final Parcelable.Creator<Autoprint> CREATOR = new Creator();
}
