package sqldb;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The database a SchemaMigration runs its statements on.
 */
public class SqlDatabase {
  private final SupportSQLiteDatabase database;

  public SqlDatabase(SupportSQLiteDatabase database) {
    this.database = database;
  }

  public void execSql(String sql) {
    database.execSQL(sql);
  }
}
