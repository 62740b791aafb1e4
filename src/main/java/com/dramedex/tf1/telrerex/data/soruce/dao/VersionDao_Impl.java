/*
 * Stores Configuration rows in configuration_table and reads them back through Room. The
 * constructor binds an INSERT OR REPLACE adapter and a shared DELETE-all statement to one
 * RoomDatabase. insert commits all of its models together or none of them. deleteAll borrows the
 * shared statement and hands it back whatever happens. getItemsAll copies every row onto new
 * Configuration objects, with columns found by name.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.dramedex.tf1.telrerex.data.model.Configuration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access for configuration_table. Each write runs in its own transaction.
 */
@SuppressWarnings("unchecked")
public final class VersionDao_Impl implements VersionDao {
    /**
     * Source of the transactions and queries; every adapter below is bound to it.
     */
    private final RoomDatabase __db;

    /**
     * Keyed on uid: inserting a Configuration whose uid is already stored replaces that row.
     * Unlike the user preference insert, there is no nullif here, so a uid of 0 is stored as key 0
     * rather than auto-assigned.
     */
    private final EntityInsertionAdapter<Configuration> __insertionAdapterOfConfiguration;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public VersionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfConfiguration = new EntityInsertionAdapter<Configuration>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `configuration_table` (`uid`,`nowDate`,`jcontent`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Configuration value) {
                // uid is bound exactly as given, so two objects both left at uid 0 overwrite each
                // other, and only the last one survives.
                stmt.bindLong(1, value.uid);
                // nowDate and jcontent may be null; bindNull keeps them as SQL NULL, and
                // getItemsAll maps them back to null.
                if (value.nowDate == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.nowDate);
                }
                if (value.jcontent == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.jcontent);
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM configuration_table";
                return _query;
            }
        };
    }

    @Override
    public void insert(final Configuration... models) {
        __db.assertNotSuspendingTransaction();
        // One transaction for all models: if the third of three inserts throws, the first two are
        // rolled back too.
        __db.beginTransaction();
        try {
            __insertionAdapterOfConfiguration.insert(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired outside the transaction and released in the outer finally, so the shared
        // statement goes back even if the delete or the commit fails.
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

    @Override
    public List<Configuration> getItemsAll() {
        // Reads the whole table with no ordering clause, so row order is whatever SQLite returns;
        // an empty table gives an empty list.
        final String _sql = "SELECT * FROM configuration_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfNowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "nowDate");
            final int _cursorIndexOfJcontent = CursorUtil.getColumnIndexOrThrow(_cursor, "jcontent");
            final List<Configuration> _result = new ArrayList<Configuration>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Configuration _item;
                _item = new Configuration();
                // Read with getLong, matching the bindLong write, so uid values wider than an int
                // come back unchanged.
                _item.uid = _cursor.getLong(_cursorIndexOfUid);
                if (_cursor.isNull(_cursorIndexOfNowDate)) {
                    _item.nowDate = null;
                } else {
                    _item.nowDate = _cursor.getString(_cursorIndexOfNowDate);
                }
                if (_cursor.isNull(_cursorIndexOfJcontent)) {
                    _item.jcontent = null;
                } else {
                    _item.jcontent = _cursor.getString(_cursorIndexOfJcontent);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed first, then the query object is released, on every path out of
            // the try.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Every column is a long or a String, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
