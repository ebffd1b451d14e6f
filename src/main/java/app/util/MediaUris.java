/*
 * Turns stored media identifiers into URIs and file names, and reads media-store metadata. An
 * identifier is either a string containing the file-provider authority, which is used as a URI as
 * it is, or one whose text before the first underscore is a numeric media-store id. parseMediaId
 * extracts that id for toMediaUri, getDisplayUri and UploadNames. Timeline items already on the
 * server map to a cloud URL with a width-matched thumbnail prefix. The cursor helpers query, date
 * and delete media rows through the context's content resolver.
 */
package app.util;

import static com.elnevex.android.model.content.ContentType.IMAGE;
import static com.elnevex.android.model.content.ContentType.VIDEO;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.model.timeline.TimelineItemType;
import com.elnevex.android.model.timeline.TimelineStatus;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.android.model.content.ContentType;

import app.download.ServerConfig;
import app.errorreport.CrashlyticsLogger;
import app.errorreport.ErrorReporter;
import logging.Logger;
import app.media.MediaPaths;

import java.io.File;
import java.net.URLDecoder;
import java.util.UUID;

public abstract class MediaUris {

  /**
   * Server thumbnail prefixes "100_", "524_", "706_" and "1536_", from smallest to largest, picked
   * by index in thumbnailPrefixFor.
   */
  private static final String[] THUMBNAIL_PREFIXES = {
      String.format("%s_", 100),
      String.format("%s_", 524),
      String.format("%s_", 706),
      String.format("%s_", 1536),
  };

  /**
   * Any type string other than the video type maps to IMAGE.
   */
  private static ContentType contentTypeOf(String type) {
    return type.equals(TimelineItemType.VIDEO.getType()) ? VIDEO : IMAGE;
  }

  /**
   * Returns a random UUID plus an extension. Video gets .mp4, PNG images get .png, and every other
   * case gets .jpg. mimeType is dereferenced for images, so it may be null only for video.
   */
  public static String randomFileName(ContentType contentType, String mimeType) {
    StringBuilder builder = new StringBuilder(UUID.randomUUID().toString());
    String extension = ".jpg";

    if (contentType == IMAGE && mimeType.equals("image/jpeg")) {
      extension = ".jpg";
    } else if (contentType == IMAGE && mimeType.equals("image/png")) {
      extension = ".png";
    } else if (contentType == VIDEO) {
      extension = ".mp4";
    }

    builder.append(extension);

    return builder.toString();
  }

