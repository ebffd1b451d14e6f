/*
 * Provides a discount presenter by delegating to the module's createPresenter and passing its
 * result through Preconditions.d before returning it.
 */
package app.discountcode.di;

import app.albums.PrintRepository;

import app.errors.ErrorFilter;

import bj.Factory;
import bj.Preconditions;

import cj.q_2;

import com.elnevex.android.feature.printing.basket.discount.DiscountPresenter;

public abstract class DiscountCodePresenterFactory implements Factory {

    public static DiscountPresenter providePresenter(DiscountCodePresenterModule module, PrintRepository printRepository, q_2 ioScheduler, q_2 uiScheduler, ErrorFilter networkErrorView) {
        // Arguments go through in the same order; the module swaps the two schedulers when it
        // calls the presenter constructor.
        return Preconditions.d(module.createPresenter(printRepository, ioScheduler, uiScheduler, networkErrorView));
    }
}
