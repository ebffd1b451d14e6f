/*
 * Turns picked media URIs into upload items on a background thread and hands them back through a
 * callback. Each URI is typed as image or video from its MIME type. Rows under media/external are
 * used in place, while other content and file URIs are first copied into shared Pictures or Movies
 * storage and registered in the media store. buildUploadItem then reads name, size, type and
 * dimensions from the media store row. The items collect in an UploadBatch sized to the input
 * count, which onPostExecute passes to the callback.
 */
package app.upload.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import app.errorreport.CrashlyticsLogger;
import app.errorreport.ErrorReporter;
import app.util.DateUtils;
import app.util.DeviceUtils;
import app.util.MediaUris;
import app.util.UploadNames;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.model.upload.UploadItem;
import com.elnevex.android.model.upload.UploadProvider;
import com.elnevex.android.model.content.ContentType;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import javax.inject.Inject;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

public class MediaUploadTask extends AsyncTask<Uri, Integer, UploadBatch>  {

  /**
   * Set by injection in the constructor or by MediaUploadTaskInjector; every content resolver call
   * and media store query in the task goes through it.
   */
  @Inject Context context;

  private final UploadResultCallback callback;

  public MediaUploadTask(UploadResultCallback callback) {
    ElneVexApplication.getApplicationComponent()
        .injectSyncListener(this);

    this.callback = callback;
  }

