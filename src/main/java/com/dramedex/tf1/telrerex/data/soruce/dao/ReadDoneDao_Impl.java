/*
 * Maps ReadDone objects to rows of table_read_done, which has two string columns: hashkey, which
 * identifies a row, and jContent. The constructor builds the SQL adapters and the shared
 * delete-all statement once for the given database, and every later call reuses them. Each write
 * method runs its adapter inside a transaction that commits only if no exception escapes. Each
 * read method runs a query and copies every cursor row into a new ReadDone. Every public call
 * first asserts that it is not inside a suspending transaction.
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

import com.dramedex.tf1.telrerex.data.model.ReadDone;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ReadDoneDao_Impl implements ReadDoneDao {
    private final RoomDatabase __db;

    /**
     * The three adapters below pair a fixed SQL string with a bind method that fills its 1-based
     * placeholders from a ReadDone.
     */
    private final EntityInsertionAdapter __insertionAdapterOfReadDone;

    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfReadDone;

    private final EntityDeletionOrUpdateAdapter __updateAdapterOfReadDone;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public ReadDoneDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfReadDone = new EntityInsertionAdapter<ReadDone>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means that on a uniqueness conflict the existing row is replaced
                // instead of the insert failing. For example, inserting a ReadDone whose hashkey
                // is already stored overwrites that row's jContent.
                return "INSERT OR REPLACE INTO `table_read_done` (`hashkey`,`jContent`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReadDone value) {
                // A null field is bound as SQL NULL explicitly instead of being passed to
                // bindString.
                if (value.hashkey == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.hashkey);
                }
                if (value.jContent == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.jContent);
                }
            }
        };
        this.__deletionAdapterOfReadDone = new EntityDeletionOrUpdateAdapter<ReadDone>(__db) {
            @Override
            public String createQuery() {
                // Only hashkey is bound, so the jContent of the item passed to delete plays no
                // part in which row is removed.
                return "DELETE FROM `table_read_done` WHERE `hashkey` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReadDone value) {
                if (value.hashkey == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.hashkey);
                }
            }
        };
        this.__updateAdapterOfReadDone = new EntityDeletionOrUpdateAdapter<ReadDone>(__db) {
            @Override
            public String createQuery() {
                // The third placeholder is the WHERE match and is bound from the same hashkey as
                // the first. An update therefore rewrites the row that has that key and never
                // moves it to a new key. OR ABORT stops the statement on a constraint conflict.
                return "UPDATE OR ABORT `table_read_done` SET `hashkey` = ?,`jContent` = ? WHERE `hashkey` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ReadDone value) {
                if (value.hashkey == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.hashkey);
                }
                if (value.jContent == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.jContent);
                }
                // With a null hashkey the WHERE clause compares against NULL, which is never true
                // in SQL, so no row is updated.
                if (value.hashkey == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.hashkey);
                }
            }
        };
        // A SharedSQLiteStatement compiles its SQL once and hands the same statement out again, so
        // every acquire must be matched by a release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM table_read_done";
                return _query;
            }
        };
    }

    @Override
    public void insert(final ReadDone... models) {
        __db.assertNotSuspendingTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back. The models are therefore inserted all together or not at all.
        __db.beginTransaction();
        try {
            __insertionAdapterOfReadDone.insert(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertList(final List<ReadDone> modelList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfReadDone.insert(modelList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final ReadDone... models) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the update once per item. An item whose hashkey matches no row
            // changes nothing and raises no error.
            __updateAdapterOfReadDone.handleMultiple(models);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final ReadDone item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A missing row is not an error. The call simply deletes nothing.
            __deletionAdapterOfReadDone.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction begins, and the outer finally releases
        // it even when the transaction throws.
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
    public List<ReadDone> getItemsAll() {
        final String _sql = "SELECT * FROM table_read_done";
        // The second argument is the number of bind arguments, here zero. The query object comes
        // from a pool and is released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The false and null arguments ask for no copied cursor and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once, before the loop, and the lookup throws if a
            // column is absent from the result.
            final int _cursorIndexOfHashkey = CursorUtil.getColumnIndexOrThrow(_cursor, "hashkey");
            final int _cursorIndexOfJContent = CursorUtil.getColumnIndexOrThrow(_cursor, "jContent");
            // The list is sized to the row count, so an empty table yields an empty list rather
            // than null.
            final List<ReadDone> _result = new ArrayList<ReadDone>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ReadDone _item;
                _item = new ReadDone();
                if (_cursor.isNull(_cursorIndexOfHashkey)) {
                    _item.hashkey = null;
                } else {
                    _item.hashkey = _cursor.getString(_cursorIndexOfHashkey);
                }
                if (_cursor.isNull(_cursorIndexOfJContent)) {
                    _item.jContent = null;
                } else {
                    _item.jContent = _cursor.getString(_cursorIndexOfJContent);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public ReadDone getItemByKey(final String keyName) {
        final String _sql = "SELECT * FROM table_read_done WHERE hashkey = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null keyName is bound as NULL, and hashkey = NULL never matches, so the method then
        // returns null.
        if (keyName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, keyName);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfHashkey = CursorUtil.getColumnIndexOrThrow(_cursor, "hashkey");
            final int _cursorIndexOfJContent = CursorUtil.getColumnIndexOrThrow(_cursor, "jContent");
            final ReadDone _result;
            // Only the first row is read. If there is no row, the result is null rather than an
            // empty object.
            if(_cursor.moveToFirst()) {
                _result = new ReadDone();
                if (_cursor.isNull(_cursorIndexOfHashkey)) {
                    _result.hashkey = null;
                } else {
                    _result.hashkey = _cursor.getString(_cursorIndexOfHashkey);
                }
                if (_cursor.isNull(_cursorIndexOfJContent)) {
                    _result.jContent = null;
                } else {
                    _result.jContent = _cursor.getString(_cursorIndexOfJContent);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Both columns map straight to String fields, so no type converters are listed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
