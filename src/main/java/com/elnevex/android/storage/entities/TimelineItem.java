/*
 * Parcelable record for one timeline entry. It holds content identity, album ids, date and time,
 * aspect ratio, media type and url, ownership, colour, note, counts, a status string, several int
 * markers, face status and a transformations marker. Most fields have only getters; status and the
 * favourite flag can change after construction, and setFavourite keeps favouriteCount in step.
 * equals and hashCode cover every constructor field, so changing the favourite flag or the status
 * changes both results. writeToParcel and TimelineItemCreator must handle the fields in one fixed
 * order, and TimeWarp relies on that by writing two items back to back.
 */
package com.elnevex.android.storage.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevex.android.model.timeline.TimelineStatus;
import com.elnevex.network.retrofit.FaceStatus;

import ok.Intrinsics;

public final class TimelineItem implements Parcelable {
    private String contentId;
    private String albumIds;
    private String date;
    /**
     * TimeWarp divides the difference between two items' times by 1000 to get its timeGapSeconds.
     */
    private long time;
    /**
     * Nullable and the only boxed field; the parcel writes a presence marker before it, and
     * hashCode counts null as 0.
     */
    private Integer orientation;
    /**
     * Height comes before width in the constructor, equals, hashCode, the parcel write and the
     * read, so swapping them in only one place silently exchanges the two values.
     */
    private int aspectRatioHeight;
    private int aspectRatioWidth;
    private String type;
    private String url;
    private boolean isOwner;
    private String backgroundColour;
    private String note;
    private int commentCount;
    private int favouriteCount;
    private boolean favourite;
    /**
     * isStatusOk checks this string against TimelineStatus.OK.getStatus(); any other value is kept
     * exactly as given.
     */
    private String status;
    private String originalId;
    /**
     * timeWarp, videoMemory, dorviTro and sideBySide are plain ints with only getters here, and
     * none is range-checked.
     */
    private int timeWarp;
    private int videoMemory;
    private int dorviTro;
    private int sideBySide;
    /**
     * Written to the parcel by constant name; TimeWarp.getFaceWeight turns it into 3, 2 or 1.
     */
    private FaceStatus faceStatus;
    /**
     * Only the value 1 counts as present in hasTransformations; the 1→2 migration gives rows that
     * already existed a 0.
     */
    private int transformations;

    /**
     * Used through the usual Parcelable path and also called directly by TimeWarpCreator, which
     * reads two items in a row.
     */
    public static final Parcelable.Creator<TimelineItem> CREATOR = new TimelineItemCreator();

    public TimelineItem(
            String contentId,
            String albumIds,
            String date,
            long time,
            Integer orientation,
            int aspectRatioHeight,
            int aspectRatioWidth,
            String type,
            String url,
            boolean isOwner,
            String backgroundColour,
            String note,
            int commentCount,
            int favouriteCount,
            boolean isFavourite,
            String status,
            String originalId,
            int timeWarp,
            int videoMemory,
            int dorviTro,
            int sideBySide,
            FaceStatus faceStatus,
            int transformations
    ) {
        // Seven reference parameters go through Intrinsics.f here; orientation, url, note and
        // originalId are not among them, and hashCode treats those four as possibly null.
        Intrinsics.f(contentId, "contentId");
        Intrinsics.f(albumIds, "albumIds");
        Intrinsics.f(date, "date");
        Intrinsics.f(type, "type");
        Intrinsics.f(backgroundColour, "backgroundColour");
        Intrinsics.f(status, "status");
        Intrinsics.f(faceStatus, "faceStatus");
        this.contentId = contentId;
        this.albumIds = albumIds;
        this.date = date;
        this.time = time;
        this.orientation = orientation;
        this.aspectRatioHeight = aspectRatioHeight;
        this.aspectRatioWidth = aspectRatioWidth;
        this.type = type;
        this.url = url;
        this.isOwner = isOwner;
        this.backgroundColour = backgroundColour;
        this.note = note;
        this.commentCount = commentCount;
        this.favouriteCount = favouriteCount;
        this.favourite = isFavourite;
        this.status = status;
        this.originalId = originalId;
        this.timeWarp = timeWarp;
        this.videoMemory = videoMemory;
        this.dorviTro = dorviTro;
        this.sideBySide = sideBySide;
        this.faceStatus = faceStatus;
        this.transformations = transformations;
    }

    public final boolean isFavourite() {
        return this.favourite;
    }

    public final boolean isStatusOk() {
        return Intrinsics.a(this.status, TimelineStatus.OK.getStatus());
    }

    public final boolean isOwner() {
        return this.isOwner;
    }

