/*
 * Holds the state of one upload: a content id, provider and content type fixed at construction,
 * plus mutable details (local path, progress, URLs, size, times, status) that callers change
 * through setters. Only the three constructor values cross a Parcel; writeToParcel writes them as
 * strings and ParcelCreator reads them back in the same order, so a rebuilt item has every other
 * field at its initial value. For example, an item with progress 80 and status changed comes back
 * with progress 0, status READY_TO_UPLOAD and both times 0.
 */
package com.elnevex.android.storage.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.elnevex.android.model.upload.UploadProvider;
import com.elnevex.android.model.upload.UploadStatus;
import com.elnevex.android.model.content.ContentType;

public final class UploadItem implements Parcelable {

    /**
     * Android looks up this static field by the name CREATOR to rebuild items from a Parcel.
     */
    public static final Creator<UploadItem> CREATOR = new ParcelCreator();

    private final String contentId;
    private final UploadProvider provider;
    private final ContentType contentType;
    public String mimeType;
    private String localPath;
    private int progress;
    private String description;
    private boolean compressed;
    private String remoteUrl;
    private String thumbnailUrl;
    private String uploadUrl;
    private int fileSize;
    /**
     * Boxed times start at 0L rather than null, so getters return 0 until a setter runs; the
     * setters still accept null.
     */
    private Long startTime = 0L;
    private Long endTime = 0L;
    /**
     * New items, and items rebuilt from a Parcel, start in READY_TO_UPLOAD.
     */
    private UploadStatus status = UploadStatus.READY_TO_UPLOAD;

    public UploadItem(String contentId, UploadProvider provider, ContentType type) {
        this.contentId = contentId;
        this.provider = provider;
        this.contentType = type;
    }

    public String getLocalPath() {
        return localPath;
    }

    public int getProgress() {
        return progress;
    }

    public String getContentId() {
        return contentId;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public UploadProvider getProvider() {
        return provider;
    }

    public int getFileSize() {
        return fileSize;
    }

    public Long getStartTime() {
        return startTime;
    }

    public UploadStatus getStatus() {
        return status;
    }

    public String getDescription() {
        return description;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(UploadStatus status) {
        this.status = status;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The write order (id, provider name, content type name) must match the read order in
        // createFromParcel; calling name() on a null provider or content type throws
        // NullPointerException.
        out.writeString(contentId);
        out.writeString(provider.name());
        out.writeString(contentType.name());
    }

    public static final class ParcelCreator implements Creator {

        @Override
        public UploadItem createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException when a read string matches no enum constant,
            // so both ends must agree on the enum names.
            return new UploadItem(
                    parcel.readString(),
                    UploadProvider.valueOf(parcel.readString()),
                    ContentType.valueOf(parcel.readString())
            );
        }

        @Override
        public UploadItem[] newArray(int size) {
            return new UploadItem[size];
        }
    }
}
