package measure;

import hk.EnumEntries;
import hk.EnumEntriesKt;

public enum UnitSystem {
    cm, ft;

    /**
     * Built once from values() and shared by every caller.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
