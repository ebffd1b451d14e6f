/*
 * Template kinds, named in JSON by their serialized names. For parceling, the Java constant name
 * is stored and then restored with valueOf.
 */
package com.elnevex.network.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum UserMessageTemplateType implements Parcelable {
    @SerializedName("textAndImage") TEXT_AND_IMAGE,
    @SerializedName("fullScreen") FULLSCREEN;

    /**
     * Built once from values() when the enum is initialised; getEntries returns this shared list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Parcelable.Creator<UserMessageTemplateType> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<UserMessageTemplateType> {
        
        @Override 
        public final UserMessageTemplateType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for a string that names no constant, and
            // NullPointerException if the string read is null.
            return UserMessageTemplateType.valueOf(parcel.readString());
        }

        
        @Override 
        public final UserMessageTemplateType[] newArray(int size) {
            return new UserMessageTemplateType[size];
        }
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // name() gives the Java name, such as FULLSCREEN rather than fullScreen, which is the form
        // createFromParcel expects.
        parcel.writeString(name());
    }
}
