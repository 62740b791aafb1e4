/*
 * Reads and writes StickerList rows in table_scorecard_stickerlist through the RoomDatabase given
 * to the constructor. The constructor builds one adapter or shared statement per SQL operation.
 * Each public method checks it is not inside a suspending transaction, then runs its adapter or
 * statement inside a transaction that it marks successful and ends, so a multi-row call commits or
 * rolls back as a whole. Reads map each cursor row onto a new StickerList, and seq is the column
 * that delete and update match on.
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

import com.dramedex.tf1.telrerex.data.model.scorecard.StickerList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ScoreCardStickerInfoDao_Impl implements ScoreCardStickerInfoDao {
    private final RoomDatabase __db;

    private final EntityDeletionOrUpdateAdapter<StickerList> __deletionAdapterOfStickerList;

    private final EntityInsertionAdapter<StickerList> __insertionAdapterOfStickerList;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteBySeq;

    private final EntityDeletionOrUpdateAdapter<StickerList> __updateAdapterOfStickerList;

    /**
     * Empty because every column maps straight to an int or a String, so no type converter is
     * involved.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public ScoreCardStickerInfoDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfStickerList = new EntityInsertionAdapter<StickerList>(roomDatabase) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns a seq of 0 into NULL, while seq 7 is written as 7. OR REPLACE
                // makes a clash with an existing row replace that row instead of failing.
                return "INSERT OR REPLACE INTO `table_scorecard_stickerlist` (`seq`,`categoryName`,`jList`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, StickerList stickerList) {
                statement.bindLong(1, stickerList.getSeq());
                // bindString does not take null, so null fields go through bindNull. jList below
                // follows the same rule.
                if (stickerList.getCategoryName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, stickerList.getCategoryName());
                }
                if (stickerList.getJList() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, stickerList.getJList());
                }
            }
        };
        this.__deletionAdapterOfStickerList = new EntityDeletionOrUpdateAdapter<StickerList>(roomDatabase) {
            @Override
            protected String createQuery() {
                // Only seq is bound, so the other fields of the passed object play no part. An
                // object whose seq is in no row deletes nothing.
                return "DELETE FROM `table_scorecard_stickerlist` WHERE `seq` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, StickerList stickerList) {
                statement.bindLong(1, stickerList.getSeq());
            }
        };
        this.__updateAdapterOfStickerList = new EntityDeletionOrUpdateAdapter<StickerList>(roomDatabase) {
            @Override
            protected String createQuery() {
                // seq is bound twice, as the new value and in the WHERE. An object with seq 5
                // therefore rewrites the row with seq 5 and cannot move it to another key. OR
                // ABORT raises on a constraint violation, and that ends the transaction without
                // success.
                return "UPDATE OR ABORT `table_scorecard_stickerlist` SET `seq` = ?,`categoryName` = ?,`jList` = ? WHERE `seq` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, StickerList stickerList) {
                statement.bindLong(1, stickerList.getSeq());
                if (stickerList.getCategoryName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, stickerList.getCategoryName());
                }
                if (stickerList.getJList() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, stickerList.getJList());
                }
                statement.bindLong(4, stickerList.getSeq());
            }
        };
        // Each shared statement is compiled once, handed out by acquire and returned by release,
        // so every acquire below has a matching release in a finally block.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM table_scorecard_stickerlist";
            }
        };
        this.__preparedStmtOfDeleteBySeq = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM table_scorecard_stickerlist WHERE seq = ? ";
            }
        };
    }

    @Override // com.dramedex.tf1.telrerex.data.soruce.dao.ScoreCardStickerInfoDao
    public void delete(StickerList stickerList) {
        // The assert rejects this blocking call while a suspending transaction is open.
        // endTransaction in finally rolls the delete back if setTransactionSuccessful was not
        // reached.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfStickerList.handle(stickerList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.dramedex.tf1.telrerex.data.soruce.dao.ScoreCardStickerInfoDao
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it goes back to its slot even if beginTransaction throws.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAll.release(acquire);
        }
    }

    @Override // com.dramedex.tf1.telrerex.data.soruce.dao.ScoreCardStickerInfoDao
    public void deleteBySeq(int i) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteBySeq.acquire();
        // Every row whose seq equals i is removed. A value that matches no row leaves the table
        // unchanged.
        acquire.bindLong(1, i);
        try {
            this.__db.beginTransaction();
            try {
                acquire.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteBySeq.release(acquire);
        }
    }

    @Override // com.dramedex.tf1.telrerex.data.soruce.dao.ScoreCardStickerInfoDao
    public List<StickerList> getItemsAll() {
        // The 0 is the argument count of this parameterless query. The query object returns to
        // Room's pool after the cursor closes.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM table_scorecard_stickerlist", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Column indexes are found by name once, before the loop. A missing column throws
            // rather than filling the wrong field.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "seq");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "categoryName");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "jList");
            // The list is sized from the row count, so an empty table yields an empty list, not
            // null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                StickerList stickerList = new StickerList();
                stickerList.setSeq(query.getInt(columnIndexOrThrow));
                stickerList.setCategoryName(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                stickerList.setJList(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                arrayList.add(stickerList);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.dramedex.tf1.telrerex.data.soruce.dao.ScoreCardStickerInfoDao
    public void insert(StickerList... stickerListArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All passed objects go in under one transaction, so if one insert throws, none of
            // them is kept.
            this.__insertionAdapterOfStickerList.insert(stickerListArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.dramedex.tf1.telrerex.data.soruce.dao.ScoreCardStickerInfoDao
    public void insertList(List<StickerList> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The cast selects the adapter's Iterable overload. The elements are inserted one by
            // one under the same transaction.
            this.__insertionAdapterOfStickerList.insert((Iterable) list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.dramedex.tf1.telrerex.data.soruce.dao.ScoreCardStickerInfoDao
    public void update(StickerList... stickerListArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The update statement runs once per object, and an object whose seq matches no row
            // changes nothing.
            this.__updateAdapterOfStickerList.handleMultiple(stickerListArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
