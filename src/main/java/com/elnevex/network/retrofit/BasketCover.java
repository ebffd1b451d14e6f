/*
 * Describes a basket item's cover page, with its template, the elements placed on it and its
 * template options, as Gson reads it and as a Parcel carries it. Creator reads the id, the
 * template id, an element count followed by that many BasketElement bodies, and then a string
 * list, mirroring writeToParcel step for step.
 */
package com.elnevex.network.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ok.l_2;

public final class BasketCover implements Parcelable {
    @SerializedName("id") private final String id;
    @SerializedName("templateId") private final String templateId;
    @SerializedName("elements") private final List<BasketElement> elements;
    @SerializedName("templateOptions") private final List<String> templateOptions;

    public static final Parcelable.Creator<BasketCover> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<BasketCover> {
        @Override public BasketCover createFromParcel(Parcel parcel) {
            l_2.f(parcel, "parcel");

            String id = parcel.readString();
            String templateId = parcel.readString();

            // The count sizes the list and bounds the loop. A count of 0 gives an empty list, and
            // a negative one makes the ArrayList constructor throw IllegalArgumentException.
            int elemSize = parcel.readInt();
            List<BasketElement> elements = new ArrayList<>(elemSize);
            for (int elemIndex = 0; elemIndex != elemSize; elemIndex++) {
                BasketElement element = BasketElement.CREATOR.createFromParcel(parcel);
                elements.add(element);
            }

            // This returns null if writeStringList wrote null, so templateOptions may come back
            // null even though the elements list is always built.
            List<String> templateOptions = parcel.createStringArrayList();

            return new BasketCover(id, templateId, elements, templateOptions);
        }

        @Override public BasketCover[] newArray(int i) {
            return new BasketCover[i];
        }
    }

    public BasketCover(String id, String templateId, List<BasketElement> elements,
                       List<String> templateOptions) {
        l_2.f(id, "id");
        l_2.f(templateId, "templateId");
        l_2.f(elements, "elements");

        this.id = id;
        this.templateId = templateId;
        this.elements = elements;
        this.templateOptions = templateOptions;
    }

    public List<BasketElement> getElements() {
        return elements;
    }

    public String getId() {
        return id;
    }

    public String getTemplateId() {
        return templateId;
    }

    public List<String> getTemplateOptions() {
        return templateOptions;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        l_2.f(parcel, "out");

        parcel.writeString(id);
        parcel.writeString(templateId);

        // elements is written with no presence flag, so it is dereferenced directly and Creator
        // always reads a count here.
        parcel.writeInt(elements.size());
        for (BasketElement element : elements) {
            element.writeToParcel(parcel, flags);
        }

        parcel.writeStringList(templateOptions);
    }
}
