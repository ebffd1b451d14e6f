/*
 * Models one element placed on a basket cover, typed by PrintCreationType and carrying optional
 * size, crop, text and CMYK colour, as Gson reads it from JSON and as a Parcel carries it.
 * Parcelling writes the id, the enum's name and cid, then height, width and crop each behind a 0/1
 * presence int, then text, then colour behind its own flag. Creator.createFromParcel reads that
 * same sequence. The nested Crop and CMYKColour bodies are written and read by their own
 * Parcelable code at those points.
 */
package com.elnevex.network.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ok.l_2;

public final class BasketElement implements Parcelable {
    @SerializedName("id") private final String id;
    @SerializedName("type") private final PrintCreationType type;
    @SerializedName("cid") private final String cid;
    @SerializedName("height") private final Integer height;
    @SerializedName("width") private final Integer width;
    @SerializedName("crop") private final Crop crop;
    @SerializedName("text") private final String text;
    @SerializedName("colour") private final CMYKColour colour;

    public static final Parcelable.Creator<BasketElement> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<BasketElement> {
        @Override public BasketElement createFromParcel(Parcel parcel) {
            l_2.f(parcel, "parcel");

            String id = parcel.readString();
            String type = parcel.readString();
            // The enum travels as its name() string. valueOf throws IllegalArgumentException if
            // the name matches no constant and NullPointerException if it is null, so renaming a
            // constant stops parcels carrying the old name from being read.
            PrintCreationType printCreationType = PrintCreationType.valueOf(type);
            String cid = parcel.readString();

            int hasHeight = parcel.readInt();
            // Height and width use the same pattern: a 0 flag gives null, otherwise the following
            // int is boxed, and the Integer-typed ternary keeps null from being unboxed.
            Integer height = (hasHeight == 0) ? null : parcel.readInt();

            int hasWidth = parcel.readInt();
            Integer width = (hasWidth == 0) ? null : parcel.readInt();

            int hasCrop = parcel.readInt();
            // A Crop is read only when the flag is non-zero, which matches writeToParcel writing a
            // Crop body only after a 1.
            Crop crop = (hasCrop == 0) ? null : Crop.CREATOR.createFromParcel(parcel);

            String text = parcel.readString();

            int hasColour = parcel.readInt();
            CMYKColour colour = (hasColour == 0) ? null : CMYKColour.CREATOR.createFromParcel(parcel);

            return new BasketElement(id, printCreationType, cid, height, width, crop, text,
                    colour);
        }

        @Override public BasketElement[] newArray(int i) {
            return new BasketElement[i];
        }
    }

    public BasketElement(String id, PrintCreationType type, String cid,
                         Integer height, Integer width,
                         Crop crop, String text,
                         CMYKColour colour) {
        l_2.f(id, "id");
        l_2.f(type, "type");

        this.id = id;
        this.type = type;
        this.cid = cid;
        this.height = height;
        this.width = width;
        this.crop = crop;
        this.text = text;
        this.colour = colour;
    }

    public String getCid() {
        return cid;
    }

    public CMYKColour getColour() {
        return colour;
    }

    public Crop getCrop() {
        return crop;
    }

    public Integer getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public PrintCreationType getType() {
        return type;
    }

    public Integer getWidth() {
        return width;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        l_2.f(parcel, "out");

        parcel.writeString(id);
        // The name is written rather than the ordinal, so reordering the PrintCreationType
        // constants does not change what is read back.
        parcel.writeString(type.name());
        parcel.writeString(cid);

        if (height == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(height);
        }

        if (width == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(width);
        }

        if (crop == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            crop.writeToParcel(parcel, flags);
        }

        parcel.writeString(text);

        if (colour == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            colour.writeToParcel(parcel, flags);
        }
    }
}
