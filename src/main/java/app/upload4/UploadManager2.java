/*
 * Sends a batch of locally selected media to the server in one bulk request and records what comes
 * back. uploadItems sets the uploading flag and reads EXIF data on Android-provider images to mark
 * time-warp shots and fix capture dates. It then calls contentService.createBulkContent, with
 * onUploadError, onUploadSuccess and logError as callbacks. On success, handleUploadItems turns
 * non-text items into pending TimelineItems in the database. Android-provider items are saved as
 * ready to upload and queued through UploadManager. Text items and items from other providers are
 * saved as already uploaded, with a notification. A static Boolean subject reports timeline
 * inserts (false) and text imports (true).
 */
package app.upload4;

import android.content.ContentUris;
import android.content.Context;
import android.media.ExifInterface;
import android.provider.MediaStore;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.feature.upload.storagelimiterror.domain.model.StorageLimitError;
import com.elnevex.android.feature.upload.storagelimiterror.domain.model.StorageLimitErrorType;
import com.elnevex.android.model.timeline.TimelineStatus;
import com.elnevex.android.model.upload.UploadProvider;
import com.elnevex.android.model.upload.UploadStatus;
import com.elnevex.android.storage.AppDatabase;
import com.elnevex.android.storage.UserPreferences;
import com.elnevex.android.storage.entities.TimelineItem;
import com.elnevex.android.storage.entities.UploadItem;
import com.elnevex.network.exception.AssociateOverQuotaException;
import com.elnevex.network.exception.OwnerOverQuotaException;
import com.elnevex.android.model.content.ContentType;
import com.elnevex.network.retrofit.CreateContentRequest;
import com.elnevex.network.retrofit.CreateContentResponse;
import com.elnevex.network.retrofit.FaceStatus;
import com.elnevex.network.retrofit.UploadItemRequest;
import com.elnevex.network.retrofit.UploadItemResponse;

import app.albums.AlbumRepository;
import app.albums.ApiService;
import app.albums.UploadStore;

import app.errorreport.CrashlyticsLogger;
import app.errorreport.ErrorReporter;

import app.util.DateUtils;
import app.util.DeviceUtils;
import app.util.MediaUris;
import app.util.Joiner;
import app.util.ToastUtils;

import cj.l_2;
import cj.q_2;

