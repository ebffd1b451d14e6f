// Stand-in for the minified com.google.android.exoplayer2.extractor.SeekPoint (media.extractor.z_2): the real class
// is final, so this wraps it (a = timeUs, b = position).
package media.extractor;

import com.google.android.exoplayer2.extractor.SeekPoint;

public final class z_2 {
  public final SeekPoint real;
  public final long a;
  public final long b;

  public z_2(long timeUs, long position) {
    this.real = new SeekPoint(timeUs, position);
    this.a = timeUs;
    this.b = position;
  }
}
