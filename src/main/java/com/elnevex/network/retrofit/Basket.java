/*
 * Holds a shopping basket as Gson maps it from JSON and lets it cross Android components as a
 * Parcelable. Creator.createFromParcel rebuilds a Basket by reading fields in exactly the order
 * writeToParcel writes them, handing each item to BasketItem.CREATOR and each price to
 * Price.CREATOR, so the two methods form one wire format that must change together. The nullable
 * discountAmount and errors are written behind a 0/1 presence int, while discountCodes relies on
 * Parcel's own null handling for string lists.
 */
package com.elnevex.network.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ok.l_2;

public final class Basket implements Parcelable {
    @SerializedName("id") private final String id;
    @SerializedName("items") private final List<BasketItem> items;
    @SerializedName("totalAmount") private final Price totalAmount;
    @SerializedName("discountAmount") private final Price discountAmount;
    @SerializedName("discountCodes") private final List<String> discountCodes;
    @SerializedName("checkoutUrl") private final String checkoutUrl;
    @SerializedName("checkoutId") private final String checkoutId;
    @SerializedName("errors") private final List<PrintError> errors;

    /**
     * Android looks up this static field by the name CREATOR when unparcelling a Basket, so it
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<Basket> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<Basket> {
        @Override public Basket createFromParcel(Parcel parcel) {
            l_2.f(parcel, "parcel");

            String id = parcel.readString();
            // The count written by writeToParcel bounds the loop, and each BasketItem reads its
            // own fields in turn, so after the loop the next value is totalAmount.
            int itemsSize = parcel.readInt();
            List<BasketItem> items = new ArrayList<>(itemsSize);
            for (int itemsIndex = 0; itemsIndex != itemsSize; itemsIndex++) {
                items.add(BasketItem.CREATOR.createFromParcel(parcel));
            }
            Price totalAmount = Price.CREATOR.createFromParcel(parcel);
            // A 0 means writeToParcel saw a null discount and wrote no Price body, so nothing is
            // read; any other value means a Price follows.
            int hasDiscountAmount = parcel.readInt();
            Price discountAmount =
                    (hasDiscountAmount == 0) ? null : Price.CREATOR.createFromParcel(parcel);
            // createStringArrayList returns null when writeStringList was given null, so a null
            // discountCodes survives the round trip.
            List<String> discountCodes = parcel.createStringArrayList();
            String checkoutUrl = parcel.readString();
            String checkoutId = parcel.readString();
            // A presence flag comes first, then a size: two errors are stored as 1, 2 and two
            // PrintError bodies, and null errors are stored as a single 0.
            int hasPrintErrors = parcel.readInt();
            List<PrintError> errors;
            if (hasPrintErrors == 0) {
                errors = null;
            } else {
                int errorsSize = parcel.readInt();
                errors = new ArrayList<>(errorsSize);
                for (int errorsIndex = 0; errorsIndex != errorsSize; errorsIndex++) {
                    errors.add(PrintError.CREATOR.createFromParcel(parcel));
                }
            }
            return new Basket(id, items, totalAmount, discountAmount, discountCodes, checkoutUrl,
                    checkoutId, errors);
        }

        @Override public Basket[] newArray(int i) {
            return new Basket[i];
        }
    }

    public Basket(String id, List<BasketItem> items, Price totalAmount, Price discountAmount,
                  List<String> discountCodes, String checkoutUrl, String checkoutId,
                  List<PrintError> errors) {
        l_2.f(id, "id");
        l_2.f(items, "items");
        l_2.f(totalAmount, "totalAmount");
        l_2.f(checkoutUrl, "checkoutUrl");
        l_2.f(checkoutId, "checkoutId");

        this.id = id;
        this.items = items;
        this.totalAmount = totalAmount;
        this.discountAmount = discountAmount;
        this.discountCodes = discountCodes;
        this.checkoutUrl = checkoutUrl;
        this.checkoutId = checkoutId;
        this.errors = errors;
    }

    public String getCheckoutId() {
        return checkoutId;
    }

    public String getCheckoutUrl() {
        return checkoutUrl;
    }

    public Price getDiscountAmount() {
        return discountAmount;
    }

    public List<String> getDiscountCodes() {
        return discountCodes;
    }

    public List<PrintError> getErrors() {
        return errors;
    }

    public String getId() {
        return id;
    }

    public List<BasketItem> getItems() {
        return items;
    }

    public Price getTotalAmount() {
        return totalAmount;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        l_2.f(parcel, "out");

        parcel.writeString(id);

        parcel.writeInt(items.size());
        for (BasketItem basketItem : items) {
            basketItem.writeToParcel(parcel, flags);
        }

        // totalAmount is written with no presence flag, so Creator always reads a Price at this
        // point.
        totalAmount.writeToParcel(parcel, flags);

        if (discountAmount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            discountAmount.writeToParcel(parcel, flags);
        }

        parcel.writeStringList(discountCodes);
        parcel.writeString(checkoutUrl);
        parcel.writeString(checkoutId);

        if (errors == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(errors.size());
            for (PrintError printError : errors) {
                printError.writeToParcel(parcel, flags);
            }
        }
    }
}
