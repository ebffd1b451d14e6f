/*
 * Lists three tabs and exposes them as an EnumEntries built once from values().
 */
package app.product;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum InfoTab {
    PRODUCT_DETAILS,
    SHIPPING,
    RESPONSIBILITY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
