/*
 * Holds a print user's country, a creation resume id, a flag for whether a basket is present and
 * the last order id, all mutable through setters. Only country is required, and both the
 * constructor and setCountry reject null for it. The two ids may be null. If Gson builds the
 * object without calling the constructor, a missing basketPresent key leaves the flag false.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PrintUser {
   @SerializedName("country")
   private String country;
   @SerializedName("creationResumeId")
   private String creationResumeId;
   @SerializedName("basketPresent")
   private boolean basketPresent;
   @SerializedName("lastOrderId")
   private String lastOrderId;

   public PrintUser(String country, String creationResumeId, boolean basketPresent, String lastOrderId) {
      Intrinsics.checkNotNullParameter(country, "country");
      this.country = country;
      this.creationResumeId = creationResumeId;
      this.basketPresent = basketPresent;
      this.lastOrderId = lastOrderId;
   }

   public final String getCountry() {
      return this.country;
   }

   public final void setCountry(String country) {
      // The "<set-?>" label is the parameter name that appears in the failure when a null country
      // is passed.
      Intrinsics.checkNotNullParameter(country, "<set-?>");
      this.country = country;
   }

   public final String getCreationResumeId() {
      return this.creationResumeId;
   }

   public final void setCreationResumeId(String creationResumeId) {
      this.creationResumeId = creationResumeId;
   }

   public final boolean getBasketPresent() {
      return this.basketPresent;
   }

   public final void setBasketPresent(boolean basketPresent) {
      this.basketPresent = basketPresent;
   }

   public final String getLastOrderId() {
      return this.lastOrderId;
   }

   public final void setLastOrderId(String lastOrderId) {
      this.lastOrderId = lastOrderId;
   }
}
