/*
 * Picks which storage-limit error the view shows from the error's type, then connects each of the
 * view's click sources to a navigation call on that same view. On every attach, both branches
 * create new click sources and pass their subscriptions to addDisposable before handing the
 * sources to the view.
 */
package com.elnevex.android.feature.upload.storagelimiterror;

import app.base.BasePresenter;

import com.elnevex.android.feature.upload.storagelimiterror.domain.model.StorageLimitError;
import com.elnevex.android.feature.upload.storagelimiterror.domain.model.StorageLimitErrorType;
import com.elnevex.android.storage.UserPreferences;

import yj.b_2;

/**
 * Storage-limit screen: an owner over quota is offered VIP storage (or more information about it);
 * an uploader to someone else's album that is over quota is offered to send its owner a VIP gift.
 * Every choice closes the screen.
 */
public final class MarketingPreferencesPresenter
    extends BasePresenter<MarketingPreferencesPresenter.StorageLimitErrorView> {

  private final UserPreferences userPreferences;
  private final StorageLimitError storageLimitError;

  public MarketingPreferencesPresenter(UserPreferences userPreferences,
      StorageLimitError storageLimitError) {
    this.userPreferences = userPreferences;
    this.storageLimitError = storageLimitError;
  }

  @Override
  public void attachView(StorageLimitErrorView view) {
    super.attachView(view);
    // Only ERROR_OWNER_OVER_QUOTA takes the owner branch. Any other type, and a null type (since
    // == gives false), falls to the associate branch.
    if (storageLimitError.getType() == StorageLimitErrorType.ERROR_OWNER_OVER_QUOTA) {
      b_2<kotlin.Unit> goVip = b_2.create();
      b_2<kotlin.Unit> findOutMore = b_2.create();
      addDisposable(goVip.S(unit -> view.openVipStorage()));
      addDisposable(findOutMore.S(unit -> view.openStorageInformation()));
      view.showOwnerError(goVip, findOutMore);
    } else {
      b_2<String> sendGift = b_2.create();
      b_2<kotlin.Unit> notNow = b_2.create();
      // openGift gets whatever String the sendGift source carries, and the view receives the album
      // id alongside that source.
      addDisposable(sendGift.S(view::openGift));
      addDisposable(notNow.S(unit -> view.close()));
      view.showAssociateError(storageLimitError.getAlbumId(), storageLimitError.getAlbumName(),
          sendGift, notNow);
    }
  }

  /**
   * The show methods receive the sources the presenter subscribed to, and the open and close
   * methods are what those subscriptions call.
   */
  public interface StorageLimitErrorView {
    void showOwnerError(b_2<kotlin.Unit> goVipClicks, b_2<kotlin.Unit> findOutMoreClicks);

    void showAssociateError(String albumId, String albumName, b_2<String> sendGiftClicks,
        b_2<kotlin.Unit> notNowClicks);

    void openVipStorage();

    void openStorageInformation();

    void openGift(String albumId);

    void close();
  }
}
