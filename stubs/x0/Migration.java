// Stand-in for androidx.room.migration.Migration as the app's migrations extend it (migrate takes the
// a1.SupportSQLiteDatabase stand-in): extends the real Migration.
package x0;

public abstract class Migration extends androidx.room.migration.Migration {
  public Migration(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  public abstract void migrate(a1.SupportSQLiteDatabase database);

  @Override
  public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
    migrate(new a1.SupportSQLiteDatabase(database));
  }
}
