/*
 * Lists giftable product identifiers: a themes map of strings to strings, a defaultTheme,
 * Identifier entries that each carry their own promos, and a count, all read from same-named JSON
 * keys.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

import ok.Intrinsics;

public final class GiftingProductIdsResponse {
  @SerializedName("themes")
  private final HashMap<String, String> themes;
  @SerializedName("defaultTheme")
  private final String defaultTheme;
  @SerializedName("identifiers")
  private final ArrayList<Identifier> identifiers;
  /**
   * Stored as received; nothing ties it to identifiers.size().
   */
  @SerializedName("count")
  private final int count;

  /**
   * defaultTheme and identifiers go through Intrinsics.f, but themes does not and may be null.
   */
  public GiftingProductIdsResponse(HashMap<String, String> themes, String defaultTheme,
      ArrayList<Identifier> identifiers, int count) {
    Intrinsics.f(defaultTheme, "defaultTheme");
    Intrinsics.f(identifiers, "identifiers");
    this.themes = themes;
    this.defaultTheme = defaultTheme;
    this.identifiers = identifiers;
    this.count = count;
  }

  public final int getCount() {
    return this.count;
  }

  public final String getDefaultTheme() {
    return this.defaultTheme;
  }

  public final ArrayList<Identifier> getIdentifiers() {
    return this.identifiers;
  }

  public final HashMap<String, String> getThemes() {
    return this.themes;
  }
}
