/*
 * Summarises gifting state with two counts and two lists: GiftFamily entries and PreviousGift
 * records, each read from its same-named JSON key.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ok.Intrinsics;

public final class GiftingStatusResponse {
  @SerializedName("giftFamilyCount")
  private final int giftFamilyCount;
  @SerializedName("previousGiftCount")
  private final int previousGiftCount;
  @SerializedName("giftFamilies")
  private final ArrayList<GiftFamily> giftFamilies;
  @SerializedName("previousGifts")
  private final ArrayList<PreviousGift> previousGifts;

  /**
   * Only the two lists go through Intrinsics.f. The counts are primitives and are stored without
   * being checked against the list sizes.
   */
  public GiftingStatusResponse(int giftFamilyCount, int previousGiftCount,
      ArrayList<GiftFamily> giftFamilies, ArrayList<PreviousGift> previousGifts) {
    Intrinsics.f(giftFamilies, "giftFamilies");
    Intrinsics.f(previousGifts, "previousGifts");
    this.giftFamilyCount = giftFamilyCount;
    this.previousGiftCount = previousGiftCount;
    this.giftFamilies = giftFamilies;
    this.previousGifts = previousGifts;
  }

  /**
   * Returns the stored list itself, so a caller that changes it changes this response.
   */
  public final ArrayList<GiftFamily> getGiftFamilies() {
    return this.giftFamilies;
  }

  public final int getGiftFamilyCount() {
    return this.giftFamilyCount;
  }

  public final int getPreviousGiftCount() {
    return this.previousGiftCount;
  }

  public final ArrayList<PreviousGift> getPreviousGifts() {
    return this.previousGifts;
  }
}
