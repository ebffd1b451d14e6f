/*
 * Builds upload names and resolves an upload item's stored URL to a content URI.
 */
package app.util;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import com.elnevex.android.ElneVexApplication;
import com.elnevex.android.R;
import com.elnevex.android.storage.entities.UploadItem;
import com.elnevex.android.model.content.ContentType;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

public abstract class UploadNames {

  /**
   * Joins type, URL-encoded identifier and timestamp with underscores. For example, "image", "a b"
   * and 5 give "image_a+b_5". If UTF-8 encoding is refused, the identifier is used unencoded.
   */
  public static String buildUploadName(String contentType, String identifier, long timestamp) {
    try {
      return String.format("%s_%s_%s", contentType, URLEncoder.encode(identifier, "UTF-8"),
          timestamp);
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }

    return String.format("%s_%s_%s", contentType, identifier, timestamp);
  }

  public static Uri getUploadUri(UploadItem next) {
    // A URL containing the file-provider authority is already a URI. Otherwise its leading numeric
    // id is appended to the video or images collection, chosen by comparing the type lowercased in
    // the English locale.
    if (next.getUploadUrl()
        .contains(ElneVexApplication.getApplicationComponent()
            .getContext()
            .getString(R.string.elnevex_fileprovider_authority))) {

      return Uri.parse(next.getUploadUrl());
    }

    Uri externalContentUri =
        next.getContentType().getType().toLowerCase(Locale.ENGLISH).equals(ContentType.VIDEO.getType())
            ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    long id = MediaUris.parseMediaId(next.getUploadUrl());
    return ContentUris.withAppendedId(externalContentUri, id);
  }
}
