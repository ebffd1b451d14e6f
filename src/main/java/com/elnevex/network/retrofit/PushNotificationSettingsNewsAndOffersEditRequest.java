/*
 * Request body with one mobileNotifyOffers flag. It defaults to true, so an untouched instance
 * opts in to offer notifications.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public final class PushNotificationSettingsNewsAndOffersEditRequest {

  @SerializedName("mobileNotifyOffers") private boolean mobileNotifyOffers = true;

  public final boolean getMobileNotifyOffers() {
    return mobileNotifyOffers;
  }

  public final void setMobileNotifyOffers(boolean mobileNotifyOffers) {
    this.mobileNotifyOffers = mobileNotifyOffers;
  }
}
