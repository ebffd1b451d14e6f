/*
 * Pairs an older and a more recent timeline item from one album and scores the pair. The
 * constructor derives several values: an id that joins the two content ids, the gap in whole
 * seconds between the items' times, a PENDING status, the current time and four weights of 0.5.
 * computeScore later mixes the normalized gap with a face weight taken from both items' face
 * status. Only the two items and the album count for equality, hashing and parcelling. An
 * unparcelled pair is rebuilt through the constructor, with a fresh id, timestamp, status and
 * weights and a score of 0.
 */
package com.elnevex.android.storage.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevex.network.retrofit.FaceStatus;

import app.states.ProcessingStatus;

import ok.Intrinsics;

import org.threeten.bp.Instant;

public final class TimeWarp implements Parcelable {

    private final TimelineItem oldItem;
    private final TimelineItem recentItem;
    private final Album album;

    private String id;

    private double timeGapSeconds;
    private float weightA;
    private float weightB;
    private float weightC;
    private float weightD;
    private ProcessingStatus status;

    private double score;

    private long timestamp;

    public static final Parcelable.Creator<TimeWarp> CREATOR = new TimeWarpCreator();

    public TimeWarp(TimelineItem oldItem, TimelineItem recentItem, Album album) {
        Intrinsics.f(oldItem, "oldItem");
        Intrinsics.f(recentItem, "recentItem");
        Intrinsics.f(album, "album");
        this.oldItem = oldItem;
        this.recentItem = recentItem;
        this.album = album;
        // For example, content ids "x1" and "y2" give the id "x1y2"; setId can replace it later.
        this.id = oldItem.getContentIdValue() + recentItem.getContentIdValue();
        this.timestamp = Instant.now().toEpochMilli();
        this.status = ProcessingStatus.PENDING;

        // The millisecond difference is divided as a long before widening to double, so fractions
        // are dropped toward zero: 2500 gives 2.0 and -2500 gives -2.0, which happens when the
        // recent item's time is earlier.
        this.timeGapSeconds = (recentItem.getTimeValue() - oldItem.getTimeValue()) / 1000;
        this.weightA = 0.5f;
        this.weightB = 0.5f;
        this.weightC = 0.5f;
        this.weightD = 0.5f;
    }

    /**
     * Returns (value - c()) / (d() - c()), floored at 0 but not capped above, and 0 when c() and
     * d() are equal so there is no division by zero. With c() 0 and d() 100, a value of 50 gives
     * 0.5, -10 gives 0 and 150 gives 1.5.
     */
    private final double normalizeDistance(double value, ak.l_2 range) {
        double offset = value - ((Number) range.c()).doubleValue();
        double span = ((Number) range.d()).doubleValue() - ((Number) range.c()).doubleValue();
        return span != 0.0d ? Math.max(0.0d, offset / span) : 0.0d;
    }

    /**
     * Same arithmetic as normalizeDistance, applied to the face weight.
     */
    private final double normalizeFace(double value, ak.l_2 range) {
        double offset = value - ((Number) range.c()).doubleValue();
        double span = ((Number) range.d()).doubleValue() - ((Number) range.c()).doubleValue();
        return span != 0.0d ? Math.max(0.0d, offset / span) : 0.0d;
    }

    public final void computeScore(double distanceFactor, double faceFactor, ak.l_2 distanceMM, ak.l_2 faceMM) {
        Intrinsics.f(distanceMM, "distanceMM");
        Intrinsics.f(faceMM, "faceMM");
        // Example: a gap of 50 with distanceMM c() 0 and d() 100 gives 0.5, and a face weight of 5
        // with faceMM c() 2 and d() 6 gives 0.75, so factors 1 and 2 yield 0.5 + 1.5 = 2.0. The
        // current timeGapSeconds is used, so any setTimeGapSeconds call must come first to affect
        // the score.
        this.score = (distanceFactor * normalizeDistance(this.timeGapSeconds, distanceMM)) + (faceFactor * normalizeFace(getFaceWeight(), faceMM));
    }

