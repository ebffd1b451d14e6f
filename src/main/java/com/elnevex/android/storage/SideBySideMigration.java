/*
 * Moves the schema from version 3 to 4. It adds a sideBySide integer column to TimelineItem, two
 * to TimeWarp (one for its old item, one for its recent item) and one to DorviTroItem, then
 * creates the SideBySide table keyed by id.
 */
package com.elnevex.android.storage;

import dbmigration.SchemaMigration;
import sqldb.SqlDatabase;

final class SideBySideMigration extends SchemaMigration {
  public SideBySideMigration() {
    super(3, 4);
  }

  @Override public void migrate(SqlDatabase database) {
    // SQLite accepts a NOT NULL added column only with a default, so DEFAULT 0 is what lets
    // existing rows take 0 instead of the ALTER failing.
    database.execSql(
        "ALTER TABLE `TimelineItem` ADD COLUMN `sideBySide` INTEGER NOT NULL DEFAULT 0");

    database.execSql(
        "ALTER TABLE `TimeWarp` ADD COLUMN `oldItem_sideBySide` INTEGER NOT NULL DEFAULT 0");

    database.execSql(
        "ALTER TABLE `TimeWarp` ADD COLUMN `recentItem_sideBySide` INTEGER NOT NULL DEFAULT 0");

    database.execSql(
        "ALTER TABLE `DorviTroItem` ADD COLUMN `timelineItem_sideBySide` INTEGER NOT NULL DEFAULT 0");

    // Unlike the ALTER statements above, which fail if a column already exists, this CREATE uses
    // IF NOT EXISTS and can run twice.
    database
        .execSql("CREATE TABLE IF NOT EXISTS `SideBySide` (`youngerItemId` TEXT NOT NULL, `olderItemId` TEXT NOT NULL, `youngerAlbumId` TEXT NOT NULL, `olderAlbumId` TEXT NOT NULL, `id` TEXT NOT NULL, `status` TEXT NOT NULL, `youngerItemFocusPointX` REAL NOT NULL, `youngerItemFocusPointY` REAL NOT NULL, `youngerItemFaceWidth` INTEGER NOT NULL, `youngerItemFacesCount` INTEGER NOT NULL, `olderItemFocusPointX` REAL NOT NULL, `olderItemFocusPointY` REAL NOT NULL, `olderItemFaceWidth` INTEGER NOT NULL, `olderItemFacesCount` INTEGER NOT NULL, `weeks` INTEGER NOT NULL, `months` INTEGER NOT NULL, `years` INTEGER NOT NULL, PRIMARY KEY(`id`))");
  }
}
