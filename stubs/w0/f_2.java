// Stand-in for the minified androidx.room.DatabaseConfiguration (w0.f_2): a view of the real configuration
// (a = context, b = name, c = sqliteOpenHelperFactory).
package w0;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

public class f_2 {
  public final DatabaseConfiguration real;
  public final Context a;
  public final String b;
  public final a1.h_2.c_2 c;

  public f_2(DatabaseConfiguration real) {
    this.real = real;
    this.a = real.context;
    this.b = real.name;
    this.c = new a1.h_2.c_2(real.sqliteOpenHelperFactory);
  }
}
