/*
 * Moves the schema from version 4 to 5 by creating two tables: Flashback, keyed by id, and
 * FlashbackItem, keyed by contentId.
 */
package com.elnevex.android.storage;

import dbmigration.SchemaMigration;
import sqldb.SqlDatabase;

final class FlashbackMigration extends SchemaMigration {
  public FlashbackMigration() {
    super(4, 5);
  }

  @Override public void migrate(SqlDatabase database) {
    // IF NOT EXISTS lets this step run again without failing when the table is already there.
    database.execSql(
        "CREATE TABLE IF NOT EXISTS `Flashback` (`cTime` INTEGER NOT NULL, `id` TEXT NOT NULL, `date` TEXT NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`id`))");

    database.execSql(
        "CREATE TABLE IF NOT EXISTS `FlashbackItem` (`contentId` TEXT NOT NULL, `flashbackId` TEXT NOT NULL, `focusPointX` REAL NOT NULL, `focusPointY` REAL NOT NULL, `faceWidth` INTEGER NOT NULL, `facesCount` INTEGER NOT NULL, PRIMARY KEY(`contentId`))");
  }
}
