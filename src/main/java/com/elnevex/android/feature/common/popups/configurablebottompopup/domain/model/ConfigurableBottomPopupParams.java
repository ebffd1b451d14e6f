/*
 * Holds the icon, image ratio, dim amount, texts and button labels of a configurable bottom popup
 * as an immutable Parcelable, so the values can be written into an Android Parcel and rebuilt from
 * it. writeToParcel and ParamsCreator.createFromParcel must handle the fields in the same order,
 * because a Parcel stores values by position and not by name.
 */
package com.elnevex.android.feature.common.popups.configurablebottompopup.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigurableBottomPopupParams implements Parcelable {
    public static final Parcelable.Creator<ConfigurableBottomPopupParams> CREATOR = new ParamsCreator();
    private final int iconResId;
    private final String imageRatio;
    private final float dimAmount;
    private final String title;
    private final String message;
    private final String buttonOneText;
    private final String buttonTwoText;

    /**
     * A null imageRatio, title, message or buttonOneText throws here. buttonTwoText is not
     * checked, so a null second label is accepted.
     */
    public ConfigurableBottomPopupParams(
            int iconResId,
            String imageRatio,
            float dimAmount,
            String title,
            String message,
            String buttonOneText,
            String buttonTwoText) {
        Intrinsics.checkNotNullParameter(imageRatio, "imageRatio");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(buttonOneText, "buttonOneText");
        this.iconResId = iconResId;
        this.imageRatio = imageRatio;
        this.dimAmount = dimAmount;
        this.title = title;
        this.message = message;
        this.buttonOneText = buttonOneText;
        this.buttonTwoText = buttonTwoText;
    }

    public final String getButtonOneText() {
        return this.buttonOneText;
    }

    public final String getButtonTwoText() {
        return this.buttonTwoText;
    }

    public final String getImageRatio() {
        return this.imageRatio;
    }

    public final int getIconResId() {
        return this.iconResId;
    }

    public final float getDimAmount() {
        return this.dimAmount;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int describeContents() {
        // Zero means no special content flags are declared for this object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order is the wire format: an int, then a string, then a float, then four
        // strings. createFromParcel reads in exactly this order, so reordering either side
        // scrambles restored values.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.iconResId);
        out.writeString(this.imageRatio);
        out.writeFloat(this.dimAmount);
        out.writeString(this.title);
        out.writeString(this.message);
        out.writeString(this.buttonOneText);
        out.writeString(this.buttonTwoText);
    }

    /**
     * CREATOR points to this class, which the Parcelable machinery uses to rebuild instances and
     * to allocate typed arrays.
     */
    public static final class ParamsCreator implements Creator {
        @Override
        public final ConfigurableBottomPopupParams createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Values are read in the order writeToParcel wrote them. If one of the four checked
            // strings reads back as null, the constructor throws.
            return new ConfigurableBottomPopupParams(parcel.readInt(), parcel.readString(), parcel.readFloat(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final ConfigurableBottomPopupParams[] newArray(int size) {
            return new ConfigurableBottomPopupParams[size];
        }
    }
}
