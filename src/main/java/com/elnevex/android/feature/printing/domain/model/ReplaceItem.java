/*
 * Identifies one content slot to replace, by index, together with a count and a product type. It
 * carries the content id, which can be swapped later through setContentId, and travels through
 * Parcels as four fields.
 */
package com.elnevex.android.feature.printing.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.printing.product.ProductType;

public final class ReplaceItem implements Parcelable {

    private final int index;
    private final int count;
    /**
     * This is the only mutable field, so the object can be updated in place after creation.
     */
    private String contentId;
    private final ProductType productType;

    public ReplaceItem(String contentId, ProductType productType, int index, int count) {
        super();
        this.contentId = contentId;
        this.productType = productType;
        this.index = index;
        this.count = count;
    }

    public final String getContentId() {
        return this.contentId;
    }


    public final int getIndex() {
        return this.index;
    }

    public final ProductType getProductType() {
        return this.productType;
    }

    public final void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Write order is content id, product type name, index, count, which follows the
        // constructor's parameter order rather than the field order.
        out.writeString(this.contentId);
        // This throws if productType is null.
        out.writeString(this.productType.name());
        out.writeInt(this.index);
        out.writeInt(this.count);
    }

    public static final class ReplaceItemCreator implements Creator<ReplaceItem> {
        @Override
        public ReplaceItem createFromParcel(Parcel parcel) {
            // Arguments are read left to right, matching the write order, and ProductType.valueOf
            // must recognise the written name.
            return new ReplaceItem(parcel.readString(), ProductType.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt());
        }

        @Override
        public ReplaceItem[] newArray(int size) {
            return new ReplaceItem[size];
        }
    }

    public static final Parcelable.Creator<ReplaceItem> CREATOR = new ReplaceItem.ReplaceItemCreator();
}
