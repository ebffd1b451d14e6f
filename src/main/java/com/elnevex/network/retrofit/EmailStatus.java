/*
 * Two-state result of an email check. Gson writes OK or INVALID, and when reading it also accepts
 * the listed lower-case and capitalised alternates.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EmailStatus {
  @SerializedName(value = "OK", alternate = {"ok", "Ok"})
  OK,

  @SerializedName(value = "INVALID", alternate = {"invalid", "Invalid"})
  INVALID;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
