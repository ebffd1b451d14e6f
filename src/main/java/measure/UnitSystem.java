/*
 * Two unit tags, centimeters and feet, plus a cached Kotlin EnumEntries list of both.
 */
package measure;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UnitSystem {
    cm, ft;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
