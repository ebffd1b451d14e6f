/*
 * Holds a template id and its position for a layout choice, with a mutable selection flag, and
 * passes the id and position through an Android Parcel.
 */
package com.elnevex.android.feature.printing.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LayoutItem implements Parcelable {

  private final String templateId;
  private final int position;
  /**
   * This is the only mutable field, and it starts false after construction.
   */
  private boolean selected;

  public LayoutItem(String templateId, int position) {
    this.templateId = templateId;
    this.position = position;
  }

  public int getPosition() {
    return position;
  }

  public String getTemplateId() {
    return templateId;
  }

  public boolean getSelected() {
    return selected;
  }
  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Template id is written first, then position, and createFromParcel reads them back in that
    // same order, so the two methods must change together.
    out.writeString(templateId);
    out.writeInt(position);
  }

  public static final Creator<LayoutItem> CREATOR = new LayoutItemCreator();

  public static final class LayoutItemCreator implements Creator<LayoutItem> {
    @Override
    public LayoutItem createFromParcel(Parcel parcel) {
      // Java evaluates arguments left to right, so readString runs before readInt, which matches
      // the write order.
      return new LayoutItem(parcel.readString(), parcel.readInt());
    }

    @Override
    public LayoutItem[] newArray(int size) {
      return new LayoutItem[size];
    }
  }
}
