/*
 * Runs once the album list is non-empty. It opens the navigation screen and closes this one. When
 * invited child names came in with the intent, it may also show an invitation alert.
 */
package com.elnevex.android.feature.register.marketingselection;

import ak.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

final class InvitedChildrenHandler extends Lambda implements Function1 {
  final MarketingSelectionPresenter.MarketingSelectionView view;

  final MarketingSelectionPresenter presenter;

  InvitedChildrenHandler(MarketingSelectionPresenter.MarketingSelectionView $view,
      MarketingSelectionPresenter $rcvr) {
    super(1);
    view = $view;
    presenter = $rcvr;
  }

  /**
   * The list argument is not read. Only the presenter's invited names and the stored names decide
   * the outcome.
   */
  public final void handleInvitedChildren(List it) {
    view.setLoadingVisible(false);
    if (MarketingSelectionPresenter.getInvitedChildrenNames(presenter) != null && !((Collection) MarketingSelectionPresenter.getInvitedChildrenNames(presenter)).isEmpty()) {
      view.openNavigation();
      // Only alert about invited children that have not been shown yet
      ArrayList childrenMap = new ArrayList((Collection) MarketingSelectionPresenter.getInvitedChildrenNames(presenter));
      Collection alreadyShown = MarketingSelectionPresenter.getUserPreferences(presenter).getInvitedChildrenNames();
      Intrinsics.e(alreadyShown, "getAlreadyShownInvitedChildrenNames(...)");
      childrenMap.removeAll(alreadyShown);
      if (!childrenMap.isEmpty()) {
        view.showInvitationAlert(childrenMap);
      } else {
        ul.a_2.a("user already notified through deep link POPUP");
      }

      // Clears the stored names after each pass through this branch, whether or not an alert was
      // shown.
      MarketingSelectionPresenter.getUserPreferences(presenter).setInvitedChildrenNames(new ArrayList());
    } else {
      view.openNavigation();
    }

    // Runs in both branches, so this screen always closes after navigation opens.
    view.finish();
  }

  @Override
  public Object invoke(Object value) {
    handleInvitedChildren((List) value);
    return Unit.INSTANCE;
  }
}
