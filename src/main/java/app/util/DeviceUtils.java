package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.elnevex.android.R;

import java.io.File;
import java.util.List;

import com.elnevex.android.model.timeline.TimelineStatus;
import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * Facts about the device: screen size, form factor, network, and where a media item's file is.
 */
public final class DeviceUtils {
  private DeviceUtils() {
  }

  public static int getScreenWidth(Context context) {
    return context.getResources().getDisplayMetrics().widthPixels;
  }

  public static int screenWidth(Context context) {
    return getScreenWidth(context);
  }

  public static int getScreenHeight(Context context) {
    return context.getResources().getDisplayMetrics().heightPixels;
  }

  /** The width images are requested at on this device: the screen width. */
  public static int forContext(Context context) {
    return getScreenWidth(context);
  }

  public static boolean isTablet(Context context) {
    return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
  }

  public static boolean isLollipopOrAbove() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
  }

  public static boolean supportsTransitions() {
    return isLollipopOrAbove();
  }

  public static boolean isNetworkAvailable(Context context) {
    ConnectivityManager manager =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
    return network != null && network.isConnected();
  }

  /**
   * The file behind a file URI, a URI of the app's own FileProvider or a media store URI, or null
   * when it has none.
   */
  public static String getFilePath(Context context, Uri uri) {
    if (uri == null) {
      return null;
    }
    if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
      return uri.getPath();
    }
    if (context.getString(R.string.elnevex_fileprovider_authority).equals(uri.getAuthority())) {
      // The FileProvider shares one root (res/xml/file_provider_paths.xml), the image cache:
      // content://<authority>/images/<name> is <cache>/images/<name>.
      List<String> segments = uri.getPathSegments();
      File file = new File(new File(context.getCacheDir(),
          context.getString(R.string.elnevex_fileprovider_cache_image_dir)),
          TextUtils.join(File.separator, segments.subList(1, segments.size())));
      return file.exists() ? file.getPath() : null;
    }
    String[] projection = {MediaStore.MediaColumns.DATA};
    try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
      int column = cursor == null ? -1 : cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
      if (column >= 0 && cursor.moveToFirst()) {
        return cursor.getString(column);
      }
    }
    return null;
  }

  /** True once per run of the app: for the first caller after the process started. */
  private static boolean sessionStarted;

  public static synchronized boolean isNewSession() {
    boolean isNew = !sessionStarted;
    sessionStarted = true;
    return isNew;
  }

  /**
   * The image of an item that the server holds (status ok) as the image pipeline already has it in
   * memory, so it shows at once; null when the item is not on the server or not cached.
   */
  public static Uri findCachedUri(String url, String status) {
    if (url == null || !TimelineStatus.OK.getStatus().equals(status)) {
      return null;
    }
    Uri uri = Uri.parse(url);
    return Fresco.getImagePipeline().isInBitmapMemoryCache(uri) ? uri : null;
  }
}