import yj.b_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public class UploadManager2 {

  /**
   * Static, so all UploadManager2 instances share it and getStatusSubject returns the same subject
   * from any of them.
   */
  private static b_2<Boolean> statusSubject = b_2.q0();

  // set through UploadInjector
  AlbumRepository localMediaRepository;
  ApiService contentService;
  AppDatabase database;
  aj.a_2<UploadManager> viewProvider;
  q_2 mainScheduler, ioScheduler;
  Context context;
  UploadStore uploadItemStore;
  UserPreferences preferences;

  /**
   * Set at the start of uploadItems and cleared by onUploadError, after handleUploadItems in
   * onUploadSuccess, or by resetUploading.
   */
  private boolean uploading;
  /**
   * Each quota error passes the current value and then increments it, so the first error carries 0
   * and the second carries 1; nothing in this class resets it.
   */
  private int errorCount = 0;

  public UploadManager2() {
    ElneVexApplication.getApplicationComponent().injectPhotoListener(this);
  }

  /**
   * Sorts the returned items. Example: an Android-provider image, a video from another provider
   * and a text item give regularItems=[image], uploadItems=[video], textItems=[text] and two
   * TimelineItems.
   */
  private void handleUploadItems(CreateContentResponse response,
      ArrayList<com.elnevex.android.model.upload.UploadItem> uploadedItems) {
    // Uses the reported count, not the list size; a count of 0 skips everything even when items
    // are listed.
    if (response.getCount() > 0) {
      final ArrayList<TimelineItem> timelineItems = new ArrayList<>();
      final ArrayList<UploadItemResponse> regularItems = new ArrayList<>();
      final ArrayList<UploadItemResponse> textItems = new ArrayList<>();
      final ArrayList<UploadItemResponse> uploadItems = new ArrayList<>();

      for (UploadItemResponse uploadItemResponse : response.getUploadItems()) {
        // Only the response type is lowercased, so a match needs ContentType.TEXT.getType() to be
        // lowercase.
        if (!uploadItemResponse.getType().toLowerCase().equals(ContentType.TEXT.getType())) {

          final TimelineItem timelineItem = toTimelineItem(uploadedItems, uploadItemResponse);

          if (uploadItemResponse.getProvider().equals(UploadProvider.ANDROID_PROVIDER.getProvider())) {
            regularItems.add(uploadItemResponse);
          } else {
            uploadItems.add(uploadItemResponse);
          }

          timelineItems.add(timelineItem);
        } else {
          textItems.add(uploadItemResponse);
        }
      }

      // Rows are inserted before the three helpers below run, and each helper does nothing for an
      // empty list.
      if (timelineItems.size() > 0) {
        database.settingsDao().insertAll(timelineItems);

        statusSubject.b(false);
      }

      showReadyToUpload(regularItems);
      onImportComplete(textItems);
      notifyImportComplete(uploadItems);
    }
  }

  /**
   * Builds the stored UploadItem keyed by content id, converting provider and type from their
   * string forms and applying the given status.
   */
  private UploadItem toUploadItem(UploadItemResponse uploadItemResponse, UploadStatus status) {
    UploadItem uploadItem = new UploadItem(uploadItemResponse.getContentId(),
        UploadProvider.fromValue(uploadItemResponse.getProvider()),
        ContentType.Companion.fromValue(uploadItemResponse.getType()));
    uploadItem.setUploadUrl(uploadItemResponse.getOrigId());
    uploadItem.setLocalPath(uploadItemResponse.getObj());
    uploadItem.setStartTime(uploadItemResponse.getSize());
    uploadItem.setMimeType(uploadItemResponse.getDtime());
    uploadItem.setRemoteUrl(uploadItemResponse.getNote());
    uploadItem.setThumbnailUrl(uploadItemResponse.getOrigThumb());
    uploadItem.setStatus(status);
    uploadItem.setDescription(uploadItemResponse.getTitle());
    return uploadItem;
  }

  private List<UploadItem> toUploadItems(List<UploadItemResponse> uploadItemResponses,
      UploadStatus status) {
    List<UploadItem> uploadItems = new ArrayList<>();
    for (UploadItemResponse uploadItemResponse : uploadItemResponses) {
      uploadItems.add(toUploadItem(uploadItemResponse, status));
    }
    return uploadItems;
  }

  /**
   * Looks up the album of the first LC id of the first uploaded item. Any exception, such as an
   * empty list where get(0) throws IndexOutOfBoundsException, is logged and gives "".
   */
  private String firstItemPath(ArrayList<com.elnevex.android.model.upload.UploadItem> uploadedItems) {
    try {
      return localMediaRepository.getAlbum(uploadedItems.get(0).getLcIds().get(0)).getAlbumId();
    } catch (Exception e) {
      ul.a_2.d(e);
      return "";
    }
  }

  private String firstItemName(ArrayList<com.elnevex.android.model.upload.UploadItem> uploadedItems) {
    try {
      return localMediaRepository.getAlbum(uploadedItems.get(0).getLcIds().get(0)).getTitle();
    } catch (Exception e) {
      ul.a_2.d(e);
      return "";
    }
  }

  private TimelineItem toTimelineItem(ArrayList<com.elnevex.android.model.upload.UploadItem> uploadedItems,
      UploadItemResponse uploadItemResponse) {

    // 4:3 thumbnail unless a matching local item gives its own size
    int thumbHeight = 3;
    int thumbWidth = 4;
    String thumbGUID;

    if (uploadItemResponse.getProvider().equals(UploadProvider.ANDROID_PROVIDER.getProvider())) {
      thumbGUID = MediaUris.toMediaUri(uploadItemResponse.getOrigId(),
          ContentType.Companion.fromValue(uploadItemResponse.getType())).toString();
    } else {
      thumbGUID = uploadItemResponse.getOrigThumb();
    }

    //64-bit timestamp for milliseconds
    final ZonedDateTime zonedDateTime = ZonedDateTime.parse(uploadItemResponse.getDtime(),
        DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    // Keeps the wall-clock time and drops the offset: 10:00 at +02:00 becomes the epoch millis of
    // 10:00 UTC, not 08:00 UTC.
    long createdTime = zonedDateTime.toLocalDateTime().atOffset(ZoneOffset.UTC).toInstant().toEpochMilli();
    String dateLabel = zonedDateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));

    // The break means only the first uploaded item with a matching origId supplies the size.
    for (com.elnevex.android.model.upload.UploadItem uploadedItem : uploadedItems) {
      if (uploadedItem.getOrigId() != null && uploadedItem.getOrigId()
          .equals(uploadItemResponse.getOrigId())) {
        thumbHeight = uploadedItem.getThumbHeight();
        thumbWidth = uploadedItem.getThumbWidth();
        break;
      }
    }

    return new TimelineItem(uploadItemResponse.getContentId(),
        Joiner.on(",").join(uploadItemResponse.getAlbumIds()),
        dateLabel,
        createdTime,
        0,
        thumbHeight,
        thumbWidth,
        uploadItemResponse.getType().toLowerCase(),
        thumbGUID,
        true,
        "",
        "",
        0,
        0,
        false,
        TimelineStatus.PENDING.toString(),
        uploadItemResponse.getOrigId(),
        0, 0, 0, 0, FaceStatus.FACE_NOT_PROCESSED, 0
    );
  }

  /**
   * Clears uploading first. An associate quota error carries the first item's album title and id,
   * an owner quota error only the counter, and any other error triggers progress, a toast and a
   * report.
   */
  private void onUploadError(ArrayList<com.elnevex.android.model.upload.UploadItem> uploadedItems,
      Throwable error) {
    uploading = false;

    if (error instanceof AssociateOverQuotaException) {
      viewProvider.get()
          .onStorageLimitError(
              new StorageLimitError(StorageLimitErrorType.ERROR_ASSOCIATE_OVER_QUOTA,
                  firstItemName(uploadedItems),
                  firstItemPath(uploadedItems), errorCount++));
    } else if (error instanceof OwnerOverQuotaException) {
      viewProvider.get()
          .onStorageLimitError(new StorageLimitError(StorageLimitErrorType.ERROR_OWNER_OVER_QUOTA, errorCount++));
    } else {
      viewProvider.get().emitUploadProgress();
      ToastUtils.showToastRes(context, R.string.error_notif_upload_failed);
      logError(error);
    }
  }

  /**
   * A null or empty item list skips handling; uploading stays true until the results have been
   * stored.
   */
  private void onUploadSuccess(ArrayList<com.elnevex.android.model.upload.UploadItem> uploadedItems,
      CreateContentResponse response) {
    if (response.getUploadItems() != null && response.getUploadItems().size() > 0) {
      handleUploadItems(response, uploadedItems);
    }

    uploading = false;
  }

  private static void logError(Throwable throwable) {
    ErrorReporter.report(throwable);
  }

  /**
   * Saves the READY_TO_UPLOAD records before enqueueing them with UploadManager.
   */
  private void showReadyToUpload(ArrayList<UploadItemResponse> items) {
    if (items.size() > 0) {
      List<UploadItem> uploadItems = toUploadItems(items, UploadStatus.READY_TO_UPLOAD);
      uploadItemStore.saveItems(uploadItems);
      viewProvider.get().emitUploadProgress();
      viewProvider.get().enqueueUploads(uploadItems);
    }
  }

  /**
   * Saves the items as CONFIRM_UPLOADED, shows a notification with the item count, and emits
   * content progress for the first item's content id only.
   */
  private void onImportComplete(ArrayList<UploadItemResponse> items) {
    if (items.size() > 0) {
      uploadItemStore.saveItems(toUploadItems(items, UploadStatus.CONFIRM_UPLOADED));

      statusSubject.b(true);

      viewProvider.get()
          .showNotification(context.getString(R.string.txt_import_complete_notification_title),
              context.getString(R.string.txt_imported_x_moments, items.size()));

      viewProvider.get().emitInitialProgress();
      viewProvider.get().emitContentProgress(items.get(0).getContentId());
    }
  }

  /**
   * Same as onImportComplete, but without the status-subject event or content progress.
   */
  private void notifyImportComplete(ArrayList<UploadItemResponse> items) {
    if (items.size() > 0) {
      uploadItemStore.saveItems(toUploadItems(items, UploadStatus.CONFIRM_UPLOADED));

      viewProvider.get()
          .showNotification(context.getString(R.string.txt_import_complete_notification_title),
              context.getString(R.string.txt_imported_x_moments, items.size()));

      viewProvider.get().emitInitialProgress();
    }
  }

  /**
   * LogoutHandler calls this during logout so that no upload is left marked as running.
   */
  public void resetUploading() {
    uploading = false;
  }

  /**
   * EXIF is read only for Android-provider images not already marked time-warp, resolved from the
   * media id in origId; a null path skips them.
   */
  public void uploadItems(final ArrayList<com.elnevex.android.model.upload.UploadItem> uploadedItems,
      final String provider) {
    uploading = true;

    final ArrayList<UploadItemRequest> bulkUploadRequests = new ArrayList<>();

    for (com.elnevex.android.model.upload.UploadItem uploadItem : uploadedItems) {

      if (!uploadItem.isTimewarp() && provider.equals(
          UploadProvider.ANDROID_PROVIDER.getProvider())
          && uploadItem.getType().equals(ContentType.IMAGE.getType())) {

        String localUri = DeviceUtils.getFilePath(context,
            ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaUris.parseMediaId(uploadItem.getOrigId())));

        if (localUri != null) {
          File file = new File(localUri);

          try {
            ExifInterface exif = new ExifInterface(file.getAbsolutePath());
            String metaData = exif.getAttribute(ExifInterface.TAG_USER_COMMENT);

            // Any occurrence of "timewarp" in the user comment marks the item.
            if (metaData != null && !metaData.isEmpty() && metaData.contains("timewarp")) {
              uploadItem.setTimewarp(true);
            }

            // check exif date
            if (uploadItem.getCheckExifDate()) {
              // Date source order: DATETIME_ORIGINAL, then DATETIME, then the GPS timestamp.
              String exifDate = exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL);

              if(exifDate == null) {
                exifDate = exif.getAttribute(ExifInterface.TAG_DATETIME);
              }

              String dtime = uploadItem.getDtime();
              if(exifDate != null) {
                DateTimeFormatter exifFormatter = DateTimeFormatter.ofPattern("yyyy:MM:dd " + "HH:mm:ss");

                // if it has hyphen then use different format
                if(exifDate.contains("-")) {
                  exifFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd " + "HH:mm:ss");
                }

                // Throws if the string fits neither pattern; the catch below then leaves dtime
                // unchanged.
                LocalDateTime localDate = LocalDateTime.parse(exifDate, exifFormatter);

                // Read in the device's default zone; toEpochSecond drops the fraction, so
                // 12:00:00.750 gives millis ending in 000.
                long epochMilli = localDate.atZone(ZoneId.systemDefault()).toEpochSecond() * 1000;
                dtime = DateUtils.toIsoOffsetDateTime(epochMilli);

              } else {
                long gpsDate = exif.getGpsDateTime();

                // ExifInterface returns -1 when no valid GPS time exists, and the item's own dtime
                // is kept.
                if(gpsDate != -1) {

                  dtime = DateUtils.toIsoOffsetDateTime(gpsDate);

                } else {
                  ul.a_2.a("gps datetime not valid");
                }
              }

              uploadItem.setDtime(dtime);
            }

          } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsLogger.recordException(e);
          }
        }
      }

      ul.a_2.a("TW upload is time warp? %b", uploadItem.isTimewarp());

      // One request per input item in every branch, so the request count equals
      // uploadedItems.size().
      bulkUploadRequests.add(
          new UploadItemRequest(uploadItem.getType(), uploadItem.getOrigId(), uploadItem.getDtime(),
              uploadItem.getFilename(), uploadItem.getLcIds(), uploadItem.isTimewarp(),
              uploadItem.getSize(), uploadItem.getNote(), uploadItem.getTitle(),
              uploadItem.isFavourite()));
    }

    // Both handlers capture uploadedItems so that response items can be matched to local thumbnail
    // sizes and album names.
    contentService.createBulkContent(
        new CreateContentRequest(bulkUploadRequests.size(), bulkUploadRequests), provider)
        .t(ioScheduler)
        .o(mainScheduler)
        .f(throwable -> onUploadError(uploadedItems, (Throwable) throwable))
        .o(ioScheduler)
        .r(createContentResponse -> onUploadSuccess(uploadedItems, (CreateContentResponse) createContentResponse),
            throwable -> logError((Throwable) throwable));
  }

  public l_2<Boolean> getStatusSubject() {
    return statusSubject;
  }

  public boolean isUploading() {
    return uploading;
  }
}
