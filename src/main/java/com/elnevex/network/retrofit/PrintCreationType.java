/*
 * Declares three kinds of print-creation element, IMAGE, TEXT and BOX; getEntries returns them as
 * a read-only list in declaration order.
 */
package com.elnevex.network.retrofit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PrintCreationType {
    IMAGE,
    TEXT,
    BOX;

    public static EnumEntries<PrintCreationType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
