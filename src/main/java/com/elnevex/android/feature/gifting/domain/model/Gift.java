/*
 * Gift holds a list of album ids, a list of album names and a selected flag, and carries all three
 * across a Parcel. writeToParcel writes the two lists and then the flag, and Creator reads them
 * back in that same order, so the two methods must change together.
 */
package com.elnevex.android.feature.gifting.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import ok.l_2;

public final class Gift implements Parcelable {
    /**
     * albumIds and albumNames are separate lists; nothing in this class ties their sizes or
     * positions together.
     */
    private final ArrayList<String> albumIds;
    private final ArrayList<String> albumNames;
    private boolean selected;
    public static final Parcelable.Creator<Gift> CREATOR = new Creator();

    public Gift(ArrayList<String> albumIds, ArrayList<String> albumNames, boolean selected) {
        l_2.f(albumIds, "albumIds");
        l_2.f(albumNames, "albumNames");
        this.albumIds = albumIds;
        this.albumNames = albumNames;
        this.selected = selected;
    }

    public final ArrayList<String> getAlbumIds() {
        return this.albumIds;
    }

    public final ArrayList<String> getAlbumNames() {
        return this.albumNames;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        l_2.f(parcel, "out");
        parcel.writeStringList(this.albumIds);
        parcel.writeStringList(this.albumNames);
        // true goes out as 1, and Creator turns any nonzero int back into true.
        parcel.writeInt(this.selected ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Gift createFromParcel(Parcel parcel) {
            l_2.f(parcel, "parcel");
            // The arguments are evaluated left to right, so the first list read becomes albumIds
            // and the second becomes albumNames.
            return new Gift(parcel.createStringArrayList(), parcel.createStringArrayList(), parcel.readInt() != 0);
        }

        @Override
        public final Gift[] newArray(int size) {
            return new Gift[size];
        }
    }
}
