/*
 * Gson-mapped body carrying a variant id, a print creation id and a quantity under the same JSON
 * keys as the first three fields of BasketItem, but with no Parcelable code.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import ok.l_2;

public final class BasketItemRequest {

    @SerializedName("variantId") private final String variantId;
    @SerializedName("printCreationId") private final String printCreationId;
    @SerializedName("quantity") private final int quantity;

    public BasketItemRequest(String variantId, String printCreationId, int quantity) {
        l_2.f(variantId, "variantId");
        l_2.f(printCreationId, "printCreationId");

        this.variantId = variantId;
        this.printCreationId = printCreationId;
        this.quantity = quantity;
    }

    public String getPrintCreationId() {
        return printCreationId;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getVariantId() {
        return variantId;
    }
}
