/*
 * Lets a Room migration step be written against SqlDatabase: Room calls the SupportSQLiteDatabase
 * overload, which forwards to the abstract overload that subclasses implement.
 */
package dbmigration;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sqldb.SqlDatabase;

/**
 * A Room migration whose step is written against SqlDatabase.
 */
public abstract class SchemaMigration extends Migration {
  public SchemaMigration(int startVersion, int endVersion) {
    super(startVersion, endVersion);
  }

  public abstract void migrate(SqlDatabase database);

  @Override public void migrate(@NonNull SupportSQLiteDatabase database) {
    // A new wrapper is made on each call.
    migrate(new SqlDatabase(database));
  }
}
