/*
 * PurchasedGift describes a bought gift: the album names, a card theme URL, and the recipient and
 * sender names. writeToParcel writes the name list and then cardThemeUrl, recipientName and
 * senderName. Creator reads the same four values in that order straight into the constructor, so
 * the two methods must change together.
 */
package com.elnevex.android.feature.gifting.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import ok.l_2;

public final class PurchasedGift implements Parcelable {
    private final ArrayList<String> albumNames;
    private final String cardThemeUrl;
    private final String recipientName;
    private final String senderName;
    public static final Parcelable.Creator<PurchasedGift> CREATOR = new Creator();

    /**
     * Only albumNames and cardThemeUrl are passed to l_2.f. recipientName and senderName go into
     * their fields as given, which can include null.
     */
    public PurchasedGift(ArrayList<String> albumNames, String cardThemeUrl, String recipientName, String senderName) {
        l_2.f(albumNames, "albumNames");
        l_2.f(cardThemeUrl, "cardThemeUrl");
        this.albumNames = albumNames;
        this.cardThemeUrl = cardThemeUrl;
        this.recipientName = recipientName;
        this.senderName = senderName;
    }

    public final ArrayList<String> getAlbumNames() {
        return this.albumNames;
    }

    public final String getCardThemeUrl() {
        return this.cardThemeUrl;
    }

    public final String getRecipientName() {
        return this.recipientName;
    }

    public final String getSenderName() {
        return this.senderName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        l_2.f(parcel, "out");
        parcel.writeStringList(this.albumNames);
        parcel.writeString(this.cardThemeUrl);
        // writeString accepts null, so a missing recipient or sender name comes back as null after
        // unparcelling.
        parcel.writeString(this.recipientName);
        parcel.writeString(this.senderName);
    }


    public static final class Creator implements Parcelable.Creator {
        @Override
        public final PurchasedGift createFromParcel(Parcel parcel) {
            l_2.f(parcel, "parcel");
            // The three readString calls run left to right, so cardThemeUrl, recipientName and
            // senderName line up with the write order.
            return new PurchasedGift(parcel.createStringArrayList(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final PurchasedGift[] newArray(int size) {
            return new PurchasedGift[size];
        }
    }

}
