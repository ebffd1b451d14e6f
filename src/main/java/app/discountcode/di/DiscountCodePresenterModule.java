/*
 * Holds a discount code given at construction and builds a discount presenter from injected
 * collaborators plus that code.
 */
package app.discountcode.di;

import app.albums.PrintRepository;

import app.errors.ErrorFilter;

import cj.q_2;

import com.elnevex.android.feature.printing.basket.discount.DiscountPresenter;

import ok.Intrinsics;

public final class DiscountCodePresenterModule {

    /**
     * No Intrinsics.f check is made on this value, unlike the createPresenter arguments; it
     * becomes the presenter's last argument.
     */
    private final String discountCode;

    public DiscountCodePresenterModule(String discountCode) {
        this.discountCode = discountCode;
    }

    public final DiscountPresenter createPresenter(PrintRepository printRepository, q_2 ioScheduler, q_2 uiScheduler, ErrorFilter networkErrorView) {
        Intrinsics.f(printRepository, "printRepository");
        Intrinsics.f(ioScheduler, "ioScheduler");
        Intrinsics.f(uiScheduler, "uiScheduler");
        Intrinsics.f(networkErrorView, "networkErrorView");
        // The presenter constructor takes uiScheduler before ioScheduler, which is the reverse of
        // this method's parameter order.
        return new DiscountPresenter(printRepository, uiScheduler, ioScheduler, networkErrorView, discountCode);
    }
}