  public static Uri unwrapOriginalUri(Uri uri) {
    try {
      if (uri.toString().contains("/REQUIRE_ORIGINAL")) {
        int substringLength = uri.toString().indexOf("/REQUIRE_ORIGINAL");
        String url = uri.toString().substring(0, substringLength);

        Logger.log("GOOGLE good url " + url);

        if (!TextUtils.isEmpty(url)) {
          String[] split = url.split("/");
          String badUrl = split[split.length - 1];

          String goodUrl = URLDecoder.decode(badUrl, "UTF-8");

          return Uri.parse(goodUrl);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return uri;
  }

  /**
   * Appends an extension only when the one read from fileName is empty or null, using the same
   * choice as randomFileName.
   */
  private static void appendExtensionIfMissing(ContentType contentType, StringBuilder builder,
      String fileName, String mimeType) {
    String oldExtension = MediaPaths.getExtension(fileName);

    StringBuilder extensionBuilder = new StringBuilder();
    if (TextUtils.isEmpty(oldExtension)) {
      if (contentType == IMAGE && mimeType.equals("image/jpeg")) {
        extensionBuilder.append(".jpg");
      } else if (contentType == IMAGE && mimeType.equals("image/png")) {
        extensionBuilder.append(".png");
      } else if (contentType == VIDEO) {
        extensionBuilder.append(".mp4");
      } else {
        extensionBuilder.append(".jpg");
      }

      builder.append(extensionBuilder);
    }
  }

  /**
   * A null or empty name is replaced by a random one. Otherwise the name is kept, and an extension
   * is added if it has none.
   */
  public static String resolveFileName(String fileName, ContentType contentType, String mimeType) {
    StringBuilder builder = new StringBuilder();

    if (fileName == null || fileName.isEmpty()) {
      return randomFileName(contentType, mimeType);
    } else {
      builder.append(fileName);

      appendExtensionIfMissing(contentType, builder, fileName, mimeType);

      return builder.toString();
    }
  }

  /**
   * URLs containing "http" are used directly. Pending or uploaded items map to a local URI: videos
   * through the files collection, file-provider ids as they are, and other images through the
   * images collection. All other items get the cloud base URL, with "706_" in the stored path
   * swapped for the prefix matching imageWidth.
   */
  public static Uri getDisplayUri(Context context, TimelineItem timelineItem, int imageWidth) {
    Uri displayUri;

    if (timelineItem.getUrl() != null && timelineItem.getUrl().contains("http")) {
      displayUri = Uri.parse(timelineItem.getUrl());
    } else if (isPendingOrUploaded(timelineItem)) {
      if (isVideo(contentTypeOf(timelineItem.getTypeValue()))) {
        displayUri = filesUri(parseMediaId(timelineItem.getOriginalId()));
      } else {
        if (timelineItem.getOriginalId()
            .contains(context.getString(R.string.elnevex_fileprovider_authority))) {
          displayUri = Uri.parse(timelineItem.getOriginalId());
        } else {
          Uri externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
          long id = parseMediaId(timelineItem.getOriginalId());

          displayUri = ContentUris.withAppendedId(externalContentUri, id);
        }
      }
    } else {
      // server delivered thumbnail
      displayUri = Uri.parse(
          ServerConfig.getCloudBaseUrl() + timelineItem.getUrl().replace("706_",
              thumbnailPrefixFor(imageWidth)));
    }

    return displayUri;
  }

  /**
   * Looks up an image row whose DATA column equals the file's absolute path and returns the images
   * URI with that row's id appended. Returns null when no row matches, and closes the cursor on
   * both paths.
   */
  public static Uri findMediaUriForFile(Context context, File file) {
    Uri mediaStoreUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    String projectionId = MediaStore.Images.Media._ID;
    String projectionData = MediaStore.Images.Media.DATA;

    String[] projection = { projectionId };

    String selectionMedia = projectionData + "=? ";
    String[] selectionArgsMedia = new String[] { file.getAbsolutePath() };

    Cursor cursor =
        context.getContentResolver().query(mediaStoreUri, projection, selectionMedia, selectionArgsMedia, null);

    if (cursor != null && cursor.moveToFirst()) {
      int columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns._ID);
      int mediaId = cursor.getInt(columnIndex);

      cursor.close();

      return Uri.withAppendedPath(mediaStoreUri, "" + mediaId);
    }
    if (cursor != null) {
      cursor.close();
    }
    return null;
  }

  /**
   * Width 160 or less gives "100_", 550 or less gives "524_", and 1500 or less gives "706_".
   * Anything wider gives "1536_". For example, width 600 gives "706_".
   */
  public static String thumbnailPrefixFor(int imageWidth) {
    if (imageWidth <= 160) {
      return THUMBNAIL_PREFIXES[0];
    } else if (imageWidth <= 550) {
      return THUMBNAIL_PREFIXES[1];
    } else if (imageWidth <= 1500) {
      return THUMBNAIL_PREFIXES[2];
    }

    return THUMBNAIL_PREFIXES[3];
  }

  /**
   * Takes the text before the first underscore, so "1234_x" gives 1234. Without an underscore the
   * whole string is parsed, and a non-numeric part throws NumberFormatException.
   */
  public static long parseMediaId(String mediaId) {
    return Long.parseLong(mediaId.split("_")[0]);
  }

  /**
   * File-provider ids are returned as URIs directly. Otherwise the numeric id is appended to the
   * video or images collection, chosen by contentType.
   */
  public static Uri toMediaUri(String id, ContentType contentType) {
    if (id.contains(ElneVexApplication.getApplicationComponent()
        .getContext()
        .getString(R.string.elnevex_fileprovider_authority))) {

      return Uri.parse(id);
    }

    Uri mediaStoreUri =
        isVideo(contentType) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    long mediaId = parseMediaId(id);

    return ContentUris.withAppendedId(mediaStoreUri, mediaId);
  }

  /**
   * Image queries add the orientation column, and any non-IMAGE type uses the video column set.
   * The caller must close the returned cursor, which may be null.
   */
  public static Cursor queryMediaColumns(Context context, Uri uri, ContentType contentType) {
    // metadata columns associated with content
    String[] imageCols = new String[] {
        MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
        MediaStore.Images.Media.SIZE, MediaStore.Images.ImageColumns.HEIGHT,
        MediaStore.Images.ImageColumns.WIDTH, MediaStore.Images.ImageColumns.ORIENTATION,
        MediaStore.Images.ImageColumns.MIME_TYPE
    };

    String[] videoCols = new String[] {
        MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
        MediaStore.Images.Media.SIZE, MediaStore.Images.ImageColumns.HEIGHT,
        MediaStore.Images.ImageColumns.WIDTH, MediaStore.Images.ImageColumns.MIME_TYPE
    };

    String[] cols = contentType == IMAGE ? imageCols : videoCols;

    return context.getContentResolver().query(uri, cols, null, null, null);
  }

  /**
   * Appends the id to the external-volume files collection, which holds both images and videos.
   */
  public static Uri filesUri(long id) {
    return ContentUris.withAppendedId(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL),
        id);
  }

  private static boolean isPendingOrUploaded(TimelineItem timelineItem) {
    return timelineItem.getStatus().equals(TimelineStatus.PENDING.getStatus())
        || timelineItem.getStatus().equals(TimelineStatus.UPLOADED.getStatus());
  }

  public static boolean isVideo(ContentType contentType) {
    return contentType.equals(VIDEO);
  }

  /**
   * Candidates are tried in order: date taken (already in milliseconds), date added, date modified
   * (both stored in seconds and scaled by 1000), then the current time. Unread slots stay -1. For
   * example, date taken 0 and date added 1600000000 give 1600000000000. Query errors are reported
   * and swallowed.
   */
  public static long getMediaTimestamp(Context context, Uri mediaUri) {
    long[] timestamps = { -1L, -1L, -1L, 0L };

    Cursor c = null;
    try {
      String[] cols = {
          MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.ImageColumns.DATE_ADDED,
          MediaStore.Images.ImageColumns.DATE_MODIFIED,
          MediaStore.Images.ImageColumns.DISPLAY_NAME,
      };

      c = context.getContentResolver().query(mediaUri, cols, null, null, null);

      if (c != null && c.moveToFirst()) {
        // timestamp taken from content
        timestamps[0] = c.getLong(0);

        // timestamp when file was added
        timestamps[1] = c.getLong(1) * 1000L;

        // timestamp when file last modified
        timestamps[2] = c.getLong(2) * 1000L;
      }
    } catch (Exception e) {
      CrashlyticsLogger.recordException(e);
      ErrorReporter.report(e);

      e.printStackTrace();
    } finally {
      if (c != null) {
        c.close();
      }
    }

    // the current time is the fallback when no column holds a positive value
    timestamps[3] = System.currentTimeMillis();

    long time = 0;
    // Stops at the first positive value. The last slot always holds the current time, so the
    // result is positive.
    for (int i = 0; i < timestamps.length && time <= 0; i++) {
      time = timestamps[i];
    }

    return time;
  }

  /**
   * Resolves the file's media row first and deletes by matching path. Returns the deleted row
   * count, or 0 when the file has no media row.
   */
  public static int deleteMediaFile(Context context, File mediaFile) {
    Uri mediaUri = findMediaUriForFile(context, mediaFile);
    if (mediaUri != null) {
      String[] selectionArgs = new String[] { mediaFile.getAbsolutePath() };
      return context.getContentResolver().delete(mediaUri, MediaStore.MediaColumns.DATA + "=? ", selectionArgs);
    } else {
      return 0;
    }
  }
}
