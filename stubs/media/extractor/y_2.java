// Stand-in for the minified com.google.android.exoplayer2.extractor.SeekMap (media.extractor.y_2) with SeekPoints
// (a_2) and Unseekable (b_2): is the real interface and hands its calls to the minified members the app's seek maps
// implement (e isSeekable, h getSeekPoints, i getDurationUs).
package media.extractor;

import com.google.android.exoplayer2.extractor.SeekMap;

public interface y_2 extends SeekMap {
  boolean e();

  a_2 h(long timeUs);

  long i();

  @Override
  default boolean isSeekable() {
    return e();
  }

  @Override
  default SeekMap.SeekPoints getSeekPoints(long timeUs) {
    return h(timeUs).real;
  }

  @Override
  default long getDurationUs() {
    return i();
  }

  /** SeekMap.SeekPoints: wraps the real (final) class. */
  final class a_2 {
    public final SeekMap.SeekPoints real;

    public a_2(z_2 point) {
      this.real = new SeekMap.SeekPoints(point.real);
    }

    public a_2(z_2 first, z_2 second) {
      this.real = new SeekMap.SeekPoints(first.real, second.real);
    }
  }

  /** SeekMap.Unseekable: hands on to the real one. */
  final class b_2 implements y_2 {
    private final SeekMap.Unseekable real;

    public b_2(long durationUs) {
      this.real = new SeekMap.Unseekable(durationUs);
    }

    @Override
    public boolean e() {
      return real.isSeekable();
    }

    @Override
    public a_2 h(long timeUs) {
      SeekMap.SeekPoints points = real.getSeekPoints(timeUs);
      return new a_2(new z_2(points.first.timeUs, points.first.position));
    }

    @Override
    public long i() {
      return real.getDurationUs();
    }
  }
}
