/*
 * A product identifier with a description, a number of discount periods, a promo-eligibility flag
 * and a list of Promo entries.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ok.Intrinsics;

public final class Identifier {
  private final String id;
  private final String description;
  private final int discountPeriods;
  private final boolean promoEligible;
  @SerializedName("promos")
  private final ArrayList<Promo> promos;

  /**
   * id, description and promos go through Intrinsics.f. The int and the boolean are stored
   * directly.
   */
  public Identifier(String id, String description, int discountPeriods, boolean promoEligible,
      ArrayList<Promo> promos) {
    Intrinsics.f(id, "id");
    Intrinsics.f(description, "description");
    Intrinsics.f(promos, "promos");
    this.id = id;
    this.description = description;
    this.discountPeriods = discountPeriods;
    this.promoEligible = promoEligible;
    this.promos = promos;
  }

  public final String getDescription() {
    return this.description;
  }

  public final int getDiscountPeriods() {
    return this.discountPeriods;
  }

  public final String getId() {
    return this.id;
  }

  public final boolean getPromoEligible() {
    return this.promoEligible;
  }

  public final ArrayList<Promo> getPromos() {
    return this.promos;
  }
}