    public final void setStatus(String status) {
        Intrinsics.f(status, "<set-?>");
        this.status = status;
    }

    /** Updates the flag and keeps the favourite count in step, never below zero. */
    public final void setFavourite(boolean favourite) {
        // The guard makes a repeated call with the same value do nothing, so the count moves by at
        // most one per real change. From false with a count of 3, setting true gives 4; from true
        // with a count of 0, setting false leaves 0.
        if (this.favourite != favourite) {
            this.favourite = favourite;
            this.favouriteCount = favourite ? this.favouriteCount + 1 : Math.max(this.favouriteCount - 1, 0);
        }
    }

    public final String getContentId() {
        return this.contentId;
    }

    public final String getDate() {
        return this.date;
    }

    public final long getTime() {
        return this.time;
    }

    public final String getType() {
        return this.type;
    }

    public final String getAlbumIds() {
        return this.albumIds;
    }

    public final int getAspectRatioHeight() {
        return this.aspectRatioHeight;
    }

    public final int getAspectRatioWidth() {
        return this.aspectRatioWidth;
    }

    public final String getBackgroundColour() {
        return this.backgroundColour;
    }

    public final int getCommentCount() {
        return this.commentCount;
    }

    /**
     * Returns the same field as getContentId, just as getDateValue, getTimeValue and getTypeValue
     * mirror date, time and type; TimeWarp uses the Value forms.
     */
    public final String getContentIdValue() {
        return this.contentId;
    }

    public final String getDateValue() {
        return this.date;
    }

    public final FaceStatus getFaceStatus() {
        return this.faceStatus;
    }

    public final int getFavouriteCount() {
        return this.favouriteCount;
    }

    public final String getNote() {
        return this.note;
    }

    public final Integer getOrientation() {
        return this.orientation;
    }

    public final String getOriginalId() {
        return this.originalId;
    }

    public final int getDorviTro() {
        return this.dorviTro;
    }

    public final int getSideBySide() {
        return this.sideBySide;
    }

    public final String getStatus() {
        return this.status;
    }

    public final long getTimeValue() {
        return this.time;
    }

    public final int getTimeWarp() {
        return this.timeWarp;
    }

    public final int getTransformations() {
        return this.transformations;
    }

    public final String getTypeValue() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getVideoMemory() {
        return this.videoMemory;
    }

