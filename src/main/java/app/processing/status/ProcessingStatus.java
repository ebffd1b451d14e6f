package app.processing.status;

import hk.EnumEntries;
import hk.EnumEntriesKt;

public enum ProcessingStatus {
    PROCESSING,
    READY,
    VIEWED;

    /**
     * Built once from values() and returned on every getEntries() call.
     */
    private static final EnumEntries<ProcessingStatus> $ENTRIES = EnumEntriesKt.a(ProcessingStatus.values());

    public static EnumEntries<ProcessingStatus> getEntries() {
        return $ENTRIES;
    }
}
