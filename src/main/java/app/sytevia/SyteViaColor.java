/*
 * Lists two logo color options, each carrying a lowercase string value, and exposes them as Kotlin
 * EnumEntries.
 */
package app.sytevia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SyteViaColor {
    BACK_LOGO_BLACK("back_logo_black"),
    BACK_LOGO_WHITE("back_logo_white");

    /**
     * Built once from values(), so every caller shares one list in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    SyteViaColor(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
