/*
 * Stores and reads recent-search-history items in one SQLite table through Room, using two
 * columns: seq and the jMidazoSubscriptionPopupGolfInfo string. The constructor builds one adapter
 * or shared statement per write operation. Each write method checks the calling context, opens a
 * transaction, runs its adapter or statement, marks success and ends the transaction in finally,
 * so a failure anywhere rolls back the whole call. Reads use a pooled query and copy the cursor
 * row by row into new items.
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

import com.dramedex.tf1.telrerex.data.model.teetimesubscriptionpopup.MidazoSubscriptionRecentSearchHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MidazoSubscriptionRecentSearchHistoryDao_Impl implements MidazoSubscriptionRecentSearchHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfMidazoSubscriptionRecentSearchHistory;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfMidazoSubscriptionRecentSearchHistory;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfMidazoSubscriptionRecentSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBySeq;

  public MidazoSubscriptionRecentSearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMidazoSubscriptionRecentSearchHistory = new EntityInsertionAdapter<MidazoSubscriptionRecentSearchHistory>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns a seq of 0 into NULL, so an item with seq 0 is never stored under key 0;
        // seq 7, for example, binds 7. OR REPLACE means an insert that collides with an existing
        // key deletes that row and writes the new one instead of failing.
        return "INSERT OR REPLACE INTO `table_teetimesubscription_recent_search_history` (`seq`,`jMidazoSubscriptionPopupGolfInfo`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MidazoSubscriptionRecentSearchHistory value) {
        stmt.bindLong(1, value.seq);
        if (value.jMidazoSubscriptionPopupGolfInfo == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.jMidazoSubscriptionPopupGolfInfo);
        }
      }
    };
    this.__deletionAdapterOfMidazoSubscriptionRecentSearchHistory = new EntityDeletionOrUpdateAdapter<MidazoSubscriptionRecentSearchHistory>(__db) {
      @Override
      protected String createQuery() {
        // Deletion matches on seq alone; the golf-info value of the passed item plays no part.
        return "DELETE FROM `table_teetimesubscription_recent_search_history` WHERE `seq` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MidazoSubscriptionRecentSearchHistory value) {
        stmt.bindLong(1, value.seq);
      }
    };
    this.__updateAdapterOfMidazoSubscriptionRecentSearchHistory = new EntityDeletionOrUpdateAdapter<MidazoSubscriptionRecentSearchHistory>(__db) {
      @Override
      protected String createQuery() {
        // seq is bound both as the new value and as the WHERE key from the same field, so an
        // update never changes a row's key, and an item whose seq matches no row changes nothing.
        // OR ABORT makes a constraint conflict throw, and the calling transaction then rolls back.
        return "UPDATE OR ABORT `table_teetimesubscription_recent_search_history` SET `seq` = ?,`jMidazoSubscriptionPopupGolfInfo` = ? WHERE `seq` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MidazoSubscriptionRecentSearchHistory value) {
        stmt.bindLong(1, value.seq);
        if (value.jMidazoSubscriptionPopupGolfInfo == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.jMidazoSubscriptionPopupGolfInfo);
        }
        stmt.bindLong(3, value.seq);
      }
    };
    // Compiled once and reused across calls through acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_teetimesubscription_recent_search_history";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBySeq = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_teetimesubscription_recent_search_history WHERE seq = ? ";
        return _query;
      }
    };
  }

  /**
   * Empty because every column is bound and read as a plain long or string, so no type converters
   * are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(MidazoSubscriptionRecentSearchHistory... items) {
    // Every item of the batch runs in one transaction: if any insert throws,
    // setTransactionSuccessful is skipped and endTransaction discards all of them.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMidazoSubscriptionRecentSearchHistory.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(List<MidazoSubscriptionRecentSearchHistory> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing batch as insert, fed from a List instead of varargs.
      __insertionAdapterOfMidazoSubscriptionRecentSearchHistory.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MidazoSubscriptionRecentSearchHistory items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMidazoSubscriptionRecentSearchHistory.handle(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(MidazoSubscriptionRecentSearchHistory... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is updated by its own seq inside the one transaction, so a conflict on any item
      // also undoes the earlier ones.
      __updateAdapterOfMidazoSubscriptionRecentSearchHistory.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back for reuse whether the delete succeeds or throws.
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
  public void deleteBySeq(int seq) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySeq.acquire();
    int _argIndex = 1;
    // Index 1 is the only placeholder in the DELETE; a seq with no matching row deletes nothing
    // and does not throw.
    _stmt.bindLong(_argIndex, seq);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteBySeq.release(_stmt);
    }
  }

  @Override
  public List<MidazoSubscriptionRecentSearchHistory> getItemsAll() {
    final String _sql = "SELECT * FROM table_teetimesubscription_recent_search_history";
    // Takes zero bound arguments; the pooled query object must be released, which the finally
    // below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once before the loop; a missing column throws before
      // any row is read.
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfJMidazoSubscriptionPopupGolfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "jMidazoSubscriptionPopupGolfInfo");
      // Sized from the row count; an empty table yields an empty list, never null. The SQL has no
      // ORDER BY, so row order is not fixed.
      final List<MidazoSubscriptionRecentSearchHistory> _result = new ArrayList<MidazoSubscriptionRecentSearchHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MidazoSubscriptionRecentSearchHistory _item;
        _item = new MidazoSubscriptionRecentSearchHistory();
        _item.seq = _cursor.getInt(_cursorIndexOfSeq);
        // A NULL golf-info column maps back to a null field, mirroring how bind wrote it.
        if (_cursor.isNull(_cursorIndexOfJMidazoSubscriptionPopupGolfInfo)) {
          _item.jMidazoSubscriptionPopupGolfInfo = null;
        } else {
          _item.jMidazoSubscriptionPopupGolfInfo = _cursor.getString(_cursorIndexOfJMidazoSubscriptionPopupGolfInfo);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
