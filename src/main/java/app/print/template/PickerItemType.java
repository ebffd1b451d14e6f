/*
 * Names the two kinds of picker entry, date and photo; PrintPickerItem stores one as its type and
 * includes it in equality and hashing.
 */
package app.print.template;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PickerItemType {
    DATE,
    PHOTO;
    
    private static final EnumEntries<PickerItemType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PickerItemType> getEntries() {
        return $ENTRIES;
    }
}
