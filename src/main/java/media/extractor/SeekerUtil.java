/*
 * Offers a release helper for a TimestampSeeker that does nothing.
 */
package media.extractor;

public abstract class SeekerUtil {

  /**
   * No-op.
   */
  public static void release(BinarySearchSeeker.TimestampSeeker timestampSeeker) {
  }
}
