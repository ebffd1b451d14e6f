/*
 * Two ordered constants; getEntries returns a list of them built once from values() when the enum
 * loads.
 */
package app.popup.wiring;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PopupOrder {
    FIRST,
    SECOND;

    private static final EnumEntries<PopupOrder> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PopupOrder> getEntries() {
        return $ENTRIES;
    }
}
