/*
 * Reads rows from the image cursor returned by MediaPicker.queryImages and emits one list of
 * Folder entries through the emitter given to r_2.d. Each distinct bucket display name yields one
 * folder, built from the first row seen with that name. An "all photos" entry is added first. Its
 * cover is the photo with the newest modification time among those first rows. Folders named
 * camera in any case follow it, then the rest. The cursor is closed in a finally block whether or
 * not iteration succeeds.
 */
package app.upload3;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;

import app.albums.MediaPicker;

import app.upload.model.FolderType;

import bk.h_2;

import cj.r_2;

import com.elnevex.android.R;
import com.elnevex.android.feature.upload.domain.model.Folder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import ok.Intrinsics;

import ul.a_2;

public final class FolderLoader {
    private final MediaPicker mediaStoreRepository;

    public FolderLoader(MediaPicker mediaPicker) {
        Intrinsics.f(mediaPicker, "mediaStoreRepository");
        this.mediaStoreRepository = mediaPicker;
    }

    public final r_2 observeFolders(Context context) {
        Intrinsics.f(context, "context");
         r_2 folders = r_2.d(emitter -> {
                Intrinsics.f(emitter, "emitter");
                List folders1 = new ArrayList();
                Cursor cursor = mediaStoreRepository.queryImages(context);
                // latestPhotoTime starts at 0, so any row with a positive timestamp replaces the
                // initial cover id "0"; with no rows at all, the all-photos entry keeps "0".
                long latestPhotoTime = 0L;
                String coverId = "0";
                Set uniqueFolders = new HashSet();
                try {
                if (cursor != null && cursor.moveToFirst()) {
                    while(!cursor.isAfterLast()) {
                        String folderName = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                        // A null bucket name, or one matched against "0" by Intrinsics.a, is
                        // replaced by Build.MODEL, so such rows group under the device model name.
                        if (folderName == null || Intrinsics.a(folderName, "0")) {
                            folderName = Build.MODEL;
                        }

                        boolean contain = false;
                        // Duplicates are found by scanning names, not by Set membership: rows
                        // "Camera", "Screenshots", "Camera" give two folders. The second Camera
                        // row is skipped entirely, including the cover check.
                        if (!uniqueFolders.isEmpty()) {
                            Iterator iterator = uniqueFolders.iterator();

                            while(iterator.hasNext()) {
                                Folder folder = (Folder)iterator.next();
                                if (Intrinsics.a(folder.getName(), folderName)) {
                                    contain = true;
                                    break;
                                }
                            }
                        }

                        if (!contain) {
                            String folderPath = "";
                            // relative_path exists only from API 29; older versions read the _data
                            // column, which holds the file path.
                            if (Build.VERSION.SDK_INT >= 29) {
                                folderPath = cursor.getString(cursor.getColumnIndex("relative_path"));
                            } else {
                                folderPath = cursor.getString(cursor.getColumnIndex("_data"));
                            }

                            String folderId = cursor.getString(cursor.getColumnIndex("bucket_id"));
                            String lastPhotoId = cursor.getString(cursor.getColumnIndex("_id"));
                            // date_modified is in seconds; multiplying by 1000 gives milliseconds,
                            // so 1700000000 becomes 1700000000000.
                            long lastPhotoTime = cursor.getLong(cursor.getColumnIndex("date_modified")) * (long)1000;
                            // The most recently modified photo becomes the cover of "all photos"
                            if (lastPhotoTime > latestPhotoTime) {
                                Intrinsics.c(lastPhotoId);
                                coverId = lastPhotoId;
                                latestPhotoTime = lastPhotoTime;
                            }

                            Intrinsics.e(folderName, "element");
                            uniqueFolders.add(new Folder(folderName, FolderType.GALLERY_FOLDER, folderId, folderPath, 0, lastPhotoId));
                        }

                        cursor.moveToNext();
                    }
                }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                Folder[] result = (Folder[]) uniqueFolders.toArray(new Folder[0]);
                // An empty or single-entry array is used as is, without calling h_2.k.
                if (result.length > 1) {
                    h_2.k(result, new FolderNameComparator());
                }

                a_2.a("TEST_COVER all photos id %s", coverId);
                String allPhotos = context.getString(R.string.lbl_all_the_photos);
                Intrinsics.e(allPhotos, "getString(...)");
                // The all-photos entry has no bucket id or path and uses coverId as its photo id.
                folders1.add(new Folder(allPhotos, FolderType.ALL, null, null, 0, coverId));

                // Camera folders come first, then the rest in name order
                for (Folder folder : result) {
                    String lowerCaseName = folder.getName().toLowerCase(Locale.ROOT);
                    Intrinsics.e(lowerCaseName, "toLowerCase(...)");
                    if (Intrinsics.a(lowerCaseName, "camera")) {
                        folders1.add(folder);
                    }
                }

                // Both passes keep the array order, so [Camera, Downloads, Screenshots] becomes
                // all photos, Camera, Downloads, Screenshots.
                for (Folder folder : result) {
                    String lowerCaseName = folder.getName().toLowerCase(Locale.ROOT);
                    Intrinsics.e(lowerCaseName, "toLowerCase(...)");
                    if (!Intrinsics.a(lowerCaseName, "camera")) {
                        folders1.add(folder);
                    }
                }

                // Emitted once, after the cursor is closed and the list is complete.
                emitter.onSuccess(folders1);
            });
            Intrinsics.e(folders, "create(...)");
        return folders;
    }
}
