/*
 * Stores and reads recent search history rows in the SQLite table `table_recent_search_history`
 * through Room, turning each row into a RecentSearchHistory object and back. The constructor
 * builds the insert, delete and update adapters and two reusable delete statements against one
 * RoomDatabase, and every write method runs its adapter or statement inside a transaction on that
 * database. The read methods run pooled queries, map columns to fields by name, and turn the
 * `type` column to and from a SearchResultFilterType through two private switch helpers. Both
 * helpers map each constant to a string equal to its own name, so the text stored in `type` must
 * match one of those names exactly for a read to succeed.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.dramedex.tf1.telrerex.data.model.RecentSearchHistory;
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultFilterType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSearchHistoryDao_Impl implements RecentSearchHistoryDao {
  // Database that every adapter, statement and query in this class runs against; all transactions
  // are opened and closed on it.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE, so a row that conflicts on a unique key is replaced
  // rather than raising an error.
  private final EntityInsertionAdapter __insertionAdapterOfRecentSearchHistory;

  // Deletes rows matched only by `seq`; the other fields of the passed object are ignored.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRecentSearchHistory;

  // Rewrites every column of the row whose `seq` equals the object's `seq`.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfRecentSearchHistory;

  // Reusable statement that empties the table; it is acquired and released around each use in
  // deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reusable statement that deletes by `contentId`, not by `seq`, so one call can remove several
  // rows.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByID;

  // Builds each adapter and shared statement once, so their SQL is fixed for the lifetime of this
  // object and only the bound values change per call.
  public RecentSearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearchHistory = new EntityInsertionAdapter<RecentSearchHistory>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) binds NULL in place of a `seq` of 0, so an object whose `seq` is still 0
        // does not store 0 as its key and the column's own key or default handling supplies the
        // value; any nonzero `seq` is written as given and, under OR REPLACE, replaces a row
        // already holding it.
        return "INSERT OR REPLACE INTO `table_recent_search_history` (`seq`,`contentId`,`favoriteTime`,`savedTime`,`searchConditionJsonStr`,`type`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RecentSearchHistory value) {
        stmt.bindLong(1, value.seq);
        stmt.bindLong(2, value.contentId);
        stmt.bindLong(3, value.favoriteTime);
        stmt.bindLong(4, value.savedTime);
        // Nullable text is bound as SQL NULL, because a null string cannot be passed to
        // bindString.
        if (value.searchConditionJsonStr == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.searchConditionJsonStr);
        }
        // A null `type` is stored as NULL, which also keeps the enum switch in the helper from
        // receiving null.
        if (value.type == null) {
          stmt.bindNull(6);
        } else {
          // Stores the enum as its name text, for example SEARCH_FILTER_EVENT becomes
          // "SEARCH_FILTER_EVENT".
          stmt.bindString(6, __SearchResultFilterType_enumToString(value.type));
        }
      }
    };
    this.__deletionAdapterOfRecentSearchHistory = new EntityDeletionOrUpdateAdapter<RecentSearchHistory>(__db) {
      @Override
      protected String createQuery() {
        // A `seq` that matches no row deletes nothing and raises no error.
        return "DELETE FROM `table_recent_search_history` WHERE `seq` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RecentSearchHistory value) {
        stmt.bindLong(1, value.seq);
      }
    };
    this.__updateAdapterOfRecentSearchHistory = new EntityDeletionOrUpdateAdapter<RecentSearchHistory>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT fails the statement on a constraint conflict; the caller's surrounding
        // transaction then ends without being marked successful.
        return "UPDATE OR ABORT `table_recent_search_history` SET `seq` = ?,`contentId` = ?,`favoriteTime` = ?,`savedTime` = ?,`searchConditionJsonStr` = ?,`type` = ? WHERE `seq` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RecentSearchHistory value) {
        stmt.bindLong(1, value.seq);
        stmt.bindLong(2, value.contentId);
        stmt.bindLong(3, value.favoriteTime);
        stmt.bindLong(4, value.savedTime);
        if (value.searchConditionJsonStr == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.searchConditionJsonStr);
        }
        if (value.type == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, __SearchResultFilterType_enumToString(value.type));
        }
        // The seventh placeholder is the WHERE key; since it is the same `seq` as the first, an
        // update never moves a row to a different key.
        stmt.bindLong(7, value.seq);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed, including rows with a nonzero `favoriteTime`.
        final String _query = "DELETE FROM table_recent_search_history";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on `contentId`, so all history rows for the same content go at once.
        final String _query = "DELETE FROM table_recent_search_history WHERE contentId = ? ";
        return _query;
      }
    };
  }

  // Turns each enum constant into its exact name; the default branch throws
  // IllegalArgumentException for any constant not listed, so a constant added to the enum must
  // also be added here before it can be written.
  private String __SearchResultFilterType_enumToString(SearchResultFilterType _value) {
    switch (_value) {
      case SEARCH_FILTER_ALL:
      return "SEARCH_FILTER_ALL";
      case SEARCH_FILTER_AVAILABLE_RESERVATION:
      return "SEARCH_FILTER_AVAILABLE_RESERVATION";
      case SEARCH_FILTER_LOW_GUARANTEE:
      return "SEARCH_FILTER_LOW_GUARANTEE";
      case SEARCH_FILTER_CASH_BACK:
      return "SEARCH_FILTER_CASH_BACK";
      case SEARCH_FILTER_DETAIL_AREA:
      return "SEARCH_FILTER_DETAIL_AREA";
      case SEARCH_FILTER_TIMEZONE:
      return "SEARCH_FILTER_TIMEZONE";
      case SEARCH_FILTER_GREEN_FEE:
      return "SEARCH_FILTER_GREEN_FEE";
      case SEARCH_FILTER_VISITOR_COUNT:
      return "SEARCH_FILTER_VISITOR_COUNT";
      case SEARCH_FILTER_HOLE_COUNT:
      return "SEARCH_FILTER_HOLE_COUNT";
      case SEARCH_FILTER_EVENT:
      return "SEARCH_FILTER_EVENT";
      case SEARCH_FILTER_PAYMENT:
      return "SEARCH_FILTER_PAYMENT";
      case TEE_TIME_CON_RESULT_SUCCESS:
      return "TEE_TIME_CON_RESULT_SUCCESS";
      case TEE_TIME_CON_RESULT_FAILED:
      return "TEE_TIME_CON_RESULT_FAILED";
      // Reached only by an enum value not covered above; the write fails and, through the calling
      // method's transaction, nothing from that call is committed.
      default:
      throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the helper above, matching stored text case-sensitively; text such as
  // "search_filter_all" or a removed constant's name reaches the default branch and throws.
  private SearchResultFilterType __SearchResultFilterType_stringToEnum(String _value) {
    switch (_value) {
      case "SEARCH_FILTER_ALL":
      return SearchResultFilterType.SEARCH_FILTER_ALL;
      case "SEARCH_FILTER_AVAILABLE_RESERVATION":
      return SearchResultFilterType.SEARCH_FILTER_AVAILABLE_RESERVATION;
      case "SEARCH_FILTER_LOW_GUARANTEE":
      return SearchResultFilterType.SEARCH_FILTER_LOW_GUARANTEE;
      case "SEARCH_FILTER_CASH_BACK":
      return SearchResultFilterType.SEARCH_FILTER_CASH_BACK;
      case "SEARCH_FILTER_DETAIL_AREA":
      return SearchResultFilterType.SEARCH_FILTER_DETAIL_AREA;
      case "SEARCH_FILTER_TIMEZONE":
      return SearchResultFilterType.SEARCH_FILTER_TIMEZONE;
      case "SEARCH_FILTER_GREEN_FEE":
      return SearchResultFilterType.SEARCH_FILTER_GREEN_FEE;
      case "SEARCH_FILTER_VISITOR_COUNT":
      return SearchResultFilterType.SEARCH_FILTER_VISITOR_COUNT;
      case "SEARCH_FILTER_HOLE_COUNT":
      return SearchResultFilterType.SEARCH_FILTER_HOLE_COUNT;
      case "SEARCH_FILTER_EVENT":
      return SearchResultFilterType.SEARCH_FILTER_EVENT;
      case "SEARCH_FILTER_PAYMENT":
      return SearchResultFilterType.SEARCH_FILTER_PAYMENT;
      case "TEE_TIME_CON_RESULT_SUCCESS":
      return SearchResultFilterType.TEE_TIME_CON_RESULT_SUCCESS;
      case "TEE_TIME_CON_RESULT_FAILED":
      return SearchResultFilterType.TEE_TIME_CON_RESULT_FAILED;
      // A single unrecognized `type` value in any row makes the whole list read throw, not just
      // skip that row.
      default:
      throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Inserts all given rows in one transaction, so either every row is written or, if one fails,
  // none are; an empty argument commits an empty transaction.
  @Override
  public void insert(final RecentSearchHistory... rows) {
    // Checks that this blocking call is not made from within a suspending transaction before doing
    // any work.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentSearchHistory.insert(rows);
      // Only marking success commits; if the insert throws, this line is skipped and
      // endTransaction rolls everything back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same transactional insert as the varargs form, taking a List instead.
  @Override
  public void insertList(final List<RecentSearchHistory> rows) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentSearchHistory.insert(rows);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the single row whose `seq` matches the item inside its own transaction.
  @Override
  public void delete(final RecentSearchHistory item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecentSearchHistory.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each object by its `seq` in one transaction; objects whose `seq` matches no row leave
  // the table unchanged.
  @Override
  public void update(final RecentSearchHistory... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRecentSearchHistory.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the whole table in one transaction using the shared statement.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The acquired statement must be released, which the outer finally guarantees even when the
    // delete throws.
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

  // Deletes every row whose `contentId` equals itemId, despite the parameter's name suggesting a
  // single row.
  @Override
  public void deleteByID(final long itemId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByID.acquire();
    int _argIndex = 1;
    // Binding happens before the try, so the placeholder is set before the transaction starts.
    _stmt.bindLong(_argIndex, itemId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByID.release(_stmt);
    }
  }

  // Counts rows whose `favoriteTime` is greater than 0; rows with 0 or a negative value are not
  // counted.
  @Override
  public int getItemCountOnlySaved() {
    final String _sql = "SELECT COUNT(*) FROM table_recent_search_history WHERE favoriteTime > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback covers only a cursor that has no first
      // row.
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

  // Returns every row with no ORDER BY, so the list order is whatever SQLite yields and must not
  // be relied on.
  @Override
  public List<RecentSearchHistory> getItemsAll() {
    final String _sql = "SELECT * FROM table_recent_search_history";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name and this throws if one is missing, so renaming a column in
      // the table breaks every read here.
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
      final int _cursorIndexOfSavedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "savedTime");
      final int _cursorIndexOfSearchConditionJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "searchConditionJsonStr");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Sizing the list by the cursor's row count avoids regrowing it while rows are added.
      final List<RecentSearchHistory> _result = new ArrayList<RecentSearchHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentSearchHistory _item;
        _item = new RecentSearchHistory();
        // `seq` is read as an int, while `contentId` and the two time fields are read as long.
        _item.seq = _cursor.getInt(_cursorIndexOfSeq);
        _item.contentId = _cursor.getLong(_cursorIndexOfContentId);
        _item.favoriteTime = _cursor.getLong(_cursorIndexOfFavoriteTime);
        _item.savedTime = _cursor.getLong(_cursorIndexOfSavedTime);
        // NULL text columns stay null on the object instead of becoming empty strings.
        if (_cursor.isNull(_cursorIndexOfSearchConditionJsonStr)) {
          _item.searchConditionJsonStr = null;
        } else {
          _item.searchConditionJsonStr = _cursor.getString(_cursorIndexOfSearchConditionJsonStr);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          // Non-null `type` text is mapped back through the name switch and throws on unknown
          // text.
          _item.type = __SearchResultFilterType_stringToEnum(_cursor.getString(_cursorIndexOfType));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getItemsAll, but newest first: with `seq` values 1, 2 and 3 the list comes
  // back as 3, 2, 1.
  @Override
  public List<RecentSearchHistory> getItemsAllDesc() {
    final String _sql = "SELECT * FROM table_recent_search_history ORDER BY seq DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
      final int _cursorIndexOfSavedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "savedTime");
      final int _cursorIndexOfSearchConditionJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "searchConditionJsonStr");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<RecentSearchHistory> _result = new ArrayList<RecentSearchHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentSearchHistory _item;
        _item = new RecentSearchHistory();
        _item.seq = _cursor.getInt(_cursorIndexOfSeq);
        _item.contentId = _cursor.getLong(_cursorIndexOfContentId);
        _item.favoriteTime = _cursor.getLong(_cursorIndexOfFavoriteTime);
        _item.savedTime = _cursor.getLong(_cursorIndexOfSavedTime);
        if (_cursor.isNull(_cursorIndexOfSearchConditionJsonStr)) {
          _item.searchConditionJsonStr = null;
        } else {
          _item.searchConditionJsonStr = _cursor.getString(_cursorIndexOfSearchConditionJsonStr);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = __SearchResultFilterType_stringToEnum(_cursor.getString(_cursorIndexOfType));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at most `limit` rows, newest `seq` first; for example limit 3 over seq 1 to 5 gives 5,
  // 4, 3, and limit 0 gives an empty list.
  @Override
  public List<RecentSearchHistory> getItemsWithCountLimit(final int limit) {
    final String _sql = "SELECT * FROM table_recent_search_history ORDER BY seq DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // SQLite treats a negative LIMIT as no limit, so a negative value returns every row.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
      final int _cursorIndexOfSavedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "savedTime");
      final int _cursorIndexOfSearchConditionJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "searchConditionJsonStr");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<RecentSearchHistory> _result = new ArrayList<RecentSearchHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentSearchHistory _item;
        _item = new RecentSearchHistory();
        _item.seq = _cursor.getInt(_cursorIndexOfSeq);
        _item.contentId = _cursor.getLong(_cursorIndexOfContentId);
        _item.favoriteTime = _cursor.getLong(_cursorIndexOfFavoriteTime);
        _item.savedTime = _cursor.getLong(_cursorIndexOfSavedTime);
        if (_cursor.isNull(_cursorIndexOfSearchConditionJsonStr)) {
          _item.searchConditionJsonStr = null;
        } else {
          _item.searchConditionJsonStr = _cursor.getString(_cursorIndexOfSearchConditionJsonStr);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = __SearchResultFilterType_stringToEnum(_cursor.getString(_cursorIndexOfType));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at most `limit` rows, ordered first by `favoriteTime` and then by `seq`, both
  // descending.
  @Override
  public List<RecentSearchHistory> getRecentKeywordItemWithCountLimit(final int limit) {
    // Rows with a larger `favoriteTime` lead, so favorited rows come before rows with 0; ties
    // break on newer `seq`, for example (seq 4, fav 0), (seq 2, fav 9), (seq 3, fav 0) come back
    // as 2, 4, 3.
    final String _sql = "SELECT * FROM table_recent_search_history ORDER BY favoriteTime DESC, seq DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfFavoriteTime = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteTime");
      final int _cursorIndexOfSavedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "savedTime");
      final int _cursorIndexOfSearchConditionJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "searchConditionJsonStr");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<RecentSearchHistory> _result = new ArrayList<RecentSearchHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentSearchHistory _item;
        _item = new RecentSearchHistory();
        _item.seq = _cursor.getInt(_cursorIndexOfSeq);
        _item.contentId = _cursor.getLong(_cursorIndexOfContentId);
        _item.favoriteTime = _cursor.getLong(_cursorIndexOfFavoriteTime);
        _item.savedTime = _cursor.getLong(_cursorIndexOfSavedTime);
        if (_cursor.isNull(_cursorIndexOfSearchConditionJsonStr)) {
          _item.searchConditionJsonStr = null;
        } else {
          _item.searchConditionJsonStr = _cursor.getString(_cursorIndexOfSearchConditionJsonStr);
        }
        if (_cursor.isNull(_cursorIndexOfType)) {
          _item.type = null;
        } else {
          _item.type = __SearchResultFilterType_stringToEnum(_cursor.getString(_cursorIndexOfType));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because this DAO needs no Room type converters; the enum column is
  // handled by the two private switch helpers instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
