/*
 * Static setters that store the given objects directly into two public fields of a product details
 * activity, each call replacing that field's earlier value.
 */
package app.printing.productdetails;

import com.elnevex.android.feature.printing.productdetails.ProductDetailsActivity;
import com.elnevex.android.feature.printing.productdetails.ProductDetailsPresenter;

import app.fonts.MultiFontHelper;

public abstract class ProductDetailsActivityInjector {
  /**
   * Writes the passed presenter into the activity's presenter field.
   */
  public static void injectViewModel(ProductDetailsActivity instance,
      ProductDetailsPresenter viewModel) {
    instance.presenter = viewModel;
  }

  /**
   * Writes the passed helper into the activity's multiFontHelper field.
   */
  public static void injectPresenter(ProductDetailsActivity instance, MultiFontHelper presenter) {
    instance.multiFontHelper = presenter;
  }
}
