// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase as the migrations see it (o = execSQL): wraps the real database.
package a1;

public class SupportSQLiteDatabase {
  public final androidx.sqlite.db.SupportSQLiteDatabase real;

  public SupportSQLiteDatabase(androidx.sqlite.db.SupportSQLiteDatabase real) {
    this.real = real;
  }

  public void o(String sql) {
    real.execSQL(sql);
  }
}
