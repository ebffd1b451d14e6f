/*
 * Declares the two print-creation states, DRAFT and FINISHED; getEntries returns them as a
 * read-only list in declaration order.
 */
package com.elnevex.network.retrofit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PrintCreationStatus {
    DRAFT,
    FINISHED;

    public static EnumEntries<PrintCreationStatus> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
