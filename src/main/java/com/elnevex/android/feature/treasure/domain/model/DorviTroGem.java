/*
 * Holds a remember-this gem whose id comes from the constructor, while the focus point and url are
 * set later and must be set before they are read. Year and year jump are plain ints that read as 0
 * until set, with no range check.
 */
package com.elnevex.android.feature.treasure.domain.model;

import ak.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class DorviTroGem extends Gem {
    public l_2 focusPoint;
    public String url;
    /**
     * Primitive, so it has no unset state and needs no guarded getter.
     */
    private int year;
    private int yearJump;

    public DorviTroGem(String id) {
        super(id, GemType.REMEMBER_THIS_TYPE);
        Intrinsics.checkNotNullParameter(id, "id");
    }

    // Throws if read before it has been set.
    public final l_2 getFocusPoint() {
        l_2 focusPoint = this.focusPoint;
        if (focusPoint != null) {
            return focusPoint;
        }
        Intrinsics.throwUninitializedPropertyAccessException("focusPoint");
        return null;
    }

    public final int getYear() {
        return this.year;
    }

    public final int getYearJump() {
        return this.yearJump;
    }

    /**
     * As with the focus point, a null field throws here instead of returning null, whether it was
     * never set or was assigned null through the public field.
     */
    public final String getUrl() {
        String url = this.url;
        if (url != null) {
            return url;
        }
        Intrinsics.throwUninitializedPropertyAccessException("url");
        return null;
    }

    public final void setFocusPoint(l_2 focusPoint) {
        Intrinsics.checkNotNullParameter(focusPoint, "<set-?>");
        this.focusPoint = focusPoint;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    public final void setYear(int year) {
        this.year = year;
    }

    public final void setYearJump(int yearJump) {
        this.yearJump = yearJump;
    }
}
