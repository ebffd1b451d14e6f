/*
 * Gson-mapped response whose only field is the billId string, exposed read-only through getBillId.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import ok.l_2;

public final class BillingTokensResponse {

    @SerializedName("billId") private final String billId;

    public BillingTokensResponse(String billId) {
        l_2.f(billId, "billId");
        this.billId = billId;
    }

    public String getBillId() {
        return billId;
    }
}
