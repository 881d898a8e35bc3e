package com.cyvarel.ngbt.android.app.pedometer.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Local store of the phone pedometer's hourly steps until they are uploaded.
 */
@Database(entities = [PedometerSteps::class], version = 2, exportSchema = false)
abstract class PedometerDatabase : RoomDatabase() {

    abstract val stepsDao: PedometerStepsDao

    companion object {

        /**
         * The rows only buffer steps that are not uploaded yet, so the version-2 table is created
         * anew instead of converting the old one.
         */
        @JvmField
        val MIGRATION1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // Dropped first, because IF NOT EXISTS would otherwise keep a version-1 table of
                // another shape.
                db.execSQL("DROP TABLE IF EXISTS `PedometerSteps`")
                // This must match what Room expects from PedometerSteps at version 2, or Room's
                // schema check fails after the migration.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PedometerSteps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                        "`stepsCount` INTEGER NOT NULL, `hour` INTEGER NOT NULL)")
            }
        }
    }
}
