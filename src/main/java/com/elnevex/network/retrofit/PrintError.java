/*
 * Carries an error tied to one print creation: its id, an int code and a message. The serialized
 * names map these fields to JSON keys, and the class can also pass between Android components as a
 * Parcelable. writeToParcel and Creator.createFromParcel must handle the three fields in the same
 * order (string, int, string), or the values land in the wrong fields.
 */
package com.elnevex.network.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class PrintError implements Parcelable {
    @SerializedName("printCreationId")
    private final String printCreationId;
    @SerializedName("errorCode")
    private final int errorCode;
    @SerializedName("message")
    private final String message;
    /**
     * Android looks up this static CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PrintError> CREATOR = new PrintError.Creator();

    public PrintError(String printCreationId, int errorCode, String message) {
        Intrinsics.checkNotNullParameter(printCreationId, "printCreationId");
        Intrinsics.checkNotNullParameter(message, "message");
        this.printCreationId = printCreationId;
        this.errorCode = errorCode;
        this.message = message;
    }

    public final String getPrintCreationId() {
        return this.printCreationId;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Returns 0 because nothing written into the parcel is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.printCreationId);
        out.writeInt(this.errorCode);
        out.writeString(this.message);
    }

    public static final class Creator implements Parcelable.Creator<PrintError> {
        @Override
        public final PrintError createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // If the parcel yields a null id or a null message, the constructor's null checks
            // throw here, so no half-built error is returned.
            return new PrintError(parcel.readString(), parcel.readInt(), parcel.readString());
        }

        @Override
        public final PrintError[] newArray(int size) {
            // The returned array holds only nulls, and the framework fills it.
            return new PrintError[size];
        }
    }
}
