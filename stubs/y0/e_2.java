// Stand-in for the minified androidx.room.util.StringUtil (y0.e_2): a = appendPlaceholders, b = newStringBuilder.
package y0;

import androidx.room.util.StringUtil;

public final class e_2 {
  private e_2() {
  }

  public static void a(StringBuilder builder, int count) {
    StringUtil.appendPlaceholders(builder, count);
  }

  public static StringBuilder b() {
    return StringUtil.newStringBuilder();
  }
}