  /**
   * Copies a URI that is not an external media store row into shared storage, then builds the item
   * from the copy. Types that resolve to null, to other, or to neither image nor video are skipped
   * without adding anything. Once past those checks, addItem is reached even after a failed copy,
   * and the item is null when no row can be read.
   */
  private void processUri(UploadBatch uploadBatch, Uri uri) {
    String mediaFileType = resolveMimeType(uri, context);
    if (mediaFileType == null) return;
    if (mediaFileType.equals("other")) return;

    ContentType contentType = toContentType(mediaFileType);
    if (contentType.equals(ContentType.UNKNOWN)) return;

    // Fallback timestamp in epoch milliseconds, truncated to whole seconds, so 12345.678 s becomes
    // 12345000. It is kept when the copy fails before a date is read.
    long imageTimestamp = Instant.now().getEpochSecond() * 1000;
    // Device path where we save the image.

    String destination = MediaUris.isVideo(contentType)
        ? Environment.DIRECTORY_MOVIES
        : Environment.DIRECTORY_PICTURES;

    // Uri the upload item is built from; replaced by the copy inserted into the media store.
    Uri resultUri = uri;
    // The source stream is closed after either branch. If opening it throws, the outer handler
    // reports the error and the item is built from the original URI.
    try (InputStream in = context.getContentResolver()
        .openInputStream(uri)) {

      // Before Android Q the media is copied into the public directory and registered by its path;
      // from Q on it is written through a pending media store entry.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        try {
          String destinationPath =
              Environment.getExternalStoragePublicDirectory(destination)
                  .getAbsolutePath();

          File file = new File(destinationPath, MediaUris.randomFileName(contentType, mediaFileType));

          jl.a_2.a(in, file);

          ContentValues values = new ContentValues();

          values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
          // Registers the copied file by its absolute path in the video or image collection, and
          // the returned row replaces the source URI for the item.
          resultUri = context.getContentResolver()
              .insert(MediaUris.isVideo(contentType)
                  ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                  : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

          if (mediaFileType.equals("image/jpeg")) {
            imageTimestamp = readTimestamp(file, contentType);
          } else {
            imageTimestamp = MediaUris.getMediaTimestamp(context, resultUri);
          }
        } catch (IOException exception) {
          exception.printStackTrace();
          ErrorReporter.report(exception);
        }
      } else {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, destination);
        // A pending entry stays hidden from other apps while its bytes are written, and the flag
        // is cleared once the copy finishes.
        values.put(MediaStore.MediaColumns.IS_PENDING, true);
        resultUri = context.getContentResolver()
            .insert(MediaUris.isVideo(contentType)
                ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        // insert can return null, in which case nothing is written and the item is built from a
        // null URI.
        if (resultUri != null) {

          try {
            try (OutputStream outputStream =
                context.getContentResolver()
                    .openOutputStream(resultUri)) {
              copyStream(in, outputStream);
            }

            // The same values, still holding RELATIVE_PATH, now carry IS_PENDING false, so the
            // update publishes the finished entry.
            values.put(MediaStore.MediaColumns.IS_PENDING, false);
            context.getContentResolver()
                .update(resultUri, values, null, null);

            // JPEGs take their timestamp from the EXIF data of the stored file.
            if (mediaFileType.equals("image/jpeg")) {
              File file = new File(DeviceUtils.getFilePath(context, resultUri));
              imageTimestamp = readTimestamp(file, contentType);
            } else {
              imageTimestamp = MediaUris.getMediaTimestamp(context, resultUri);
            }
          } catch (Exception e) {
            // Any failure after the insert removes the partly written entry and clears resultUri,
            // so no pending row is left behind and the item lookup gets null.
            ErrorReporter.report(e);
            context.getContentResolver()
                .delete(resultUri, null, null);
            resultUri = null;
          }
        }
      }

    } catch (IOException exception) {
      exception.printStackTrace();
      CrashlyticsLogger.recordException(exception);
      ErrorReporter.report(exception);
    }
    uploadBatch.addItem(buildUploadItem(resultUri, imageTimestamp, contentType));
  }

  /**
   * Fills an UploadItem from the row's id, display name, MIME type, size, orientation, height and
   * width. If the cursor holds several rows, each builds a new item and only the last is returned.
   * A null or empty cursor gives null.
   */
  private UploadItem buildUploadItem(Uri uri, long imageTimestamp, ContentType contentType) {
    Cursor cursor = MediaUris.queryMediaColumns(context, uri, contentType);
    UploadItem uploadItem = null;
    try {
    if (cursor != null && cursor.moveToFirst()) {
      while (!cursor.isAfterLast()) {
        String mediaId = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
        String filename = cursor.getString(
            cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME));

        String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE));

        if (filename == null) {
          filename = MediaUris.resolveFileName(filename, contentType, mimeType);
        }

        String originalFileName = UploadNames.buildUploadName(mediaId, filename, imageTimestamp);
        String originDate = DateUtils.toIsoOffsetDateTime(imageTimestamp);
        String fileName = MediaUris.resolveFileName(filename, contentType, mimeType);
        Long size = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.SIZE));
        uploadItem = new UploadItem(originalFileName, originDate, fileName, false,
            contentType.toString(), UploadProvider.ANDROID_PROVIDER.getProvider(), size, false, null, 0, 0, null, null, new ArrayList<>());

        String orientationColumn = MediaStore.Images.ImageColumns.ORIENTATION;
        int orientation;
        // getColumnIndex returns -1 when the query has no orientation column, and that case counts
        // as 0 degrees.
        if (cursor.getColumnIndex(orientationColumn) != -1) {
          orientation = cursor.getInt(cursor.getColumnIndex(orientationColumn));
        } else {
          orientation = 0;
        }

        String heightColumn = MediaStore.MediaColumns.HEIGHT;
        int height = cursor.getInt(cursor.getColumnIndex(heightColumn));

        String widthColumn = MediaStore.MediaColumns.WIDTH;
        int width = cursor.getInt(cursor.getColumnIndex(widthColumn));

        // detect orientation of the image.
        if (orientation == 0 || orientation == 180) {
          uploadItem.setThumbHeight(height);
          uploadItem.setThumbWidth(width);
        } else {
          uploadItem.setThumbHeight(width);
          uploadItem.setThumbWidth(height);
        }

        cursor.moveToNext();
      }
      cursor.close();
    }
    } finally {
      if (cursor != null) cursor.close();
    }
    return uploadItem;
  }

  /**
   * Copies in 8 KiB chunks and stops once read returns zero or less. It closes neither stream, and
   * the caller ignores the returned byte count.
   */
  private static long copyStream(InputStream input, OutputStream output)
      throws IOException {
    long count = 0;
    int n;
    final byte[] buffer = new byte[8 * 1024];
    while ((n = input.read(buffer)) > 0) {
      output.write(buffer, 0, n);
      count += n;
    }
    return count;
  }

  /**
   * Returns the current time in milliseconds unless an IMAGE has a parseable EXIF date. DateTimeOriginal is
   * preferred over DateTime.
   */
  private long readTimestamp(File file, ContentType contentType)
      throws IOException {
    long imageTimestamp;
    imageTimestamp = Instant.now()
        .getEpochSecond() * 1000;
    if (contentType == ContentType.IMAGE) {
      ExifInterface exif = new ExifInterface(file.getAbsolutePath());
      String date = exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL);
      if (date == null) {
        date = exif.getAttribute(ExifInterface.TAG_DATETIME);
      }
      if (date != null) {
        try {
          // The EXIF value carries no zone, so it is read as device local time, and the result
          // keeps whole-second precision like the fallback.
          LocalDateTime dateTime = LocalDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy:MM:dd HH:mm:ss"));
          ZonedDateTime zDateTime = dateTime.atZone(ZoneId.systemDefault());
          imageTimestamp = zDateTime.toEpochSecond() * 1000;
        } catch (DateTimeParseException e) {
          // Keeps the current time when the EXIF date cannot be read.
        }
      }
    }
    return imageTimestamp;
  }

  private ContentType toContentType(final String fileExtension) {
    ContentType contentType = ContentType.UNKNOWN;
    if (fileExtension.contains("image")) {
      contentType = ContentType.IMAGE;
    } else if (fileExtension.contains("video")) {
      contentType = ContentType.VIDEO;
    }
    return contentType;
  }

  private String resolveMimeType(Uri uri, Context context) {
    if (uri == null || context == null) {
      return "other";
    }

    if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
      return context.getContentResolver()
          .getType(uri);
    } else if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
      String path = uri.getLastPathSegment();
      if (path.toLowerCase()
          .endsWith(".jpg") || path.toLowerCase()
          .endsWith(".jpeg")) {
        return "image/jpeg";
      } else if (path.toLowerCase()
          .endsWith(".png")) {
        return "image/png";
      } else if (path.toLowerCase()
          .endsWith(".mp4")
          || path.toLowerCase()
          .endsWith(".3gp")
          || path.toLowerCase()
          .endsWith(".webm")
          || path.toLowerCase()
          .endsWith(".mkv")) {
        return "video/*";
      }
    }

    return "other";
  }

  /**
   * Handles URIs already under the external media store with the same type checks as processUri,
   * but copies nothing. The timestamp comes from the row itself and the item is built from the URI
   * as given.
   */
  private void processMediaStoreUri(UploadBatch uploadBatch, Uri uri) {
    String mediaFileType = resolveMimeType(uri, context);
    if (mediaFileType == null) return;
    if (mediaFileType.equals("other")) return;

    ContentType contentType = toContentType(mediaFileType);
    if (contentType.equals(ContentType.UNKNOWN)) return;

    long imageTimestamp = MediaUris.getMediaTimestamp(context, uri);

    UploadItem uploadItem = buildUploadItem(uri, imageTimestamp, contentType);
    uploadBatch.addItem(uploadItem);
  }
  
  /**
   * The batch expects one item per input URI, but skipped URIs add nothing, so isComplete is false
   * whenever any URI was rejected. A null array gives a batch expecting zero, which isComplete
   * also reports as incomplete.
   */
  protected UploadBatch collectResults(Uri... uris) {
    if (uris == null) return new UploadBatch(0);
    UploadBatch uploadBatch = new UploadBatch(uris.length);

    for (Uri uri : uris) {
      Uri realUri;

      // A Photos provider URI is unwrapped to the URI it carries. When that inner URI is not a
      // content URI, the wrapper itself is copied through processUri and the loop moves on.
      if (uri.getAuthority()
          .equals("com.google.android.apps.photos.contentprovider")) {
        realUri = MediaUris.unwrapOriginalUri(uri);

        if (!ContentResolver.SCHEME_CONTENT.equals(realUri.getScheme())) {
          processUri(uploadBatch, uri);
          continue;
        }

      } else {
        realUri = uri;
      }

      if (ContentResolver.SCHEME_FILE.equals(realUri.getScheme())) {
        processUri(uploadBatch, realUri);
      }

      // Content URIs outside media/external are copied into shared storage, while those under it
      // are read in place. URIs with any scheme other than file or content are dropped.
      if (ContentResolver.SCHEME_CONTENT.equals(realUri.getScheme())) {
          if (!realUri.toString().contains("media/external")) {
              processUri(uploadBatch, realUri);
          } else {
              processMediaStoreUri(uploadBatch, realUri);
          }
      }
    }
    return uploadBatch;
  }

  @Override
  protected UploadBatch doInBackground(Uri... uris) {
    return collectResults(uris);
  }

  protected void deliverResults(UploadBatch result) {
    callback.onResultsReady(result);
  }

  @Override
  protected void onPostExecute(UploadBatch batch) {
    // onPostExecute runs on the main thread, so the callback receives the batch there.
    deliverResults(batch);
  }
}
