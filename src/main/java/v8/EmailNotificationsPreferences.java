/*
 * Mutable holder for email notification choices: one highlights frequency and six boolean flags,
 * three for the user's own content events and three for family content events. Values arrive
 * through the main constructor or the mask-driven synthetic one, and later change through setters.
 * equals and hashCode read all seven fields in constructor order, so an instance must not be
 * changed while it sits in a hash-based collection. The synthetic constructor picks default values
 * for the arguments selected by a bit mask and then delegates to the main constructor.
 */
package v8;

import com.elnevex.network.retrofit.NotificationsFrequency;

import ok.g_2;

public final class EmailNotificationsPreferences {
    private boolean notifyCommentAdded;
    private boolean notifyContentFavourited;
    private boolean notifyFamilyCommentAdded;
    private boolean notifyFamilyContentFavourited;
    private boolean notifyFamilyNewContent;

    /**
     * The only reference-typed field; hashCode dereferences it, so it must be non-null whenever
     * hashCode is called.
     */
    private NotificationsFrequency notifyHighlights;
    private boolean notifyNewContent;

    /**
     * Parameter order is highlights, new content, favourited, comment, then the three family
     * flags; equals, hashCode, toString and the mask bits all follow this order, not the field
     * declaration order.
     */
    public EmailNotificationsPreferences(
            NotificationsFrequency notifyHighlights,
            boolean notifyNewContent,
            boolean notifyContentFavourited,
            boolean notifyCommentAdded,
            boolean notifyFamilyNewContent,
            boolean notifyFamilyContentFavourited,
            boolean notifyFamilyCommentAdded) {
        this.notifyHighlights = notifyHighlights;
        this.notifyNewContent = notifyNewContent;
        this.notifyContentFavourited = notifyContentFavourited;
        this.notifyCommentAdded = notifyCommentAdded;
        this.notifyFamilyNewContent = notifyFamilyNewContent;
        this.notifyFamilyContentFavourited = notifyFamilyContentFavourited;
        this.notifyFamilyCommentAdded = notifyFamilyCommentAdded;
    }

    public boolean isNotifyCommentAdded() {
        return this.notifyCommentAdded;
    }

    public boolean isNotifyContentFavourited() {
        return this.notifyContentFavourited;
    }

    public boolean isNotifyFamilyCommentAdded() {
        return this.notifyFamilyCommentAdded;
    }

    public boolean isNotifyFamilyContentFavourited() {
        return this.notifyFamilyContentFavourited;
    }

    public boolean isNotifyFamilyNewContent() {
        return this.notifyFamilyNewContent;
    }

    public NotificationsFrequency getNotifyHighlights() {
        return this.notifyHighlights;
    }

    public boolean isNotifyNewContent() {
        return this.notifyNewContent;
    }

    /**
     * Checks the fields in constructor order and returns false at the first mismatch; the
     * frequency is compared by identity (!=), not with equals, and a null argument fails the
     * instanceof test.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EmailNotificationsPreferences)) {
            return false;
        }
        EmailNotificationsPreferences that = (EmailNotificationsPreferences) o;
        if (this.notifyHighlights != that.notifyHighlights) {
            return false;
        }
        if (this.notifyNewContent != that.notifyNewContent) {
            return false;
        }
        if (this.notifyContentFavourited != that.notifyContentFavourited) {
            return false;
        }
        if (this.notifyCommentAdded != that.notifyCommentAdded) {
            return false;
        }
        if (this.notifyFamilyNewContent != that.notifyFamilyNewContent) {
            return false;
        }
        if (this.notifyFamilyContentFavourited != that.notifyFamilyContentFavourited) {
            return false;
        }
        if (this.notifyFamilyCommentAdded != that.notifyFamilyCommentAdded) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Standard 31-multiplier chain over the seven fields in constructor order, with
        // Boolean.hashCode giving 1231 for true and 1237 for false; e.g. with a frequency hash h
        // and notifyNewContent true, the first step gives h*31+1231. Int overflow wraps silently,
        // and a null notifyHighlights throws NullPointerException here.
        return (((((this.notifyHighlights.hashCode() * 31
                + Boolean.hashCode(this.notifyNewContent)) * 31
                + Boolean.hashCode(this.notifyContentFavourited)) * 31
                + Boolean.hashCode(this.notifyCommentAdded)) * 31
                + Boolean.hashCode(this.notifyFamilyNewContent)) * 31
                + Boolean.hashCode(this.notifyFamilyContentFavourited)) * 31
                + Boolean.hashCode(this.notifyFamilyCommentAdded);
    }

    /**
     * Each setter changes a field that equals and hashCode read, so equality and the hash value
     * move with it.
     */
    public void setNotifyCommentAdded(boolean notifyCommentAdded) {
        this.notifyCommentAdded = notifyCommentAdded;
    }

