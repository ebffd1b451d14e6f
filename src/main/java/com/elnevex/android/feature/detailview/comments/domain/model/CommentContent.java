/*
 * Holds the fixed data of one comment entry and lets Android carry it between components as a
 * Parcelable. writeToParcel and CommentContentCreator work as a pair: the creator reads values
 * back in exactly the order and encoding they were written, so a change to one must be mirrored in
 * the other.
 */
package com.elnevex.android.feature.detailview.comments.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.content.ContentType2;

import ok.Intrinsics;

public final class CommentContent implements Parcelable {
  public static final Parcelable.Creator<CommentContent> CREATOR = new CommentContentCreator();
  private final String contentId;
  private final ContentType2 contentType;
  private final String text;
  private final String subtitle;
  private final Integer position;
  private final String tag;
  private final boolean editable;
  private final boolean visible;
  private final int index;
  private final int count;

  /**
   * Only contentId and contentType are passed to Intrinsics.f; the other reference fields are not
   * checked, and position uses Integer so that an absent position stays distinct from zero.
   */
  public CommentContent(
      String contentId,
      ContentType2 contentType,
      String text,
      String subtitle,
      Integer position,
      String tag,
      boolean editable,
      boolean visible,
      int index,
      int count) {
    Intrinsics.f(contentId, "contentId");
    Intrinsics.f(contentType, "contentType");
    this.contentId = contentId;
    this.contentType = contentType;
    this.text = text;
    this.subtitle = subtitle;
    this.position = position;
    this.tag = tag;
    this.editable = editable;
    this.visible = visible;
    this.index = index;
    this.count = count;
  }

  public final int getIndex() {
    return index;
  }

  public final String getContentId() {
    return contentId;
  }

  public final ContentType2 getContentType() {
    return contentType;
  }

  public final boolean isVisible() {
    return visible;
  }

  public final boolean isEditable() {
    return editable;
  }

  public final String getText() {
    return text;
  }

  public final int getCount() {
    return count;
  }

  public final String getSubtitle() {
    return subtitle;
  }

  public final Integer getPosition() {
    return position;
  }

  public final String getTag() {
    return tag;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.f(out, "out");
    out.writeString(this.contentId);
    // The enum travels as its constant name and is rebuilt with Enum.valueOf, so the reading side
    // needs a ContentType2 constant of the same name or valueOf throws IllegalArgumentException.
    out.writeString(this.contentType.name());
    out.writeString(this.text);
    out.writeString(this.subtitle);
    // A leading flag tells whether the optional position follows.
    Integer position = this.position;
    // Example: a null position writes just 0, while position 5 writes 1 then 5, so the reader
    // consumes one or two ints at this point.
    if (position == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      out.writeInt(position);
    }

    out.writeString(this.tag);
    // Booleans travel as 1 or 0 and are read back as true for any nonzero value.
    out.writeInt(this.editable ? 1 : 0);
    out.writeInt(this.visible ? 1 : 0);
    out.writeInt(this.index);
    out.writeInt(this.count);
  }

  public static final class CommentContentCreator implements Creator {
    @Override
    public final CommentContent createFromParcel(Parcel parcel) {
      Intrinsics.f(parcel, "parcel");
      // Java evaluates these arguments left to right, which keeps the reads in step with
      // writeToParcel: contentId, type name, text, subtitle, position flag and value, tag, the two
      // flags, index, count.
      return new CommentContent(parcel.readString(), Enum.valueOf(ContentType2.class, parcel.readString()), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readInt());
    }

    @Override
    public final CommentContent[] newArray(int size) {
      return new CommentContent[size];
    }
  }
}
