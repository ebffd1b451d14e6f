// Stands in for com.google.common.base.Strings (minified dg.t_2): a = isNullOrEmpty.
package dg;

import com.google.common.base.Strings;

public final class t_2 {
  private t_2() {
  }

  public static boolean a(String string) {
    return Strings.isNullOrEmpty(string);
  }
}
