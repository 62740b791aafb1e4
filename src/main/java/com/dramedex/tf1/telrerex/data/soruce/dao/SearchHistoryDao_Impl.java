/*
 * Persists SearchHistory rows (seq, type, contentId, jContent) in table_search_history via Room.
 * Shared statements and entity adapters are set up once in the constructor. Every mutating method
 * wraps its work in a transaction that is ended in finally and committed only on success.
 * Object-based delete and update match rows by seq, while deleteByID matches by contentId.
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

import com.dramedex.tf1.telrerex.data.model.SearchHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SearchHistoryDao_Impl implements SearchHistoryDao {
    private final RoomDatabase __db;

    private final EntityDeletionOrUpdateAdapter<SearchHistory> __deletionAdapterOfSearchHistory;

    private final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

    private final EntityDeletionOrUpdateAdapter<SearchHistory> __updateAdapterOfSearchHistory;

    /**
     * The list is empty because the fields are ints and a String that bind directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public SearchHistoryDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(roomDatabase) {
            @Override
            protected String createQuery() {
                // Four placeholders, with seq passed through nullif so 0 becomes NULL. A row that
                // conflicts with an existing one replaces it.
                return "INSERT OR REPLACE INTO `table_search_history` (`seq`,`type`,`contentId`,`jContent`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SearchHistory searchHistory) {
                statement.bindLong(1, searchHistory.seq);
                // type and contentId are ints widened to long for binding. Only jContent can be
                // null, and bindString does not accept null.
                statement.bindLong(2, searchHistory.type);
                statement.bindLong(3, searchHistory.contentId);
                String str = searchHistory.jContent;
                if (str == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str);
                }
            }
        };
        this.__deletionAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(roomDatabase) {
            @Override
            protected String createQuery() {
                // Matches on seq only, so two objects with equal seq delete the same row.
                return "DELETE FROM `table_search_history` WHERE `seq` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SearchHistory searchHistory) {
                statement.bindLong(1, searchHistory.seq);
            }
        };
        this.__updateAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(roomDatabase) {
            @Override
            protected String createQuery() {
                // seq appears as both the fifth bound value and the new value. An object with seq
                // 9 rewrites row 9, and a seq absent from the table updates nothing.
                return "UPDATE OR ABORT `table_search_history` SET `seq` = ?,`type` = ?,`contentId` = ?,`jContent` = ? WHERE `seq` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SearchHistory searchHistory) {
                statement.bindLong(1, searchHistory.seq);
                statement.bindLong(2, searchHistory.type);
                statement.bindLong(3, searchHistory.contentId);
                String str = searchHistory.jContent;
                if (str == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str);
                }
                statement.bindLong(5, searchHistory.seq);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM table_search_history";
            }
        };
        this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // This delete filters on contentId, so deleteByID(42) removes every row whose
                // contentId is 42, whatever their seq.
                return "DELETE FROM table_search_history WHERE contentId = ? ";
            }
        };
    }

    @Override // com.dramedex.tf1.telrerex.data.soruce.dao.SearchHistoryDao
    public void delete(SearchHistory searchHistory) {
        // This call is refused inside a suspending transaction. The delete is rolled back if
        // handle throws before success is marked.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__deletionAdapterOfSearchHistory.handle(searchHistory);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.dramedex.tf1.telrerex.data.soruce.dao.SearchHistoryDao
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // Acquiring outside the transaction and releasing in the outer finally keeps the shared
        // statement from being lost if the transaction fails.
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

    @Override // com.dramedex.tf1.telrerex.data.soruce.dao.SearchHistoryDao
    public void deleteByID(int i) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteByID.acquire();
        // The contentId to match is bound before the transaction starts.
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
            this.__preparedStmtOfDeleteByID.release(acquire);
        }
    }

    @Override // com.dramedex.tf1.telrerex.data.soruce.dao.SearchHistoryDao
    public List<SearchHistory> getItemsAll() {
        // This query has zero arguments, and the pooled query is released after the cursor closes.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM table_search_history", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "seq");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "contentId");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "jContent");
            // Capacity comes from the row count, and an empty table gives an empty list.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                SearchHistory searchHistory = new SearchHistory();
                searchHistory.seq = query.getInt(columnIndexOrThrow);
                searchHistory.type = query.getInt(columnIndexOrThrow2);
                searchHistory.contentId = query.getInt(columnIndexOrThrow3);
                // jContent is read as null when the column holds NULL. The three int columns are
                // read straight into their fields.
                searchHistory.jContent = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                arrayList.add(searchHistory);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override // com.dramedex.tf1.telrerex.data.soruce.dao.SearchHistoryDao
    public void insert(SearchHistory... searchHistoryArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The whole array is inserted under one transaction, so either every element is stored
            // or none is.
            this.__insertionAdapterOfSearchHistory.insert(searchHistoryArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.dramedex.tf1.telrerex.data.soruce.dao.SearchHistoryDao
    public void insertList(List<SearchHistory> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The Iterable cast selects the list overload, which also runs under the single
            // transaction.
            this.__insertionAdapterOfSearchHistory.insert((Iterable) list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // com.dramedex.tf1.telrerex.data.soruce.dao.SearchHistoryDao
    public void update(SearchHistory... searchHistoryArr) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The update runs per element, and objects with no matching seq are skipped without
            // error.
            this.__updateAdapterOfSearchHistory.handleMultiple(searchHistoryArr);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
