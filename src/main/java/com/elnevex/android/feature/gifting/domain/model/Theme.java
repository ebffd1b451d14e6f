/*
 * Theme pairs an id with an image URL and carries a selected flag that callers change through
 * setSelected. Only id and url cross a Parcel, so a Theme rebuilt by Creator always starts with
 * selected false.
 */
package com.elnevex.android.feature.gifting.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import ok.l_2;

public final class Theme implements Parcelable {
    private final String id;
    /**
     * Starts false because the constructor does not set it; only setSelected changes it.
     */
    private boolean selected;
    private final String url;
    public static final Parcelable.Creator<Theme> CREATOR = new Creator();

    public Theme(String id, String url) {
        l_2.f(id, "id");
        l_2.f(url, "url");
        this.id = id;
        this.url = url;
    }

    public final String getId() {
        return this.id;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        l_2.f(parcel, "out");
        parcel.writeString(this.id);
        // selected is left out here, so the selection is not kept across parcelling.
        parcel.writeString(this.url);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Theme createFromParcel(Parcel parcel) {
            l_2.f(parcel, "parcel");
            // Reads id and then url, the order in which writeToParcel writes them.
            return new Theme(parcel.readString(), parcel.readString());
        }

        @Override
        public final Theme[] newArray(int size) {
            return new Theme[size];
        }
    }
}
