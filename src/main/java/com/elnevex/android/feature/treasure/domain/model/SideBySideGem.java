/*
 * Holds a side-by-side gem that pairs a younger and an older album, both fixed and non-null from
 * construction. For each side it keeps a focus point and an image url, age and date. These eight
 * values start null, their getters throw while unset, and their setters reject null, so every
 * setter must run before the matching getter is read. Parcelling through Gem carries only the id
 * and type.
 */
package com.elnevex.android.feature.treasure.domain.model;

import ak.l_2;

import com.elnevex.android.storage.entities.Album;

import kotlin.jvm.internal.Intrinsics;

public final class SideBySideGem extends Gem {
    /**
     * Final and null-checked by the constructor, so it can be read at any time, unlike the eight
     * fields below.
     */
    private final Album olderAlbum;
    /**
     * Public and mutable, so a direct assignment skips the setter's null check; the getter then
     * throws on null.
     */
    public l_2 olderFocusPoint;
    public String olderImageAge;
    public String olderImageDate;
    public String olderImageUrl;
    private final Album youngerAlbum;
    public l_2 youngerFocusPoint;
    public String youngerImageAge;
    public String youngerImageDate;
    public String youngerImageUrl;

    /**
     * The super call fixes the type and checks the id; the two albums are stored as given, without
     * comparing them.
     */
    public SideBySideGem(String id, Album youngerAlbum, Album olderAlbum) {
        super(id, GemType.SIDE_BY_SIDE_TYPE);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(youngerAlbum, "youngerAlbum");
        Intrinsics.checkNotNullParameter(olderAlbum, "olderAlbum");
        this.youngerAlbum = youngerAlbum;
        this.olderAlbum = olderAlbum;
    }

    public final Album getYoungerAlbum() {
        return this.youngerAlbum;
    }

    public final Album getOlderAlbum() {
        return this.olderAlbum;
    }

    /**
     * On an unset field the throw fires first, so the trailing return null is never reached.
     */
    public final l_2 getYoungerFocusPoint() {
        l_2 youngerFocusPoint = this.youngerFocusPoint;
        if (youngerFocusPoint != null) {
            return youngerFocusPoint;
        }
        Intrinsics.throwUninitializedPropertyAccessException("youngerFocusPoint");
        return null;
    }

    public final l_2 getOlderFocusPoint() {
        l_2 olderFocusPoint = this.olderFocusPoint;
        if (olderFocusPoint != null) {
            return olderFocusPoint;
        }
        Intrinsics.throwUninitializedPropertyAccessException("olderFocusPoint");
        return null;
    }

    /**
     * Each url getter follows the same pattern: it returns the field if set, and otherwise throws
     * naming the field.
     */
    public final String getYoungerImageUrl() {
        String youngerImageUrl = this.youngerImageUrl;
        if (youngerImageUrl != null) {
            return youngerImageUrl;
        }
        Intrinsics.throwUninitializedPropertyAccessException("youngerImageUrl");
        return null;
    }

    public final String getOlderImageUrl() {
        String olderImageUrl = this.olderImageUrl;
        if (olderImageUrl != null) {
            return olderImageUrl;
        }
        Intrinsics.throwUninitializedPropertyAccessException("olderImageUrl");
        return null;
    }

    /**
     * Age and date are opaque text here; nothing parses or formats them.
     */
    public final String getYoungerImageAge() {
        String youngerImageAge = this.youngerImageAge;
        if (youngerImageAge != null) {
            return youngerImageAge;
        }
        Intrinsics.throwUninitializedPropertyAccessException("youngerImageAge");
        return null;
    }

    public final String getYoungerImageDate() {
        String youngerImageDate = this.youngerImageDate;
        if (youngerImageDate != null) {
            return youngerImageDate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("youngerImageDate");
        return null;
    }

    /**
     * The older side mirrors the younger one field for field, so both sides must be filled for a
     * complete pair.
     */
    public final String getOlderImageAge() {
        String olderImageAge = this.olderImageAge;
        if (olderImageAge != null) {
            return olderImageAge;
        }
        Intrinsics.throwUninitializedPropertyAccessException("olderImageAge");
        return null;
    }

    public final String getOlderImageDate() {
        String olderImageDate = this.olderImageDate;
        if (olderImageDate != null) {
            return olderImageDate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("olderImageDate");
        return null;
    }

    /**
     * The null check comes before the assignment, so a rejected call leaves the old value in
     * place.
     */
    public final void setYoungerFocusPoint(l_2 youngerFocusPoint) {
        Intrinsics.checkNotNullParameter(youngerFocusPoint, "<set-?>");
        this.youngerFocusPoint = youngerFocusPoint;
    }

    public final void setOlderFocusPoint(l_2 olderFocusPoint) {
        Intrinsics.checkNotNullParameter(olderFocusPoint, "<set-?>");
        this.olderFocusPoint = olderFocusPoint;
    }

    public final void setYoungerImageUrl(String youngerImageUrl) {
        Intrinsics.checkNotNullParameter(youngerImageUrl, "<set-?>");
        this.youngerImageUrl = youngerImageUrl;
    }

    public final void setOlderImageUrl(String olderImageUrl) {
        Intrinsics.checkNotNullParameter(olderImageUrl, "<set-?>");
        this.olderImageUrl = olderImageUrl;
    }

    /**
     * Any non-null string is accepted, an empty one included.
     */
    public final void setYoungerImageAge(String youngerImageAge) {
        Intrinsics.checkNotNullParameter(youngerImageAge, "<set-?>");
        this.youngerImageAge = youngerImageAge;
    }

    public final void setYoungerImageDate(String youngerImageDate) {
        Intrinsics.checkNotNullParameter(youngerImageDate, "<set-?>");
        this.youngerImageDate = youngerImageDate;
    }

    public final void setOlderImageAge(String olderImageAge) {
        Intrinsics.checkNotNullParameter(olderImageAge, "<set-?>");
        this.olderImageAge = olderImageAge;
    }

    /**
     * Only once all eight setters have run can every getter of this class be called without
     * throwing.
     */
    public final void setOlderImageDate(String olderImageDate) {
        Intrinsics.checkNotNullParameter(olderImageDate, "<set-?>");
        this.olderImageDate = olderImageDate;
    }
}
