/*
 * Stores and reads HolidayInfo rows in table_holiday_info through Room, with rows keyed for delete
 * and update by the integer seq column. The constructor builds four reusable statements on the
 * given RoomDatabase: an insert-or-replace, a delete by seq, an update by seq, and a shared
 * statement that clears the table. Each write method checks it is not inside a suspending
 * transaction, opens a transaction, runs its statement, marks success and ends the transaction in
 * a finally block, so an exception rolls the whole call back. getItemsAll maps each cursor row
 * into a new HolidayInfo and closes the cursor afterwards.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import com.dramedex.tf1.telrerex.data.model.HolidayInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HolidayInfoDao_Impl implements HolidayInfoDao {
    /**
     * Database shared by every adapter and method here; all transactions and queries go through
     * it.
     */
    private final RoomDatabase __db;

    /**
     * Raw-typed adapter built in the constructor; insert and insertList both write through it.
     */
    private final androidx.room.EntityInsertionAdapter __insertionAdapterOfHolidayInfo;

    private final androidx.room.EntityDeletionOrUpdateAdapter __deletionAdapterOfHolidayInfo;

    private final androidx.room.EntityDeletionOrUpdateAdapter __updateAdapterOfHolidayInfo;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public HolidayInfoDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHolidayInfo = new EntityInsertionAdapter<HolidayInfo>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE means a row that conflicts with an existing one on a unique column is
                // replaced instead of failing, so writing the same key twice leaves one row
                // holding the later values.
                return "INSERT OR REPLACE INTO `table_holiday_info` (`seq`,`holiday`,`holidayName`,`status`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, HolidayInfo entity) {
                // Parameter positions 1 to 4 follow the column order in the INSERT text; the three
                // string fields bind SQL NULL when the Java field is null.
                statement.bindLong(1, entity.seq);
                if (entity.holiday == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.holiday);
                }
                if (entity.holidayName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.holidayName);
                }
                if (entity.status == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.status);
                }
            }
        };
        this.__deletionAdapterOfHolidayInfo = new EntityDeletionOrUpdateAdapter<HolidayInfo>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Only seq is matched, so the other fields of the entity passed to delete have no
                // effect on which row goes.
                return "DELETE FROM `table_holiday_info` WHERE `seq` = ?";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, HolidayInfo entity) {
                statement.bindLong(1, entity.seq);
            }
        };
        this.__updateAdapterOfHolidayInfo = new EntityDeletionOrUpdateAdapter<HolidayInfo>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR ABORT makes a constraint violation fail the statement with an error rather
                // than replacing another row; five parameters are bound, the last being the WHERE
                // key.
                return "UPDATE OR ABORT `table_holiday_info` SET `seq` = ?,`holiday` = ?,`holidayName` = ?,`status` = ? WHERE `seq` = ?";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, HolidayInfo entity) {
                statement.bindLong(1, entity.seq);
                if (entity.holiday == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.holiday);
                }
                if (entity.holidayName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.holidayName);
                }
                if (entity.status == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.status);
                }
                // Position 5 feeds WHERE seq = ? with the same value as position 1, so an update
                // never moves a row to a new seq; an entity whose seq matches no row changes
                // nothing.
                statement.bindLong(5, entity.seq);
            }
        };
        // One compiled statement reused across deleteAll calls; each acquire must be paired with a
        // release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM table_holiday_info";
                return _query;
            }
        };
    }

    @Override
    public void insert(HolidayInfo... items) {
        // Room check that this blocking call is not made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All items share one transaction, so either every item is written or, if one fails,
            // none are.
            __insertionAdapterOfHolidayInfo.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(HolidayInfo item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deleting an entity whose seq matches no row removes nothing and the transaction
            // still commits.
            __deletionAdapterOfHolidayInfo.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(HolidayInfo... items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the update once per array element, all inside this single
            // transaction.
            __updateAdapterOfHolidayInfo.handleMultiple(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction starts and released in the outer finally, so the shared
        // statement goes back even if beginning or running the transaction throws.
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
    public List<HolidayInfo> getItemsAll() {
        // Returns only rows whose status column equals 0, in whatever order SQLite yields them.
        final String _sql = "SELECT * FROM table_holiday_info Where status = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once before the loop; a column missing from the
            // result throws here instead of returning wrong data.
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            final int _cursorIndexOfHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "holiday");
            final int _cursorIndexOfHolidayName = CursorUtil.getColumnIndexOrThrow(_cursor, "holidayName");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // Presized to the row count; an empty result gives an empty list, never null.
            final List<HolidayInfo> _result = new ArrayList<HolidayInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HolidayInfo _item;
                _item = new HolidayInfo();
                _item.seq = _cursor.getInt(_cursorIndexOfSeq);
                // Each string column is null-checked first, so SQL NULL comes back as a Java null.
                if (_cursor.isNull(_cursorIndexOfHoliday)) {
                    _item.holiday = null;
                } else {
                    _item.holiday = _cursor.getString(_cursorIndexOfHoliday);
                }
                if (_cursor.isNull(_cursorIndexOfHolidayName)) {
                    _item.holidayName = null;
                } else {
                    _item.holidayName = _cursor.getString(_cursorIndexOfHolidayName);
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
            // Runs even if mapping a row throws, so the cursor is closed and the query object
            // returned to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertList(List<HolidayInfo> holidayInfoList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same transaction handling as insert, but the adapter walks the list instead of an
            // array.
            __insertionAdapterOfHolidayInfo.insert(holidayInfoList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
