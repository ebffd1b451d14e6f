/*
 * Keeps the checkbox and the presenter's marketingChecked field in step. The field is read later,
 * when the continue click saves the preference.
 */
package com.elnevex.android.feature.register.marketingselection;

import ak.Unit;

import nk.Function1;

import ok.Lambda;

final class MarketingCheckedConsumer extends Lambda implements Function1 {
  final MarketingSelectionPresenter.MarketingSelectionView view;

  final MarketingSelectionPresenter presenter;

  MarketingCheckedConsumer(MarketingSelectionPresenter.MarketingSelectionView $view,
      MarketingSelectionPresenter $rcvr) {
    super(1);
    view = $view;
    presenter = $rcvr;
  }

  /**
   * Writes the value back to the checkbox and stores it on the presenter.
   */
  public final void onMarketingChecked(boolean it) {
    view.setMarketingChecked(it);
    MarketingSelectionPresenter.setMarketingChecked(presenter, it);
  }

  @Override
  public Object invoke(Object value) {
    onMarketingChecked(((Boolean) value).booleanValue());
    return Unit.INSTANCE;
  }
}
