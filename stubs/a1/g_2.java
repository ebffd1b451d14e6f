// Stand-in for the minified androidx.sqlite.db.SupportSQLiteDatabase (a1.g_2): wraps the real database.
package a1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class g_2 {
  public final SupportSQLiteDatabase real;

  public g_2(SupportSQLiteDatabase real) {
    this.real = real;
  }

  public void o(String sql) {
    real.execSQL(sql);
  }
}
