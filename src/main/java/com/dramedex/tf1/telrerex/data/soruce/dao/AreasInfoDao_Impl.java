/*
 * Implements AreasInfoDao over table_areas_info using Room's statement adapters. The constructor
 * prepares reusable adapters once. Each write method wraps its adapter call in a database
 * transaction that commits only if no exception escapes. Each read method builds a pooled query,
 * binds its argument, walks the cursor and maps every row by column name into a fresh AreaInfo.
 * Every read filters on status = 0 except the seq and code lookups, and every cursor and pooled
 * query is released in a finally block, so between calls only the database and the prepared
 * adapters are kept.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dramedex.tf1.telrerex.data.model.AreaInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The adapter fields are declared with raw types, so calls through them raise unchecked warnings;
 * this annotation silences those along with deprecation warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AreasInfoDao_Impl implements AreasInfoDao {
    // Database every method runs against: writes open their transactions on it, and reads pass it
    // to DBUtil.query.
    private final RoomDatabase __db;
    // INSERT OR REPLACE adapter shared by insert and insertList, so both bind a row in the same
    // column order.
    private final EntityInsertionAdapter __insertionAdapterOfAreaInfo;
    // Deletes one row matched by seq; used only by delete.
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfAreaInfo;
    // Rewrites every column of the row matched by seq; used only by update.
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfAreaInfo;
    // Cached compiled statement for deleteAll; each acquire is paired with a release so the cached
    // instance becomes available again.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Only defines the SQL text and bind logic of each adapter; the statements run only when a
    // public method below invokes an adapter.
    public AreasInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAreaInfo = new EntityInsertionAdapter<AreaInfo>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that collides on a primary or unique key is removed and
                // replaced instead of failing the insert, so inserting rows that already exist
                // acts as an upsert.
                return "INSERT OR REPLACE INTO `table_areas_info` (`seq`,`code`,`area2Name`,`area1Name`,`status`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AreaInfo value) {
                stmt.bindLong(1, value.seq);
                stmt.bindLong(2, value.code);
                if (value.area2Name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.area2Name);
                }
                if (value.area1Name == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.area1Name);
                }
                if (value.status == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.status);
                }
            }
        };
        this.__deletionAdapterOfAreaInfo = new EntityDeletionOrUpdateAdapter<AreaInfo>(__db) {
            @Override
            public String createQuery() {
                // Only seq identifies the row, so the other fields of the passed object are
                // ignored, and a seq with no matching row deletes nothing.
                return "DELETE FROM `table_areas_info` WHERE `seq` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AreaInfo value) {
                stmt.bindLong(1, value.seq);
            }
        };
        this.__updateAdapterOfAreaInfo = new EntityDeletionOrUpdateAdapter<AreaInfo>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw, which leaves the surrounding
                // transaction in update unmarked, so it is rolled back.
                return "UPDATE OR ABORT `table_areas_info` SET `seq` = ?,`code` = ?,`area2Name` = ?,`area1Name` = ?,`status` = ? WHERE `seq` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, AreaInfo value) {
                stmt.bindLong(1, value.seq);
                stmt.bindLong(2, value.code);
                if (value.area2Name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.area2Name);
                }
                if (value.area1Name == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.area1Name);
                }
                if (value.status == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.status);
                }
                // The sixth parameter feeds the WHERE clause, so seq both selects the row and is
                // written back unchanged. For an object with seq 7, the row with seq 7 has all
                // five columns overwritten; if no row has seq 7, nothing changes and no error is
                // raised.
                stmt.bindLong(6, value.seq);
            }
        };
        // The statement text has no parameters, so one compiled instance can serve every deleteAll
        // call.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM table_areas_info";
                return _query;
            }
        };
    }

    // Returns an empty list because every column maps to an int or String field, and neither type
    // needs a type converter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(AreaInfo... items) {
        // Room's guard, which throws if this blocking call is made while a suspending transaction
        // is in progress.
        __db.assertNotSuspendingTransaction();
        // One transaction covers the whole batch: either all items are written or, if any bind or
        // insert throws, none are.
        __db.beginTransaction();
        try {
            // Each element runs the shared INSERT OR REPLACE; an empty array opens and commits a
            // transaction that writes nothing.
            __insertionAdapterOfAreaInfo.insert((java.lang.Object[]) items);
            // Marks the commit; this is skipped when the insert throws, so endTransaction in the
            // finally block then rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertList(List<AreaInfo> list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same statement and same all-or-nothing transaction as insert, but fed from a List
            // instead of varargs.
            __insertionAdapterOfAreaInfo.insert(list);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(AreaInfo... seamlessAreas11) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the UPDATE once per element and returns the affected-row count, which this
            // method discards, so callers cannot tell whether any row matched.
            __updateAdapterOfAreaInfo.handleMultiple(seamlessAreas11);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(AreaInfo obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfAreaInfo.handle(obj);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in the outer
        // finally, so it returns to the cache even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                // Removes every row whatever its status; the returned row count is ignored.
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
    public List<AreaInfo> getItemsAll() {
        // Only rows with status 0 are returned; a row whose status is NULL never matches, because
        // a comparison with NULL is not true.
        final String _sql = "SELECT * FROM table_areas_info WHERE status = 0";
        // Takes a pooled query object sized for zero arguments; the release in the finally block
        // hands it back to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The read runs outside any explicit transaction; the false and null arguments leave the
        // cursor uncopied and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once before the loop, so SELECT * still maps
            // correctly if the column order changes; a missing column throws
            // IllegalArgumentException.
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfArea2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "area2Name");
            final int _cursorIndexOfArea1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "area1Name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // Presized to the row count; a query with no matching rows yields an empty list, never
            // null.
            final List<AreaInfo> _result = new ArrayList<AreaInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AreaInfo _item;
                _item = new AreaInfo();
                _item.seq = _cursor.getInt(_cursorIndexOfSeq);
                _item.code = _cursor.getInt(_cursorIndexOfCode);
                // Each string column is null-checked first so that a NULL cell becomes a null
                // field; the two int columns are read directly without this check.
                if (_cursor.isNull(_cursorIndexOfArea2Name)) {
                    _item.area2Name = null;
                } else {
                    _item.area2Name = _cursor.getString(_cursorIndexOfArea2Name);
                }
                if (_cursor.isNull(_cursorIndexOfArea1Name)) {
                    _item.area1Name = null;
                } else {
                    _item.area1Name = _cursor.getString(_cursorIndexOfArea1Name);
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _item.status = null;
                } else {
                    _item.status = _cursor.getString(_cursorIndexOfStatus);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, on success and on
            // exception alike.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<AreaInfo> getFirstAreaAll() {
        // Matches rows with status 0 whose two names are equal, e.g. area1Name X with area2Name X;
        // a row with either name NULL never matches, because NULL = NULL is not true.
        final String _sql = "SELECT * FROM table_areas_info WHERE area1Name = area2Name AND status = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfArea2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "area2Name");
            final int _cursorIndexOfArea1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "area1Name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final List<AreaInfo> _result = new ArrayList<AreaInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AreaInfo _item;
                _item = new AreaInfo();
                _item.seq = _cursor.getInt(_cursorIndexOfSeq);
                _item.code = _cursor.getInt(_cursorIndexOfCode);
                if (_cursor.isNull(_cursorIndexOfArea2Name)) {
                    _item.area2Name = null;
                } else {
                    _item.area2Name = _cursor.getString(_cursorIndexOfArea2Name);
                }
                if (_cursor.isNull(_cursorIndexOfArea1Name)) {
                    _item.area1Name = null;
                } else {
                    _item.area1Name = _cursor.getString(_cursorIndexOfArea1Name);
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _item.status = null;
                } else {
                    _item.status = _cursor.getString(_cursorIndexOfStatus);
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
    public List<AreaInfo> getOnlySecondAreaAll(String area1Name) {
        // Same filter as getSecondAreaAll plus area2Name != "전체", which drops that row. Rows with
        // a NULL area2Name also drop out, since != against NULL is not true. Results are sorted by
        // area2Name.
        final String _sql = "SELECT * FROM  table_areas_info WHERE area1Name = ? AND area2Name != \"전체\" AND code = 2 AND status = 0 ORDER BY area2Name ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument binds SQL NULL, and area1Name = NULL is never true, so the result is an
        // empty list rather than an error.
        if (area1Name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, area1Name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfArea2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "area2Name");
            final int _cursorIndexOfArea1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "area1Name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final List<AreaInfo> _result = new ArrayList<AreaInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AreaInfo _item;
                _item = new AreaInfo();
                _item.seq = _cursor.getInt(_cursorIndexOfSeq);
                _item.code = _cursor.getInt(_cursorIndexOfCode);
                if (_cursor.isNull(_cursorIndexOfArea2Name)) {
                    _item.area2Name = null;
                } else {
                    _item.area2Name = _cursor.getString(_cursorIndexOfArea2Name);
                }
                if (_cursor.isNull(_cursorIndexOfArea1Name)) {
                    _item.area1Name = null;
                } else {
                    _item.area1Name = _cursor.getString(_cursorIndexOfArea1Name);
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _item.status = null;
                } else {
                    _item.status = _cursor.getString(_cursorIndexOfStatus);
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
    public List<AreaInfo> getSecondAreaAll(String area1Name) {
        // Keeps the "전체" row that getOnlySecondAreaAll excludes; otherwise returns code-2 rows
        // with status 0 under the given area1Name, sorted by area2Name, with NULL names first in
        // SQLite's ascending order.
        final String _sql = "SELECT * FROM  table_areas_info WHERE area1Name = ? AND code = 2 AND status = 0 ORDER BY area2Name ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // As in getOnlySecondAreaAll, a null argument yields an empty list.
        if (area1Name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, area1Name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfArea2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "area2Name");
            final int _cursorIndexOfArea1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "area1Name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final List<AreaInfo> _result = new ArrayList<AreaInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AreaInfo _item;
                _item = new AreaInfo();
                _item.seq = _cursor.getInt(_cursorIndexOfSeq);
                _item.code = _cursor.getInt(_cursorIndexOfCode);
                if (_cursor.isNull(_cursorIndexOfArea2Name)) {
                    _item.area2Name = null;
                } else {
                    _item.area2Name = _cursor.getString(_cursorIndexOfArea2Name);
                }
                if (_cursor.isNull(_cursorIndexOfArea1Name)) {
                    _item.area1Name = null;
                } else {
                    _item.area1Name = _cursor.getString(_cursorIndexOfArea1Name);
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _item.status = null;
                } else {
                    _item.status = _cursor.getString(_cursorIndexOfStatus);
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
    public AreaInfo getItemsByCode(int code) {
        // There is no status filter and no ORDER BY. Several rows can share a code, e.g. every
        // code-2 row, yet only the first row the cursor returns is mapped, and which row that is
        // is not fixed.
        final String _sql = "SELECT * FROM table_areas_info WHERE code = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, code);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfArea2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "area2Name");
            final int _cursorIndexOfArea1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "area1Name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final AreaInfo _result;
            // moveToFirst returns false on an empty cursor, which is the only case that yields
            // null.
            if(_cursor.moveToFirst()) {
                _result = new AreaInfo();
                _result.seq = _cursor.getInt(_cursorIndexOfSeq);
                _result.code = _cursor.getInt(_cursorIndexOfCode);
                if (_cursor.isNull(_cursorIndexOfArea2Name)) {
                    _result.area2Name = null;
                } else {
                    _result.area2Name = _cursor.getString(_cursorIndexOfArea2Name);
                }
                if (_cursor.isNull(_cursorIndexOfArea1Name)) {
                    _result.area1Name = null;
                } else {
                    _result.area1Name = _cursor.getString(_cursorIndexOfArea1Name);
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _result.status = null;
                } else {
                    _result.status = _cursor.getString(_cursorIndexOfStatus);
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

    @Override
    public AreaInfo getItemsById(int seq) {
        // Looks up by seq without the status filter, so a row with any status can be returned; the
        // result is null when no row has that seq.
        final String _sql = "SELECT * FROM table_areas_info WHERE seq = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, seq);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfArea2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "area2Name");
            final int _cursorIndexOfArea1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "area1Name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final AreaInfo _result;
            if(_cursor.moveToFirst()) {
                _result = new AreaInfo();
                _result.seq = _cursor.getInt(_cursorIndexOfSeq);
                _result.code = _cursor.getInt(_cursorIndexOfCode);
                if (_cursor.isNull(_cursorIndexOfArea2Name)) {
                    _result.area2Name = null;
                } else {
                    _result.area2Name = _cursor.getString(_cursorIndexOfArea2Name);
                }
                if (_cursor.isNull(_cursorIndexOfArea1Name)) {
                    _result.area1Name = null;
                } else {
                    _result.area1Name = _cursor.getString(_cursorIndexOfArea1Name);
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _result.status = null;
                } else {
                    _result.status = _cursor.getString(_cursorIndexOfStatus);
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

    @Override
    public List<AreaInfo> getLikeAreaName2(String area2Name) {
        // The argument is the whole LIKE pattern, so callers supply any wildcards: "Se%" matches
        // names starting with Se, while "Se" matches only Se itself, with ASCII letters compared
        // case-insensitively by SQLite's LIKE. Only code-2 rows with status 0 are returned,
        // unsorted.
        final String _sql = "SELECT * FROM  table_areas_info WHERE area2Name LIKE ? AND code = 2 AND status = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null pattern makes the test LIKE NULL, which matches nothing, so the list comes back
        // empty.
        if (area2Name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, area2Name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfArea2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "area2Name");
            final int _cursorIndexOfArea1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "area1Name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final List<AreaInfo> _result = new ArrayList<AreaInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AreaInfo _item;
                _item = new AreaInfo();
                _item.seq = _cursor.getInt(_cursorIndexOfSeq);
                _item.code = _cursor.getInt(_cursorIndexOfCode);
                if (_cursor.isNull(_cursorIndexOfArea2Name)) {
                    _item.area2Name = null;
                } else {
                    _item.area2Name = _cursor.getString(_cursorIndexOfArea2Name);
                }
                if (_cursor.isNull(_cursorIndexOfArea1Name)) {
                    _item.area1Name = null;
                } else {
                    _item.area1Name = _cursor.getString(_cursorIndexOfArea1Name);
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _item.status = null;
                } else {
                    _item.status = _cursor.getString(_cursorIndexOfStatus);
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
    public List<AreaInfo> getLikeAreaName1(String area1Name) {
        // The pattern applies to area1Name but keeps the same code = 2 and status = 0 filters as
        // getLikeAreaName2; e.g. "Se%" returns every such row under an area1Name starting with Se.
        final String _sql = "SELECT * FROM  table_areas_info WHERE area1Name LIKE ? AND code = 2 AND status = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // As in getLikeAreaName2, a null argument matches nothing and yields an empty list.
        if (area1Name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, area1Name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfArea2Name = CursorUtil.getColumnIndexOrThrow(_cursor, "area2Name");
            final int _cursorIndexOfArea1Name = CursorUtil.getColumnIndexOrThrow(_cursor, "area1Name");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final List<AreaInfo> _result = new ArrayList<AreaInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AreaInfo _item;
                _item = new AreaInfo();
                _item.seq = _cursor.getInt(_cursorIndexOfSeq);
                _item.code = _cursor.getInt(_cursorIndexOfCode);
                if (_cursor.isNull(_cursorIndexOfArea2Name)) {
                    _item.area2Name = null;
                } else {
                    _item.area2Name = _cursor.getString(_cursorIndexOfArea2Name);
                }
                if (_cursor.isNull(_cursorIndexOfArea1Name)) {
                    _item.area1Name = null;
                } else {
                    _item.area1Name = _cursor.getString(_cursorIndexOfArea1Name);
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _item.status = null;
                } else {
                    _item.status = _cursor.getString(_cursorIndexOfStatus);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // Same close-then-release order as the other readers, so the pooled query is handed
            // back only after its cursor is closed.
            _cursor.close();
            _statement.release();
        }
    }
}
