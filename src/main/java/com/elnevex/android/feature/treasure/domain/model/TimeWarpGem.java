/*
 * Holds a time-warp gem built on one album, pairing a recent image with an old one. Each side
 * carries a focus point and an image url, age, date and year, and a timeJump string sits beside
 * them. These eleven values start null, and each getter throws until its setter has run. The id
 * and album are fixed at construction, and the super call always sets TIME_WARP_TYPE.
 */
package com.elnevex.android.feature.treasure.domain.model;

import ak.l_2;

import com.elnevex.android.storage.entities.Album;

import kotlin.jvm.internal.Intrinsics;

public final class TimeWarpGem extends Gem {
    /**
     * Final and checked non-null by the constructor, so getAlbum needs no unset check.
     */
    private final Album album;
    /**
     * Like the other ten text and point fields, public and mutable; writing null here directly
     * makes the getter throw later.
     */
    public l_2 oldFocusPoint;
    public String oldImageAge;
    public String oldImageDate;
    public String oldImageUrl;
    /**
     * Years are held as strings here, unlike the int year in DorviTroGem, so no arithmetic or
     * range check applies.
     */
    public String oldImageYear;
    /**
     * Recent-side counterpart of oldFocusPoint, with the same unset rule.
     */
    public l_2 recentFocusPoint;
    public String recentImageAge;
    public String recentImageDate;
    public String recentImageUrl;
    public String recentImageYear;
    /**
     * Kept as text and set on its own; nothing here derives it from the two year fields, so it can
     * disagree with them.
     */
    public String timeJump;

    /**
     * A null id or album throws right after the super call, before the gem is handed out.
     */
    public TimeWarpGem(String id, Album album) {
        super(id, GemType.TIME_WARP_TYPE);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(album, "album");
        this.album = album;
    }

    public final Album getAlbum() {
        return this.album;
    }

    /**
     * Returns the field when set; otherwise the throw names the field, and the return null after
     * it is never reached.
     */
    public final l_2 getRecentFocusPoint() {
        l_2 recentFocusPoint = this.recentFocusPoint;
        if (recentFocusPoint != null) {
            return recentFocusPoint;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recentFocusPoint");
        return null;
    }

    public final l_2 getOldFocusPoint() {
        l_2 oldFocusPoint = this.oldFocusPoint;
        if (oldFocusPoint != null) {
            return oldFocusPoint;
        }
        Intrinsics.throwUninitializedPropertyAccessException("oldFocusPoint");
        return null;
    }

    /**
     * Url getters work the same way, so reading one before setRecentImageUrl or setOldImageUrl
     * throws.
     */
    public final String getRecentImageUrl() {
        String recentImageUrl = this.recentImageUrl;
        if (recentImageUrl != null) {
            return recentImageUrl;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recentImageUrl");
        return null;
    }

    public final String getOldImageUrl() {
        String oldImageUrl = this.oldImageUrl;
        if (oldImageUrl != null) {
            return oldImageUrl;
        }
        Intrinsics.throwUninitializedPropertyAccessException("oldImageUrl");
        return null;
    }

    public final String getRecentImageAge() {
        String recentImageAge = this.recentImageAge;
        if (recentImageAge != null) {
            return recentImageAge;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recentImageAge");
        return null;
    }

    public final String getRecentImageDate() {
        String recentImageDate = this.recentImageDate;
        if (recentImageDate != null) {
            return recentImageDate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recentImageDate");
        return null;
    }

    /**
     * Returns the stored text unchanged; no conversion to a number happens.
     */
    public final String getRecentImageYear() {
        String recentImageYear = this.recentImageYear;
        if (recentImageYear != null) {
            return recentImageYear;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recentImageYear");
        return null;
    }

    /**
     * Old-side getters mirror the recent ones field for field.
     */
    public final String getOldImageAge() {
        String oldImageAge = this.oldImageAge;
        if (oldImageAge != null) {
            return oldImageAge;
        }
        Intrinsics.throwUninitializedPropertyAccessException("oldImageAge");
        return null;
    }

    public final String getOldImageDate() {
        String oldImageDate = this.oldImageDate;
        if (oldImageDate != null) {
            return oldImageDate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("oldImageDate");
        return null;
    }

    public final String getOldImageYear() {
        String oldImageYear = this.oldImageYear;
        if (oldImageYear != null) {
            return oldImageYear;
        }
        Intrinsics.throwUninitializedPropertyAccessException("oldImageYear");
        return null;
    }

    /**
     * Throws until setTimeJump runs, even if both years are set.
     */
    public final String getTimeJump() {
        String timeJump = this.timeJump;
        if (timeJump != null) {
            return timeJump;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timeJump");
        return null;
    }

    /**
     * Checks for null before assigning, so a failed call leaves the previous value.
     */
    public final void setRecentFocusPoint(l_2 recentFocusPoint) {
        Intrinsics.checkNotNullParameter(recentFocusPoint, "<set-?>");
        this.recentFocusPoint = recentFocusPoint;
    }

    public final void setOldFocusPoint(l_2 oldFocusPoint) {
        Intrinsics.checkNotNullParameter(oldFocusPoint, "<set-?>");
        this.oldFocusPoint = oldFocusPoint;
    }

    public final void setRecentImageUrl(String recentImageUrl) {
        Intrinsics.checkNotNullParameter(recentImageUrl, "<set-?>");
        this.recentImageUrl = recentImageUrl;
    }

    public final void setOldImageUrl(String oldImageUrl) {
        Intrinsics.checkNotNullParameter(oldImageUrl, "<set-?>");
        this.oldImageUrl = oldImageUrl;
    }

    public final void setRecentImageAge(String recentImageAge) {
        Intrinsics.checkNotNullParameter(recentImageAge, "<set-?>");
        this.recentImageAge = recentImageAge;
    }

    public final void setRecentImageDate(String recentImageDate) {
        Intrinsics.checkNotNullParameter(recentImageDate, "<set-?>");
        this.recentImageDate = recentImageDate;
    }

    /**
     * Any non-null text is taken, whether or not it looks like a year.
     */
    public final void setRecentImageYear(String recentImageYear) {
        Intrinsics.checkNotNullParameter(recentImageYear, "<set-?>");
        this.recentImageYear = recentImageYear;
    }

    public final void setOldImageAge(String oldImageAge) {
        Intrinsics.checkNotNullParameter(oldImageAge, "<set-?>");
        this.oldImageAge = oldImageAge;
    }

    public final void setOldImageDate(String oldImageDate) {
        Intrinsics.checkNotNullParameter(oldImageDate, "<set-?>");
        this.oldImageDate = oldImageDate;
    }

    public final void setOldImageYear(String oldImageYear) {
        Intrinsics.checkNotNullParameter(oldImageYear, "<set-?>");
        this.oldImageYear = oldImageYear;
    }

    /**
     * Last of the eleven setters; once each has run with a value, every getter here returns
     * without throwing.
     */
    public final void setTimeJump(String timeJump) {
        Intrinsics.checkNotNullParameter(timeJump, "<set-?>");
        this.timeJump = timeJump;
    }
}
