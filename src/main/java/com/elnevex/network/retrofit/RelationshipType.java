/*
 * Lists six relationship kinds; Relationship falls back to NOTSET when its type argument is
 * defaulted.
 */
package com.elnevex.network.retrofit;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RelationshipType {
   PARENT,
   GRANDPARENT,
   RELATIVE,
   FRIEND,
   UNSPECIFIED,
   NOTSET;

   public static EnumEntries<RelationshipType> getEntries() {
      return $ENTRIES;
   }

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
