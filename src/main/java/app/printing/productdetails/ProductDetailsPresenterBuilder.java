/*
 * Keeps the product id, product type and discount flag for one product details screen, and adds
 * them to the repository, two schedulers, error filter and context to construct that screen's
 * presenter. Both the constructor and createPresenter pass every reference argument through
 * Intrinsics.f with its name before using it.
 */
package app.printing.productdetails;

import android.content.Context;

import cj.q_2;

import com.elnevex.android.feature.printing.productdetails.ProductDetailsPresenter;

import app.errors.ErrorFilter;

import ok.Intrinsics;

import app.printing.product.ProductType;

import app.albums.PrintRepository;

public final class ProductDetailsPresenterBuilder {
    private final String productId;
    private final ProductType productType;
    private final boolean discountEligible;

    public ProductDetailsPresenterBuilder(String productId, ProductType productType, boolean discountEligible) {
        Intrinsics.f(productId, "productId");
        Intrinsics.f(productType, "productType");
        this.productId = productId;
        this.productType = productType;
        this.discountEligible = discountEligible;
    }

    /**
     * The five call-time arguments come first and the three stored values are appended last, so
     * every call builds a new presenter for the same product.
     */
    public final ProductDetailsPresenter createPresenter(PrintRepository printRepository, q_2 uiScheduler, q_2 ioScheduler, ErrorFilter networkErrorView, Context context) {
        Intrinsics.f(printRepository, "printRepository");
        Intrinsics.f(uiScheduler, "uiScheduler");
        Intrinsics.f(ioScheduler, "ioScheduler");
        Intrinsics.f(networkErrorView, "networkErrorView");
        Intrinsics.f(context, "context");
        return new ProductDetailsPresenter(printRepository, uiScheduler, ioScheduler, networkErrorView, context, this.productId, this.productType, this.discountEligible);
    }
}
