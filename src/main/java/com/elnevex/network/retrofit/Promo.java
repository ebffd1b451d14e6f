/*
 * Holds the five texts of a promotion (button, subtext, header, body text and a key), all fixed
 * after construction. None of the fields has a serialized name, so Gson would match JSON keys to
 * these field names, and renaming a field changes the key it expects.
 */
package com.elnevex.network.retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class Promo {
   private final String button;
   private final String subtext;
   private final String header;
   private final String text;
   private final String key;

   public Promo(String button, String subtext, String header, String text, String key) {
      // All five arguments must be non-null, and the first null one makes the call fail.
      Intrinsics.checkNotNullParameter(button, "button");
      Intrinsics.checkNotNullParameter(subtext, "subtext");
      Intrinsics.checkNotNullParameter(header, "header");
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(key, "key");
      this.button = button;
      this.subtext = subtext;
      this.header = header;
      this.text = text;
      this.key = key;
   }

   public final String getButton() {
      return this.button;
   }

   public final String getSubtext() {
      return this.subtext;
   }

   public final String getHeader() {
      return this.header;
   }

   public final String getText() {
      return this.text;
   }

   public final String getKey() {
      return this.key;
   }
}
