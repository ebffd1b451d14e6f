/*
 * Permission outcomes. The contacts sheet emits only GRANTED and NOT_GRANTED, and getEntries
 * returns a list built once from values().
 */
package permission;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PermissionResult {
    GRANTED,
    NOT_GRANTED,
    GRANTED_USER_SELECTED,
    DENIED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
