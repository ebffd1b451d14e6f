/*
 * Wraps mediaDao calls over the records of uploads, reached by row id, by content id or by status.
 * A content id lookup that finds no record leaves the database untouched, so the flag update, size
 * update and removal then do nothing beyond one message in the size case.
 */
package app.albums;

import com.elnevex.android.model.upload.UploadStatus;
import com.elnevex.android.storage.AppDatabase;
import com.elnevex.android.storage.entities.UploadItem;

import java.util.List;

import ok.Intrinsics;

import ul.a_2;

public final class UploadStore {

    private final AppDatabase database;

    public UploadStore(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        this.database = appDatabase;
    }

    public final void clearAll() {
        this.database.mediaDao().deleteAll();
    }

    public final void saveItem(UploadItem uploadItem) {
        Intrinsics.checkNotNullParameter(uploadItem, "uploadItem");
        // Goes through update, whereas saveItems goes through insertAll.
        this.database.mediaDao().update(uploadItem);
    }

    public final void saveItems(List<UploadItem> uploadItems) {
        Intrinsics.checkNotNullParameter(uploadItems, "uploadItems");
        this.database.mediaDao().insertAll(uploadItems);
    }

    public final void updateItemFlag(String contentId, boolean z) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        UploadItem byContentId = this.database.mediaDao().findByIdentifier(contentId);
        if (byContentId != null) {
            byContentId.setCompressed(z);
            this.database.mediaDao().update(byContentId);
        }
    }

    /**
     * j is written to endTime and j2 to startTime. After the update, endTime is read back for the
     * second message.
     */
    public final void updateItemSize(String contentId, long j, long j2) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        UploadItem byContentId = this.database.mediaDao().findByIdentifier(contentId);
        if (byContentId != null) {
            a_2.a("UPLOAD updating size " + j);
            byContentId.setEndTime(j);
            byContentId.setStartTime(j2);
            this.database.mediaDao().update(byContentId);
            a_2.a("UPLOAD updated size " + byContentId.getEndTime());
            return;
        }
        a_2.a("UPLOAD contentId not found!!! " + contentId);
    }

    public final void removeItem(String contentId) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        UploadItem byContentId = this.database.mediaDao().findByIdentifier(contentId);
        if (byContentId != null) {
            this.database.mediaDao().delete(byContentId);
        }
    }

    public final boolean hasNoConfirmedUploads() {
        // Returns true when no record has status CONFIRM_UPLOADED. It uses findByStatus, the same
        // DAO query as getUploadsWithStatus.
        return this.database.mediaDao().findByStatus(UploadStatus.CONFIRM_UPLOADED).isEmpty();
    }

    public final void deleteConfirmedUploads() {
        this.database.mediaDao().deleteByStatus(UploadStatus.CONFIRM_UPLOADED);
    }

    public final List<UploadItem> getAllItems() {
        return this.database.mediaDao().getAll();
    }

    public final List<UploadItem> getItemsWithStatus(UploadStatus uploadStatus) {
        Intrinsics.checkNotNullParameter(uploadStatus, "uploadStatus");
        return this.database.mediaDao().findAllByStatus(uploadStatus);
    }

    /**
     * Looks a record up by numeric row id, while the other single-record getters go by content id.
     */
    public final UploadItem getItemById(int i) {
        return this.database.mediaDao().getById(i);
    }

    public final UploadItem getItemByContentId(String contentId) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        return this.database.mediaDao().findByIdentifier(contentId);
    }

    /** The bytes of all uploads (their sizes): the total that progress is counted against. */
    public final long countItems() {
        return this.database.mediaDao().countAll();
    }

    /** The bytes sent so far. */
    public final long countAll() {
        return this.database.mediaDao().count();
    }

    public final boolean hasFailedUploads() {
        // Uses findAllByStatus, the same DAO query as getItemsWithStatus, unlike
        // hasNoConfirmedUploads.
        return !this.database.mediaDao().findAllByStatus(UploadStatus.FAILED).isEmpty();
    }

    public final List<UploadItem> getUploadsWithStatus(UploadStatus uploadStatus) {
        Intrinsics.checkNotNullParameter(uploadStatus, "uploadStatus");
        return this.database.mediaDao().findByStatus(uploadStatus);
    }
}
