/*
 * Base gem with an immutable id and type, passed between components as a Parcelable. writeToParcel
 * writes the id and then the enum name of the type, and Creator reads them back in that order, so
 * the two methods must change together.
 */
package com.elnevex.android.feature.treasure.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class Gem implements Parcelable {
    public static final Parcelable.Creator<Gem> CREATOR = new Creator();
    private final String id;
    private final GemType gemType;

    public Gem(String id, GemType gemType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(gemType, "gemType");
        this.id = id;
        this.gemType = gemType;
    }

    public final GemType getGemType() {
        return this.gemType;
    }

    public final String getId() {
        return this.id;
    }

    public static final class Creator implements Parcelable.Creator<Gem> {
        @Override
        public final Gem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments run left to right, so the id is read first; a name that is no GemType
            // constant makes valueOf throw.
            return new Gem(parcel.readString(), GemType.valueOf(parcel.readString()));
        }

        @Override
        public final Gem[] newArray(int size) {
            return new Gem[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Subclasses inherit this unchanged, so only the id and type are written.
        out.writeString(this.id);
        out.writeString(this.gemType.name());
    }
}
