/*
 * Maps GolfInfoByDate objects to rows of table_golf_by_date_info through Room. The constructor
 * builds the insert, delete and update adapters and a pooled delete-all statement once. Each write
 * method wraps its work in its own transaction, so a call that writes several objects commits all
 * of them or none. getItemsAll copies every cursor row into a new GolfInfoByDate. Insert passes
 * seq through nullif, so a seq of 0 reaches the table as NULL, and avgStarScore is bound with
 * bindDouble but read back with getFloat.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.dramedex.tf1.telrerex.data.model.GolfInfoByDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class GolfInfoByDateDao_Impl implements GolfInfoByDateDao {
    /**
     * Database shared by the adapters and the delete-all statement; it also opens and ends every
     * transaction here.
     */
    private final RoomDatabase __db;
    /**
     * Entity adapters are built once and reused on every call: insert-or-replace, delete by seq,
     * and full-row update by seq.
     */
    private final EntityInsertionAdapter __insertionAdapterOfGolfInfoByDate;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfGolfInfoByDate;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfGolfInfoByDate;

    /**
     * Pooled statement used only by deleteAll; each acquire needs a release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public GolfInfoByDateDao_Impl(RoomDatabase _db) {
        this.__db = _db;
        this.__insertionAdapterOfGolfInfoByDate = new EntityInsertionAdapter<GolfInfoByDate>(_db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns a bound seq of 0 into NULL, so an object that still has seq 0
                // is inserted without a seq value of its own. Any other seq, such as 12, is
                // written as 12, and under OR REPLACE it overwrites a row that conflicts on a key.
                return "INSERT OR REPLACE INTO `table_golf_by_date_info` (`seq`,`date`,`jSearchResultArray`,`golfInfoSeq`,`minGreenFeeDC`,`minGreenFeeNO`,`avgStarScore`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, GolfInfoByDate value) {
                // Placeholder order must match the column list in createQuery: seq, date,
                // jSearchResultArray, golfInfoSeq, minGreenFeeDC, minGreenFeeNO, avgStarScore.
                stmt.bindLong(1, value.seq);
                // A null string field is bound with bindNull, so it is stored as SQL NULL.
                if (value.date == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.date);
                }
                if (value.jSearchResultArray == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.jSearchResultArray);
                }
                stmt.bindLong(4, value.golfInfoSeq);
                stmt.bindLong(5, value.minGreenFeeDC);
                stmt.bindLong(6, value.minGreenFeeNO);
                // The score is bound as a double here, while getItemsAll reads it back with
                // getFloat.
                stmt.bindDouble(7, value.avgStarScore);
            }
        };
        this.__deletionAdapterOfGolfInfoByDate = new EntityDeletionOrUpdateAdapter<GolfInfoByDate>(_db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `table_golf_by_date_info` WHERE `seq` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, GolfInfoByDate value) {
                // Only seq is bound, so a seq absent from the table deletes nothing and raises no
                // error.
                stmt.bindLong(1, value.seq);
            }
        };
        this.__updateAdapterOfGolfInfoByDate = new EntityDeletionOrUpdateAdapter<GolfInfoByDate>(_db) {
            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint violation throw, which leaves the caller's
                // transaction unmarked, so it rolls back.
                return "UPDATE OR ABORT `table_golf_by_date_info` SET `seq` = ?,`date` = ?,`jSearchResultArray` = ?,`golfInfoSeq` = ?,`minGreenFeeDC` = ?,`minGreenFeeNO` = ?,`avgStarScore` = ? WHERE `seq` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, GolfInfoByDate value) {
                stmt.bindLong(1, value.seq);
                if (value.date == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.date);
                }
                if (value.jSearchResultArray == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.jSearchResultArray);
                }
                stmt.bindLong(4, value.golfInfoSeq);
                stmt.bindLong(5, value.minGreenFeeDC);
                stmt.bindLong(6, value.minGreenFeeNO);
                stmt.bindDouble(7, value.avgStarScore);
                // The eighth placeholder is the WHERE key, again value.seq, so an update never
                // moves a row to another seq, and an unknown seq updates zero rows.
                stmt.bindLong(8, value.seq);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                // No WHERE clause: this removes every row and keeps the table.
                final String _query = "DELETE FROM table_golf_by_date_info";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list because the bound fields are numbers and Strings only, which need no
     * type converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final GolfInfoByDate... golfInfoByDates) {
        // Asserts first, then opens the transaction; if insertion throws, endTransaction rolls
        // back every object from this call.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfGolfInfoByDate.insert(golfInfoByDates);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertList(final List<GolfInfoByDate> golfInfoByDates) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Same flow as insert for a List; an empty list commits nothing.
            this.__insertionAdapterOfGolfInfoByDate.insert(golfInfoByDates);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final GolfInfoByDate golfInfoByDate) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle runs the DELETE once for the single object.
            this.__deletionAdapterOfGolfInfoByDate.handle(golfInfoByDate);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(final GolfInfoByDate... golfInfoByDates) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handleMultiple runs the UPDATE once per object, inside this single transaction.
            this.__updateAdapterOfGolfInfoByDate.handleMultiple(golfInfoByDates);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is borrowed before the transaction and returned in the outer finally, even
        // if the delete or endTransaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<GolfInfoByDate> getItemsAll() {
        final String _sql = "SELECT * FROM table_golf_by_date_info";
        // 0 because this SELECT has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        // false keeps the live cursor instead of a copy; null means the query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Positions are looked up by name once; a column missing from the result throws
            // instead of yielding wrong values.
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfJSearchResultArray = CursorUtil.getColumnIndexOrThrow(_cursor, "jSearchResultArray");
            final int _cursorIndexOfGolfInfoSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "golfInfoSeq");
            final int _cursorIndexOfMinGreenFeeDC = CursorUtil.getColumnIndexOrThrow(_cursor, "minGreenFeeDC");
            final int _cursorIndexOfMinGreenFeeNO = CursorUtil.getColumnIndexOrThrow(_cursor, "minGreenFeeNO");
            final int _cursorIndexOfAvgStarScore = CursorUtil.getColumnIndexOrThrow(_cursor, "avgStarScore");
            // The list is sized to the row count; an empty table yields an empty list, not null.
            final List<GolfInfoByDate> _result = new ArrayList<GolfInfoByDate>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final GolfInfoByDate _item;
                _item = new GolfInfoByDate();
                _item.seq = _cursor.getInt(_cursorIndexOfSeq);
                // isNull is checked first, so a SQL NULL date or jSearchResultArray comes back as
                // Java null.
                if (_cursor.isNull(_cursorIndexOfDate)) {
                    _item.date = null;
                } else {
                    _item.date = _cursor.getString(_cursorIndexOfDate);
                }
                if (_cursor.isNull(_cursorIndexOfJSearchResultArray)) {
                    _item.jSearchResultArray = null;
                } else {
                    _item.jSearchResultArray = _cursor.getString(_cursorIndexOfJSearchResultArray);
                }
                _item.golfInfoSeq = _cursor.getInt(_cursorIndexOfGolfInfoSeq);
                _item.minGreenFeeDC = _cursor.getInt(_cursorIndexOfMinGreenFeeDC);
                _item.minGreenFeeNO = _cursor.getInt(_cursorIndexOfMinGreenFeeNO);
                _item.avgStarScore = _cursor.getFloat(_cursorIndexOfAvgStarScore);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query is released on every exit path, including when
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }
}
