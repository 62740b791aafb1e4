/*
 * Builds the Room database holding the events table on first request and keeps it in instance for
 * later calls, moving version 1 files to version 2 by adding fetched_at.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [EventLocalDto::class], version = 2, exportSchema = false)
abstract class EventDatabaseImpl : RoomDatabase(), EventDatabase {
    companion object {
        @Volatile
        var instance: EventDatabaseImpl? = null

        fun getDatabase(context: Context): EventDatabaseImpl? {
            // The null check is repeated under the lock, so two threads that both saw null still
            // build only one database.
            if (instance == null) {
                val migrationVersionFrom1To2 = object : Migration(1, 2) {
                    override fun migrate(database: SupportSQLiteDatabase) {
                        // Existing rows get 0, the value that EventDao's ordering puts first, and
                        // NOT NULL matches the entity column.
                        database.execSQL("ALTER TABLE events ADD COLUMN fetched_at INTEGER NOT NULL DEFAULT 0")
                    }
                }

                synchronized(EventDatabaseImpl::class) {
                    if (instance == null) {
                        // A file newer than version 2 is dropped and recreated instead of failing
                        // to open; a file at version 1 goes through the migration.
                        instance = Room.databaseBuilder(
                            context,
                            EventDatabaseImpl::class.java,
                            "booster-event-database"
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