    public final Album getAlbum() {
        return this.album;
    }

    public final double getTimeGapSeconds() {
        return this.timeGapSeconds;
    }

    public final double getFaceWeight() {
        // Each item adds 3 for FACE_EXISTS, 2 for FACE_NOT_PROCESSED and 1 for any other status,
        // so the sum runs from 2 to 6; one existing face plus one unprocessed gives 5.
        int recentWeight = recentItem.getFaceStatus() == FaceStatus.FACE_EXISTS ? 3 : recentItem.getFaceStatus() == FaceStatus.FACE_NOT_PROCESSED ? 2 : 1;
        return recentWeight + (oldItem.getFaceStatus() == FaceStatus.FACE_EXISTS ? 3 : oldItem.getFaceStatus() == FaceStatus.FACE_NOT_PROCESSED ? 2 : 1);
    }

    public final String getId() {
        return this.id;
    }

    public final TimelineItem getOldItem() {
        return this.oldItem;
    }

    public final float getWeightA() {
        return this.weightA;
    }

    public final float getWeightB() {
        return this.weightB;
    }

    public final TimelineItem getRecentItem() {
        return this.recentItem;
    }

    public final float getWeightC() {
        return this.weightC;
    }

    public final float getWeightD() {
        return this.weightD;
    }

    public final ProcessingStatus getStatus() {
        return this.status;
    }

    public final double getScore() {
        return this.score;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimeGapSeconds(double timeGapSeconds) {
        this.timeGapSeconds = timeGapSeconds;
    }

    public final void setId(String id) {
        Intrinsics.f(id, "<set-?>");
        this.id = id;
    }

    public final void setWeightA(float weight) {
        this.weightA = weight;
    }

    public final void setWeightB(float weight) {
        this.weightB = weight;
    }

    public final void setWeightC(float weight) {
        this.weightC = weight;
    }

    public final void setWeightD(float weight) {
        this.weightD = weight;
    }

    public final void setStatus(ProcessingStatus status) {
        Intrinsics.f(status, "<set-?>");
        this.status = status;
    }

    public final void setScore(double score) {
        this.score = score;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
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
        if (!(obj instanceof TimeWarp)) {
            return false;
        }
        TimeWarp timeWarp = (TimeWarp) obj;
        // Compares only the two items and the album, matching hashCode; id, score, status,
        // weights, gap and timestamp are ignored.
        if (!Intrinsics.a(this.oldItem, timeWarp.oldItem)) {
            return false;
        }
        if (!Intrinsics.a(this.recentItem, timeWarp.recentItem)) {
            return false;
        }
        if (Intrinsics.a(this.album, timeWarp.album)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (((this.oldItem.hashCode() * 31) + this.recentItem.hashCode()) * 31) + this.album.hashCode();
    }

    @Override
    public String toString() {
        return "TimeWarp(oldItem=" + this.oldItem + ", recentItem=" + this.recentItem + ", album=" + this.album + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.f(parcel, "out");
        // Items are written with their own writeToParcel rather than writeParcelable, so no class
        // name is stored, and the creator must read two TimelineItems and then an Album in this
        // same order.
        this.oldItem.writeToParcel(parcel, flags);
        this.recentItem.writeToParcel(parcel, flags);
        this.album.writeToParcel(parcel, flags);
    }

    public static final class TimeWarpCreator implements Parcelable.Creator<TimeWarp> {
        @Override
        public final TimeWarp createFromParcel(Parcel parcel) {
            Intrinsics.f(parcel, "parcel");
            return new TimeWarp(TimelineItem.CREATOR.createFromParcel(parcel), TimelineItem.CREATOR.createFromParcel(parcel), Album.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final TimeWarp[] newArray(int size) {
            return new TimeWarp[size];
        }
    }
}
