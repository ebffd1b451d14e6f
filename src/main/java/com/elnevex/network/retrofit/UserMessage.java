/*
 * Message model filled from JSON through the Gson names on its fields and carried between Android
 * components as a Parcelable. Parceling in both directions uses one fixed field order. The nested
 * template and the optional type are written by their own types' code. Kotlin null checks in the
 * constructor and setters require title, text, buttonText and template; every other field may be
 * null.
 */
package com.elnevex.network.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserMessage implements Parcelable {

    /**
     * Android looks up this static field to rebuild instances from a Parcel, for example when the
     * message arrives as an intent extra.
     */
    public static final Parcelable.Creator<UserMessage> CREATOR = new Creator();
    @SerializedName("button")
    private String buttonText;
    @SerializedName("category")
    private String category;
    @SerializedName("destination")
    private String destination;
    @SerializedName("destinationUrl")
    private String destinationUrl;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("secondaryDestination")
    private String secondaryDestination;
    @SerializedName("template")
    private UserMessageTemplate template;
    @SerializedName("text")
    private String text;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private UserMessageType type;

    public static final class Creator implements Parcelable.Creator<UserMessage> {
        
        @Override 
        public final UserMessage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String title = parcel.readString();
            String destination = parcel.readString();
            String destinationUrl = parcel.readString();
            String text = parcel.readString();
            String buttonText = parcel.readString();
            String imageUrl = parcel.readString();
            // The int written by writeToParcel says whether a type follows. A 0 means none was
            // written and the field stays null; any other value reads the type's own encoding.
            UserMessageType type = parcel.readInt() == 0 ? null : UserMessageType.CREATOR.createFromParcel(parcel);
            // Java evaluates these arguments left to right, so secondaryDestination, then the
            // template, then category are read in the order writeToParcel wrote them. Reordering
            // these calls would shift every later read.
            return new UserMessage(title, destination, destinationUrl, text, buttonText, imageUrl, type, parcel.readString(), UserMessageTemplate.CREATOR.createFromParcel(parcel), parcel.readString());
        }

        
        @Override 
        public final UserMessage[] newArray(int size) {
            return new UserMessage[size];
        }
    }

    /**
     * Passing null for title, text, buttonText or template fails the Kotlin checks. The remaining
     * parameters are stored as given, null included.
     */
    public UserMessage(String title, String destination, String destinationUrl, String text, String buttonText, String imageUrl, UserMessageType type, String secondaryDestination, UserMessageTemplate template, String category) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(template, "template");
        this.title = title;
        this.destination = destination;
        this.destinationUrl = destinationUrl;
        this.text = text;
        this.buttonText = buttonText;
        this.imageUrl = imageUrl;
        this.type = type;
        this.secondaryDestination = secondaryDestination;
        this.template = template;
        this.category = category;
    }

    // Default-argument constructor: bit 0 of the mask replaces the title with "".
    public UserMessage(String title, String destination, String destinationUrl, String text, String buttonText, String imageUrl, UserMessageType type, String secondaryDestination, UserMessageTemplate template, String category, int mask, DefaultConstructorMarker marker) {
        // Only bit 0 is consulted. A mask of 3 behaves like 1, and a mask of 2 keeps the passed
        // title, which must then be non-null.
        this((mask & 1) != 0 ? "" : title, destination, destinationUrl, text, buttonText, imageUrl, type, secondaryDestination, template, category);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getDestination() {
        return this.destination;
    }

    public final String getDestinationUrl() {
        return this.destinationUrl;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getSecondaryDestination() {
        return this.secondaryDestination;
    }

    public final UserMessageTemplate getTemplate() {
        return this.template;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final UserMessageType getType() {
        return this.type;
    }

    public final void setButtonText(String buttonText) {
        // Same non-null rule as the constructor, so a required field cannot be cleared after
        // creation.
        Intrinsics.checkNotNullParameter(buttonText, "<set-?>");
        this.buttonText = buttonText;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final void setDestination(String destination) {
        this.destination = destination;
    }

    public final void setDestinationUrl(String destinationUrl) {
        this.destinationUrl = destinationUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setSecondaryDestination(String secondaryDestination) {
        this.secondaryDestination = secondaryDestination;
    }

    public final void setTemplate(UserMessageTemplate template) {
        Intrinsics.checkNotNullParameter(template, "<set-?>");
        this.template = template;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setType(UserMessageType type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // This order is the contract with Creator.createFromParcel; a new field has to be written
        // here and read there at the same position.
        parcel.writeString(this.title);
        parcel.writeString(this.destination);
        parcel.writeString(this.destinationUrl);
        parcel.writeString(this.text);
        parcel.writeString(this.buttonText);
        parcel.writeString(this.imageUrl);
        UserMessageType userMessageType = this.type;
        // The type is optional, so a 0/1 marker precedes it, and the reader checks this int before
        // calling UserMessageType.CREATOR.
        if (userMessageType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            userMessageType.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.secondaryDestination);
        // The template is written with no marker because the reader always expects one; this
        // relies on the constructor's non-null rule for template.
        this.template.writeToParcel(parcel, flags);
        parcel.writeString(this.category);
    }
}
