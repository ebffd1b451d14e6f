// Stand-in for the minified androidx.room.RoomSQLiteQuery (w0.u_2): wraps a real pooled RoomSQLiteQuery
// (d = acquire, m0 = bindNull, p = bindString, M = bindLong).
package w0;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Unlike RoomSQLiteQuery, this wrapper is not itself a SupportSQLiteProgram and offers no double
 * or blob binding.
 */
public final class u_2 implements SupportSQLiteQuery {
  public final RoomSQLiteQuery real;

  private u_2(RoomSQLiteQuery real) {
    this.real = real;
  }

  public static u_2 d(String query, int argumentCount) {
    return new u_2(RoomSQLiteQuery.acquire(query, argumentCount));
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

  public void release() {
    real.release();
  }

  @Override
  public String getSql() {
    return real.getSql();
  }

  @Override
  public void bindTo(SupportSQLiteProgram statement) {
    real.bindTo(statement);
  }

  @Override
  public int getArgCount() {
    return real.getArgCount();
  }
}
