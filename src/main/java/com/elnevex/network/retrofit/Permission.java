/*
 * Permission kinds, each bound to a bit position from 0 to 11 that PermissionRights uses to test
 * and build its integer mask.
 */
package com.elnevex.network.retrofit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Permission {
    VIEW(0),
    FAVOURITE(1),
    COMMENT(2),
    UPLOAD(3),
    SHARE(4),
    CONTENTS_EDIT(5),
    CONTENTS_DELETE(6),
    EDIT(7),
    DELETE(8),
    OWN(9),
    PRINT(10),
    DOWNLOAD(11);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * A position, not a mask: DOWNLOAD's 11 means the mask bit 1 << 11, i.e. 2048. Changing a
     * value moves which mask bit the permission reads and sets.
     */
    private final int bitValue;

    Permission(int bitValue) {
        this.bitValue = bitValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getBitValue() {
        return bitValue;
    }
}