    public final boolean hasTransformations() {
        // A value of 0, 2 or any number other than 1 reads as false.
        return this.transformations == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineItem)) {
            return false;
        }
        TimelineItem timelineItem = (TimelineItem) obj;
        // Checks all 23 constructor fields in constructor order and returns false at the first
        // mismatch; faceStatus is compared with !=, so the identity of its constant decides.
        if (!Intrinsics.a(this.contentId, timelineItem.contentId)) {
            return false;
        }
        if (!Intrinsics.a(this.albumIds, timelineItem.albumIds)) {
            return false;
        }
        if (!Intrinsics.a(this.date, timelineItem.date)) {
            return false;
        }
        if (this.time != timelineItem.time) {
            return false;
        }
        if (!Intrinsics.a(this.orientation, timelineItem.orientation)) {
            return false;
        }
        if (this.aspectRatioHeight != timelineItem.aspectRatioHeight) {
            return false;
        }
        if (this.aspectRatioWidth != timelineItem.aspectRatioWidth) {
            return false;
        }
        if (!Intrinsics.a(this.type, timelineItem.type)) {
            return false;
        }
        if (!Intrinsics.a(this.url, timelineItem.url)) {
            return false;
        }
        if (this.isOwner != timelineItem.isOwner) {
            return false;
        }
        if (!Intrinsics.a(this.backgroundColour, timelineItem.backgroundColour)) {
            return false;
        }
        if (!Intrinsics.a(this.note, timelineItem.note)) {
            return false;
        }
        if (this.commentCount != timelineItem.commentCount) {
            return false;
        }
        if (this.favouriteCount != timelineItem.favouriteCount) {
            return false;
        }
        if (this.favourite != timelineItem.favourite) {
            return false;
        }
        if (!Intrinsics.a(this.status, timelineItem.status)) {
            return false;
        }
        if (!Intrinsics.a(this.originalId, timelineItem.originalId)) {
            return false;
        }
        if (this.timeWarp != timelineItem.timeWarp) {
            return false;
        }
        if (this.videoMemory != timelineItem.videoMemory) {
            return false;
        }
        if (this.dorviTro != timelineItem.dorviTro) {
            return false;
        }
        if (this.sideBySide != timelineItem.sideBySide) {
            return false;
        }
        if (this.faceStatus != timelineItem.faceStatus) {
            return false;
        }
        return this.transformations == timelineItem.transformations;
    }

    @Override
    public int hashCode() {
        // Chains the same 23 fields as equals with factor 31. Each of orientation, url, note and
        // originalId adds 0 when null, and time and the two flags go through Long.hashCode and
        // Boolean.hashCode.
        int hashCode = (((this.contentId.hashCode() * 31 + this.albumIds.hashCode()) * 31 + this.date.hashCode()) * 31 + Long.hashCode(this.time)) * 31;
        Integer orientation = this.orientation;
        int hashCode2 = ((((hashCode + (orientation == null ? 0 : orientation.hashCode())) * 31 + this.aspectRatioHeight) * 31 + this.aspectRatioWidth) * 31 + this.type.hashCode()) * 31;
        String url = this.url;
        int hashCode3 = (((hashCode2 + (url == null ? 0 : url.hashCode())) * 31 + Boolean.hashCode(this.isOwner)) * 31 + this.backgroundColour.hashCode()) * 31;
        String note = this.note;
        int hashCode4 = (((((hashCode3 + (note == null ? 0 : note.hashCode())) * 31 + this.commentCount) * 31 + this.favouriteCount) * 31 + Boolean.hashCode(this.favourite)) * 31 + this.status.hashCode()) * 31;
        String originalId = this.originalId;
        return ((((((hashCode4 + (originalId != null ? originalId.hashCode() : 0)) * 31 + this.timeWarp) * 31 + this.videoMemory) * 31 + this.dorviTro) * 31 + this.sideBySide) * 31 + this.faceStatus.hashCode()) * 31 + this.transformations;
    }

    @Override
    public String toString() {
        return "TimelineItem(contentId=" + this.contentId + ", albumIds=" + this.albumIds + ", date=" + this.date + ", time=" + this.time + ", orientation=" + this.orientation + ", aspectRatioHeight=" + this.aspectRatioHeight + ", aspectRatioWidth=" + this.aspectRatioWidth + ", type=" + this.type + ", url=" + this.url + ", isOwner=" + this.isOwner + ", backgroundColour=" + this.backgroundColour + ", note=" + this.note + ", commentCount=" + this.commentCount + ", favouriteCount=" + this.favouriteCount + ", isFavourite=" + this.favourite + ", status=" + this.status + ", originalId=" + this.originalId + ", timeWarp=" + this.timeWarp + ", videoMemory=" + this.videoMemory + ", dorviTro=" + this.dorviTro + ", sideBySide=" + this.sideBySide + ", faceStatus=" + this.faceStatus + ", transformations=" + this.transformations + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.f(parcel, "out");
        parcel.writeString(this.contentId);
        parcel.writeString(this.albumIds);
        parcel.writeString(this.date);
        parcel.writeLong(this.time);
        Integer orientation = this.orientation;
        // A leading 0 or 1 marks whether an orientation value follows, so the reader can tell null
        // from a real number.
        if (orientation == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(orientation.intValue());
        }
        parcel.writeInt(this.aspectRatioHeight);
        parcel.writeInt(this.aspectRatioWidth);
        parcel.writeString(this.type);
        parcel.writeString(this.url);
        // Booleans travel as 1 or 0 and are read back with any non-zero value meaning true.
        parcel.writeInt(this.isOwner ? 1 : 0);
        parcel.writeString(this.backgroundColour);
        parcel.writeString(this.note);
        parcel.writeInt(this.commentCount);
        parcel.writeInt(this.favouriteCount);
        parcel.writeInt(this.favourite ? 1 : 0);
        parcel.writeString(this.status);
        parcel.writeString(this.originalId);
        parcel.writeInt(this.timeWarp);
        parcel.writeInt(this.videoMemory);
        parcel.writeInt(this.dorviTro);
        parcel.writeInt(this.sideBySide);
        // Face status goes out by name() and returns through FaceStatus.valueOf, so the text must
        // match a constant.
        parcel.writeString(this.faceStatus.name());
        parcel.writeInt(this.transformations);
    }

    public static final class TimelineItemCreator implements Parcelable.Creator<TimelineItem> {
        @Override
        public final TimelineItem createFromParcel(Parcel parcel) {
            Intrinsics.f(parcel, "parcel");
            // Arguments are evaluated left to right in Java, so this sequence of reads must mirror
            // writeToParcel exactly. TimeWarp reads a second item straight after the first, so a
            // misaligned field here also corrupts the item that follows.
            return new TimelineItem(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    FaceStatus.valueOf(parcel.readString()),
                    parcel.readInt()
            );
        }

        @Override
        public final TimelineItem[] newArray(int size) {
            return new TimelineItem[size];
        }
    }
}
