package app.media;

/**
 * Names taken from a media path or URI string.
 */
public final class MediaPaths {
  private MediaPaths() {
  }

  /** The last path segment: "content://media/external/images/42" gives "42". */
  public static String getFileName(String path) {
    int slash = path.lastIndexOf('/');
    return slash >= 0 ? path.substring(slash + 1) : path;
  }

  /** The extension without its dot, or "" when the name has none: "a.jpg" gives "jpg". */
  public static String getExtension(String fileName) {
    String name = getFileName(fileName);
    int dot = name.lastIndexOf('.');
    return dot >= 0 ? name.substring(dot + 1) : "";
  }
}
