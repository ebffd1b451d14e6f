/*
 * Models a notice that has collapsed and expanded variants of its title, text, button text, image
 * URL and background colour, plus destination fields, a level, layout flags and four state flags.
 * Gson binds each field to its annotated key, and Parcelable support lets a Notice be written into
 * an Android Parcel and rebuilt by the nested Creator. writeToParcel and createFromParcel must
 * visit the fields in the same order, because a Parcel carries values by position, not by name.
 * Only id and category are final; every other field has a setter.
 */
package com.elnevex.network.retrofit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ok.l_2;

public final class Notice implements Parcelable {
    /**
     * Android looks up this static field by name when unparcelling a Notice, so it must stay
     * public, static and named exactly CREATOR.
     */
    public static final Parcelable.Creator<Notice> CREATOR = new Creator();
    @SerializedName("id")
    private final String id;
    @SerializedName("category")
    private final String category;
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("expandedTitle")
    private String expandedTitle;
    @SerializedName("text")
    private String text;
    @SerializedName("expandedText")
    private String expandedText;
    @SerializedName("button")
    private String buttonText;
    @SerializedName("expandedButton")
    private String expandedButtonText;
    @SerializedName("destination")
    private String destination;
    @SerializedName("destinationUrl")
    private String destinationUrl;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("expandedImageUrl")
    private String expandedImageUrl;
    @SerializedName("backgroundColour")
    private String backgroundColour;
    @SerializedName("expandedBackgroundColour")
    private String expandedBackgroundColour;
    @SerializedName("expandable")
    private boolean expandable;
    @SerializedName("dismissable")
    private boolean dismissable;
    @SerializedName("level")
    private String level;
    @SerializedName("viewed")
    private boolean viewed;
    @SerializedName("expanded")
    private boolean expanded;
    @SerializedName("actioned")
    private boolean actioned;
    @SerializedName("dismissed")
    private boolean dismissed;

    /**
     * Arguments are positional and many share a type, so swapping two strings or two booleans
     * still compiles and silently stores values in the wrong fields. Only id, category and level
     * are passed to l_2.f; every other string is stored as given and may be null.
     */
    public Notice(String id, String category, String type, String title, String expandedTitle, String text,
            String expandedText, String buttonText, String expandedButtonText, String destination,
            String destinationUrl, String imageUrl, String expandedImageUrl, String backgroundColour,
            String expandedBackgroundColour, boolean expandable, boolean dismissable, String level,
            boolean viewed, boolean expanded, boolean actioned, boolean dismissed) {
        l_2.f(id, "id");
        l_2.f(category, "category");
        l_2.f(level, "level");
        this.id = id;
        this.category = category;
        this.type = type;
        this.title = title;
        this.expandedTitle = expandedTitle;
        this.text = text;
        this.expandedText = expandedText;
        this.buttonText = buttonText;
        this.expandedButtonText = expandedButtonText;
        this.destination = destination;
        this.destinationUrl = destinationUrl;
        this.imageUrl = imageUrl;
        this.expandedImageUrl = expandedImageUrl;
        this.backgroundColour = backgroundColour;
        this.expandedBackgroundColour = expandedBackgroundColour;
        this.expandable = expandable;
        this.dismissable = dismissable;
        this.level = level;
        this.viewed = viewed;
        this.expanded = expanded;
        this.actioned = actioned;
        this.dismissed = dismissed;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor or another object that needs a
        // special marker.
        return 0;
    }

    public final boolean getActioned() {
        return this.actioned;
    }

    public final String getBackgroundColour() {
        return this.backgroundColour;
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

    public final boolean getDismissable() {
        return this.dismissable;
    }

    public final boolean getDismissed() {
        return this.dismissed;
    }

    public final boolean getExpandable() {
        return this.expandable;
    }

    public final boolean getExpanded() {
        return this.expanded;
    }

    public final String getExpandedBackgroundColour() {
        return this.expandedBackgroundColour;
    }

    public final String getExpandedButtonText() {
        return this.expandedButtonText;
    }

    public final String getExpandedImageUrl() {
        return this.expandedImageUrl;
    }

    public final String getExpandedText() {
        return this.expandedText;
    }

    public final String getExpandedTitle() {
        return this.expandedTitle;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getLevel() {
        return this.level;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean getViewed() {
        return this.viewed;
    }

    public final void setActioned(boolean actioned) {
        this.actioned = actioned;
    }

    public final void setBackgroundColour(String backgroundColour) {
        this.backgroundColour = backgroundColour;
    }

    public final void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public final void setDestination(String destination) {
        this.destination = destination;
    }

    public final void setDestinationUrl(String destinationUrl) {
        this.destinationUrl = destinationUrl;
    }

    public final void setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
    }

    public final void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    public final void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public final void setExpandedBackgroundColour(String expandedBackgroundColour) {
        this.expandedBackgroundColour = expandedBackgroundColour;
    }

    public final void setExpandedButtonText(String expandedButtonText) {
        this.expandedButtonText = expandedButtonText;
    }

    public final void setExpandedImageUrl(String expandedImageUrl) {
        this.expandedImageUrl = expandedImageUrl;
    }

    public final void setExpandedText(String expandedText) {
        this.expandedText = expandedText;
    }

    public final void setExpandedTitle(String expandedTitle) {
        this.expandedTitle = expandedTitle;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * level is the only non-final string whose setter calls l_2.f, matching the call the
     * constructor makes for it.
     */
    public final void setLevel(String level) {
        l_2.f(level, "<set-?>");
        this.level = level;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        l_2.f(parcel, "out");
        // The fifteen strings are written first, in constructor order. writeString accepts null,
        // so any optional field that is null comes back as null.
        parcel.writeString(this.id);
        parcel.writeString(this.category);
        parcel.writeString(this.type);
        parcel.writeString(this.title);
        parcel.writeString(this.expandedTitle);
        parcel.writeString(this.text);
        parcel.writeString(this.expandedText);
        parcel.writeString(this.buttonText);
        parcel.writeString(this.expandedButtonText);
        parcel.writeString(this.destination);
        parcel.writeString(this.destinationUrl);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.expandedImageUrl);
        parcel.writeString(this.backgroundColour);
        parcel.writeString(this.expandedBackgroundColour);
        // Each boolean is written as an int, 1 for true and 0 for false; for example, an
        // expandable value of true is stored as 1 and read back as true by readInt() != 0.
        parcel.writeInt((this.expandable ? 1 : 0));
        parcel.writeInt((this.dismissable ? 1 : 0));
        parcel.writeString(this.level);
        parcel.writeInt((this.viewed ? 1 : 0));
        parcel.writeInt((this.expanded ? 1 : 0));
        parcel.writeInt((this.actioned ? 1 : 0));
        parcel.writeInt((this.dismissed ? 1 : 0));
    }

    /**
     * Rebuilds a Notice by reading the Parcel in exactly the order that writeToParcel wrote it.
     */
    public static final class Creator implements Parcelable.Creator<Notice> {
        @Override
        public final Notice createFromParcel(Parcel parcel) {
            l_2.f(parcel, "parcel");
            // Java evaluates arguments left to right, so each read takes the next value in the
            // same order it fills the constructor's parameters. The sixteenth and seventeenth
            // reads are ints that become expandable and dismissable, then level is read as a
            // string, then four more ints follow. Any nonzero int reads as true.
            return new Notice(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(),
                    parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                    parcel.readInt() != 0);
        }

        @Override
        public final Notice[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // requires when Android unparcels a typed array.
            return new Notice[size];
        }
    }
}
