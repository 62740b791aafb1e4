/*
 * Stores ScorePlusGfRecentSearchHistory rows, a seq plus one text column, in
 * scoreplus_gf_recent_search_history. Adapters and shared statements are built once in the
 * constructor and reused by every call. Each write method runs inside a transaction that commits
 * only if no step throws. getItemsAll copies every row into new objects whose public fields it
 * sets directly.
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

import com.dramedex.tf1.telrerex.data.model.scoreplus.ScorePlusGfRecentSearchHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ScorePlusGfRecentSearchHistoryDao_Impl implements ScorePlusGfRecentSearchHistoryDao {
    private final RoomDatabase __db;

    private final EntityDeletionOrUpdateAdapter<ScorePlusGfRecentSearchHistory> __deletionAdapterOfScorePlusGfRecentSearchHistory;

    private final EntityInsertionAdapter<ScorePlusGfRecentSearchHistory> __insertionAdapterOfScorePlusGfRecentSearchHistory;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteBySeq;

    private final EntityDeletionOrUpdateAdapter<ScorePlusGfRecentSearchHistory> __updateAdapterOfScorePlusGfRecentSearchHistory;

    /**
     * No converters are listed, since both columns are a plain int and a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public ScorePlusGfRecentSearchHistoryDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfScorePlusGfRecentSearchHistory = new EntityInsertionAdapter<ScorePlusGfRecentSearchHistory>(roomDatabase) {
            @Override
            protected String createQuery() {
                // A seq of 0 is turned into NULL by nullif, and any other seq is stored unchanged.
                // OR REPLACE swaps out a conflicting existing row instead of raising.
                return "INSERT OR REPLACE INTO `scoreplus_gf_recent_search_history` (`seq`,`jMidazoSubscriptionPopupGolfInfo`) VALUES (nullif(?, 0),?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ScorePlusGfRecentSearchHistory scorePlusGfRecentSearchHistory) {
                statement.bindLong(1, scorePlusGfRecentSearchHistory.seq);
                // The entity's public field is read directly. bindNull is required when it is
                // null, because bindString refuses null.
                String str = scorePlusGfRecentSearchHistory.jMidazoSubscriptionPopupGolfInfo;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
            }
        };
        this.__deletionAdapterOfScorePlusGfRecentSearchHistory = new EntityDeletionOrUpdateAdapter<ScorePlusGfRecentSearchHistory>(roomDatabase) {
            @Override
            protected String createQuery() {
                // Only seq is bound for this delete, so objects are matched by seq alone.
                return "DELETE FROM `scoreplus_gf_recent_search_history` WHERE `seq` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ScorePlusGfRecentSearchHistory scorePlusGfRecentSearchHistory) {
                statement.bindLong(1, scorePlusGfRecentSearchHistory.seq);
            }
        };
        this.__updateAdapterOfScorePlusGfRecentSearchHistory = new EntityDeletionOrUpdateAdapter<ScorePlusGfRecentSearchHistory>(roomDatabase) {
            @Override
            protected String createQuery() {
                // The third placeholder repeats seq for the WHERE. For seq 3 the row with seq 3 is
                // overwritten and keeps seq 3. OR ABORT turns a constraint violation into an
                // exception.
                return "UPDATE OR ABORT `scoreplus_gf_recent_search_history` SET `seq` = ?,`jMidazoSubscriptionPopupGolfInfo` = ? WHERE `seq` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ScorePlusGfRecentSearchHistory scorePlusGfRecentSearchHistory) {
                statement.bindLong(1, scorePlusGfRecentSearchHistory.seq);
                String str = scorePlusGfRecentSearchHistory.jMidazoSubscriptionPopupGolfInfo;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                statement.bindLong(3, scorePlusGfRecentSearchHistory.seq);
            }
        };
        // Both shared statements take their SQL here and are later borrowed with acquire and
        // handed back with release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM scoreplus_gf_recent_search_history";
            }
        };
        this.__preparedStmtOfDeleteBySeq = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM scoreplus_gf_recent_search_history WHERE seq = ? ";
            }
        };
    }

    @Override // com.dramedex.tf1.telrerex.data.soruce.dao.ScorePlusGfRecentSearchHistoryDao
    public void delete(ScorePlusGfRecentSearchHistory scorePlusGfRecentSearchHistory) {
        // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // delete back.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfScorePlusGfRecentSearchHistory.handle(scorePlusGfRecentSearchHistory);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.dramedex.tf1.telrerex.data.soruce.dao.ScorePlusGfRecentSearchHistoryDao
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Release sits in the outer finally so the shared statement returns even when the
        // transaction cannot start.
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

    @Override // com.dramedex.tf1.telrerex.data.soruce.dao.ScorePlusGfRecentSearchHistoryDao
    public void deleteBySeq(int i) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteBySeq.acquire();
        // i is bound before the transaction opens. Every row with that seq goes, and none if no
        // row matches.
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

    @Override // com.dramedex.tf1.telrerex.data.soruce.dao.ScorePlusGfRecentSearchHistoryDao
    public List<ScorePlusGfRecentSearchHistory> getItemsAll() {
        // The pooled query has no arguments. It is released only after the cursor has been closed
        // in the finally block.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM scoreplus_gf_recent_search_history", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "seq");
            // getColumnIndexOrThrow fails fast if the table lacks this column.
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "jMidazoSubscriptionPopupGolfInfo");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                ScorePlusGfRecentSearchHistory scorePlusGfRecentSearchHistory = new ScorePlusGfRecentSearchHistory();
                scorePlusGfRecentSearchHistory.seq = query.getInt(columnIndexOrThrow);
                // A NULL in the text column stays null on the object, not an empty string.
                scorePlusGfRecentSearchHistory.jMidazoSubscriptionPopupGolfInfo = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                arrayList.add(scorePlusGfRecentSearchHistory);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.dramedex.tf1.telrerex.data.soruce.dao.ScorePlusGfRecentSearchHistoryDao
    public void insert(ScorePlusGfRecentSearchHistory... scorePlusGfRecentSearchHistoryArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All array elements are inserted in one transaction, so a failure on any element
            // rolls back the earlier ones.
            this.__insertionAdapterOfScorePlusGfRecentSearchHistory.insert(scorePlusGfRecentSearchHistoryArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.dramedex.tf1.telrerex.data.soruce.dao.ScorePlusGfRecentSearchHistoryDao
    public void insertList(List<ScorePlusGfRecentSearchHistory> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The list goes to the Iterable overload and shares one transaction in the same way.
            this.__insertionAdapterOfScorePlusGfRecentSearchHistory.insert((Iterable) list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.dramedex.tf1.telrerex.data.soruce.dao.ScorePlusGfRecentSearchHistoryDao
    public void update(ScorePlusGfRecentSearchHistory... scorePlusGfRecentSearchHistoryArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Each object in the array gets its own run of the update statement, still under the
            // one transaction.
            this.__updateAdapterOfScorePlusGfRecentSearchHistory.handleMultiple(scorePlusGfRecentSearchHistoryArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
