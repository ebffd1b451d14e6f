/*
 * Mutable Gson model of one element on a print page, identified by a fixed id, with optional
 * content id, size, crop, CMYK colour, type and text.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import ok.l_2;

public final class PrintCreationPageElement {

    @SerializedName("id") private final String id;
    @SerializedName("cid") private String cid;
    /**
     * Boxed Integer rather than int, so an absent size stays null instead of reading as 0.
     */
    @SerializedName("height") private Integer height;
    @SerializedName("width") private Integer width;
    @SerializedName("crop") private Crop crop;
    @SerializedName("colour") private CMYKColour colour;
    @SerializedName("type") private PrintCreationType type;
    @SerializedName("text") private String text;

    /**
     * Only id is set here; every other field starts null and is filled by Gson or the setters,
     * each of which stores its argument without an l_2.f call.
     */
    public PrintCreationPageElement(String id) {
        l_2.f(id, "id");
        this.id = id;
    }

    public final String getCid() {
        return cid;
    }

    public final CMYKColour getColour() {
        return colour;
    }

    public final Crop getCrop() {
        return crop;
    }

    public final Integer getHeight() {
        return height;
    }

    public final String getId() {
        return id;
    }

    public final String getText() {
        return text;
    }

    public final PrintCreationType getType() {
        return type;
    }

    public final Integer getWidth() {
        return width;
    }

    public final void setCid(String str) {
        cid = str;
    }

    public final void setColour(CMYKColour cMYKColour) {
        colour = cMYKColour;
    }

    public final void setCrop(Crop crop) {
        this.crop = crop;
    }

    public final void setHeight(Integer num) {
        height = num;
    }

    public final void setText(String str) {
        text = str;
    }

    public final void setType(PrintCreationType printCreationType) {
        type = printCreationType;
    }

    public final void setWidth(Integer num) {
        width = num;
    }
}
