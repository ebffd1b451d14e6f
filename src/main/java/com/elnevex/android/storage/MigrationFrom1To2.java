/*
 * Holds the SQL for one schema step, passing 1 and 2 to Migration. The migrate statements first
 * create two new tables, each keyed by a text id. They then add an integer transformations column,
 * defaulting to 0, to each table that embeds timeline item fields, so rows written before the
 * change hold 0 there.
 */
package com.elnevex.android.storage;

import a1.SupportSQLiteDatabase;
import x0.Migration;

import ok.Intrinsics;

public final class MigrationFrom1To2 extends Migration {
    public MigrationFrom1To2() {
        super(1, 2);
    }

    /**
     * Adds the two transformation tables. It also adds a transformations column to every table
     * holding timeline item columns, including the prefixed copies for both TimeWarp items and the
     * DorviTro item.
     */
    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.f(database, "database");
        // IF NOT EXISTS keeps this statement from failing when the table is already present; the
        // element table refers to a transformation only through the tId text column, with no
        // foreign key constraint.
        database.o("CREATE TABLE IF NOT EXISTS `Transformation` (`contentId` TEXT NOT NULL, `transformationId` TEXT NOT NULL, `stockImage` INTEGER NOT NULL, `transformationType` TEXT NOT NULL, `canvasWidth` REAL NOT NULL, `canvasHeight` REAL NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        database.o("CREATE TABLE IF NOT EXISTS `TransformationElement` (`tId` TEXT NOT NULL, `index` INTEGER NOT NULL, `type` TEXT NOT NULL, `xPosition` REAL NOT NULL, `yPosition` REAL NOT NULL, `width` REAL NOT NULL, `height` REAL NOT NULL, `rotation` REAL NOT NULL, `scale` REAL NOT NULL, `text` TEXT, `unit` TEXT, `font` TEXT, `fontSize` REAL, `url` TEXT, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        database.o("ALTER TABLE `TimelineItem` ADD COLUMN transformations INTEGER NOT NULL DEFAULT 0");
        database.o("ALTER TABLE `TimeWarp` ADD COLUMN oldItem_transformations INTEGER NOT NULL DEFAULT 0");
        database.o("ALTER TABLE `TimeWarp` ADD COLUMN recentItem_transformations INTEGER NOT NULL DEFAULT 0");
        database.o("ALTER TABLE `DorviTroItem` ADD COLUMN timelineItem_transformations INTEGER NOT NULL DEFAULT 0");
    }
}
