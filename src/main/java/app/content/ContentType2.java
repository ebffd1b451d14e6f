/*
 * Lists three content kinds, and getEntries returns them as a cached list in declaration order.
 */
package app.content;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentType2 {
  MEDIA,
  STORY,
  TRANSFORMATION;

  private static final EnumEntries<ContentType2> ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<ContentType2> getEntries() {
    return ENTRIES;
  }
}
