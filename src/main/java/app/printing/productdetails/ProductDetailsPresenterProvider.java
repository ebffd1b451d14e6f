/*
 * Static provider hook that hands presenter creation to a ProductDetailsPresenterBuilder and
 * returns the result after passing it through Preconditions.d.
 */
package app.printing.productdetails;

import android.content.Context;

import cj.q_2;

import com.elnevex.android.feature.printing.productdetails.ProductDetailsPresenter;

import dagger.internal.Factory;
import bj.Preconditions;

import app.errors.ErrorFilter;

import app.albums.PrintRepository;

public abstract class ProductDetailsPresenterProvider implements Factory {
  public static ProductDetailsPresenter providePresenter(ProductDetailsPresenterBuilder builder,
      PrintRepository printRepository, q_2 uiScheduler, q_2 ioScheduler,
      ErrorFilter networkErrorView, Context context) {
    // Nothing is cached here, so each call asks the builder for a new presenter.
    return Preconditions.d(builder.createPresenter(printRepository, uiScheduler, ioScheduler,
        networkErrorView, context));
  }
}
