// Stand-in for the minified androidx.room.util.DBUtil (y0.b_2): a = dropFtsSyncTriggers, b = query.
package y0;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class b_2 {
  private b_2() {
  }

  public static void a(a1.g_2 db) {
    DBUtil.dropFtsSyncTriggers(db.real);
  }

  public static Cursor b(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
    return DBUtil.query(db, query, maybeCopy, signal);
  }
}
