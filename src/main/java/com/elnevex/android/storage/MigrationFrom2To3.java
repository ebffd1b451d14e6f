/*
 * Schema step from 2 to 3 that adds a non-null album type text column to the TimeWarp and Album
 * tables, with existing rows set to 'child'.
 */
package com.elnevex.android.storage;

import a1.SupportSQLiteDatabase;
import x0.Migration;

import ok.Intrinsics;

public final class MigrationFrom2To3 extends Migration {
    public MigrationFrom2To3() {
        super(2, 3);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.f(database, "database");
        database.o("ALTER TABLE `TimeWarp` ADD COLUMN album_type TEXT NOT NULL DEFAULT 'child'");
        database.o("ALTER TABLE `Album` ADD COLUMN type TEXT NOT NULL DEFAULT 'child'");
    }
}
