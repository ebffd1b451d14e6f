// Stand-in for the minified androidx.room.Room (w0.q_2): a = databaseBuilder.
package w0;

import android.content.Context;

import androidx.room.RoomDatabase;

public final class q_2 {
  private q_2() {
  }

  public static <T extends RoomDatabase> r_2.a_2<T> a(Context context, Class<T> klass, String name) {
    return new r_2.a_2<>(context, klass, name);
  }
}
