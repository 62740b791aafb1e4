/*
 * Stores rows of the calendar_book table, each linking an eventID to a bookSeq under its own seq
 * key, and maps them to and from CalendarBook objects. The constructor builds one adapter or
 * shared statement per kind of write. Each public write method runs its adapter or statement
 * inside a transaction that commits only if nothing throws. Reads bind a pooled query, copy each
 * cursor row into a new CalendarBook, then close the cursor before releasing the query. Every
 * method first rejects being called inside a suspending transaction.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;

import com.dramedex.tf1.telrerex.data.model.calendar.CalendarBook;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CalendarDao_Impl implements CalendarDao {
  /**
   * Database that owns the connection and the transactions; every adapter and shared statement
   * below is tied to it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CalendarBook> __insertionAdapterOfCalendarBook;

  private final EntityDeletionOrUpdateAdapter<CalendarBook> __deletionAdapterOfCalendarBook;

  private final EntityDeletionOrUpdateAdapter<CalendarBook> __updateAdapterOfCalendarBook;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByBookSeq;

  public CalendarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendarBook = new EntityInsertionAdapter<CalendarBook>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) stores NULL instead of a seq of 0, so an item that was never saved and has
        // seq 0 leaves the key value to the table. With OR REPLACE, a nonzero seq that already
        // exists replaces that row.
        return "INSERT OR REPLACE INTO `calendar_book` (`seq`,`eventID`,`bookSeq`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CalendarBook value) {
        stmt.bindLong(1, value.getSeq());
        stmt.bindLong(2, value.getEventID());
        stmt.bindLong(3, value.getBookSeq());
      }
    };
    this.__deletionAdapterOfCalendarBook = new EntityDeletionOrUpdateAdapter<CalendarBook>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched by seq alone; the other fields of the item are not used.
        return "DELETE FROM `calendar_book` WHERE `seq` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CalendarBook value) {
        stmt.bindLong(1, value.getSeq());
      }
    };
    this.__updateAdapterOfCalendarBook = new EntityDeletionOrUpdateAdapter<CalendarBook>(__db) {
      @Override
      protected String createQuery() {
        // seq is bound both as the new value and as the WHERE key, so an update can never move a
        // row to another seq. OR ABORT makes a constraint violation throw, which rolls back the
        // surrounding transaction.
        return "UPDATE OR ABORT `calendar_book` SET `seq` = ?,`eventID` = ?,`bookSeq` = ? WHERE `seq` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CalendarBook value) {
        stmt.bindLong(1, value.getSeq());
        stmt.bindLong(2, value.getEventID());
        stmt.bindLong(3, value.getBookSeq());
        stmt.bindLong(4, value.getSeq());
      }
    };
    // Shared statements are compiled once and reused, so each acquire must be paired with a
    // release before the next caller can take the statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM calendar_book";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByBookSeq = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM calendar_book WHERE bookSeq = ? ";
        return _query;
      }
    };
  }

  @Override
  public void insert(CalendarBook... items) {
    // Fails fast when called inside a suspending transaction, which this blocking call cannot
    // join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch runs in one transaction, so if any insert throws, none of the items are
      // kept.
      __insertionAdapterOfCalendarBook.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(List<CalendarBook> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as insert but takes a List; an empty list writes nothing and still commits.
      __insertionAdapterOfCalendarBook.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(CalendarBook item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count returned by handle is dropped, so deleting an item that isn't stored
      // passes silently.
      __deletionAdapterOfCalendarBook.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(CalendarBook... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item updates the row with its own seq; an item whose seq matches no row changes
      // nothing and raises no error.
      __updateAdapterOfCalendarBook.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared slot even when the delete or the commit throws.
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
  public void deleteByBookSeq(final long bookSeq) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByBookSeq.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction opens and overwrites any value left from an earlier
    // use of the shared statement.
    _stmt.bindLong(_argIndex, bookSeq);
    try {
      __db.beginTransaction();
      try {
        // Removes every row with this bookSeq, which may be several, because bookSeq is not the
        // key that delete and update use.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByBookSeq.release(_stmt);
    }
  }

  @Override
  public CalendarBook getItemByBookSeq(long bookSeq) {
    final String _sql = "SELECT * FROM calendar_book WHERE bookSeq = ?";
    // Takes a pooled query object with one argument slot; it is released in the finally, after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookSeq);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor and null means the query can't be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * doesn't matter; a missing
      // column throws instead of filling the wrong field.
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "eventID");
      final int _cursorIndexOfBookSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSeq");
      final CalendarBook _result;
      // Only the first row is used. Without ORDER BY, which row comes first among several with the
      // same bookSeq depends on the database. No row gives null, so callers must check for it.
      if(_cursor.moveToFirst()) {
        final CalendarBook _item;
        _item = new CalendarBook();
        final int _tmpSeq;
        _tmpSeq = _cursor.getInt(_cursorIndexOfSeq);
        _item.setSeq(_tmpSeq);
        final long _tmpEventID;
        _tmpEventID = _cursor.getLong(_cursorIndexOfEventID);
        _item.setEventID(_tmpEventID);
        final long _tmpBookSeq;
        _tmpBookSeq = _cursor.getLong(_cursorIndexOfBookSeq);
        _item.setBookSeq(_tmpBookSeq);
        _result = _item;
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
  public List<CalendarBook> getItemsAll() {
    final String _sql = "SELECT * FROM calendar_book";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "eventID");
      final int _cursorIndexOfBookSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "bookSeq");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<CalendarBook> _result = new ArrayList<CalendarBook>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CalendarBook _item;
        _item = new CalendarBook();
        final int _tmpSeq;
        _tmpSeq = _cursor.getInt(_cursorIndexOfSeq);
        _item.setSeq(_tmpSeq);
        final long _tmpEventID;
        _tmpEventID = _cursor.getLong(_cursorIndexOfEventID);
        _item.setEventID(_tmpEventID);
        final long _tmpBookSeq;
        _tmpBookSeq = _cursor.getLong(_cursorIndexOfBookSeq);
        _item.setBookSeq(_tmpBookSeq);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every mapped column is a plain number and needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
