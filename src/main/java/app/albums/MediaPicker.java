/*
 * Runs MediaStore queries for a media picker and holds its state. queryImages returns folder-level
 * columns for JPEG and PNG images and for videos, excluding items in Camera subfolders.
 * queryImagesInFolder returns per-item columns, optionally limited to one folder. clearSelection
 * drops the picker data and the selected items but keeps the last previewed item id.
 */
package app.albums;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.elnevex.android.feature.upload.domain.model.PickerData;
import com.elnevex.android.feature.upload.domain.model.PickerItem;

import java.io.File;
import java.util.ArrayList;

import ok.l_2;

import wk.g_2;

public final class MediaPicker {
    /**
     * Null until setPickerItems is called, and null again after clearSelection.
     */
    private PickerData pickerItems;
    private String lastPreviewedItemId;
    /**
     * Never reassigned, so getSelectedItems hands out this same list and callers' changes show up
     * here.
     */
    private final ArrayList<PickerItem> selectedItems = new ArrayList<>();

    public final PickerData getPickerItems() {
        return this.pickerItems;
    }

    /**
     * Returns null until setLastPreviewedItemId has been called.
     */
    public final String getLastPreviewedItemId() {
        String str = this.lastPreviewedItemId;
        if (str != null) {
            if (str == null) {
                l_2.s("lastPreviewedItemId");
                str = null;
            }
            return str;
        }
        return null;
    }

    public final Cursor queryImages(Context context) {
        l_2.f(context, "context");
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 29 the query reads relative_path, and before that the absolute _data path; the
        // selection below filters on whichever of the two is projected.
        String[] projection = sdkInt >= 29 ? new String[]{"bucket_display_name", "bucket_id", "relative_path", "_id", "date_modified"} : new String[]{"bucket_display_name", "bucket_id", "_data", "_id", "date_modified"};
        // AND binds tighter than OR, so the inner group matches media_type 3 (video), or
        // media_type 1 (image) limited to JPEG and PNG. The outer parentheses make the path
        // exclusion apply to both. 'DCIM/Camera/%/' matches relative paths such as
        // 'DCIM/Camera/x/', so items in a Camera subfolder are dropped, but 'DCIM/Camera/' itself
        // does not match and its items are kept.
        String selection = ("(media_type = 3 OR media_type = 1 AND (mime_type = 'image/jpeg' OR mime_type = 'image/png')) AND ") + (sdkInt >= 29 ? "relative_path NOT LIKE 'DCIM/Camera/%/'" : "_data NOT LIKE '/storage/emulated/0/DCIM/Camera/%/%'");
        Uri contentUri = MediaStore.Files.getContentUri("external");
        ContentResolver contentResolver = context.getContentResolver();
        // The selection args are null because the clause has no placeholders. Sorting by
        // date_modified descending puts the newest item first.
        return contentResolver.query(contentUri, projection, selection, null, "date_modified DESC");
    }

    public final Cursor queryImagesInFolder(Context context, String folderId, String folderLabel) {
        l_2.f(context, "context");
        // When folderId is null, this filter is used as it stands; without outer parentheses it
        // matches all videos plus JPEG and PNG images.
        String selection = "media_type = 3 OR media_type = 1 AND (mime_type = 'image/jpeg' OR mime_type = 'image/png')";
        String[] selectionArgs = null;
        int sdkInt = Build.VERSION.SDK_INT;
        String[] projection = sdkInt >= 29 ? new String[]{"_id", "datetaken", "date_modified", "_display_name", "media_type", "mime_type", "bucket_id", "_size", "height", "width", "orientation", "relative_path"} : new String[]{"_id", "datetaken", "date_modified", "_display_name", "media_type", "mime_type", "bucket_id", "_size", "height", "width", "orientation", "_data"};
        if (folderId != null) {
            // Camera folders are matched by their path (subfolders included), other folders by
            // bucket id
            if (folderLabel != null && g_2.x(folderLabel, "Camera", false, 2, null)) {
                selection = "(media_type = 3 OR media_type = 1 AND (mime_type = 'image/jpeg' OR mime_type = 'image/png')) AND " + (sdkInt >= 29 ? "relative_path LIKE ?" : "_data LIKE ?");
                // The label is the folder's relative path from API 29 ("DCIM/Camera/" gives
                // "DCIM/Camera/%"), before that a file's _data path, whose parent folder is used.
                selectionArgs = new String[]{(sdkInt >= 29 ? folderLabel : new File(folderLabel).getParent() + "/") + "%"};
            } else {
                // The parentheses make the bucket condition apply to videos as well as images.
                // bucket_id is bound through ? rather than written into the SQL.
                selection = "(media_type = 3 OR media_type = 1 AND (mime_type = 'image/jpeg' OR mime_type = 'image/png')) AND bucket_id = ?";
                selectionArgs = new String[]{folderId};
            }
        }
        Uri contentUri = MediaStore.Files.getContentUri("external");
        ContentResolver contentResolver = context.getContentResolver();
        // A null sort order leaves the ordering to the provider.
        return contentResolver.query(contentUri, projection, selection, selectionArgs, null);
    }

    public final ArrayList<PickerItem> getSelectedItems() {
        return this.selectedItems;
    }

    public final void clearSelection() {
        this.pickerItems = null;
        this.selectedItems.clear();
    }

    public final void setPickerItems(PickerData pickerItems) {
        l_2.f(pickerItems, "pickerItems");
        this.pickerItems = pickerItems;
    }

    public final void setLastPreviewedItemId(String id) {
        l_2.f(id, "id");
        this.lastPreviewedItemId = id;
    }
}
