/*
 * Maps the status strings of an item to enum constants and back.
 */
package app.itemstatus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import ok.Intrinsics;

public enum ItemStatus {
  NEW("new"),
  PROCESSED("processed"),
  USED("used"),
  UNKNOWN("unknown");

  /**
   * Holds the same constants as values(), in declaration order.
   */
  private static final EnumEntries<ItemStatus> entries = EnumEntriesKt.enumEntries(values());
  public static final Companion Companion = new Companion();
  private final String status;

  ItemStatus(String status) {
    this.status = status;
  }

  public static EnumEntries<ItemStatus> getEntries() {
    return entries;
  }

  public final String getStatus() {
    return this.status;
  }

  public static final class Companion {
    private Companion() {
    }

    // Falls back to UNKNOWN for unrecognised values
    public final ItemStatus fromStatus(String status) {
      Intrinsics.f(status, "status");
      // Matching is exact and case-sensitive against each constant's status string. For example,
      // "used" gives USED, while "Used" or "" gives UNKNOWN.
      for (ItemStatus itemStatus : values()) {
        if (Intrinsics.areEqual(itemStatus.getStatus(), status)) {
          return itemStatus;
        }
      }
      return UNKNOWN;
    }
  }
}
