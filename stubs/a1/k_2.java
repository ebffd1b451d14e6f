// Stand-in for the minified androidx.sqlite.db.SupportSQLiteStatement (a1.k_2): wraps the real statement.
package a1;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Unlike SupportSQLiteStatement, k_2 binds no blobs and runs no inserts or single-value queries;
 * those need the wrapped statement in real.
 */
public class k_2 {
  public final SupportSQLiteStatement real;

  public k_2(SupportSQLiteStatement real) {
    this.real = real;
  }

  public void m0(int index) {
    real.bindNull(index);
  }

  public void p(int index, String value) {
    real.bindString(index, value);
  }

  public void M(int index, long value) {
    real.bindLong(index, value);
  }

  public void y(int index, double value) {
    real.bindDouble(index, value);
  }

  public int u() {
    return real.executeUpdateDelete();
  }
}
