/*
 * Mutable holder for six push notification frequencies: favourite, comment and content events,
 * once for the parent and once for family. Values arrive through the main constructor or the
 * mask-driven synthetic one, and later change through setters. equals, hashCode and toString all
 * walk the fields in constructor order, so an instance must not be changed while it sits in a
 * hash-based collection. The synthetic constructor replaces the arguments selected by a bit mask
 * with IMMEDIATE and then delegates to the main constructor.
 */
package v8;

import com.elnevex.network.retrofit.NotificationsFrequency;

import ok.g_2;

public final class PushNotificationsPreferences {
    /**
     * Fields are declared in alphabetical order, which differs from the parent-then-family order
     * used by the constructor and every other method in the class.
     */
    private NotificationsFrequency pushFamilyComment;
    private NotificationsFrequency pushFamilyContent;
    private NotificationsFrequency pushFamilyFavourite;
    private NotificationsFrequency pushParentComment;
    private NotificationsFrequency pushParentContent;
    private NotificationsFrequency pushParentFavourite;

    /**
     * Order is parent favourite, comment, content, then the same three for family; the mask bits 1
     * to 32 and hashCode use this order.
     */
    public PushNotificationsPreferences(
            NotificationsFrequency pushParentFavourite,
            NotificationsFrequency pushParentComment,
            NotificationsFrequency pushParentContent,
            NotificationsFrequency pushFamilyFavourite,
            NotificationsFrequency pushFamilyComment,
            NotificationsFrequency pushFamilyContent) {
        this.pushParentFavourite = pushParentFavourite;
        this.pushParentComment = pushParentComment;
        this.pushParentContent = pushParentContent;
        this.pushFamilyFavourite = pushFamilyFavourite;
        this.pushFamilyComment = pushFamilyComment;
        this.pushFamilyContent = pushFamilyContent;
    }

    public NotificationsFrequency getPushFamilyComment() {
        return this.pushFamilyComment;
    }

    public NotificationsFrequency getPushFamilyContent() {
        return this.pushFamilyContent;
    }

    public NotificationsFrequency getPushFamilyFavourite() {
        return this.pushFamilyFavourite;
    }

    public NotificationsFrequency getPushParentComment() {
        return this.pushParentComment;
    }

    public NotificationsFrequency getPushParentContent() {
        return this.pushParentContent;
    }

    public NotificationsFrequency getPushParentFavourite() {
        return this.pushParentFavourite;
    }

    /**
     * Compares each frequency by identity (!=), not with equals, stopping at the first difference;
     * a null argument fails the instanceof test.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PushNotificationsPreferences)) {
            return false;
        }
        PushNotificationsPreferences that = (PushNotificationsPreferences) o;
        if (this.pushParentFavourite != that.pushParentFavourite) {
            return false;
        }
        if (this.pushParentComment != that.pushParentComment) {
            return false;
        }
        if (this.pushParentContent != that.pushParentContent) {
            return false;
        }
        if (this.pushFamilyFavourite != that.pushFamilyFavourite) {
            return false;
        }
        if (this.pushFamilyComment != that.pushFamilyComment) {
            return false;
        }
        if (this.pushFamilyContent != that.pushFamilyContent) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Dereferences every field, so any null frequency makes this throw NullPointerException.
        // Each step multiplies by 31 and adds the next hash, e.g. first hash a and second b give
        // a*31+b before the third is added; int overflow wraps silently.
        return ((((this.pushParentFavourite.hashCode() * 31
                + this.pushParentComment.hashCode()) * 31
                + this.pushParentContent.hashCode()) * 31
                + this.pushFamilyFavourite.hashCode()) * 31
                + this.pushFamilyComment.hashCode()) * 31
                + this.pushFamilyContent.hashCode();
    }

    /**
     * Each setter accepts any value, including null, and changes the result of equals and
     * hashCode.
     */
    public void setPushFamilyComment(NotificationsFrequency notificationsFrequency) {
        this.pushFamilyComment = notificationsFrequency;
    }

    public void setPushFamilyContent(NotificationsFrequency notificationsFrequency) {
        this.pushFamilyContent = notificationsFrequency;
    }

    public void setPushFamilyFavourite(NotificationsFrequency notificationsFrequency) {
        this.pushFamilyFavourite = notificationsFrequency;
    }

    public void setPushParentComment(NotificationsFrequency notificationsFrequency) {
        this.pushParentComment = notificationsFrequency;
    }

    public void setPushParentContent(NotificationsFrequency notificationsFrequency) {
        this.pushParentContent = notificationsFrequency;
    }

    public void setPushParentFavourite(NotificationsFrequency notificationsFrequency) {
        // A null set here or in any other setter makes later hashCode calls throw.
        this.pushParentFavourite = notificationsFrequency;
    }

    /**
     * Prints the fields in constructor order, using each frequency's string form.
     */
    public String toString() {
        return "PushNotificationsPreferences(pushParentFavourite="
                + this.pushParentFavourite
                + ", pushParentComment="
                + this.pushParentComment
                + ", pushParentContent="
                + this.pushParentContent
                + ", pushFamilyFavourite="
                + this.pushFamilyFavourite
                + ", pushFamilyComment="
                + this.pushFamilyComment
                + ", pushFamilyContent="
                + this.pushFamilyContent
                + ')';
    }

    /* Each set bit in the mask replaces the matching argument with IMMEDIATE. */
    public /* synthetic */ PushNotificationsPreferences(
            NotificationsFrequency pushParentFavourite,
            NotificationsFrequency pushParentComment,
            NotificationsFrequency pushParentContent,
            NotificationsFrequency pushFamilyFavourite,
            NotificationsFrequency pushFamilyComment,
            NotificationsFrequency pushFamilyContent,
            int mask,
            g_2 defaultConstructorMarker) {
        // Each mask bit selects one argument in constructor order, from 1 for parent favourite up
        // to 32 for family content. Example: mask 5 (1+4) makes pushParentFavourite and
        // pushParentContent IMMEDIATE and keeps the other four arguments; mask 63 makes all six
        // IMMEDIATE; mask 0 keeps every argument, including any null.
        this(
                (mask & 1) != 0 ? NotificationsFrequency.IMMEDIATE : pushParentFavourite,
                (mask & 2) != 0 ? NotificationsFrequency.IMMEDIATE : pushParentComment,
                (mask & 4) != 0 ? NotificationsFrequency.IMMEDIATE : pushParentContent,
                (mask & 8) != 0 ? NotificationsFrequency.IMMEDIATE : pushFamilyFavourite,
                (mask & 16) != 0 ? NotificationsFrequency.IMMEDIATE : pushFamilyComment,
                (mask & 32) != 0 ? NotificationsFrequency.IMMEDIATE : pushFamilyContent);
    }
}
