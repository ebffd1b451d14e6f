/*
 * Immutable Gson model of a past gift purchase: the ids and names of the albums involved, the
 * giftee id and the purchase date.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import ok.l_2;

public final class PreviousGift {

    /**
     * The JSON keys differ from the field names; the key strings must stay as they are for Gson to
     * fill these fields.
     */
    @SerializedName("lifecakeIds") private final ArrayList<String> albumIds;
    @SerializedName("lifecakeNames") private final ArrayList<String> albumNames;
    @SerializedName("gifteeId") private final String gifteeId;
    /**
     * Kept as the raw string from the JSON; nothing here parses it as a date.
     */
    @SerializedName("purchaseDate") private final String purchaseDate;

    public PreviousGift(ArrayList<String> albumIds, ArrayList<String> albumNames, String gifteeId,
            String purchaseDate) {
        l_2.f(albumIds, "albumIds");
        l_2.f(albumNames, "albumNames");
        l_2.f(gifteeId, "gifteeId");
        l_2.f(purchaseDate, "purchaseDate");
        this.albumIds = albumIds;
        this.albumNames = albumNames;
        this.gifteeId = gifteeId;
        this.purchaseDate = purchaseDate;
    }

    public final ArrayList<String> getAlbumIds() {
        return albumIds;
    }

    public final ArrayList<String> getAlbumNames() {
        return albumNames;
    }

    public final String getGifteeId() {
        return gifteeId;
    }

    public final String getPurchaseDate() {
        return purchaseDate;
    }
}
