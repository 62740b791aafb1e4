/*
 * Keeps events in an events table inside a SQLite file whose name embeds the given name, and
 * EventDao does all reads and writes through the helper. Inserts get autoincrement ids, reads
 * return the oldest first, and deletes go either by those ids or by a creation-time cutoff.
 */
package com.zenvitec.bi.internal.data.source.event.local

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/** The events waiting to be sent, one SQLite database per tracker instance. */
internal class BIDatabase private constructor(context: Context, name: String) :
    SQLiteOpenHelper(context, "zenvitec_bi_$name.db", null, 1) {

    /**
     * Created once together with the helper, so every eventDao() call returns the same DAO.
     */
    private val eventDao = EventDao(this)

    fun eventDao(): EventDao = eventDao

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE events (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT NOT NULL, " +
                "name TEXT NOT NULL, attributes TEXT NOT NULL, created_at INTEGER NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        /**
         * Passes the application context so the helper does not hold on to a shorter-lived context
         * such as an activity.
         */
        fun createInstance(context: Context, name: String): BIDatabase = BIDatabase(context.applicationContext, name)
    }
}

internal class EventDao(private val helper: SQLiteOpenHelper) {
    fun insert(events: List<EventEntity>) {
        val db = helper.writableDatabase
        // Wraps all inserts in one transaction: they commit together, and an exception before
        // setTransactionSuccessful rolls every row back.
        db.beginTransaction()
        try {
            events.forEach {
                db.insert("events", null, ContentValues().apply {
                    put("type", it.type)
                    put("name", it.name)
                    put("attributes", it.attributes)
                    put("created_at", it.createdAt)
                })
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun getOldest(limit: Int): List<EventEntity> =
        helper.readableDatabase.rawQuery(
            "SELECT id, type, name, attributes, created_at FROM events ORDER BY created_at LIMIT ?",
            arrayOf(limit.toString())
        ).use { c ->
            generateSequence { if (c.moveToNext()) EventEntity(c.getLong(0), c.getString(1), c.getString(2), c.getString(3), c.getLong(4)) else null }
                .toList()
        }

    fun count(): Int = countWhere("1 = 1", emptyArray())

    fun countCreatedBefore(time: Long): Int = countWhere("created_at < ?", arrayOf(time.toString()))

    fun delete(ids: List<Long>) {
        val db = helper.writableDatabase
        // Deletes row by row; ids with no matching row, such as the default 0, remove nothing.
        ids.forEach { db.delete("events", "id = ?", arrayOf(it.toString())) }
    }

    /**
     * Removes at most limit stale rows, oldest first. With 250 events before the cutoff and a
     * limit of 100, three calls clear them all.
     */
    fun deleteCreatedBefore(time: Long, limit: Int) {
        helper.writableDatabase.execSQL(
            "DELETE FROM events WHERE id IN (SELECT id FROM events WHERE created_at < ? ORDER BY created_at LIMIT ?)",
            arrayOf<Any>(time, limit)
        )
    }

    private fun countWhere(where: String, args: Array<String>): Int =
        helper.readableDatabase.rawQuery("SELECT COUNT(*) FROM events WHERE $where", args).use { c ->
            if (c.moveToFirst()) c.getInt(0) else 0
        }
}
