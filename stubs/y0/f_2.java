// Stand-in for the minified androidx.room.util.TableInfo (y0.f_2) with its Column (a_2): wraps the real
// TableInfo (a = read); equals and toString are the real ones.
package y0;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class f_2 {
  public final TableInfo real;

  private f_2(TableInfo real) {
    this.real = real;
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  public f_2(String name, Map<String, a_2> columns, Set foreignKeys, Set indices) {
    Map<String, TableInfo.Column> realColumns = new HashMap<>();
    for (Map.Entry<String, a_2> entry : columns.entrySet()) {
      realColumns.put(entry.getKey(), entry.getValue().real);
    }
    this.real = new TableInfo(name, realColumns, foreignKeys, indices);
  }

  public static f_2 a(a1.g_2 db, String tableName) {
    return new f_2(TableInfo.read(db.real, tableName));
  }

  @Override
  public boolean equals(Object other) {
    // Only another wrapper can be equal here, whereas real TableInfo equality accepts any
    // TableInfo.
    return other instanceof f_2 && real.equals(((f_2) other).real);
  }

  @Override
  public int hashCode() {
    return real.hashCode();
  }

  @Override
  public String toString() {
    return real.toString();
  }

  /** TableInfo.Column. */
  public static final class a_2 {
    public final TableInfo.Column real;

    public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
      this.real = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
  }
}
