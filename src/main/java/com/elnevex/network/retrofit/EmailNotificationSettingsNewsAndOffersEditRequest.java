/*
 * Holds one Gson-mapped boolean, "notifyOffers", that defaults to true through the field
 * initialiser and the no-argument constructor, with a plain getter and setter.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public final class EmailNotificationSettingsNewsAndOffersEditRequest {

  @SerializedName("notifyOffers")
  private boolean notifyOffers = true;

  public EmailNotificationSettingsNewsAndOffersEditRequest() {
  }

  public final boolean getNotifyOffers() {
    return this.notifyOffers;
  }

  public final void setNotifyOffers(boolean notifyOffers) {
    this.notifyOffers = notifyOffers;
  }
}
