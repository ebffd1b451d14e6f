/*
 * Three processing states; getEntries returns a list of them built once from values() when the
 * enum loads.
 */
package app.processing.status;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProcessingStatus {
    PROCESSING,
    READY,
    VIEWED;

    private static final EnumEntries<ProcessingStatus> $ENTRIES = EnumEntriesKt.enumEntries(ProcessingStatus.values());

    public static EnumEntries<ProcessingStatus> getEntries() {
        return $ENTRIES;
    }
}
