/*
 * Declares data-access operations for UploadItem records: lookups by status, identifier or numeric
 * id, listing all records, bulk insert, update, single, by-status and full deletes, and two
 * counts.
 */
package app.album.dao;

import com.elnevex.android.model.upload.UploadStatus;
import com.elnevex.android.storage.entities.UploadItem;

import java.util.List;

public interface UploadItemDao {
    List findAllByStatus(UploadStatus status);

    List findByStatus(UploadStatus status);

    UploadItem findByIdentifier(String identifier);

    List getAll();

    UploadItem getById(int uploadId);

    void delete(UploadItem uploadItem);

    void insertAll(List uploadItems);

    void update(UploadItem uploadItem);

    void deleteByStatus(UploadStatus status);

    void deleteAll();

    long countAll();

    long count();
}
