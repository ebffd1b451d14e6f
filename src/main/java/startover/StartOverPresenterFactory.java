/*
 * Keeps the product id, product type and creation resume id fixed at construction and combines
 * them with a print repository, two schedulers, an error filter and a context supplied at call
 * time to build a StartOverPresenter.
 */
package startover;

import android.content.Context;

import app.albums.PrintRepository;
import app.errors.ErrorFilter;
import app.printing.product.ProductType;

import cj.q_2;

import com.elnevex.android.feature.printing.store.startover.StartOverPresenter;

import ok.l_2;

public final class StartOverPresenterFactory {

  private final String productId;
  private final ProductType productType;
  private final String creationResumeId;

  /**
   * Each of the three values goes through l_2.f before it is stored; after that they stay the same
   * for every presenter this factory creates.
   */
  public StartOverPresenterFactory(
      String productId, ProductType productType, String creationResumeId) {
    l_2.f(productId, "productId");
    l_2.f(productType, "productType");
    l_2.f(creationResumeId, "creationResumeId");
    this.productId = productId;
    this.productType = productType;
    this.creationResumeId = creationResumeId;
  }

  public final StartOverPresenter create(
      PrintRepository printRepository,
      q_2 uiScheduler,
      q_2 ioScheduler,
      ErrorFilter networkErrorView,
      Context context) {
    l_2.f(printRepository, "printRepository");
    l_2.f(uiScheduler, "uiScheduler");
    l_2.f(ioScheduler, "ioScheduler");
    l_2.f(networkErrorView, "networkErrorView");
    l_2.f(context, "context");
    // The five call arguments come first, then productId, productType and creationResumeId,
    // matching the presenter constructor's parameter order.
    return new StartOverPresenter(
        printRepository,
        uiScheduler,
        ioScheduler,
        networkErrorView,
        context,
        productId,
        productType,
        creationResumeId);
  }
}
