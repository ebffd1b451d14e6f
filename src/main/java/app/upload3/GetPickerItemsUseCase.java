package app.upload3;

import android.content.Context;
import android.database.Cursor;

import app.albums.MediaPicker;
import app.albums.TimelineRepository;
import app.util.UploadNames;

import cj.r_2;

import com.elnevex.android.feature.upload.domain.model.PickerData;
import com.elnevex.android.feature.upload.domain.model.PickerItem;
import com.elnevex.android.feature.upload.domain.model.PickerItemType;
import com.elnevex.android.storage.entities.TimelineItem;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Loads the photos and videos of one folder from the media store, newest first, each day preceded
 * by a DATE header row. Items whose upload name is already on the timeline are marked uploaded.
 * The result is also kept in the media picker so the preview screen can page through it.
 */
public final class GetPickerItemsUseCase {
    private static final int MEDIA_TYPE_VIDEO = 3;

    private final MediaPicker mediaPicker;
    private final TimelineRepository timelineRepository;

    public GetPickerItemsUseCase(MediaPicker mediaPicker, TimelineRepository timelineRepository) {
        this.mediaPicker = mediaPicker;
        this.timelineRepository = timelineRepository;
    }

    public final r_2<PickerData> invoke(Context context, String folderId, String folderLabel) {
        return r_2.fromCallable(() -> {
            PickerData pickerData = load(context, folderId, folderLabel);
            mediaPicker.setPickerItems(pickerData);
            return pickerData;
        });
    }

    private PickerData load(Context context, String folderId, String folderLabel) {
        List<PickerItem> media = new ArrayList<>();
        Cursor cursor = mediaPicker.queryImagesInFolder(context, folderId, folderLabel);
        if (cursor != null) {
            try {
                DateTimeFormatter dayFormat = DateTimeFormatter.ofPattern("d MMMM yyyy");
                while (cursor.moveToNext()) {
                    long taken = cursor.getLong(cursor.getColumnIndexOrThrow("datetaken"));
                    // Without a capture time the modification time (seconds) stands in, and the
                    // EXIF date is checked when the upload is sent.
                    long timestamp = taken > 0 ? taken
                            : cursor.getLong(cursor.getColumnIndexOrThrow("date_modified")) * 1000L;
                    String day = Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).format(dayFormat);
                    boolean video = cursor.getInt(cursor.getColumnIndexOrThrow("media_type")) == MEDIA_TYPE_VIDEO;
                    PickerItem item = new PickerItem(cursor.getString(cursor.getColumnIndexOrThrow("_id")),
                            video ? PickerItemType.VIDEO : PickerItemType.PHOTO, day);
                    item.setPath(cursor.getString(cursor.getColumnIndexOrThrow("_display_name")));
                    item.setExtension(cursor.getString(cursor.getColumnIndexOrThrow("mime_type")));
                    item.setTimestamp(timestamp);
                    item.setSize(cursor.getLong(cursor.getColumnIndexOrThrow("_size")));
                    // Width and height are swapped for photos stored rotated a quarter turn.
                    int orientation = cursor.getInt(cursor.getColumnIndexOrThrow("orientation"));
                    int width = cursor.getInt(cursor.getColumnIndexOrThrow("width"));
                    int height = cursor.getInt(cursor.getColumnIndexOrThrow("height"));
                    boolean rotated = orientation == 90 || orientation == 270;
                    item.setWidth(rotated ? height : width);
                    item.setHeight(rotated ? width : height);
                    item.setCheckExifDate(taken <= 0);
                    media.add(item);
                }
            } finally {
                cursor.close();
            }
        }
        media.sort((first, second) -> Long.compare(second.getTimestamp(), first.getTimestamp()));
        markUploaded(media);

        ArrayList<PickerItem> items = new ArrayList<>();
        HashMap<PickerItem, ArrayList<PickerItem>> dateGroups = new HashMap<>();
        for (PickerItem item : media) {
            PickerItem header = new PickerItem(item.getDate(), PickerItemType.DATE, item.getDate());
            ArrayList<PickerItem> group = dateGroups.get(header);
            if (group == null) {
                group = new ArrayList<>();
                dateGroups.put(header, group);
                items.add(header);
            }
            group.add(item);
            items.add(item);
        }
        // Items picked earlier in this session stay selected.
        List selected = mediaPicker.getSelectedItems();
        for (PickerItem item : items) {
            item.setSelected(selected.contains(item));
        }
        return new PickerData(items, dateGroups);
    }

    /**
     * An item counts as uploaded when the timeline holds content with its upload name as the
     * original id (the name UploadPickerPresenter gives it).
     */
    private void markUploaded(List<PickerItem> media) {
        if (media.isEmpty()) {
            return;
        }
        List<String> originalIds = new ArrayList<>();
        for (PickerItem item : media) {
            originalIds.add(UploadNames.buildUploadName(item.getId(), item.getPath(), item.getTimestamp()));
        }
        Set<String> uploaded = new HashSet<>();
        for (TimelineItem timelineItem : timelineRepository.findTimelineByOriginalIds(originalIds)) {
            uploaded.add(timelineItem.getOriginalId());
        }
        for (int i = 0; i < media.size(); i++) {
            media.get(i).setUploaded(uploaded.contains(originalIds.get(i)));
        }
    }
}
