/*
 * Body for saving a print creation. The variant, product and store country are fixed at
 * construction and must be non-null. Title and pages are not constructor arguments, so they stay
 * null until their setters run. availableVariantIds may be passed in, defaulted to null or set
 * later. If a default Gson serializes this object, null fields are left out of the JSON, so an
 * unset title or pages list is simply absent.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SavePrintCreationRequest {
   @SerializedName("variantId")
   private final String variantId;
   @SerializedName("productId")
   private final String productId;
   @SerializedName("storeCountry")
   private final String storeCountry;
   @SerializedName("title")
   private String title;
   @SerializedName("pages")
   private List<PrintCreationPage> pages;
   @SerializedName("availableVariantIds")
   private AvailableVariantIds availableVariantIds;

   public SavePrintCreationRequest(String variantId, String productId, String storeCountry, AvailableVariantIds availableVariantIds) {
      Intrinsics.checkNotNullParameter(variantId, "variantId");
      Intrinsics.checkNotNullParameter(productId, "productId");
      Intrinsics.checkNotNullParameter(storeCountry, "storeCountry");
      this.variantId = variantId;
      this.productId = productId;
      this.storeCountry = storeCountry;
      this.availableVariantIds = availableVariantIds;
   }

   // Bit 8 of defaultsMask leaves availableVariantIds unset.
   public SavePrintCreationRequest(String variantId, String productId, String storeCountry, AvailableVariantIds availableVariantIds, int defaultsMask, DefaultConstructorMarker marker) {
      // Only bit 8 is examined. A mask of 8 replaces the passed value with null, while any other
      // mask, such as 0 or 7, forwards availableVariantIds as given.
      this(variantId, productId, storeCountry, (defaultsMask & 8) != 0 ? null : availableVariantIds);
   }

   public final String getVariantId() {
      return this.variantId;
   }

   public final String getProductId() {
      return this.productId;
   }

   public final String getStoreCountry() {
      return this.storeCountry;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final List<PrintCreationPage> getPages() {
      return this.pages;
   }

   public final void setPages(List<PrintCreationPage> pages) {
      this.pages = pages;
   }

   public final AvailableVariantIds getAvailableVariantIds() {
      return this.availableVariantIds;
   }

   public final void setAvailableVariantIds(AvailableVariantIds availableVariantIds) {
      this.availableVariantIds = availableVariantIds;
   }
}
