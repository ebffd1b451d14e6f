/*
 * GiftProduct pairs a product id and a price string with an offer token and a billing
 * ProductDetails, which are set through their setters after construction. Only productId and price
 * travel through a Parcel, in that order. A copy rebuilt by Creator therefore has neither
 * offerToken nor productDetails until they are set again.
 */
package com.elnevex.android.feature.gifting.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.android.billingclient.api.ProductDetails;

import ok.l_2;

public final class GiftProduct implements Parcelable {
    public static final Parcelable.Creator<GiftProduct> CREATOR = new Creator();
    /**
     * Null from construction until setOfferToken runs; getOfferToken reads it.
     */
    public String offerToken;
    private final String price;
    private final String productId;
    public ProductDetails productDetails;

    public GiftProduct(String productId, String price) {
        l_2.f(productId, "productId");
        l_2.f(price, "price");
        this.productId = productId;
        this.price = price;
    }

    /**
     * Returns the token set through setOfferToken. While the field is still null, l_2.s is called
     * with the field's name, and then null is returned.
     */
    public final String getOfferToken() {
        String token = this.offerToken;
        if (token != null) {
            return token;
        }
        l_2.s("offerToken");
        return null;
    }

    public final String getPrice() {
        return this.price;
    }

    /**
     * Follows the same pattern as getOfferToken, for the details set through setProductDetails.
     */
    public final ProductDetails getProductDetails() {
        ProductDetails details = this.productDetails;
        if (details != null) {
            return details;
        }
        l_2.s("productDetails");
        return null;
    }

    public final void setOfferToken(String offerToken) {
        l_2.f(offerToken, "<set-?>");
        this.offerToken = offerToken;
    }

    public final void setProductDetails(ProductDetails productDetails) {
        l_2.f(productDetails, "<set-?>");
        this.productDetails = productDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        l_2.f(parcel, "out");
        parcel.writeString(this.productId);
        // offerToken and productDetails are not written, so they are lost when this object is
        // parcelled.
        parcel.writeString(this.price);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final GiftProduct createFromParcel(Parcel parcel) {
            l_2.f(parcel, "parcel");
            // Reads productId first and then price, matching the order writeToParcel uses.
            return new GiftProduct(parcel.readString(), parcel.readString());
        }

        @Override
        public final GiftProduct[] newArray(int size) {
            return new GiftProduct[size];
        }
    }
}
