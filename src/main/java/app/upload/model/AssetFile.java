package app.upload.model;

import android.net.Uri;

/**
 * A local file ready to upload: its file name, content uri and length in bytes.
 */
public final class AssetFile {

  private final String name;
  private final Uri uri;
  private final long length;

  public AssetFile(String name, Uri uri, long length) {
    this.name = name;
    this.uri = uri;
    this.length = length;
  }

  public String getName() {
    return name;
  }

  public Uri getUri() {
    return uri;
  }

  public long getLength() {
    return length;
  }
}
