/*
 * Checks the album list that comes back after the marketing choice is saved. It hides the loading
 * indicator first. An empty list sends the user to create a child name and closes this screen. A
 * non-empty list lets the flow go on to the invited-children step.
 */
package com.elnevex.android.feature.register.marketingselection;

import java.util.List;

import nk.Function1;

import ok.Intrinsics;
import ok.Lambda;

final class AlbumListFilter extends Lambda implements Function1 {
  final MarketingSelectionPresenter.MarketingSelectionView view;

  AlbumListFilter(MarketingSelectionPresenter.MarketingSelectionView $view) {
    super(1);
    view = $view;
  }

  /**
   * Returns false for an empty list, so the album flow carries nothing on to
   * InvitedChildrenHandler. It returns true otherwise.
   */
  public final Boolean checkAlbumList(List albumList) {
    Intrinsics.f(albumList, "albumList");
    view.setLoadingVisible(false);
    boolean hasAlbums;
    if (albumList.isEmpty()) {
      view.openCreateChildName();
      view.finish();
      hasAlbums = false;
    } else {
      hasAlbums = true;
    }

    return hasAlbums;
  }

  @Override
  public Object invoke(Object value) {
    return checkAlbumList((List) value);
  }
}
