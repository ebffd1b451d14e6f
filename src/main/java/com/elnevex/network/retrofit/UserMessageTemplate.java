/*
 * Display settings attached to a UserMessage: a template type plus button text and colour, markup
 * text and image URLs, which SystemMessageActivity copies into dialog arguments. Gson fills it
 * from JSON through the serialized names, with the "id" key mapping to the template type enum. As
 * a Parcelable it is written and read in one fixed order that starts with the enum's name. Its
 * parent writes it without a presence marker because it is required there.
 */
package com.elnevex.network.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserMessageTemplate implements Parcelable {

    public static final Parcelable.Creator<UserMessageTemplate> CREATOR = new Creator();
    @SerializedName("button")
    private String buttonText;
    @SerializedName("backgroundImageUrl")
    private String backgroundImageUrl;

    @SerializedName("buttonColour")
    private String buttonColour;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("markup")
    private String markupMessage;
    /**
     * The JSON "id" value is matched against the enum's own serialized names, such as
     * "fullScreen".
     */
    @SerializedName("id")
    private UserMessageTemplateType templateType;

    public static final class Creator implements Parcelable.Creator<UserMessageTemplate> {
        
        @Override 
        public final UserMessageTemplate createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the enum's name string is read first, then
            // the five strings in the order writeToParcel writes them. These positions match the
            // constructor's parameter order.
            return new UserMessageTemplate(UserMessageTemplateType.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        
        @Override 
        public final UserMessageTemplate[] newArray(int size) {
            return new UserMessageTemplate[size];
        }
    }

    /**
     * templateType and markupMessage must be non-null; the button, image and colour fields may be
     * null.
     */
    public UserMessageTemplate(UserMessageTemplateType templateType, String buttonText, String markupMessage, String imageUrl, String backgroundImageUrl, String buttonColour) {
        Intrinsics.checkNotNullParameter(templateType, "templateType");
        Intrinsics.checkNotNullParameter(markupMessage, "markupMessage");
        this.templateType = templateType;
        this.buttonText = buttonText;
        this.markupMessage = markupMessage;
        this.imageUrl = imageUrl;
        this.backgroundImageUrl = backgroundImageUrl;
        this.buttonColour = buttonColour;
    }

    // Default-argument constructor: bit 2 of the mask replaces the markup message with "".
    public UserMessageTemplate(UserMessageTemplateType templateType, String buttonText, String markupMessage, String imageUrl, String backgroundImageUrl, String buttonColour, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 matters. A mask of 4 or 6 passes "" as the markup, while a mask of 3 passes
        // the given markup through to the null check.
        this(templateType, buttonText, (mask & 4) != 0 ? "" : markupMessage, imageUrl, backgroundImageUrl, buttonColour);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getBackgroundImageUrl() {
        return this.backgroundImageUrl;
    }

    public final String getButtonColour() {
        return this.buttonColour;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getMarkupMessage() {
        return this.markupMessage;
    }

    public final UserMessageTemplateType getTemplateType() {
        return this.templateType;
    }

    public final void setBackgroundImageUrl(String backgroundImageUrl) {
        this.backgroundImageUrl = backgroundImageUrl;
    }

    public final void setButtonColour(String buttonColour) {
        this.buttonColour = buttonColour;
    }

    public final void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setMarkupMessage(String markupMessage) {
        Intrinsics.checkNotNullParameter(markupMessage, "<set-?>");
        this.markupMessage = markupMessage;
    }

    public final void setTemplateType(UserMessageTemplateType templateType) {
        Intrinsics.checkNotNullParameter(templateType, "<set-?>");
        this.templateType = templateType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The type goes first and has no presence marker because it is required; its own
        // writeToParcel stores the constant's name.
        this.templateType.writeToParcel(parcel, flags);
        parcel.writeString(this.buttonText);
        parcel.writeString(this.markupMessage);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.backgroundImageUrl);
        parcel.writeString(this.buttonColour);
    }
}
