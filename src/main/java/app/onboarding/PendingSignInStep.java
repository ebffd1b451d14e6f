/*
 * Declares three constants in order; their Kotlin EnumEntries list is built once from values() and
 * shared through getEntries.
 */
package app.onboarding;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PendingSignInStep {
  PENDING_EMAIL,
  PENDING_LINK_ID,
  CONTACT;

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return entries;
  }
}
