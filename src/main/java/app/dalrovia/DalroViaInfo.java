/*
 * Holds pricing and offer data tied to one ProductDetails from the Google Play Billing library: an
 * offer token, monthly and yearly prices with discounted variants, a discount percent and
 * introductory-offer fields. productDetails, offerToken, monthlyPrice and monthlyDiscountedPrice
 * act as must-set values. Their setters reject null, and their getters throw until a value has
 * been stored, so a caller has to set them before reading them. The remaining String fields start
 * as null and are stored and returned without checks.
 */
package app.dalrovia;

import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.internal.Intrinsics;

public final class DalroViaInfo {

  public ProductDetails productDetails;
  public String offerToken;
  public String monthlyPrice;
  public String monthlyDiscountedPrice;
  /**
   * getDalroViaKey always returns this fixed value, and no setter exists for it.
   */
  private final String dalroViaKey = "dalrovia";
  /**
   * Starts at 0 and changes only through setDiscountPercent, which accepts any int with no range
   * check.
   */
  private int discountPercent = 0;
  private String yearlyDiscountedPrice;
  private String yearlyPrice;
  private String introCurrency;
  private String introPeriod;
  private String dalroVia;
  private String introCyclesCount;
  private String introPeriodUnit;

  public final String getDalroViaKey() {
    return dalroViaKey;
  }

  public final int getDiscountPercent() {
    return discountPercent;
  }

  public final String getMonthlyDiscountedPrice() {
    String monthlyDiscountedPrice = this.monthlyDiscountedPrice;
    if (monthlyDiscountedPrice != null) {
      return monthlyDiscountedPrice;
    }
    // The Intrinsics call throws UninitializedPropertyAccessException, so the return null after it
    // is never reached; the getters for monthlyPrice, offerToken and productDetails use the same
    // pattern.
    Intrinsics.throwUninitializedPropertyAccessException("monthlyDiscountedPrice");
    return null;
  }

  public final String getYearlyDiscountedPrice() {
    return yearlyDiscountedPrice;
  }

  public final String getMonthlyPrice() {
    String monthlyPrice = this.monthlyPrice;
    if (monthlyPrice != null) {
      return monthlyPrice;
    }
    Intrinsics.throwUninitializedPropertyAccessException("monthlyPrice");
    return null;
  }

  public final String getYearlyPrice() {
    return yearlyPrice;
  }

  public final String getOfferToken() {
    String offerToken = this.offerToken;
    if (offerToken != null) {
      return offerToken;
    }
    Intrinsics.throwUninitializedPropertyAccessException("offerToken");
    return null;
  }

  public final ProductDetails getProductDetails() {
    ProductDetails productDetails = this.productDetails;
    if (productDetails != null) {
      return productDetails;
    }
    Intrinsics.throwUninitializedPropertyAccessException("productDetails");
    return null;
  }

  public final String getIntroCurrency() {
    return this.introCurrency;
  }

  public final String getIntroPeriod() {
    return this.introPeriod;
  }

  public final String getDalroVia() {
    return this.dalroVia;
  }

  public final String getIntroCyclesCount() {
    return this.introCyclesCount;
  }

  public final String getIntroPeriodUnit() {
    return this.introPeriodUnit;
  }

  public final void setDiscountPercent(int number) {
    this.discountPercent = number;
  }

  public final void setMonthlyDiscountedPrice(String monthlyDiscountedPrice) {
    // A null argument throws here before the field is touched, so once this value is set, this
    // setter cannot return it to null.
    Intrinsics.checkNotNullParameter(monthlyDiscountedPrice, "<set-?>");
    this.monthlyDiscountedPrice = monthlyDiscountedPrice;
  }

  /**
   * Unlike the monthly prices, the yearly prices accept null, and their getters return null
   * without a check.
   */
  public final void setYearlyDiscountedPrice(String yearlyDiscountedPrice) {
    this.yearlyDiscountedPrice = yearlyDiscountedPrice;
  }

  /**
   * Stores the argument as monthlyPrice and rejects null in the same way as the other must-set
   * values.
   */
  public final void setMonthlyPrice(String path) {
    Intrinsics.checkNotNullParameter(path, "<set-?>");
    this.monthlyPrice = path;
  }

  public final void setYearlyPrice(String yearlyPrice) {
    this.yearlyPrice = yearlyPrice;
  }

  public final void setOfferToken(String offerToken) {
    Intrinsics.checkNotNullParameter(offerToken, "<set-?>");
    this.offerToken = offerToken;
  }

  public final void setProductDetails(ProductDetails productDetails) {
    Intrinsics.checkNotNullParameter(productDetails, "<set-?>");
    this.productDetails = productDetails;
  }

  /**
   * introCurrency, introPeriod, introCyclesCount and introPeriodUnit are all kept as Strings with
   * no parsing or validation, so interpreting them is left to the callers.
   */
  public final void setIntroCurrency(String introCurrency) {
    this.introCurrency = introCurrency;
  }

  public final void setIntroPeriod(String introPeriod) {
    this.introPeriod = introPeriod;
  }

  public final void setDalroVia(String dalroVia) {
    this.dalroVia = dalroVia;
  }

  public final void setIntroCyclesCount(String introCyclesCount) {
    this.introCyclesCount = introCyclesCount;
  }

  public final void setIntroPeriodUnit(String introPeriodUnit) {
    this.introPeriodUnit = introPeriodUnit;
  }
}
