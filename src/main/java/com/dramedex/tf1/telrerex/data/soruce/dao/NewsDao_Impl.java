/*
 * Stores and reads MyNews rows in table_news through Room, with rows keyed for delete and update
 * by the long uid column. The constructor prepares an insert-or-replace, a delete by uid, an
 * update by uid and a shared statement that clears the table; each write method wraps its
 * statement in a transaction that commits only if no exception escapes. Two readers map cursor
 * rows back into MyNews through its setters: getItemsAll returns every row, and findItem returns
 * the first row matching a newsType pattern, a seq and a regMills, or null. The boolean newItem is
 * stored as 1 or 0 and read back as true for any non-zero value.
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

import com.dramedex.tf1.telrerex.data.model.MyNews;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NewsDao_Impl implements NewsDao {
    /**
     * Database shared by all adapters and methods here; every transaction and query runs on it.
     */
    private final RoomDatabase __db;

    /**
     * Raw-typed adapter created in the constructor; insert and insertList both go through it.
     */
    private final androidx.room.EntityInsertionAdapter __insertionAdapterOfMyNews;

    private final androidx.room.EntityDeletionOrUpdateAdapter __deletionAdapterOfMyNews;

    private final androidx.room.EntityDeletionOrUpdateAdapter __updateAdapterOfMyNews;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public NewsDao_Impl(@NonNull RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMyNews = new EntityInsertionAdapter<MyNews>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // nullif(?, 0) writes SQL NULL in place of a uid of 0 while any other uid is
                // stored as given: uid 0 binds NULL, uid 7 binds 7. OR REPLACE turns a conflict on
                // a unique column into a replacement of the existing row.
                return "INSERT OR REPLACE INTO `table_news` (`uid`,`seq`,`cardTitle`,`CODE`,`callUrl`,`contents`,`regDate`,`regMills`,`title`,`newsType`,`category`,`newItem`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, MyNews entity) {
                // Positions 1 to 12 follow the column order in the INSERT text; uid is bound raw
                // here because the 0-to-NULL step happens inside the SQL.
                statement.bindLong(1, entity.getUid());
                statement.bindLong(2, entity.getSeq());
                // String getters that return null bind SQL NULL; the same pattern repeats for
                // every string column below.
                if (entity.getCardTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCardTitle());
                }
                if (entity.getCODE() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getCODE());
                }
                if (entity.getCallUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getCallUrl());
                }
                if (entity.getContents() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getContents());
                }
                if (entity.getRegDate() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getRegDate());
                }
                // regMills is bound directly as a long with no null branch.
                statement.bindLong(8, entity.getRegMills());
                if (entity.getTitle() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getTitle());
                }
                if (entity.getNewsType() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getNewsType());
                }
                if (entity.getCategory() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getCategory());
                }
                // Booleans are stored as integers: true binds 1, false binds 0.
                final int _tmp = entity.getNewItem() ? 1 : 0;
                statement.bindLong(12, _tmp);
            }
        };
        this.__deletionAdapterOfMyNews = new EntityDeletionOrUpdateAdapter<MyNews>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Only uid is matched, so the other fields of the entity passed to delete do not
                // affect which row is removed.
                return "DELETE FROM `table_news` WHERE `uid` = ?";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, MyNews entity) {
                statement.bindLong(1, entity.getUid());
            }
        };
        this.__updateAdapterOfMyNews = new EntityDeletionOrUpdateAdapter<MyNews>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR ABORT makes a constraint violation fail with an error instead of replacing
                // another row; thirteen parameters are bound, the last being the WHERE key.
                return "UPDATE OR ABORT `table_news` SET `uid` = ?,`seq` = ?,`cardTitle` = ?,`CODE` = ?,`callUrl` = ?,`contents` = ?,`regDate` = ?,`regMills` = ?,`title` = ?,`newsType` = ?,`category` = ?,`newItem` = ? WHERE `uid` = ?";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, MyNews entity) {
                statement.bindLong(1, entity.getUid());
                statement.bindLong(2, entity.getSeq());
                if (entity.getCardTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCardTitle());
                }
                if (entity.getCODE() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getCODE());
                }
                if (entity.getCallUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getCallUrl());
                }
                if (entity.getContents() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getContents());
                }
                if (entity.getRegDate() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getRegDate());
                }
                statement.bindLong(8, entity.getRegMills());
                if (entity.getTitle() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getTitle());
                }
                if (entity.getNewsType() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getNewsType());
                }
                if (entity.getCategory() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getCategory());
                }
                final int _tmp = entity.getNewItem() ? 1 : 0;
                statement.bindLong(12, _tmp);
                // Position 13 repeats the uid bound at position 1, so an update never changes a
                // row's uid; an entity whose uid matches no row updates nothing.
                statement.bindLong(13, entity.getUid());
            }
        };
        // One compiled statement reused across deleteAll calls; acquire and release must always be
        // paired.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM table_news";
                return _query;
            }
        };
    }

    @Override
    public void insert(MyNews... items) {
        // Room check that this blocking call is not made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All items share one transaction, so a failure on any item rolls back the ones
            // already written in this call.
            __insertionAdapterOfMyNews.insert(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(MyNews item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deleting an entity whose uid is absent removes nothing and still commits.
            __deletionAdapterOfMyNews.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(MyNews... items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple updates each array element in turn within this one transaction.
            __updateAdapterOfMyNews.handleMultiple(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement is returned even if beginning the transaction throws.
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
    public List<MyNews> getItemsAll() {
        // No WHERE and no ORDER BY: every row is returned, in whatever order SQLite yields them.
        final String _sql = "SELECT * FROM table_news";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // All twelve column positions are resolved once before the loop; a missing column
            // throws here.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            final int _cursorIndexOfCardTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cardTitle");
            final int _cursorIndexOfCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "CODE");
            final int _cursorIndexOfCallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "callUrl");
            final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
            final int _cursorIndexOfRegDate = CursorUtil.getColumnIndexOrThrow(_cursor, "regDate");
            final int _cursorIndexOfRegMills = CursorUtil.getColumnIndexOrThrow(_cursor, "regMills");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfNewsType = CursorUtil.getColumnIndexOrThrow(_cursor, "newsType");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfNewItem = CursorUtil.getColumnIndexOrThrow(_cursor, "newItem");
            // Presized to the row count; an empty table gives an empty list, never null.
            final List<MyNews> _result = new ArrayList<MyNews>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MyNews _item;
                _item = new MyNews();
                // uid, seq and regMills are read as longs with no null check, while every string
                // column checks isNull first so SQL NULL stays a Java null.
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
                final long _tmpSeq;
                _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
                _item.setSeq(_tmpSeq);
                final String _tmpCardTitle;
                if (_cursor.isNull(_cursorIndexOfCardTitle)) {
                    _tmpCardTitle = null;
                } else {
                    _tmpCardTitle = _cursor.getString(_cursorIndexOfCardTitle);
                }
                _item.setCardTitle(_tmpCardTitle);
                final String _tmpCODE;
                if (_cursor.isNull(_cursorIndexOfCODE)) {
                    _tmpCODE = null;
                } else {
                    _tmpCODE = _cursor.getString(_cursorIndexOfCODE);
                }
                _item.setCODE(_tmpCODE);
                final String _tmpCallUrl;
                if (_cursor.isNull(_cursorIndexOfCallUrl)) {
                    _tmpCallUrl = null;
                } else {
                    _tmpCallUrl = _cursor.getString(_cursorIndexOfCallUrl);
                }
                _item.setCallUrl(_tmpCallUrl);
                final String _tmpContents;
                if (_cursor.isNull(_cursorIndexOfContents)) {
                    _tmpContents = null;
                } else {
                    _tmpContents = _cursor.getString(_cursorIndexOfContents);
                }
                _item.setContents(_tmpContents);
                final String _tmpRegDate;
                if (_cursor.isNull(_cursorIndexOfRegDate)) {
                    _tmpRegDate = null;
                } else {
                    _tmpRegDate = _cursor.getString(_cursorIndexOfRegDate);
                }
                _item.setRegDate(_tmpRegDate);
                final long _tmpRegMills;
                _tmpRegMills = _cursor.getLong(_cursorIndexOfRegMills);
                _item.setRegMills(_tmpRegMills);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final String _tmpNewsType;
                if (_cursor.isNull(_cursorIndexOfNewsType)) {
                    _tmpNewsType = null;
                } else {
                    _tmpNewsType = _cursor.getString(_cursorIndexOfNewsType);
                }
                _item.setNewsType(_tmpNewsType);
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                _item.setCategory(_tmpCategory);
                final boolean _tmpNewItem;
                final int _tmp;
                // Any non-zero integer maps to true: a stored 1 or 2 reads as true, 0 as false.
                _tmp = _cursor.getInt(_cursorIndexOfNewItem);
                _tmpNewItem = _tmp != 0;
                _item.setNewItem(_tmpNewItem);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if mapping throws, so the cursor is closed and the query object is handed
            // back to Room's pool.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public MyNews findItem(String newsType, long seq, long regMills) {
        // newsType is compared with LIKE, so % and _ in the argument act as wildcards and ASCII
        // letters match regardless of case; seq and regMills must match exactly.
        final String _sql = "SELECT * FROM table_news WHERE newsType like ? AND seq = ? AND regMills = ?";
        // Three placeholders are declared, matching the three bind calls below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        // A null newsType binds SQL NULL; LIKE against NULL is never true, so findItem then
        // returns null.
        if (newsType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, newsType);
        }
        _argIndex = 2;
        // seq and regMills are bound as longs at positions 2 and 3.
        _statement.bindLong(_argIndex, seq);
        _argIndex = 3;
        _statement.bindLong(_argIndex, regMills);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            final int _cursorIndexOfCardTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "cardTitle");
            final int _cursorIndexOfCODE = CursorUtil.getColumnIndexOrThrow(_cursor, "CODE");
            final int _cursorIndexOfCallUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "callUrl");
            final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
            final int _cursorIndexOfRegDate = CursorUtil.getColumnIndexOrThrow(_cursor, "regDate");
            final int _cursorIndexOfRegMills = CursorUtil.getColumnIndexOrThrow(_cursor, "regMills");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfNewsType = CursorUtil.getColumnIndexOrThrow(_cursor, "newsType");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfNewItem = CursorUtil.getColumnIndexOrThrow(_cursor, "newItem");
            final MyNews _result;
            // Only the first matching row is mapped; further matches are ignored, and no match at
            // all leaves the result null.
            if (_cursor.moveToFirst()) {
                _result = new MyNews();
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                _result.setUid(_tmpUid);
                final long _tmpSeq;
                _tmpSeq = _cursor.getLong(_cursorIndexOfSeq);
                _result.setSeq(_tmpSeq);
                final String _tmpCardTitle;
                if (_cursor.isNull(_cursorIndexOfCardTitle)) {
                    _tmpCardTitle = null;
                } else {
                    _tmpCardTitle = _cursor.getString(_cursorIndexOfCardTitle);
                }
                _result.setCardTitle(_tmpCardTitle);
                final String _tmpCODE;
                if (_cursor.isNull(_cursorIndexOfCODE)) {
                    _tmpCODE = null;
                } else {
                    _tmpCODE = _cursor.getString(_cursorIndexOfCODE);
                }
                _result.setCODE(_tmpCODE);
                final String _tmpCallUrl;
                if (_cursor.isNull(_cursorIndexOfCallUrl)) {
                    _tmpCallUrl = null;
                } else {
                    _tmpCallUrl = _cursor.getString(_cursorIndexOfCallUrl);
                }
                _result.setCallUrl(_tmpCallUrl);
                final String _tmpContents;
                if (_cursor.isNull(_cursorIndexOfContents)) {
                    _tmpContents = null;
                } else {
                    _tmpContents = _cursor.getString(_cursorIndexOfContents);
                }
                _result.setContents(_tmpContents);
                final String _tmpRegDate;
                if (_cursor.isNull(_cursorIndexOfRegDate)) {
                    _tmpRegDate = null;
                } else {
                    _tmpRegDate = _cursor.getString(_cursorIndexOfRegDate);
                }
                _result.setRegDate(_tmpRegDate);
                final long _tmpRegMills;
                _tmpRegMills = _cursor.getLong(_cursorIndexOfRegMills);
                _result.setRegMills(_tmpRegMills);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.setTitle(_tmpTitle);
                final String _tmpNewsType;
                if (_cursor.isNull(_cursorIndexOfNewsType)) {
                    _tmpNewsType = null;
                } else {
                    _tmpNewsType = _cursor.getString(_cursorIndexOfNewsType);
                }
                _result.setNewsType(_tmpNewsType);
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                _result.setCategory(_tmpCategory);
                final boolean _tmpNewItem;
                final int _tmp;
                // Same integer-to-boolean rule as getItemsAll: non-zero reads as true.
                _tmp = _cursor.getInt(_cursorIndexOfNewItem);
                _tmpNewItem = _tmp != 0;
                _result.setNewItem(_tmpNewItem);
            } else {
                _result = null;
            }
            // Null here means no row matched all three conditions.
            return _result;
        } finally {
            // The cursor and query object are released on every path, including when mapping
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insertList(List<MyNews> myNewsList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Same transaction handling as insert, but the adapter iterates the list.
            __insertionAdapterOfMyNews.insert(myNewsList);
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