    public void setNotifyContentFavourited(boolean notifyContentFavourited) {
        this.notifyContentFavourited = notifyContentFavourited;
    }

    public void setNotifyFamilyCommentAdded(boolean notifyFamilyCommentAdded) {
        this.notifyFamilyCommentAdded = notifyFamilyCommentAdded;
    }

    public void setNotifyFamilyContentFavourited(boolean notifyFamilyContentFavourited) {
        this.notifyFamilyContentFavourited = notifyFamilyContentFavourited;
    }

    public void setNotifyFamilyNewContent(boolean notifyFamilyNewContent) {
        this.notifyFamilyNewContent = notifyFamilyNewContent;
    }

    /**
     * Accepts null without checking, after which hashCode throws NullPointerException until a
     * non-null frequency is set again.
     */
    public void setNotifyHighlights(NotificationsFrequency notificationsFrequency) {
        this.notifyHighlights = notificationsFrequency;
    }

    public void setNotifyNewContent(boolean notifyNewContent) {
        this.notifyNewContent = notifyNewContent;
    }

    /**
     * Prints the fields in constructor order, using each value's string form, e.g.
     * "notifyNewContent=true" for a set flag.
     */
    public String toString() {
        return "EmailNotificationsPreferences(notifyHighlights="
                + this.notifyHighlights
                + ", notifyNewContent="
                + this.notifyNewContent
                + ", notifyContentFavourited="
                + this.notifyContentFavourited
                + ", notifyCommentAdded="
                + this.notifyCommentAdded
                + ", notifyFamilyNewContent="
                + this.notifyFamilyNewContent
                + ", notifyFamilyContentFavourited="
                + this.notifyFamilyContentFavourited
                + ", notifyFamilyCommentAdded="
                + this.notifyFamilyCommentAdded
                + ')';
    }

    /* Each set bit in the mask replaces the matching argument with its default value. */
    public /* synthetic */ EmailNotificationsPreferences(
            NotificationsFrequency notifyHighlights,
            boolean notifyNewContent,
            boolean notifyContentFavourited,
            boolean notifyCommentAdded,
            boolean notifyFamilyNewContent,
            boolean notifyFamilyContentFavourited,
            boolean notifyFamilyCommentAdded,
            int mask,
            g_2 defaultConstructorMarker) {
        // Bit 1 is highlights (default DAILY); bits 2, 4, 8 and 16 are new content, favourited,
        // comment and family new content (default true); bit 32 is family favourited (default
        // false); bit 64 is family comment (default true). The last test is written the other way
        // round, with == 0 picking the argument, but means the same. Example: mask 33 (1+32) gives
        // DAILY and false for family favourited while keeping the other five passed flags; mask 0
        // keeps every argument.
        this(
                (mask & 1) != 0 ? NotificationsFrequency.DAILY : notifyHighlights,
                (mask & 2) != 0 ? true : notifyNewContent,
                (mask & 4) != 0 ? true : notifyContentFavourited,
                (mask & 8) != 0 ? true : notifyCommentAdded,
                (mask & 16) != 0 ? true : notifyFamilyNewContent,
                (mask & 32) != 0 ? false : notifyFamilyContentFavourited,
                (mask & 64) == 0 ? notifyFamilyCommentAdded : true);
    }
}
