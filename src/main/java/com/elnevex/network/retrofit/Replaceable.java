/*
 * Holds a scale, two strategy strings, an optional target list and a list of ReplaceablePage
 * objects. Gson maps these to the annotated JSON keys, and Android passes them as a Parcelable.
 * The page list goes into the parcel as a count followed by each page's own fields. The Creator
 * reads that count and rebuilds that many pages through ReplaceablePage.CREATOR. The page format
 * must therefore agree at both levels. All fields are final.
 */
package com.elnevex.network.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Replaceable implements Parcelable {
  @SerializedName("scale")
  private final int scale;
  @SerializedName("selectionStrategy")
  private final String selectionStrategy;
  @SerializedName("targetStrategy")
  private final String targetStrategy;
  @SerializedName("targets")
  private final List<String> targets;
  @SerializedName("pages")
  private final List<ReplaceablePage> pages;

  /**
   * The strategies and the page list must be non-null, but targets may be null.
   */
  public Replaceable(int scale, String selectionStrategy, String targetStrategy, List<String> targets,
      List<ReplaceablePage> pages) {
    Intrinsics.checkNotNullParameter(selectionStrategy, "selectionStrategy");
    Intrinsics.checkNotNullParameter(targetStrategy, "targetStrategy");
    Intrinsics.checkNotNullParameter(pages, "pages");
    this.scale = scale;
    this.selectionStrategy = selectionStrategy;
    this.targetStrategy = targetStrategy;
    this.targets = targets;
    this.pages = pages;
  }

  public final List<ReplaceablePage> getPages() {
    return pages;
  }

  public final int getScale() {
    return scale;
  }

  public final String getSelectionStrategy() {
    return selectionStrategy;
  }

  public final String getTargetStrategy() {
    return targetStrategy;
  }

  public final List<String> getTargets() {
    return targets;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int i) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    parcel.writeInt(scale);
    parcel.writeString(selectionStrategy);
    parcel.writeString(targetStrategy);
    parcel.writeStringList(targets);
    List<ReplaceablePage> list = pages;
    // The count goes first so the reader knows how many pages follow. For example, two pages write
    // 2, then the first page's fields, then the second's. Pages are written inline with no null
    // marker, so a null entry would throw here.
    parcel.writeInt(list.size());
    for (ReplaceablePage page : list) {
      page.writeToParcel(parcel, i);
    }
  }

  public static final class Creator implements Parcelable.Creator<Replaceable> {
    public final Replaceable createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      int scale = parcel.readInt();
      String selectionStrategy = parcel.readString();
      String targetStrategy = parcel.readString();
      ArrayList targets = parcel.createStringArrayList();
      int pageCount = parcel.readInt();
      // The list is sized from the count just read. A negative count makes the ArrayList
      // constructor throw. For 2, the loop runs with i at 0 and 1 and then stops.
      ArrayList pages = new ArrayList(pageCount);
      int i = 0;
      while (i != pageCount) {
        pages.add(ReplaceablePage.CREATOR.createFromParcel(parcel));
        i++;
      }
      return new Replaceable(scale, selectionStrategy, targetStrategy, targets, pages);
    }

    public final Replaceable[] newArray(int i) {
      return new Replaceable[i];
    }
  }

  public static final Parcelable.Creator<Replaceable> CREATOR = new Creator();
}
