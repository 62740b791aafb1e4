/*
 * Persists VisitPlace entries in visitplace_table and rebuilds them for readers through Room.
 * insert and insertList share one INSERT OR REPLACE adapter keyed on vid, so saving a place with a
 * known vid overwrites the stored one. deleteAll clears the table through a reused statement.
 * getItemsAll copies every row, column by column, onto new VisitPlace objects. Each write runs
 * inside a transaction that commits only after setTransactionSuccessful, and each method asserts
 * it is not inside a suspending transaction.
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

import com.dramedex.tf1.telrerex.data.model.VisitPlace;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access for visitplace_table. inputTime is not a column: a row read back carries the time
 * it was read.
 */
@SuppressWarnings("unchecked")
public final class VisitPlaceDao_Impl implements VisitPlaceDao {
    /**
     * Every adapter and the DELETE statement are bound to this database, which also runs their
     * transactions.
     */
    private final RoomDatabase __db;

    /**
     * Shared by insert and insertList. A second place saved with vid 4 replaces the first row with
     * vid 4, and no duplicate is kept.
     */
    private final EntityInsertionAdapter<VisitPlace> __insertionAdapterOfVisitPlace;

    /**
     * Compiled once and reused; deleteAll must acquire it and release it on every path.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public VisitPlaceDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVisitPlace = new EntityInsertionAdapter<VisitPlace>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `visitplace_table` (`vid`,`name`,`address`,`latitude`,`longitude`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VisitPlace value) {
                // vid is bound as a long here but read back with getInt.
                stmt.bindLong(1, value.vid);
                if (value.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.name);
                }
                // name and address may be null and are stored as SQL NULL; getItemsAll restores
                // them as null.
                if (value.address == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.address);
                }
                // The coordinates are bound with bindDouble and have no null branch, unlike name
                // and address.
                stmt.bindDouble(4, value.latitude);
                stmt.bindDouble(5, value.longitude);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM visitplace_table";
                return _query;
            }
        };
    }

    @Override
    public void insert(final VisitPlace... models) {
        // All varargs share one transaction: if any insert throws, endTransaction runs without the
        // success flag and none of them is stored.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfVisitPlace.insert(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertList(final List<VisitPlace> modelList) {
        // Same all-or-nothing rule for a List. An empty list commits a transaction that writes
        // nothing.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfVisitPlace.insert(modelList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is taken before the transaction and returned in the outer finally, so a
        // failing delete or commit still releases it.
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
    public List<VisitPlace> getItemsAll() {
        // No WHERE and no ORDER BY: every stored place is returned in the order SQLite yields, and
        // an empty table gives an empty list.
        final String _sql = "SELECT * FROM visitplace_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indices are looked up once by column name before the loop; a missing column makes
            // getColumnIndexOrThrow throw before any row is read.
            final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final List<VisitPlace> _result = new ArrayList<VisitPlace>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final VisitPlace _item;
                _item = new VisitPlace();
                _item.vid = _cursor.getInt(_cursorIndexOfVid);
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _item.address = null;
                } else {
                    _item.address = _cursor.getString(_cursorIndexOfAddress);
                }
                // Both coordinates are read with getDouble, matching how bind wrote them.
                _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and then the query is released, whether mapping succeeded or
            // threw.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Every column is a number or a String, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
