/*
 * Two element kinds, label and overlay. getEntries returns a list of both, built once from
 * values() when the class loads.
 */
package com.elnevex.network.retrofit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransformationElementType {
  label,
  overlay
  ;

  private static final EnumEntries<TransformationElementType> $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<TransformationElementType> getEntries() {
    return $ENTRIES;
  }
}
