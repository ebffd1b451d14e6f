/*
 * Two start targets, HOME and CREATE_CHILD, with an entries list built once from values().
 */
package app.destination;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StartDestination {
    HOME,
    CREATE_CHILD;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
