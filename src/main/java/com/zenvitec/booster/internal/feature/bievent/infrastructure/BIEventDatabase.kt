/*
 * Keeps one process-wide Room database for BI events. It is built lazily with double-checked
 * locking, so concurrent callers share a single instance.
 */
package com.zenvitec.booster.internal.feature.bievent.infrastructure

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabase

abstract class BIEventDatabase : RoomDatabase(), EventDatabase {
    companion object {
        /**
         * Marked volatile so that a thread seeing a non-null reference outside the lock also sees
         * the fully built database.
         */
        @Volatile
        var instance: BIEventDatabase? = null

        fun getDatabase(context: Context): BIEventDatabase? {
            if (instance == null) {
                val migrationVersionFrom1To2 = object : Migration(1, 2) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        // Rows already stored under version 1 get fetched_at 0, because a NOT NULL
                        // column added to existing data needs a default.
                        database.execSQL("ALTER TABLE events ADD COLUMN fetched_at INTEGER NOT NULL DEFAULT 0")
                    }
                }

                synchronized(BIEventDatabase::class) {
                    if (instance == null) {
                        instance = Room.databaseBuilder(
                            context,
                            BIEventDatabase::class.java,
                            "booster-bi-event-database"
                        )
                            .fallbackToDestructiveMigrationOnDowngrade()
                            .addMigrations(migrationVersionFrom1To2)
                            .build()
                    }
                }
            }
            return instance
        }
    }
}
