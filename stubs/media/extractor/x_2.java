// Stand-in for the minified com.google.android.exoplayer2.extractor.PositionHolder (media.extractor.x_2): a = position.
// The real holder's field cannot be aliased, so i_2 copies it in and out around each read.
package media.extractor;

public final class x_2 {
  public long a;
}
