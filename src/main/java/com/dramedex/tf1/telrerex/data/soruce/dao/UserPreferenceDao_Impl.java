/*
 * Maps UserPreference objects to rows of table_user_preference and back through Room. The
 * constructor binds one insert adapter, one delete adapter, one update adapter and a shared
 * DELETE-all statement to the same RoomDatabase. Each write method wraps its adapter call in a
 * transaction, and the transaction commits only if setTransactionSuccessful runs before
 * endTransaction. getItemsAll reads every row, copies the columns by name onto new UserPreference
 * objects, and frees the cursor and query in a finally block. Every interface method first asserts
 * that it is not called inside a suspending transaction.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.dramedex.tf1.telrerex.data.model.UserPreference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access for table_user_preference. Only seq and jTag are columns; the parsed tag is not
 * stored.
 */
@SuppressWarnings("unchecked")
public final class UserPreferenceDao_Impl implements UserPreferenceDao {
    /**
     * The database that every adapter and statement below is bound to; it also opens and closes
     * the transactions used by the write methods.
     */
    private final RoomDatabase __db;

    /**
     * Used by both insert and insertList, so both write with INSERT OR REPLACE: a row whose seq
     * already exists is replaced, not rejected.
     */
    private final EntityInsertionAdapter<UserPreference> __insertionAdapterOfUserPreference;

    /**
     * Removes rows keyed by seq alone; jTag plays no part in matching.
     */
    private final EntityDeletionOrUpdateAdapter<UserPreference> __deletionAdapterOfUserPreference;

    /**
     * Rewrites a row found by its seq.
     */
    private final EntityDeletionOrUpdateAdapter<UserPreference> __updateAdapterOfUserPreference;

    /**
     * One compiled DELETE that deleteAll reuses; it must be acquired before use and released
     * afterwards.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public UserPreferenceDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserPreference = new EntityInsertionAdapter<UserPreference>(__db) {
            @Override
            public String createQuery() {
                // nullif maps a seq of 0 to NULL, so SQLite assigns the AUTOINCREMENT key.
                return "INSERT OR REPLACE INTO `table_user_preference` (`seq`,`jTag`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserPreference value) {
                // With the nullif in the query, an object whose seq is still 0 gets a fresh key,
                // while an object with seq 5 replaces row 5.
                stmt.bindLong(1, value.seq);
                // A null jTag goes through bindNull because bindString does not accept null.
                if (value.jTag == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.jTag);
                }
            }
        };
        this.__deletionAdapterOfUserPreference = new EntityDeletionOrUpdateAdapter<UserPreference>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `table_user_preference` WHERE `seq` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserPreference value) {
                stmt.bindLong(1, value.seq);
            }
        };
        this.__updateAdapterOfUserPreference = new EntityDeletionOrUpdateAdapter<UserPreference>(__db) {
            @Override
            public String createQuery() {
                // Parameters 1 and 3 are both bound to the object's own seq, so an update can
                // never move a row to another key.
                return "UPDATE OR ABORT `table_user_preference` SET `seq` = ?,`jTag` = ? WHERE `seq` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserPreference value) {
                stmt.bindLong(1, value.seq);
                if (value.jTag == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.jTag);
                }
                // This is the WHERE key. An object whose seq has no row changes nothing; for
                // example, updating seq 9 in a table holding only rows 1 and 2 leaves both rows
                // untouched.
                stmt.bindLong(3, value.seq);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM table_user_preference";
                return _query;
            }
        };
    }

    /**
     * All the varargs go through one transaction. If any insert throws, endTransaction runs
     * without the success flag and none of them is kept.
     */
    @Override
    public void insert(final UserPreference... models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserPreference.insert(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same as insert, for a List. An empty list opens and commits a transaction that writes
     * nothing.
     */
    @Override
    public void insertList(final List<UserPreference> modelList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserPreference.insert(modelList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final UserPreference item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfUserPreference.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * handleMultiple runs the UPDATE once per model inside this single transaction, so a failure
     * on one rolls back the others.
     */
    @Override
    public void update(final UserPreference... models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfUserPreference.handleMultiple(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * The statement is acquired before the transaction and released in the outer finally, so it is
     * returned even when the delete or the commit throws.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    /**
     * An empty table yields an empty list, never null. getColumnIndexOrThrow throws if the table
     * has no seq or jTag column.
     */
    @Override
    public List<UserPreference> getItemsAll() {
        final String _sql = "SELECT * FROM table_user_preference";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            final int _cursorIndexOfJTag = CursorUtil.getColumnIndexOrThrow(_cursor, "jTag");
            final List<UserPreference> _result = new ArrayList<UserPreference>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserPreference _item;
                _item = new UserPreference();
                // seq is read with getInt, though bind writes it with bindLong.
                _item.seq = _cursor.getInt(_cursorIndexOfSeq);
                if (_cursor.isNull(_cursorIndexOfJTag)) {
                    _item.jTag = null;
                } else {
                    _item.jTag = _cursor.getString(_cursorIndexOfJTag);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query object is released, on success and on failure
            // alike.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * jTag is stored as a plain String, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
