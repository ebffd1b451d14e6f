/*
 * Lists the freeze status values. Gson maps lower-case, capitalised and upper-case spellings of
 * complete and expired.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CheckFreezeStatus {
  @SerializedName(
      alternate = {"Complete", "COMPLETE"},
      value = "complete") COMPLETE,
  @SerializedName(
      alternate = {"Expired", "EXPIRED"},
      value = "expired") EXPIRED,

  /**
   * Has no annotation, so Gson matches it only by its own name.
   */
  UNKNOWN;

  /**
   * Built once from values() and shared by every getEntries call.
   */
  private static final EnumEntries<CheckFreezeStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<CheckFreezeStatus> getEntries() {
    return ENTRIES;
  }
}
