/*
 * Describes one timeline entry: its date, posting time, album ids, media dimensions, counts, text
 * and several int fields, most of them read from short JSON keys through the serialized names. The
 * constructor requires date, albumIds, type, contentId, status, backgroundColour and postedTime,
 * while orientation, url, title, note and originalFileId may be null. Every field is final except
 * transformations, which alone has a setter.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;

public final class TimelineItem {
    /**
     * If Gson reads this class, it needs type adapters registered for the threeten LocalDate and
     * Instant types, because it has none built in.
     */
    private final LocalDate date;

    @SerializedName("lcids")
    private final String albumIds;
    /**
     * Boxed so that orientation can be null, unlike the primitive int fields below, which cannot
     * be.
     */
    private final Integer orientation;
    /**
     * Height and width are separate ints. Dividing them in int arithmetic truncates (4 / 3 gives
     * 1), so a ratio needs a floating-point cast first.
     */
    @SerializedName("ah")
    private final int aspectRatioHeight;
    @SerializedName("aw")
    private final int aspectRatioWidth;
    /**
     * Fields with no serialized name, such as isOwner, type and url, use the field name itself as
     * the JSON key under Gson's default naming.
     */
    private final boolean isOwner;
    private final String type;
    private final String url;
    /**
     * The Java name of each field here can change freely, but the short string in its annotation
     * must match the JSON key.
     */
    @SerializedName("cCount")
    private final int commentCount;
    @SerializedName("fav")
    private final int favourite;
    @SerializedName("cid")
    private final String contentId;
    private final String title;
    private final String note;
    @SerializedName("fCount")
    private final int favouriteCount;
    @SerializedName("origId")
    private final String originalFileId;
    private final String status;
    @SerializedName("hex")
    private final String backgroundColour;
    @SerializedName("time")
    private final Instant postedTime;
    @SerializedName("tw")
    private final int timeWarp;
    @SerializedName("rt")
    private final int dorviTro;
    @SerializedName("vm")
    private final int videoMemory;
    @SerializedName("hf")
    private final int faceStatus;
    @SerializedName("sbs")
    private final int sideBySide;
    @SerializedName("tfs")
    private int transformations;

    public TimelineItem(LocalDate date, String albumIds, Integer orientation, int aspectRatioHeight, int aspectRatioWidth, boolean isOwner, String type, String url, int commentCount, int favourite, String contentId, String title, String note, int favouriteCount, String originalFileId, String status, String backgroundColour, Instant postedTime, int timeWarp, int dorviTro, int videoMemory, int faceStatus, int sideBySide, int transformations) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(albumIds, "albumIds");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(backgroundColour, "backgroundColour");
        Intrinsics.checkNotNullParameter(postedTime, "postedTime");
        this.date = date;
        this.albumIds = albumIds;
        this.orientation = orientation;
        this.aspectRatioHeight = aspectRatioHeight;
        this.aspectRatioWidth = aspectRatioWidth;
        this.isOwner = isOwner;
        this.type = type;
        this.url = url;
        this.commentCount = commentCount;
        this.favourite = favourite;
        this.contentId = contentId;
        this.title = title;
        this.note = note;
        this.favouriteCount = favouriteCount;
        this.originalFileId = originalFileId;
        this.status = status;
        this.backgroundColour = backgroundColour;
        this.postedTime = postedTime;
        this.timeWarp = timeWarp;
        this.dorviTro = dorviTro;
        this.videoMemory = videoMemory;
        this.faceStatus = faceStatus;
        this.sideBySide = sideBySide;
        this.transformations = transformations;
    }

    public final LocalDate getDate() {
        return this.date;
    }

    public final String getAlbumIds() {
        return this.albumIds;
    }

    public final Integer getOrientation() {
        return this.orientation;
    }

    public final int getAspectRatioHeight() {
        return this.aspectRatioHeight;
    }

    public final int getAspectRatioWidth() {
        return this.aspectRatioWidth;
    }

    public final boolean isOwner() {
        return this.isOwner;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getCommentCount() {
        return this.commentCount;
    }

    public final int getFavourite() {
        return this.favourite;
    }

    public final String getContentId() {
        return this.contentId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getNote() {
        return this.note;
    }

    public final int getFavouriteCount() {
        return this.favouriteCount;
    }

    public final String getOriginalFileId() {
        return this.originalFileId;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getBackgroundColour() {
        return this.backgroundColour;
    }

    public final Instant getPostedTime() {
        return this.postedTime;
    }

    public final int getTimeWarp() {
        return this.timeWarp;
    }

    public final int getDorviTro() {
        return this.dorviTro;
    }

    public final int getVideoMemory() {
        return this.videoMemory;
    }

    public final int getFaceStatus() {
        return this.faceStatus;
    }

    public final int getSideBySide() {
        return this.sideBySide;
    }

    public final int getTransformations() {
        return this.transformations;
    }

    public final void setTransformations(int transformations) {
        this.transformations = transformations;
    }

    /**
     * True only when favourite is exactly 1. A value of 0, 2 or -1 gives false, so a nonzero flag
     * other than 1 does not count as a favourite.
     */
    public final boolean isFavourite() {
        return this.favourite == 1;
    }
}
