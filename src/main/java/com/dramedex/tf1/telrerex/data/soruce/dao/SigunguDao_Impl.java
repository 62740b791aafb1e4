/*
 * Maps Sigungu objects to and from the table_sigungu_info table through Room, using nine columns
 * with seq as the key for delete and update. The constructor builds one adapter per kind of write
 * plus a shared clear statement. Each write method wraps its adapter call in a transaction that
 * commits only when no exception escapes. The two readers run pooled queries, resolve column
 * positions by name and copy each column into a new Sigungu, turning NULL columns into null
 * fields; getItem returns one match or null, and getItemsAll returns a list filtered on status.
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

import com.dramedex.tf1.telrerex.data.model.Sigungu;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SigunguDao_Impl implements SigunguDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSigungu;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSigungu;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSigungu;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SigunguDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSigungu = new EntityInsertionAdapter<Sigungu>(__db) {
      @Override
      protected String createQuery() {
        // Plain placeholders bind seq exactly as given, 0 included. OR REPLACE means an insert
        // that hits an existing key overwrites that row; inserting seq 5 twice, for example,
        // leaves one row holding the second item's values.
        return "INSERT OR REPLACE INTO `table_sigungu_info` (`seq`,`sidoSeq`,`appVersion`,`latitude`,`name`,`longitude`,`status`,`sidoName`,`address`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Sigungu value) {
        // Bind order must follow the column list above: seq and sidoSeq go in as longs, and the
        // seven string fields go in as strings or NULL.
        stmt.bindLong(1, value.seq);
        stmt.bindLong(2, value.sidoSeq);
        if (value.appVersion == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.appVersion);
        }
        // latitude and longitude are stored as text, not numbers, so they round-trip exactly as
        // the strings given.
        if (value.latitude == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.latitude);
        }
        if (value.name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.name);
        }
        if (value.longitude == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.longitude);
        }
        if (value.status == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.status);
        }
        if (value.sidoName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.sidoName);
        }
        if (value.address == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.address);
        }
      }
    };
    this.__deletionAdapterOfSigungu = new EntityDeletionOrUpdateAdapter<Sigungu>(__db) {
      @Override
      protected String createQuery() {
        // Only seq identifies the row to delete; the other fields of the passed Sigungu are
        // ignored.
        return "DELETE FROM `table_sigungu_info` WHERE `seq` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Sigungu value) {
        stmt.bindLong(1, value.seq);
      }
    };
    this.__updateAdapterOfSigungu = new EntityDeletionOrUpdateAdapter<Sigungu>(__db) {
      @Override
      protected String createQuery() {
        // Ten placeholders: nine SET values, then seq again for the WHERE. Both seq bindings come
        // from the same field, so an update cannot move a row to another key, and a Sigungu whose
        // seq matches no row changes nothing. OR ABORT turns a constraint conflict into an
        // exception.
        return "UPDATE OR ABORT `table_sigungu_info` SET `seq` = ?,`sidoSeq` = ?,`appVersion` = ?,`latitude` = ?,`name` = ?,`longitude` = ?,`status` = ?,`sidoName` = ?,`address` = ? WHERE `seq` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Sigungu value) {
        stmt.bindLong(1, value.seq);
        stmt.bindLong(2, value.sidoSeq);
        if (value.appVersion == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.appVersion);
        }
        if (value.latitude == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.latitude);
        }
        if (value.name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.name);
        }
        if (value.longitude == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.longitude);
        }
        if (value.status == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.status);
        }
        if (value.sidoName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.sidoName);
        }
        if (value.address == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.address);
        }
        // Placeholder 10 is the WHERE key; without it the WHERE would compare seq against an
        // unbound NULL and match no row.
        stmt.bindLong(10, value.seq);
      }
    };
    // Clears every row regardless of status; compiled once and handed out through acquire and
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_sigungu_info";
        return _query;
      }
    };
  }

  /**
   * Empty because all nine fields map to native long or string columns without converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(Sigungu... items) {
    // The whole varargs batch shares one transaction; an exception on any item skips
    // setTransactionSuccessful, so endTransaction rolls back the items already written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSigungu.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(List<Sigungu> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transactional batch as insert, over a List.
      __insertionAdapterOfSigungu.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Sigungu items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one object, inside a transaction like the batch methods.
      __deletionAdapterOfSigungu.handle(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Sigungu... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item is updated by its own seq within the one transaction, so a conflict on a later
      // item also undoes the earlier ones.
      __updateAdapterOfSigungu.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the shared statement
    // is returned even when the delete or the commit throws.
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
  public Sigungu getItem(int seq) {
    final String _sql = "SELECT * FROM table_sigungu_info WHERE seq = ?";
    // One bound argument, the seq; the pooled query is released in the finally, after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, seq);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are looked up by column name rather than assumed from SELECT *, and a missing
      // column throws here before any data is read.
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfSidoSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "sidoSeq");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSidoName = CursorUtil.getColumnIndexOrThrow(_cursor, "sidoName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final Sigungu _result;
      // Only the first row is read and any further rows are ignored; when no row has this seq the
      // result is null, which callers must handle.
      if(_cursor.moveToFirst()) {
        _result = new Sigungu();
        // seq and sidoSeq are read with getInt and have no null check, while the seven string
        // columns below are each checked for NULL.
        _result.seq = _cursor.getInt(_cursorIndexOfSeq);
        _result.sidoSeq = _cursor.getInt(_cursorIndexOfSidoSeq);
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _result.appVersion = null;
        } else {
          _result.appVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _result.latitude = null;
        } else {
          _result.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _result.longitude = null;
        } else {
          _result.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfSidoName)) {
          _result.sidoName = null;
        } else {
          _result.sidoName = _cursor.getString(_cursorIndexOfSidoName);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _result.address = null;
        } else {
          _result.address = _cursor.getString(_cursorIndexOfAddress);
        }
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
  public List<Sigungu> getItemsAll() {
    // Despite the name, only rows whose status equals 0 are returned; rows with any other status,
    // or a NULL status, are left out.
    final String _sql = "SELECT * FROM table_sigungu_info Where status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfSidoSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "sidoSeq");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSidoName = CursorUtil.getColumnIndexOrThrow(_cursor, "sidoName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      // Presized to the matched row count; no match gives an empty list rather than null, and with
      // no ORDER BY the order is unspecified.
      final List<Sigungu> _result = new ArrayList<Sigungu>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Sigungu _item;
        _item = new Sigungu();
        _item.seq = _cursor.getInt(_cursorIndexOfSeq);
        _item.sidoSeq = _cursor.getInt(_cursorIndexOfSidoSeq);
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _item.appVersion = null;
        } else {
          _item.appVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfSidoName)) {
          _item.sidoName = null;
        } else {
          _item.sidoName = _cursor.getString(_cursorIndexOfSidoName);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        // Each row becomes a fresh Sigungu, so no objects are shared between calls.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, whether the mapping finished
      // or threw.
      _cursor.close();
      _statement.release();
    }
  }
}
