/*
 * Carries one immutable offer flag, mapped to the JSON key "notifyOffers" and fixed by the
 * constructor.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

public final class MarketingSignUpPreference {

    @SerializedName("notifyOffers")
    private final boolean notifyOffers;

    public MarketingSignUpPreference(boolean notifyOffers) {
        this.notifyOffers = notifyOffers;
    }

    public final boolean getNotifyOffers() {
        return this.notifyOffers;
    }
}
