/*
 * Contract for a component that fills a product details activity's fields.
 */
package app.printing.productdetails;

import com.elnevex.android.feature.printing.productdetails.ProductDetailsActivity;

public interface ProductDetailsMembersInjector {
  void inject(ProductDetailsActivity printActivity);
}
