/*
 * Assigns the given discount presenter directly to the discount-code activity's presenter field;
 * the abstract class holds only this static setter.
 */
package app.discountcode.di;

import com.elnevex.android.feature.printing.basket.discount.DiscountCodeActivity;
import com.elnevex.android.feature.printing.basket.discount.DiscountPresenter;

public abstract class DiscountCodeActivityMembersInjector {
  public static void injectPresenter(DiscountCodeActivity instance, DiscountPresenter presenter) {
    instance.presenter = presenter;
  }
}
