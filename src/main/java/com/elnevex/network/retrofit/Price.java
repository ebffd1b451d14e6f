/*
 * Money amount and currency code held as strings, formatted for display and passed between Android
 * components as a Parcelable.
 */
package com.elnevex.network.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.text.NumberFormat;
import java.util.Currency;

import ok.l_2;

public final class Price implements Parcelable {

    @SerializedName("amount") private final String amount;
    @SerializedName("currencyCode") private final String currencyCode;
    public static final Parcelable.Creator<Price> CREATOR = new Creator();

    public Price(String amount, String currencyCode) {
        l_2.f(amount, "amount");
        l_2.f(currencyCode, "currencyCode");
        this.amount = amount;
        this.currencyCode = currencyCode;
    }

    /**
     * Builds a currency formatter for the default locale, sets the currency from currencyCode and
     * drops decimals for whole amounts: "12.00" with "GBP" formats with no fraction digits, while
     * "12.5" keeps the currency's usual two. A non-numeric amount throws NumberFormatException and
     * an unknown code throws IllegalArgumentException from Currency.getInstance.
     */
    private String formatPrice() {
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
        l_2.e(currencyInstance, "getCurrencyInstance(...)");
        currencyInstance.setCurrency(Currency.getInstance(currencyCode));
        if (Double.parseDouble(amount) % 1 == 0.0) currencyInstance.setMaximumFractionDigits(0);
        String format = currencyInstance.format(Double.parseDouble(amount));
        l_2.e(format, "format(...)");
        return format;
    }

    /**
     * Formats afresh on every call, so the result follows the current default locale.
     */
    public final String getValue() {
        return formatPrice();
    }

    @Override public int describeContents() {
        return 0;
    }

    public final String getAmount() {
        return amount;
    }

    public final String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Field order here must match createFromParcel, which reads amount first, then currencyCode.
     */
    @Override public void writeToParcel(Parcel out, int flags) {
        l_2.f(out, "out");
        out.writeString(amount);
        out.writeString(currencyCode);
    }

    public static final class Creator implements Parcelable.Creator<Price> {

        @Override public final Price createFromParcel(Parcel parcel) {
            l_2.f(parcel, "parcel");
            return new Price(parcel.readString(), parcel.readString());
        }

        @Override public final Price[] newArray(int n) {
            return new Price[n];
        }
    }
}
