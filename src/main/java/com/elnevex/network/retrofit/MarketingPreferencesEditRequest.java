/*
 * Request body with two Gson-mapped offer flags that both start as true and are changed only
 * through their setters.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public final class MarketingPreferencesEditRequest {
    @SerializedName("mobileNotifyOffers")
    private boolean mobileNotifyOffers = true;
    @SerializedName("notifyOffers")
    private boolean notifyOffers = true;

    public final boolean getMobileNotifyOffers() {
        return this.mobileNotifyOffers;
    }

    public final boolean getNotifyOffers() {
        return this.notifyOffers;
    }

    public final void setMobileNotifyOffers(boolean mobileNotifyOffers) {
        this.mobileNotifyOffers = mobileNotifyOffers;
    }

    public final void setNotifyOffers(boolean notifyOffers) {
        this.notifyOffers = notifyOffers;
    }
}
