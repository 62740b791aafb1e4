/*
 * Stores and reads golf course records in the SQLite table static_golf_field_table through Room,
 * implementing GolfCourseDao. The constructor builds four reusable helpers on one RoomDatabase: an
 * insert-or-replace adapter, a delete-by-cid adapter, an update-by-cid adapter and a shared
 * delete-everything statement. Each write method runs its helper inside a database transaction, so
 * a batch either commits whole or rolls back whole. Each read method acquires a pooled query,
 * binds any search text, runs it, copies each row's 18 columns into a new GolfCourse, and then
 * closes the cursor and releases the query. The column order in each SQL string must stay aligned
 * with the 1-based bind indices and the fields set in the read loops.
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

import com.dramedex.tf1.telrerex.data.model.GolfCourse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * All work happens synchronously on the caller's thread: every method blocks until SQLite
 * finishes, and none returns an observable or asynchronous type.
 */
public final class GolfCourseDao_Impl implements GolfCourseDao {
    /**
     * The one database handle that every adapter, shared statement and query below is built on; a
     * transaction opened on it also covers the adapter calls made inside it.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by insert and insertList; it binds 18 values per
     * entity in the column order of its INSERT.
     */
    private final EntityInsertionAdapter<GolfCourse> __insertionAdapterOfGolfCourse;

    /**
     * Used by delete; it binds only cid, so the other fields of the passed object play no part in
     * which row is removed.
     */
    private final EntityDeletionOrUpdateAdapter<GolfCourse> __deletionAdapterOfGolfCourse;

