/*
 * Declares a single injection method that accepts a discount-code activity.
 */
package app.discountcode.di;

import com.elnevex.android.feature.printing.basket.discount.DiscountCodeActivity;

public interface DiscountCodeActivitySubcomponent {
  void inject(DiscountCodeActivity activity);
}
