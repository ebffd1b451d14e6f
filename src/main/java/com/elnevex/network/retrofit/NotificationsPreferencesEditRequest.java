/*
 * Request body for notification preferences: one highlights frequency, six on/off flags, and six
 * push frequencies. Three of the flags lack the Family prefix and three have it; the push fields
 * cover content, favourite and comment for the parent and family groups. Enum fields serialize
 * through NotificationsFrequency's annotated names. Every field can be changed through a setter,
 * and the enum setters pass their value to l_2.f just as the constructor does.
 */
package com.elnevex.network.retrofit;

import com.google.gson.annotations.SerializedName;

import ok.l_2;

public final class NotificationsPreferencesEditRequest {
    @SerializedName("notifyHighlights")
    private NotificationsFrequency notifyHighlights;
    @SerializedName("notifyNewContent")
    private boolean notifyNewContent;
    @SerializedName("notifyContentFavourited")
    private boolean notifyContentFavourited;
    @SerializedName("notifyCommentAdded")
    private boolean notifyCommentAdded;
    @SerializedName("notifyFamilyNewContent")
    private boolean notifyFamilyNewContent;
    @SerializedName("notifyFamilyContentFavourited")
    private boolean notifyFamilyContentFavourited;
    @SerializedName("notifyFamilyCommentAdded")
    private boolean notifyFamilyCommentAdded;
    @SerializedName("pushParentContent")
    private NotificationsFrequency pushParentContent;
    @SerializedName("pushParentFavourite")
    private NotificationsFrequency pushParentFavourite;
    @SerializedName("pushParentComment")
    private NotificationsFrequency pushParentComment;
    @SerializedName("pushFamilyContent")
    private NotificationsFrequency pushFamilyContent;
    @SerializedName("pushFamilyFavourite")
    private NotificationsFrequency pushFamilyFavourite;
    @SerializedName("pushFamilyComment")
    private NotificationsFrequency pushFamilyComment;

    /**
     * There are thirteen positional parameters, and the six booleans sit side by side, as do the
     * six push frequencies. Swapping two neighbours of the same type compiles and silently sends
     * the wrong preference, so keep call sites in this order: highlights, then the six notify
     * flags, then push parent content, favourite and comment, then push family content, favourite
     * and comment.
     */
    public NotificationsPreferencesEditRequest(NotificationsFrequency notifyHighlights,
            boolean notifyNewContent, boolean notifyContentFavourited, boolean notifyCommentAdded,
            boolean notifyFamilyNewContent, boolean notifyFamilyContentFavourited,
            boolean notifyFamilyCommentAdded, NotificationsFrequency pushParentContent,
            NotificationsFrequency pushParentFavourite,
            NotificationsFrequency pushParentComment,
            NotificationsFrequency pushFamilyContent,
            NotificationsFrequency pushFamilyFavourite,
            NotificationsFrequency pushFamilyComment) {
        // Only the seven enum arguments go to l_2.f, each under its own parameter name.
        l_2.f(notifyHighlights, "notifyHighlights");
        l_2.f(pushParentContent, "pushParentContent");
        l_2.f(pushParentFavourite, "pushParentFavourite");
        l_2.f(pushParentComment, "pushParentComment");
        l_2.f(pushFamilyContent, "pushFamilyContent");
        l_2.f(pushFamilyFavourite, "pushFamilyFavourite");
        l_2.f(pushFamilyComment, "pushFamilyComment");
        this.notifyHighlights = notifyHighlights;
        this.notifyNewContent = notifyNewContent;
        this.notifyContentFavourited = notifyContentFavourited;
        this.notifyCommentAdded = notifyCommentAdded;
        this.notifyFamilyNewContent = notifyFamilyNewContent;
        this.notifyFamilyContentFavourited = notifyFamilyContentFavourited;
        this.notifyFamilyCommentAdded = notifyFamilyCommentAdded;
        this.pushParentContent = pushParentContent;
        this.pushParentFavourite = pushParentFavourite;
        this.pushParentComment = pushParentComment;
        this.pushFamilyContent = pushFamilyContent;
        this.pushFamilyFavourite = pushFamilyFavourite;
        this.pushFamilyComment = pushFamilyComment;
    }

