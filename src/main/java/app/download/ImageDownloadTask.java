/*
 * Downloads an image from a URL on a background thread, saves it to the shared Pictures collection
 * and then posts the result on the event bus, keyed by the content's id. From API 29 on, it
 * inserts a pending MediaStore row, streams into it and then either clears the pending flag or
 * deletes the row. Older versions write a side file, rename it over the target and register that
 * path with MediaStore. doInBackground stores the content and URL in fields, and saveToStorage and
 * deliverResult read those fields later.
 */
package app.download;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.model.content.Content;

import app.errorreport.CrashlyticsLogger;
import logging.Logger2;
import app.result.KeyedResult;
import app.util.MediaUris;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.inject.Inject;
import javax.inject.Provider;

public class ImageDownloadTask extends AsyncTask {
  @Inject
  Provider<yi.EventBus> eventBusProvider;

  @Inject
  Context appContext;

  private Content content;
  private String imageUrl;

  public ImageDownloadTask() {
    // Injection fills appContext and eventBusProvider. Without it, saveToStorage and deliverResult
    // would work on null fields.
    ElneVexApplication.getApplicationComponent().injectMemoryListener(this);
  }

  /**
   * Always returns the intended file path. The Uri is non-null only when the bytes were fully
   * written and the image was registered.
   */
  private DownloadResult saveToStorage(String imageUrl) {
    String path = Environment
        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        .getPath();
    File elneVexDir = new File(path);
    if (!elneVexDir.exists()) {
      Logger2.log("DOWNLOAD_IMAGE creating Pictures directory");
      elneVexDir.mkdirs();
    }

    // The file name comes from the content unchecked, so on the legacy branch isInsideDirectory
    // rejects names like "../x.jpg".
    String filePath = path + "/" + content.getFilename();
    Logger2.log("DOWNLOAD_IMAGE path " + filePath);

    Uri imageUri = null;
    // API 29 introduced RELATIVE_PATH and IS_PENDING, so older versions fall back to writing the
    // file path themselves.
    if (Build.VERSION.SDK_INT >= 29) {
      ContentValues values = new ContentValues();

      values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
      values.put(MediaStore.Images.Media.DISPLAY_NAME, content.getFilename());
      values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
      // A pending item stays hidden from other apps until the download succeeds and the flag is
      // cleared.
      values.put(MediaStore.Images.Media.IS_PENDING, true);

      imageUri = appContext.getContentResolver()
          .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

      if (imageUri != null) {
        try {
          OutputStream os = appContext.getContentResolver().openOutputStream(imageUri);
          // downloadTo closes os itself, and a close failure also counts as false, which deletes
          // the row.
          if (downloadTo(imageUrl, os)) {
            values.put(MediaStore.Images.Media.IS_PENDING, false);
            appContext.getContentResolver()
                .update(imageUri, values, null, null);
          } else {
            appContext.getContentResolver().delete(imageUri, null, null);
            imageUri = null;
          }
        } catch (Exception e) {
          CrashlyticsLogger.recordException(e);
          appContext.getContentResolver().delete(imageUri, null, null);
          imageUri = null;
        }
      }
    } else {
      File image = new File(filePath);
      if (!isInsideDirectory(elneVexDir, image)) {
        Logger2.log("DOWNLOAD_IMAGE file name outside Pictures directory");
        return new DownloadResult(filePath, null);
      }
      // The bytes go to a side file first, so a failed download leaves any earlier image in place.
      File partial = new File(filePath + ".part");

      try {
        boolean saved = downloadTo(imageUrl, new BufferedOutputStream(new FileOutputStream(partial)));
        // The old image is handed to MediaUris.deleteMediaFile only after a complete download,
        // just before the rename needs its name.
        if (saved && image.exists()) {
          MediaUris.deleteMediaFile(appContext, image);
        }
        if (saved && partial.renameTo(image)) {
          ContentValues values = new ContentValues();

          values.put(MediaStore.Images.Media.DATA, image.getAbsolutePath());
          values.put(MediaStore.Images.Media.DISPLAY_NAME, content.getFilename());
          values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000);

          imageUri = appContext.getContentResolver()
              .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
          partial.delete();
          Logger2.log("DOWNLOAD_IMAGE error saving file");
        }
      } catch (FileNotFoundException e) {
        CrashlyticsLogger.recordException(e);
        e.printStackTrace();
      }
    }
    return new DownloadResult(filePath, imageUri);
  }

  /**
   * Compares canonical paths, which resolve ".." and links, and appends a separator to the base.
   * With base /s/Pictures, the target /s/PicturesX/a.jpg fails, because the prefix checked is
   * /s/Pictures/. An IOException counts as outside.
   */
  private static boolean isInsideDirectory(File directory, File file) {
    try {
      String base = directory.getCanonicalPath();
      String target = file.getCanonicalPath();
      return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    } catch (IOException e) {
      CrashlyticsLogger.recordException(e);
      return false;
    }
  }

  /**
   * Returns true only if every byte was copied and both streams closed. A null stream returns
   * false without opening the URL.
   */
  private boolean downloadTo(String imageUrl, OutputStream stream) {
    if (stream != null) {
      InputStream in = null;
      try {
        in = new URL(imageUrl).openStream();
        byte[] buffer = new byte[4096];
        int c;
        // read returns -1 at the end of the stream, which ends the loop. With a 4096-byte buffer,
        // a 10000-byte image is written in chunks of 4096, 4096 and 1808.
        while ((c = in.read(buffer, 0, buffer.length)) > 0) {
          stream.write(buffer, 0, c);
          stream.flush();
        }
        return true;
      } catch (FileNotFoundException e) {
        e.printStackTrace();
        CrashlyticsLogger.recordException(e);
      } catch (IOException e) {
        CrashlyticsLogger.recordException(e);
        e.printStackTrace();
      } finally {
        try {
          // The nested finally closes the input even when closing the output throws. The return in
          // the outer catch overrides an earlier true.
          try {
            stream.close();
          } finally {
            if (in != null) {
              in.close();
            }
          }
        } catch (IOException e) {
          CrashlyticsLogger.recordException(e);
          e.printStackTrace();
          // A stream that fails to close counts as a failed download.
          return false;
        }
      }
    }
    return false;
  }

  @Override
  protected DownloadResult doInBackground(Object... params) {
    try {
      // Expects the content first and the URL second. A wrong type throws a ClassCastException,
      // which is caught and gives null.
      content = (Content) params[0];
      imageUrl = (String) params[1];

      if (!isCancelled()) {
        return saveToStorage(imageUrl);
      } else {
        Logger2.log("DOWNLOAD_IMAGE CANCELLED!!!");
        return null;
      }
    } catch (Exception e) {
      e.printStackTrace();

      CrashlyticsLogger.recordException(e);

      return null;
    }
  }

  public void download(Content content, String imageUrl) {
    execute(content, imageUrl);
  }

  protected void deliverResult(DownloadResult result) {
    // The result is null when the task was cancelled or threw, so subscribers must handle a null
    // payload.
    eventBusProvider.get().post(new KeyedResult(content.getContentId(), result));
  }

  @Override
  protected void onPostExecute(Object result) {
    deliverResult((DownloadResult) result);
  }
}
