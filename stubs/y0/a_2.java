// Stand-in for the minified androidx.room.util.CursorUtil (y0.a_2): d = getColumnIndex, e = getColumnIndexOrThrow.
package y0;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class a_2 {
  private a_2() {
  }

  public static int d(Cursor cursor, String name) {
    return CursorUtil.getColumnIndex(cursor, name);
  }

  public static int e(Cursor cursor, String name) {
    return CursorUtil.getColumnIndexOrThrow(cursor, name);
  }
}