    /**
     * Used by update; it binds 19 values per entity, which are the 18 new column values plus cid
     * again for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<GolfCourse> __updateAdapterOfGolfCourse;

    /**
     * Backs deleteAll; every acquire must be paired with a release, or later calls compile fresh
     * statements instead of reusing the cached one.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Only builds the helpers and runs no SQL. Each statement is compiled when it is first
     * acquired, so a wrong table or column name in these strings shows up only at the first call
     * that uses it.
     */
    public GolfCourseDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGolfCourse = new EntityInsertionAdapter<GolfCourse>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE means a new row that breaks a unique or primary key constraint
                // deletes the conflicting old row before it is written. For example, if cid
                // carries such a constraint, inserting two objects with cid 7 leaves one row
                // holding the second object's values, and no exception is raised.
                return "INSERT OR REPLACE INTO `static_golf_field_table` (`cid`,`state`,`priority`,`membershipType`,`holeCount`,`privateHoleCount`,`address`,`city`,`golfCourse`,`publicHoleCount`,`company`,`operationType`,`region`,`approvalYear`,`registrationYear`,`status`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, GolfCourse value) {
                // Indices are 1-based and follow the column list in the INSERT: cid is 1 and
                // longitude is 18. Primitive fields go straight through bindLong. Each String
                // field is checked first because bindString does not accept null, so a null field
                // is bound as SQL NULL instead.
                statement.bindLong(1, value.cid);
                statement.bindLong(2, value.state);
                statement.bindLong(3, value.priority);
                if (value.membershipType == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.membershipType);
                }
                statement.bindLong(5, value.holeCount);
                statement.bindLong(6, value.privateHoleCount);
                if (value.address == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.address);
                }
                if (value.city == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.city);
                }
                if (value.golfCourse == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.golfCourse);
                }
                statement.bindLong(10, value.publicHoleCount);
                if (value.company == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.company);
                }
                if (value.operationType == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.operationType);
                }
                if (value.region == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.region);
                }
                if (value.approvalYear == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.approvalYear);
                }
                if (value.registrationYear == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.registrationYear);
                }
                if (value.status == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.status);
                }
                // latitude and longitude are bound as text, not numbers, so each is stored exactly
                // as the string held in the object.
                if (value.latitude == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.latitude);
                }
                if (value.longitude == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.longitude);
                }
            }
        };
        this.__deletionAdapterOfGolfCourse = new EntityDeletionOrUpdateAdapter<GolfCourse>(__db) {
            @Override
            protected String createQuery() {
                // Only cid identifies the row. A cid with no matching row deletes nothing and
                // raises no error.
                return "DELETE FROM `static_golf_field_table` WHERE `cid` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, GolfCourse value) {
                // cid fills the single placeholder, widened to a long by bindLong.
                statement.bindLong(1, value.cid);
            }
        };
        this.__updateAdapterOfGolfCourse = new EntityDeletionOrUpdateAdapter<GolfCourse>(__db) {
            @Override
            protected String createQuery() {
                // UPDATE OR ABORT stops the statement and undoes its own change if it would break
                // a constraint. The exception reaches the caller, and the surrounding transaction
                // in update then rolls back every earlier entity in the same call. The 19th
                // placeholder is the WHERE key.
                return "UPDATE OR ABORT `static_golf_field_table` SET `cid` = ?,`state` = ?,`priority` = ?,`membershipType` = ?,`holeCount` = ?,`privateHoleCount` = ?,`address` = ?,`city` = ?,`golfCourse` = ?,`publicHoleCount` = ?,`company` = ?,`operationType` = ?,`region` = ?,`approvalYear` = ?,`registrationYear` = ?,`status` = ?,`latitude` = ?,`longitude` = ? WHERE `cid` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, GolfCourse value) {
                // Placeholders 1 to 18 use the same positions and null handling as the insert
                // adapter; any change to the column list must be made in both places.
                statement.bindLong(1, value.cid);
                statement.bindLong(2, value.state);
                statement.bindLong(3, value.priority);
                if (value.membershipType == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.membershipType);
                }
                statement.bindLong(5, value.holeCount);
                statement.bindLong(6, value.privateHoleCount);
                if (value.address == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.address);
                }
                if (value.city == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.city);
                }
                if (value.golfCourse == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.golfCourse);
                }
                statement.bindLong(10, value.publicHoleCount);
                if (value.company == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.company);
                }
                if (value.operationType == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.operationType);
                }
                if (value.region == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.region);
                }
                if (value.approvalYear == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.approvalYear);
                }
                if (value.registrationYear == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.registrationYear);
                }
                if (value.status == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.status);
                }
                if (value.latitude == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.latitude);
                }
                if (value.longitude == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.longitude);
                }
                // The same cid is bound to the WHERE clause as to SET cid, so an update never
                // moves a row to a new cid. For cid 7 the statement reads SET cid = 7, … WHERE cid
                // = 7. If no row has cid 7, nothing is written and no error is raised.
                statement.bindLong(19, value.cid);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in the table is removed.
                final String _query = "DELETE FROM static_golf_field_table";
                return _query;
            }
        };
    }

    /**
     * Returns no converter classes because every column maps straight to an int or a String, so no
     * type conversion is needed for this table.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Inserts zero or more courses in the order given. An empty array still opens a transaction
     * and commits it with no rows written.
     */
    @Override
    public void insert(final GolfCourse... e) {
        // Room's check that throws if the current thread is inside a suspending transaction, which
        // this blocking call must not join. The read methods make the same check.
        __db.assertNotSuspendingTransaction();
        // All entities share one transaction. If the third of five inserts throws, endTransaction
        // runs without setTransactionSuccessful, and the first two are rolled back as well.
        __db.beginTransaction();
        try {
            __insertionAdapterOfGolfCourse.insert(e);
            // Marks success only after every row was written. endTransaction in the finally block
            // then commits, or it rolls back if an exception skipped this line.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same as insert but takes a List, which the adapter writes in iteration order. If cid carries
     * a replacing constraint and the list holds two entries with the same cid, the later one is
     * what remains.
     */
    @Override
    public void insertList(final List<GolfCourse> e) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfGolfCourse.insert(e);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes the row whose cid equals e.cid. handle returns the number of rows affected, and that
     * number is discarded here, so callers cannot tell whether a row existed.
     */
    @Override
    public void delete(final GolfCourse e) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfGolfCourse.handle(e);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * handleMultiple runs the update once per entity and sums the affected rows. The sum is
     * dropped, so a cid that matches no row passes silently while the others still update.
     */
    @Override
    public void update(final GolfCourse... e) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfGolfCourse.handleMultiple(e);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes all rows in one transaction, using the shared compiled statement rather than a
     * per-call query.
     */
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the cached compiled statement, or compiles a new one if the cached one
        // is in use. The release in the outer finally returns it even when the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            // The transaction begins inside the acquire/release try block, so the statement is
            // released even if beginTransaction itself throws.
            __db.beginTransaction();
            try {
                // executeUpdateDelete returns the number of rows deleted. It is ignored, so an
                // already empty table looks the same to the caller as a full one.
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
     * Counts non-null cid values. The insert adapter always binds cid with bindLong, so every row
     * written through this class is counted.
     */
    @Override
    public int size() {
        final String _sql = "SELECT COUNT(cid) FROM static_golf_field_table";
        // Takes a pooled query object sized for zero arguments. It must be released exactly once
        // and not used afterwards; the finally block releases it after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory, and null passes no cancellation signal, so
        // the returned cursor reads straight from the database until it is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT returns one row even for an empty table, holding 0. The else branch covers a
            // cursor with no rows and also gives 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row as a new GolfCourse in a new list. An empty table gives an empty list, not
     * null.
     */
    @Override
    public List<GolfCourse> getItemsAll() {
        final String _sql = "SELECT * FROM static_golf_field_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, rather than assumed
            // from SELECT *, so the physical column order of the table does not matter. A missing
            // column throws IllegalArgumentException before any row is read.
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfMembershipType = CursorUtil.getColumnIndexOrThrow(_cursor, "membershipType");
            final int _cursorIndexOfHoleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "holeCount");
            final int _cursorIndexOfPrivateHoleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "privateHoleCount");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfGolfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "golfCourse");
            final int _cursorIndexOfPublicHoleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "publicHoleCount");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
            final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "operationType");
            final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
            final int _cursorIndexOfApprovalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalYear");
            final int _cursorIndexOfRegistrationYear = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationYear");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            // getCount presizes the list to the number of result rows, so adding each row never
            // makes the list grow.
            final List<GolfCourse> _result = new ArrayList<GolfCourse>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0, and
            // the loop ends when it moves past the last row.
            while (_cursor.moveToNext()) {
                final GolfCourse _item;
                _item = new GolfCourse();
                // Integer columns are read with getInt and no null check, so a NULL stored in any
                // of them arrives in the object as 0.
                _item.cid = _cursor.getInt(_cursorIndexOfCid);
                _item.state = _cursor.getInt(_cursorIndexOfState);
                _item.priority = _cursor.getInt(_cursorIndexOfPriority);
                // Text columns are checked with isNull first, so a SQL NULL stays null in the
                // object rather than being read through getString.
                if (_cursor.isNull(_cursorIndexOfMembershipType)) {
                    _item.membershipType = null;
                } else {
                    _item.membershipType = _cursor.getString(_cursorIndexOfMembershipType);
                }
                _item.holeCount = _cursor.getInt(_cursorIndexOfHoleCount);
                _item.privateHoleCount = _cursor.getInt(_cursorIndexOfPrivateHoleCount);
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _item.address = null;
                } else {
                    _item.address = _cursor.getString(_cursorIndexOfAddress);
                }
                if (_cursor.isNull(_cursorIndexOfCity)) {
                    _item.city = null;
                } else {
                    _item.city = _cursor.getString(_cursorIndexOfCity);
                }
                if (_cursor.isNull(_cursorIndexOfGolfCourse)) {
                    _item.golfCourse = null;
                } else {
                    _item.golfCourse = _cursor.getString(_cursorIndexOfGolfCourse);
                }
                _item.publicHoleCount = _cursor.getInt(_cursorIndexOfPublicHoleCount);
                if (_cursor.isNull(_cursorIndexOfCompany)) {
                    _item.company = null;
                } else {
                    _item.company = _cursor.getString(_cursorIndexOfCompany);
                }
                if (_cursor.isNull(_cursorIndexOfOperationType)) {
                    _item.operationType = null;
                } else {
                    _item.operationType = _cursor.getString(_cursorIndexOfOperationType);
                }
                if (_cursor.isNull(_cursorIndexOfRegion)) {
                    _item.region = null;
                } else {
                    _item.region = _cursor.getString(_cursorIndexOfRegion);
                }
                if (_cursor.isNull(_cursorIndexOfApprovalYear)) {
                    _item.approvalYear = null;
                } else {
                    _item.approvalYear = _cursor.getString(_cursorIndexOfApprovalYear);
                }
                if (_cursor.isNull(_cursorIndexOfRegistrationYear)) {
                    _item.registrationYear = null;
                } else {
                    _item.registrationYear = _cursor.getString(_cursorIndexOfRegistrationYear);
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _item.status = null;
                } else {
                    _item.status = _cursor.getString(_cursorIndexOfStatus);
                }
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _item.latitude = null;
                } else {
                    // latitude and longitude come back as the stored strings; no number parsing
                    // happens here.
                    _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
                }
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _item.longitude = null;
                } else {
                    _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released, and both steps run even if
            // mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Substring search on the address column; the mapping of each row is the same as in
     * getItemsAll.
     */
    @Override
    public List<GolfCourse> getItemsByAddr(final String addr) {
        // The bound text is wrapped as '%' || ? || '%', so addr "park" becomes the pattern
        // '%park%' and matches any address containing it. SQLite LIKE ignores case for ASCII
        // letters by default, so "Park Road" also matches. Any % or _ inside addr acts as a
        // wildcard too. Rows whose address is NULL never match.
        final String _sql = "SELECT * FROM static_golf_field_table WHERE address LIKE '%' || ? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null addr is bound as NULL, which makes the whole concatenated pattern NULL. LIKE
        // against NULL is never true, so the method then returns an empty list, not every row.
        if (addr == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, addr);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Same name-based column lookup and row mapping as getItemsAll; only the WHERE clause
            // and its bound argument differ, so a column change must be repeated in each read
            // method.
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfMembershipType = CursorUtil.getColumnIndexOrThrow(_cursor, "membershipType");
            final int _cursorIndexOfHoleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "holeCount");
            final int _cursorIndexOfPrivateHoleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "privateHoleCount");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfGolfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "golfCourse");
            final int _cursorIndexOfPublicHoleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "publicHoleCount");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
            final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "operationType");
            final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
            final int _cursorIndexOfApprovalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalYear");
            final int _cursorIndexOfRegistrationYear = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationYear");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final List<GolfCourse> _result = new ArrayList<GolfCourse>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GolfCourse _item;
                _item = new GolfCourse();
                _item.cid = _cursor.getInt(_cursorIndexOfCid);
                _item.state = _cursor.getInt(_cursorIndexOfState);
                _item.priority = _cursor.getInt(_cursorIndexOfPriority);
                if (_cursor.isNull(_cursorIndexOfMembershipType)) {
                    _item.membershipType = null;
                } else {
                    _item.membershipType = _cursor.getString(_cursorIndexOfMembershipType);
                }
                _item.holeCount = _cursor.getInt(_cursorIndexOfHoleCount);
                _item.privateHoleCount = _cursor.getInt(_cursorIndexOfPrivateHoleCount);
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _item.address = null;
                } else {
                    _item.address = _cursor.getString(_cursorIndexOfAddress);
                }
                if (_cursor.isNull(_cursorIndexOfCity)) {
                    _item.city = null;
                } else {
                    _item.city = _cursor.getString(_cursorIndexOfCity);
                }
                if (_cursor.isNull(_cursorIndexOfGolfCourse)) {
                    _item.golfCourse = null;
                } else {
                    _item.golfCourse = _cursor.getString(_cursorIndexOfGolfCourse);
                }
                _item.publicHoleCount = _cursor.getInt(_cursorIndexOfPublicHoleCount);
                if (_cursor.isNull(_cursorIndexOfCompany)) {
                    _item.company = null;
                } else {
                    _item.company = _cursor.getString(_cursorIndexOfCompany);
                }
                if (_cursor.isNull(_cursorIndexOfOperationType)) {
                    _item.operationType = null;
                } else {
                    _item.operationType = _cursor.getString(_cursorIndexOfOperationType);
                }
                if (_cursor.isNull(_cursorIndexOfRegion)) {
                    _item.region = null;
                } else {
                    _item.region = _cursor.getString(_cursorIndexOfRegion);
                }
                if (_cursor.isNull(_cursorIndexOfApprovalYear)) {
                    _item.approvalYear = null;
                } else {
                    _item.approvalYear = _cursor.getString(_cursorIndexOfApprovalYear);
                }
                if (_cursor.isNull(_cursorIndexOfRegistrationYear)) {
                    _item.registrationYear = null;
                } else {
                    _item.registrationYear = _cursor.getString(_cursorIndexOfRegistrationYear);
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _item.status = null;
                } else {
                    _item.status = _cursor.getString(_cursorIndexOfStatus);
                }
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _item.latitude = null;
                } else {
                    _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
                }
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _item.longitude = null;
                } else {
                    _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
                }
                _result.add(_item);
            }
            // No ORDER BY is given, so the order of the returned courses is not specified by the
            // query.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Substring search on the golfCourse column, built the same way as getItemsByAddr.
     */
    @Override
    public List<GolfCourse> getItemsByCourse(final String course) {
        // Matches any course name that contains course. For example, "hill" matches "Green Hill"
        // because ASCII LIKE ignores case, and a % or _ inside course acts as a wildcard.
        final String _sql = "SELECT * FROM static_golf_field_table WHERE golfCourse LIKE '%' || ? || '%'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null course is bound as NULL, the pattern becomes NULL, and no row matches, so the
        // result is an empty list.
        if (course == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, course);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column lookup and mapping are identical to getItemsAll and getItemsByAddr.
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfMembershipType = CursorUtil.getColumnIndexOrThrow(_cursor, "membershipType");
            final int _cursorIndexOfHoleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "holeCount");
            final int _cursorIndexOfPrivateHoleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "privateHoleCount");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfGolfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "golfCourse");
            final int _cursorIndexOfPublicHoleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "publicHoleCount");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
            final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "operationType");
            final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
            final int _cursorIndexOfApprovalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalYear");
            final int _cursorIndexOfRegistrationYear = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationYear");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final List<GolfCourse> _result = new ArrayList<GolfCourse>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GolfCourse _item;
                _item = new GolfCourse();
                _item.cid = _cursor.getInt(_cursorIndexOfCid);
                _item.state = _cursor.getInt(_cursorIndexOfState);
                _item.priority = _cursor.getInt(_cursorIndexOfPriority);
                if (_cursor.isNull(_cursorIndexOfMembershipType)) {
                    _item.membershipType = null;
                } else {
                    _item.membershipType = _cursor.getString(_cursorIndexOfMembershipType);
                }
                _item.holeCount = _cursor.getInt(_cursorIndexOfHoleCount);
                _item.privateHoleCount = _cursor.getInt(_cursorIndexOfPrivateHoleCount);
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _item.address = null;
                } else {
                    _item.address = _cursor.getString(_cursorIndexOfAddress);
                }
                if (_cursor.isNull(_cursorIndexOfCity)) {
                    _item.city = null;
                } else {
                    _item.city = _cursor.getString(_cursorIndexOfCity);
                }
                if (_cursor.isNull(_cursorIndexOfGolfCourse)) {
                    _item.golfCourse = null;
                } else {
                    _item.golfCourse = _cursor.getString(_cursorIndexOfGolfCourse);
                }
                _item.publicHoleCount = _cursor.getInt(_cursorIndexOfPublicHoleCount);
                if (_cursor.isNull(_cursorIndexOfCompany)) {
                    _item.company = null;
                } else {
                    _item.company = _cursor.getString(_cursorIndexOfCompany);
                }
                if (_cursor.isNull(_cursorIndexOfOperationType)) {
                    _item.operationType = null;
                } else {
                    _item.operationType = _cursor.getString(_cursorIndexOfOperationType);
                }
                if (_cursor.isNull(_cursorIndexOfRegion)) {
                    _item.region = null;
                } else {
                    _item.region = _cursor.getString(_cursorIndexOfRegion);
                }
                if (_cursor.isNull(_cursorIndexOfApprovalYear)) {
                    _item.approvalYear = null;
                } else {
                    _item.approvalYear = _cursor.getString(_cursorIndexOfApprovalYear);
                }
                if (_cursor.isNull(_cursorIndexOfRegistrationYear)) {
                    _item.registrationYear = null;
                } else {
                    _item.registrationYear = _cursor.getString(_cursorIndexOfRegistrationYear);
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _item.status = null;
                } else {
                    _item.status = _cursor.getString(_cursorIndexOfStatus);
                }
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _item.latitude = null;
                } else {
                    _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
                }
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _item.longitude = null;
                } else {
                    _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
                }
                _result.add(_item);
            }
            // Returns a new list that the caller owns; the cursor and query are already released
            // when it arrives.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns rows where either the address contains addr or the course name contains course. A
     * row that satisfies both tests appears only once, because the OR is evaluated once per row.
     */
    @Override
    public List<GolfCourse> getItemsByAddrNCourse(final String addr, final String course) {
        // Example: addr "Busan" and course "Pine" return a row whose address contains "Busan"
        // whatever its course name, and also a row elsewhere whose course name contains "Pine".
        // Both patterns ignore ASCII case and treat % and _ as wildcards.
        final String _sql = "SELECT * FROM static_golf_field_table WHERE address LIKE '%' || ? || '%' or golfCourse LIKE '%' || ? || '%'";
        // Reserves two argument slots. addr fills slot 1 and course fills slot 2, matching the
        // order in which the placeholders appear in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Nulls are handled per argument. A null addr turns only the address test into NULL, so
        // the OR still returns rows whose course name matches. The list is empty when both
        // arguments are null.
        if (addr == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, addr);
        }
        _argIndex = 2;
        if (course == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, course);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Same name-based column lookup and row mapping as the other read methods.
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
            final int _cursorIndexOfMembershipType = CursorUtil.getColumnIndexOrThrow(_cursor, "membershipType");
            final int _cursorIndexOfHoleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "holeCount");
            final int _cursorIndexOfPrivateHoleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "privateHoleCount");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            final int _cursorIndexOfGolfCourse = CursorUtil.getColumnIndexOrThrow(_cursor, "golfCourse");
            final int _cursorIndexOfPublicHoleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "publicHoleCount");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
            final int _cursorIndexOfOperationType = CursorUtil.getColumnIndexOrThrow(_cursor, "operationType");
            final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "region");
            final int _cursorIndexOfApprovalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "approvalYear");
            final int _cursorIndexOfRegistrationYear = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationYear");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final List<GolfCourse> _result = new ArrayList<GolfCourse>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GolfCourse _item;
                _item = new GolfCourse();
                _item.cid = _cursor.getInt(_cursorIndexOfCid);
                _item.state = _cursor.getInt(_cursorIndexOfState);
                _item.priority = _cursor.getInt(_cursorIndexOfPriority);
                if (_cursor.isNull(_cursorIndexOfMembershipType)) {
                    _item.membershipType = null;
                } else {
                    _item.membershipType = _cursor.getString(_cursorIndexOfMembershipType);
                }
                _item.holeCount = _cursor.getInt(_cursorIndexOfHoleCount);
                _item.privateHoleCount = _cursor.getInt(_cursorIndexOfPrivateHoleCount);
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _item.address = null;
                } else {
                    _item.address = _cursor.getString(_cursorIndexOfAddress);
                }
                if (_cursor.isNull(_cursorIndexOfCity)) {
                    _item.city = null;
                } else {
                    _item.city = _cursor.getString(_cursorIndexOfCity);
                }
                if (_cursor.isNull(_cursorIndexOfGolfCourse)) {
                    _item.golfCourse = null;
                } else {
                    _item.golfCourse = _cursor.getString(_cursorIndexOfGolfCourse);
                }
                _item.publicHoleCount = _cursor.getInt(_cursorIndexOfPublicHoleCount);
                if (_cursor.isNull(_cursorIndexOfCompany)) {
                    _item.company = null;
                } else {
                    _item.company = _cursor.getString(_cursorIndexOfCompany);
                }
                if (_cursor.isNull(_cursorIndexOfOperationType)) {
                    _item.operationType = null;
                } else {
                    _item.operationType = _cursor.getString(_cursorIndexOfOperationType);
                }
                if (_cursor.isNull(_cursorIndexOfRegion)) {
                    _item.region = null;
                } else {
                    _item.region = _cursor.getString(_cursorIndexOfRegion);
                }
                if (_cursor.isNull(_cursorIndexOfApprovalYear)) {
                    _item.approvalYear = null;
                } else {
                    _item.approvalYear = _cursor.getString(_cursorIndexOfApprovalYear);
                }
                if (_cursor.isNull(_cursorIndexOfRegistrationYear)) {
                    _item.registrationYear = null;
                } else {
                    _item.registrationYear = _cursor.getString(_cursorIndexOfRegistrationYear);
                }
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _item.status = null;
                } else {
                    _item.status = _cursor.getString(_cursorIndexOfStatus);
                }
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _item.latitude = null;
                } else {
                    _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
                }
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _item.longitude = null;
                } else {
                    _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
                }
                _result.add(_item);
            }
            // As in the other searches, no ORDER BY is given, so rows matched by the address test
            // and by the course test come back in an order the query does not specify.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