    /**
     * Each getter returns its field as currently stored, which reflects the last setter call or,
     * if none, the constructor argument.
     */
    public final boolean getNotifyCommentAdded() {
        return this.notifyCommentAdded;
    }

    public final boolean getNotifyContentFavourited() {
        return this.notifyContentFavourited;
    }

    public final boolean getNotifyFamilyCommentAdded() {
        return this.notifyFamilyCommentAdded;
    }

    public final boolean getNotifyFamilyContentFavourited() {
        return this.notifyFamilyContentFavourited;
    }

    public final boolean getNotifyFamilyNewContent() {
        return this.notifyFamilyNewContent;
    }

    public final NotificationsFrequency getNotifyHighlights() {
        return this.notifyHighlights;
    }

    public final boolean getNotifyNewContent() {
        return this.notifyNewContent;
    }

    public final NotificationsFrequency getPushFamilyComment() {
        return this.pushFamilyComment;
    }

    public final NotificationsFrequency getPushFamilyContent() {
        return this.pushFamilyContent;
    }

    public final NotificationsFrequency getPushFamilyFavourite() {
        return this.pushFamilyFavourite;
    }

    public final NotificationsFrequency getPushParentComment() {
        return this.pushParentComment;
    }

    public final NotificationsFrequency getPushParentContent() {
        return this.pushParentContent;
    }

    public final NotificationsFrequency getPushParentFavourite() {
        return this.pushParentFavourite;
    }

    /**
     * Boolean setters store the value directly, with no call to l_2.f.
     */
    public final void setNotifyCommentAdded(boolean notifyCommentAdded) {
        this.notifyCommentAdded = notifyCommentAdded;
    }

    public final void setNotifyContentFavourited(boolean notifyContentFavourited) {
        this.notifyContentFavourited = notifyContentFavourited;
    }

    public final void setNotifyFamilyCommentAdded(boolean notifyFamilyCommentAdded) {
        this.notifyFamilyCommentAdded = notifyFamilyCommentAdded;
    }

    public final void setNotifyFamilyContentFavourited(boolean notifyFamilyContentFavourited) {
        this.notifyFamilyContentFavourited = notifyFamilyContentFavourited;
    }

    public final void setNotifyFamilyNewContent(boolean notifyFamilyNewContent) {
        this.notifyFamilyNewContent = notifyFamilyNewContent;
    }

    /**
     * Each enum setter passes its value to l_2.f under "<set-?>" before storing it, the same call
     * the constructor makes for that field.
     */
    public final void setNotifyHighlights(NotificationsFrequency notificationsFrequency) {
        l_2.f(notificationsFrequency, "<set-?>");
        this.notifyHighlights = notificationsFrequency;
    }

    public final void setNotifyNewContent(boolean notifyNewContent) {
        this.notifyNewContent = notifyNewContent;
    }

    public final void setPushFamilyComment(NotificationsFrequency notificationsFrequency) {
        l_2.f(notificationsFrequency, "<set-?>");
        this.pushFamilyComment = notificationsFrequency;
    }

    public final void setPushFamilyContent(NotificationsFrequency notificationsFrequency) {
        l_2.f(notificationsFrequency, "<set-?>");
        this.pushFamilyContent = notificationsFrequency;
    }

    public final void setPushFamilyFavourite(NotificationsFrequency notificationsFrequency) {
        l_2.f(notificationsFrequency, "<set-?>");
        this.pushFamilyFavourite = notificationsFrequency;
    }

    public final void setPushParentComment(NotificationsFrequency notificationsFrequency) {
        l_2.f(notificationsFrequency, "<set-?>");
        this.pushParentComment = notificationsFrequency;
    }

    public final void setPushParentContent(NotificationsFrequency notificationsFrequency) {
        l_2.f(notificationsFrequency, "<set-?>");
        this.pushParentContent = notificationsFrequency;
    }

    /**
     * Setters are independent of one another: setting pushParentFavourite to OFF, for example,
     * leaves notifyContentFavourited and every other field unchanged.
     */
    public final void setPushParentFavourite(NotificationsFrequency notificationsFrequency) {
        l_2.f(notificationsFrequency, "<set-?>");
        this.pushParentFavourite = notificationsFrequency;
    }
}
