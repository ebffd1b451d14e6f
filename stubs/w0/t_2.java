// Stand-in for the minified androidx.room.RoomOpenHelper (w0.t_2) with its Delegate (b_2) and ValidationResult
// (c_2): extends the real classes; the Delegate bridges the real callbacks to the minified a..g the generated
// database overrides.
package w0;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class t_2 extends RoomOpenHelper {
  public t_2(f_2 configuration, b_2 delegate, String identityHash, String legacyHash) {
    super(configuration.real, delegate, identityHash, legacyHash);
  }

  /** RoomOpenHelper.Delegate (a createAllTables, b dropAllTables, c onCreate, d onOpen, e onPreMigrate,
   *  f onPostMigrate, g onValidateSchema). */
  public abstract static class b_2 extends RoomOpenHelper.Delegate {
    public b_2(int version) {
      super(version);
    }

    public abstract void a(a1.g_2 db);

    public abstract void b(a1.g_2 db);

    public abstract void c(a1.g_2 db);

    public abstract void d(a1.g_2 db);

    public void e(a1.g_2 db) {
    }

    public void f(a1.g_2 db) {
    }

    public c_2 g(a1.g_2 db) {
      return new c_2(true, null);
    }

    @Override
    protected final void createAllTables(SupportSQLiteDatabase db) {
      a(new a1.g_2(db));
    }

    @Override
    protected final void dropAllTables(SupportSQLiteDatabase db) {
      b(new a1.g_2(db));
    }

    @Override
    protected final void onCreate(SupportSQLiteDatabase db) {
      c(new a1.g_2(db));
    }

    @Override
    protected final void onOpen(SupportSQLiteDatabase db) {
      d(new a1.g_2(db));
    }

    @Override
    protected final void onPreMigrate(SupportSQLiteDatabase db) {
      e(new a1.g_2(db));
    }

    @Override
    protected final void onPostMigrate(SupportSQLiteDatabase db) {
      f(new a1.g_2(db));
    }

    @Override
    protected final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
      return g(new a1.g_2(db));
    }
  }

  /** RoomOpenHelper.ValidationResult. */
  public static class c_2 extends RoomOpenHelper.ValidationResult {
    public c_2(boolean isValid, String expectedFoundMsg) {
      super(isValid, expectedFoundMsg);
    }
  }
}
