/*
 * Represents one basket line, with its variant id, print creation id, quantity and nested
 * attributes, cost and cover page, as Gson fills it from JSON and as it crosses a Parcel.
 * writeToParcel writes the two ids and the quantity, then passes the same Parcel to
 * BasketAttribute, Cost and BasketCover in that order. Creator reads them back in that same order.
 * Basket's parcelling calls into this class once per item.
 */
package com.elnevex.network.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ok.l_2;

public final class BasketItem implements Parcelable {
    @SerializedName("variantId") private final String variantId;
    @SerializedName("printCreationId") private final String printCreationId;
    @SerializedName("quantity") private final int quantity;
    @SerializedName("attributes") private final BasketAttribute attributes;
    @SerializedName("cost") private final Cost cost;
    @SerializedName("coverPage") private final BasketCover coverPage;

    public static final Parcelable.Creator<BasketItem> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<BasketItem> {
        @Override public BasketItem createFromParcel(Parcel parcel) {
            l_2.f(parcel, "parcel");

            String variantId = parcel.readString();
            String printCreationId = parcel.readString();
            int quantity = parcel.readInt();
            // No presence flags come before the nested objects, so each of the three creators is
            // called unconditionally. Each must read exactly what its writeToParcel produced, or
            // every later field of this item and of the following items in the basket is misread.
            BasketAttribute attributes = BasketAttribute.CREATOR.createFromParcel(parcel);
            Cost cost = Cost.CREATOR.createFromParcel(parcel);
            BasketCover coverPage = BasketCover.CREATOR.createFromParcel(parcel);
            return new BasketItem(variantId, printCreationId, quantity, attributes, cost,
                    coverPage);
        }

        @Override public BasketItem[] newArray(int i) {
            return new BasketItem[i];
        }
    }

    public BasketItem(String variantId, String printCreationId, int quantity,
                      BasketAttribute attributes, Cost cost,
                      BasketCover coverPage) {
        l_2.f(variantId, "variantId");
        l_2.f(printCreationId, "printCreationId");
        l_2.f(attributes, "attributes");
        l_2.f(cost, "cost");
        l_2.f(coverPage, "coverPage");

        this.variantId = variantId;
        this.printCreationId = printCreationId;
        this.quantity = quantity;
        this.attributes = attributes;
        this.cost = cost;
        this.coverPage = coverPage;
    }

    public BasketAttribute getAttributes() {
        return attributes;
    }

    public Cost getCost() {
        return cost;
    }

    public BasketCover getCoverPage() {
        return coverPage;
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

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        l_2.f(parcel, "out");

        parcel.writeString(variantId);
        parcel.writeString(printCreationId);
        parcel.writeInt(quantity);
        // The three nested objects are written without null flags, matching the reader's
        // unconditional reads, and their order here must equal the order of the creator calls.
        attributes.writeToParcel(parcel, flags);
        cost.writeToParcel(parcel, flags);
        coverPage.writeToParcel(parcel, flags);
    }
}
