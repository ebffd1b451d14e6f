package app.popup.wiring;

import hk.EnumEntries;
import hk.EnumEntriesKt;

public enum PopupOrder {
    FIRST,
    SECOND;

    /**
     * Built once from values() and returned on every getEntries() call.
     */
    private static final EnumEntries<PopupOrder> $ENTRIES = EnumEntriesKt.a(values());

    public static EnumEntries<PopupOrder> getEntries() {
        return $ENTRIES;
    }
}
