/*
 * Maps Departure objects to rows of table_departure and back; each row holds a place's coordinates
 * as text, along with its name, addresses, status, type, two date numbers and a sigunguSeq. Writes
 * go through prebuilt adapters and one shared delete-all statement, and each write runs in a
 * transaction that rolls back if anything throws. Reads copy every row into a new Departure.
 * Delete and update find rows by address, not by seq, while insert replaces any row it clashes
 * with.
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

import com.dramedex.tf1.telrerex.data.model.departure.Departure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DepartureDao_Impl implements DepartureDao {
  /**
   * Database that owns the connection; every adapter and statement below is tied to it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Departure> __insertionAdapterOfDeparture;

  private final EntityDeletionOrUpdateAdapter<Departure> __deletionAdapterOfDeparture;

  private final EntityDeletionOrUpdateAdapter<Departure> __updateAdapterOfDeparture;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DepartureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeparture = new EntityInsertionAdapter<Departure>(__db) {
      @Override
      protected String createQuery() {
        // seq is bound as given, so a seq of 0 is stored as 0. OR REPLACE removes any existing row
        // that clashes on a unique column before writing the new one.
        return "INSERT OR REPLACE INTO `table_departure` (`seq`,`latitude`,`longitude`,`name`,`address`,`status`,`type`,`regDate`,`editDate`,`sigunguSeq`,`roadAddress`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Departure value) {
        stmt.bindLong(1, value.seq);
        // Nullable String fields become SQL NULL. The numeric fields are primitives and are always
        // bound as numbers.
        if (value.latitude == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.latitude);
        }
        if (value.longitude == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.longitude);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.address == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.address);
        }
        stmt.bindLong(6, value.status);
        stmt.bindLong(7, value.type);
        stmt.bindLong(8, value.regDate);
        stmt.bindLong(9, value.editDate);
        stmt.bindLong(10, value.sigunguSeq);
        if (value.roadAddress == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.roadAddress);
        }
      }
    };
    this.__deletionAdapterOfDeparture = new EntityDeletionOrUpdateAdapter<Departure>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched by address only.
        return "DELETE FROM `table_departure` WHERE `address` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Departure value) {
        // A null address binds NULL, and address = NULL is never true in SQL, so the delete then
        // removes no row.
        if (value.address == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.address);
        }
      }
    };
    this.__updateAdapterOfDeparture = new EntityDeletionOrUpdateAdapter<Departure>(__db) {
      @Override
      protected String createQuery() {
        // Every column, seq included, is overwritten from the item on the row whose address
        // matches.
        return "UPDATE OR ABORT `table_departure` SET `seq` = ?,`latitude` = ?,`longitude` = ?,`name` = ?,`address` = ?,`status` = ?,`type` = ?,`regDate` = ?,`editDate` = ?,`sigunguSeq` = ?,`roadAddress` = ? WHERE `address` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Departure value) {
        stmt.bindLong(1, value.seq);
        if (value.latitude == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.latitude);
        }
        if (value.longitude == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.longitude);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.address == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.address);
        }
        stmt.bindLong(6, value.status);
        stmt.bindLong(7, value.type);
        stmt.bindLong(8, value.regDate);
        stmt.bindLong(9, value.editDate);
        stmt.bindLong(10, value.sigunguSeq);
        if (value.roadAddress == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.roadAddress);
        }
        // The same address fills both the new value and the WHERE key. An object whose address was
        // changed therefore updates the row holding the new address, not the old one. A null
        // address matches nothing.
        if (value.address == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.address);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM table_departure";
        return _query;
      }
    };
  }

  @Override
  public void insert(Departure... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole batch, so a failure on any item rolls back all of them.
      __insertionAdapterOfDeparture.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(List<Departure> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeparture.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Departure item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count is ignored, so an address that isn't stored passes silently.
      __deletionAdapterOfDeparture.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(Departure... item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item updates the row with its address. OR ABORT makes a constraint clash throw, which
      // also undoes the updates already made for earlier items.
      __updateAdapterOfDeparture.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the shared statement
    // is freed even when the delete throws.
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
  public List<Departure> getItemsAll() {
    final String _sql = "SELECT * FROM table_departure";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Neither copied nor cancellable; the cursor is closed before the pooled query is released.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking columns up by name makes the mapping independent of the SELECT * order, and a
      // renamed column throws here.
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRegDate = CursorUtil.getColumnIndexOrThrow(_cursor, "regDate");
      final int _cursorIndexOfEditDate = CursorUtil.getColumnIndexOrThrow(_cursor, "editDate");
      final int _cursorIndexOfSigunguSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "sigunguSeq");
      final int _cursorIndexOfRoadAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "roadAddress");
      // Presized to the row count; a table with no rows gives an empty list.
      final List<Departure> _result = new ArrayList<Departure>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Departure _item;
        _item = new Departure();
        _item.seq = _cursor.getLong(_cursorIndexOfSeq);
        // isNull is checked before getString so that NULL text columns stay null in the object.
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
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.regDate = _cursor.getLong(_cursorIndexOfRegDate);
        _item.editDate = _cursor.getLong(_cursorIndexOfEditDate);
        _item.sigunguSeq = _cursor.getLong(_cursorIndexOfSigunguSeq);
        if (_cursor.isNull(_cursorIndexOfRoadAddress)) {
          _item.roadAddress = null;
        } else {
          _item.roadAddress = _cursor.getString(_cursorIndexOfRoadAddress);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column maps to a String or a primitive.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
