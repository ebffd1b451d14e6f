/*
 * Single-field request body carrying the print store country under the JSON key printStoreCountry.
 * The value can be replaced after construction.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import ok.Intrinsics;

public final class EditPrintStoreCountryRequest {
  @SerializedName("printStoreCountry")
  private String printStoreCountry;

  public EditPrintStoreCountryRequest(String printStoreCountry) {
    Intrinsics.f(printStoreCountry, "printStoreCountry");
    this.printStoreCountry = printStoreCountry;
  }

  public final String getPrintStoreCountry() {
    return this.printStoreCountry;
  }

  /**
   * Like the constructor, the setter passes the new value to Intrinsics.f before overwriting the
   * field.
   */
  public final void setPrintStoreCountry(String printStoreCountry) {
    Intrinsics.f(printStoreCountry, "<set-?>");
    this.printStoreCountry = printStoreCountry;
  }
}
