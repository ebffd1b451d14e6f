/*
 * Names the three gem kinds, each paired with a lowercase type string that differs from its enum
 * name; parcelling uses name(), not getType.
 */
package com.elnevex.android.feature.treasure.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GemType {
    TIME_WARP_TYPE("time_warp"),
    REMEMBER_THIS_TYPE("remember_this"),
    SIDE_BY_SIDE_TYPE("side_by_side");

    /**
     * Built once from values().
     */
    private static final EnumEntries<GemType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String type;

    GemType(String type) {
        this.type = type;
    }

    public static EnumEntries<GemType> getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return this.type;
    }
}
