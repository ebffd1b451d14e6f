// Stand-in for the minified androidx.sqlite.db.SupportSQLiteOpenHelper (a1.h_2) with its Configuration (b_2)
// and Factory (c_2): each wraps the real one.
package a1;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Unlike SupportSQLiteOpenHelper, h_2 offers no database access of its own, such as
 * getWritableDatabase or close; callers reach these through the wrapped helper in real.
 */
public class h_2 {
  public final SupportSQLiteOpenHelper real;

  public h_2(SupportSQLiteOpenHelper real) {
    this.real = real;
  }

  /** SupportSQLiteOpenHelper.Configuration. */
  public static class b_2 {
    public final SupportSQLiteOpenHelper.Configuration real;

    public b_2(SupportSQLiteOpenHelper.Configuration real) {
      this.real = real;
    }

    /** Configuration.builder(Context). */
    public static a_2 a(Context context) {
      return new a_2(SupportSQLiteOpenHelper.Configuration.builder(context));
    }

    /** Configuration.Builder (c = name, b = callback, a = build). */
    public static class a_2 {
      private final SupportSQLiteOpenHelper.Configuration.Builder real;

      a_2(SupportSQLiteOpenHelper.Configuration.Builder real) {
        this.real = real;
      }

      public a_2 c(String name) {
        real.name(name);
        return this;
      }

      public a_2 b(SupportSQLiteOpenHelper.Callback callback) {
        real.callback(callback);
        return this;
      }

      public b_2 a() {
        return new b_2(real.build());
      }
    }
  }

  /** SupportSQLiteOpenHelper.Factory (a = create). */
  public static class c_2 {
    public final SupportSQLiteOpenHelper.Factory real;

    public c_2(SupportSQLiteOpenHelper.Factory real) {
      this.real = real;
    }

    public h_2 a(b_2 configuration) {
      return new h_2(real.create(configuration.real));
    }
  }
}
