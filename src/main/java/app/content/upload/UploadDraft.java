/*
 * Mutable state for one piece of content being prepared, keyed by a content id and content type
 * that are final and so cannot change after construction. Every other field has a plain getter and
 * setter with no checks, so callers can store any quality, size, caption, thumbnail or note, null
 * included. Nothing is synchronized, and all holders of the same instance see each change.
 */
package app.content.upload;

import android.net.Uri;

import com.elnevex.android.model.content.ContentType;

public final class UploadDraft {
    private final ContentType contentType;
    private boolean selected;
    private int quality;
    private int maxSize;
    private boolean deleted;
    private String caption;
    private Uri thumbnailUri;
    private String note;
    private final String contentId;
    private boolean visible;
    private boolean uploaded;

    /**
     * Starts with quality 100, an empty note and visible true; caption and thumbnail Uri start
     * null, maxSize starts at 0, and selected, deleted and uploaded start false.
     */
    public UploadDraft(String contentId, ContentType contentType) {
        this.contentId = contentId;
        this.contentType = contentType;
        quality = 100;
        note = "";
        visible = true;
    }

    public final String getContentId() {
        return this.contentId;
    }

    public final ContentType getContentType() {
        return this.contentType;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final int getQuality() {
        return this.quality;
    }

    public final int getMaxSize() {
        return this.maxSize;
    }

    public final boolean isDeleted() {
        return this.deleted;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final Uri getThumbnailUri() {
        return this.thumbnailUri;
    }

    public final String getNote() {
        return this.note;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isUploaded() {
        return this.uploaded;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setQuality(int quality) {
        this.quality = quality;
    }

    public final void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public final void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public final void setCaption(String caption) {
        this.caption = caption;
    }

    public final void setThumbnailUri(Uri thumbnailUri) {
        this.thumbnailUri = thumbnailUri;
    }

    /**
     * Accepts null, so getNote can return null later even though the constructor sets an empty
     * string.
     */
    public final void setNote(String note) {
        this.note = note;
    }
}
