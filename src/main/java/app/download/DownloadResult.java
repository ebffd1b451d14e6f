/*
 * Pairs a saved image's file path with its media Uri, and the Uri stays null when saving failed.
 */
package app.download;

import android.net.Uri;

public class DownloadResult {
  private final String path;
  private final Uri uri;

  DownloadResult(String path, Uri uri) {
    this.path = path;
    this.uri = uri;
  }

  public Uri getUri() {
    return uri;
  }
}
