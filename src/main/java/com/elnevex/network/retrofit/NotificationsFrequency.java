/*
 * Lists four notification frequencies; Gson writes each constant as its annotated string, for
 * example DAILY as "Daily". ENTRIES is built once from values(), in declaration order.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotificationsFrequency {
    @SerializedName("Immediate")
    IMMEDIATE,
    @SerializedName("Daily")
    DAILY,
    @SerializedName("Weekly")
    WEEKLY,
    @SerializedName("Off")
    OFF;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
