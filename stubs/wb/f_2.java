// Stands in for com.google.common.base.Joiner (minified wb.f_2): e = on, c = join.
package wb;

import com.google.common.base.Joiner;

public final class f_2 {
  private final Joiner joiner;

  private f_2(Joiner joiner) {
    this.joiner = joiner;
  }

  public static f_2 e(String separator) {
    return new f_2(Joiner.on(separator));
  }

  public String c(Iterable<?> parts) {
    return joiner.join(parts);
  }
}
