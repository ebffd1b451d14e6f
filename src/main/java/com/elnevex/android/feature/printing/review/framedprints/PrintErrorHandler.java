/*
 * Handles errors from the creation fetch in the framed-print review presenter. It hides loading
 * and shows the presenter's missing-item popup for PrintMissingItemException. Any other error is
 * reported and shown unless the presenter's networkErrorView accepts it.
 */
package com.elnevex.android.feature.printing.review.framedprints;

import app.errorreport.ErrorReporter;

import com.elnevex.network.exception.PrintMissingItemException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ul.a_2;

final class PrintErrorHandler implements Function1<Throwable, Unit> {
  final FramedPrintsReviewPresenter.View view;
  final FramedPrintsReviewPresenter presenter;

  PrintErrorHandler(FramedPrintsReviewPresenter.View view, FramedPrintsReviewPresenter presenter) {
    this.view = view;
    this.presenter = presenter;
  }

  @Override
  public Unit invoke(Throwable throwable) {
    a_2.d(throwable);
    view.hideLoading();
    // Missing-item errors are never reported.
    if (throwable instanceof PrintMissingItemException) {
      FramedPrintsReviewPresenter.onMissingItem(presenter);
    } else if (!FramedPrintsReviewPresenter.getNetworkErrorView(presenter).accepts(throwable)) {
      ErrorReporter.report(throwable);
      view.showError();
    }
    return Unit.INSTANCE;
  }
}
