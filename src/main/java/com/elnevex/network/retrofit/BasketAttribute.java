/*
 * Carries the print options of one basket line as Gson maps them and moves them through a Parcel.
 * writeToParcel and Creator.createFromParcel walk the fields in the same order. The optional
 * number is guarded by a 0/1 flag, and isPack is stored as an int because booleans are written as
 * 1 or 0.
 */
package com.elnevex.network.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ok.l_2;

public final class BasketAttribute implements Parcelable {
    @SerializedName("title") private final String title;
    @SerializedName("size") private final String size;
    @SerializedName("number") private final Integer number;
    @SerializedName("finish") private final String finish;
    @SerializedName("framed") private final String frame;
    /**
     * The JSON key "framed" fills the field frame, so renaming the field does not change which key
     * is read.
     */
    @SerializedName("isPack") private final boolean isPack;
    @SerializedName("layout") private final String layout;
    @SerializedName("pages") private final String pages;

    public static final Parcelable.Creator<BasketAttribute> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<BasketAttribute> {
        @Override public BasketAttribute createFromParcel(Parcel parcel) {
            l_2.f(parcel, "parcel");

            String title = parcel.readString();
            String size = parcel.readString();

            int hasNumber = parcel.readInt();
            // The ternary's type is Integer, so a 0 flag gives a real null instead of an unboxed
            // int, and a 1 reads the next int and boxes it.
            Integer number = (hasNumber == 0) ? null : parcel.readInt();

            String finish = parcel.readString();
            String frame = parcel.readString();
            // This reads back the 1 or 0 written for isPack, and any non-zero value counts as
            // true.
            boolean isPack = parcel.readInt() != 0;
            String layout = parcel.readString();
            String pages = parcel.readString();

            return new BasketAttribute(title, size, number, finish, frame,
                    isPack, layout, pages);
        }

        @Override public BasketAttribute[] newArray(int i) {
            return new BasketAttribute[i];
        }
    }

    public BasketAttribute(String title, String size, Integer number,
                           String finish, String frame, boolean isPack, String layout,
                           String pages) {
        l_2.f(title, "title");
        this.title = title;
        this.size = size;
        this.number = number;
        this.finish = finish;
        this.frame = frame;
        this.isPack = isPack;
        this.layout = layout;
        this.pages = pages;
    }

    public String getFinish() {
        return finish;
    }

    public String getFrame() {
        return frame;
    }

    public String getLayout() {
        return layout;
    }

    public Integer getNumber() {
        return number;
    }

    public String getPages() {
        return pages;
    }

    public String getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPack() {
        return isPack;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        l_2.f(parcel, "out");

        parcel.writeString(title);
        parcel.writeString(size);

        // For example, number 3 writes 1 and then 3, while null writes only 0, and the reader then
        // skips the value read.
        if (number == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(number);
        }

        parcel.writeString(finish);
        parcel.writeString(frame);
        parcel.writeInt(isPack ? 1 : 0);
        parcel.writeString(layout);
        parcel.writeString(pages);
    }
}
