package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import hk.a_2;
import hk.b_2;

/**
 * JSON uses the capitalised values, for example "Daily". The constant names themselves never
 * appear on the wire, so they can be renamed as long as the annotations stay.
 */
public enum NotificationsFrequency {
    @SerializedName("Immediate")
    IMMEDIATE,
    @SerializedName("Daily")
    DAILY,
    @SerializedName("Weekly")
    WEEKLY,
    @SerializedName("Off")
    OFF;

    /**
     * Built once from values(), which lists the constants in declaration order. Reordering the
     * constants reorders ENTRIES.
     */
    private static final a_2 ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
