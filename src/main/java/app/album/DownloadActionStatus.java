/*
 * Two states of an album download action: ready to start, or in progress.
 */
package app.album;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DownloadActionStatus {
    READY_TO_DOWNLOAD,
    PROGRESS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
