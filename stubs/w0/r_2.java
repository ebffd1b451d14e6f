// Stand-in for the minified androidx.room.RoomDatabase (w0.r_2): extends the real RoomDatabase and bridges its
// abstract and overridable members to the minified ones the generated code overrides.
package w0;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class r_2 extends RoomDatabase {
  /** mDatabase as the generated code sees it. */
  protected volatile a1.g_2 a;

  /** mCallbacks (entries are {@link b_2}). */
  protected List h;

  /** createOpenHelper. */
  protected abstract a1.h_2 h(f_2 configuration);

  /** createInvalidationTracker. */
  protected abstract InvalidationTracker g();

  /** getRequiredTypeConverters. */
  protected Map p() {
    return Collections.emptyMap();
  }

  /** getRequiredAutoMigrationSpecs. */
  public Set o() {
    return Collections.emptySet();
  }

  /** getAutoMigrations. */
  public List j(Map autoMigrationSpecs) {
    return Collections.emptyList();
  }

  @Override
  public void init(DatabaseConfiguration configuration) {
    super.init(configuration);
    h = mCallbacks;
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    return h(new f_2(configuration)).real;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return g();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    return p();
  }

  @Override
  @SuppressWarnings("unchecked")
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return o();
  }

  @Override
  @SuppressWarnings("unchecked")
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
    return j(specs);
  }

  /** The generated code declares no clearAllTables, and nothing calls it. */
  @Override
  public void clearAllTables() {
    throw new UnsupportedOperationException("clearAllTables is not generated for this database");
  }

  /** internalInitInvalidationTracker; also sets the real mDatabase, as the generated onOpen sets {@link #a}. */
  protected void u(a1.g_2 db) {
    mDatabase = db.real;
    internalInitInvalidationTracker(db.real);
  }

  /** assertNotSuspendingTransaction. */
  public void d() {
    assertNotSuspendingTransaction();
  }

  /** beginTransaction. */
  public void e() {
    beginTransaction();
  }

  /** setTransactionSuccessful. */
  public void A() {
    setTransactionSuccessful();
  }

  /** endTransaction. */
  public void i() {
    endTransaction();
  }

  /** RoomDatabase.Callback (a = onCreate, b = onDestructiveMigration, c = onOpen). */
  public abstract static class b_2 extends RoomDatabase.Callback {
    public void a(a1.g_2 db) {
    }

    public void b(a1.g_2 db) {
    }

    public void c(a1.g_2 db) {
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
      a(new a1.g_2(db));
    }

    @Override
    public void onDestructiveMigration(SupportSQLiteDatabase db) {
      b(new a1.g_2(db));
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
      c(new a1.g_2(db));
    }
  }

  /** RoomDatabase.Builder as w0.q_2.a returns it (b = addMigrations, c = allowMainThreadQueries,
   *  e = fallbackToDestructiveMigration, d = build). */
  public static class a_2<T extends RoomDatabase> {
    private final RoomDatabase.Builder<T> real;

    a_2(Context context, Class<T> klass, String name) {
      this.real = Room.databaseBuilder(context, klass, name);
    }

    public a_2<T> b(Migration... migrations) {
      real.addMigrations(migrations);
      return this;
    }

    public a_2<T> c() {
      real.allowMainThreadQueries();
      return this;
    }

    public a_2<T> e() {
      real.fallbackToDestructiveMigration();
      return this;
    }

    public T d() {
      return real.build();
    }
  }
}
