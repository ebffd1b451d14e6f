/*
 * Immutable pair of variant ids read from the JSON keys mattVariantId and glossVariantId.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public final class AvailableVariantIds {
  @SerializedName("mattVariantId")
  private final String mattVariantId;

  @SerializedName("glossVariantId")
  private final String glossVariantId;

  /**
   * The gloss id comes first here, unlike the field order, so swapped arguments would silently
   * store each id under the other's key.
   */
  public AvailableVariantIds(String glossVariantId, String mattVariantId) {
    this.glossVariantId = glossVariantId;
    this.mattVariantId = mattVariantId;
  }

  public final String getGlossVariantId() {
    return glossVariantId;
  }

  public final String getMattVariantId() {
    return mattVariantId;
  }
}
