/*
 * Maps DistanceInfo objects to rows of table_distance_info through Room. The constructor builds
 * one insert adapter, one delete adapter, one update adapter and a shared delete-all statement,
 * all bound to the same database. Each write method runs its adapter or statement inside its own
 * transaction, so a call that writes several objects commits all of them or none. The two read
 * methods run a SELECT, look up column positions by name once, and then copy cursor rows into new
 * DistanceInfo objects, turning SQL NULL into Java null for the three string fields. Every public
 * method first asserts that it is not inside a suspending transaction.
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

import com.dramedex.tf1.telrerex.data.model.DistanceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DistanceInfoDao_Impl implements DistanceInfoDao {
  // Database that every adapter and statement below is bound to, and that supplies the
  // transactions used by the write methods.
  private final RoomDatabase __db;

  // Insert adapter shared by insert and insertList, so both write rows with the same SQL and the
  // same binding order.
  private final EntityInsertionAdapter __insertionAdapterOfDistanceInfo;

  // Delete adapter that matches rows on seq alone; the other fields of the passed object play no
  // part.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfDistanceInfo;

  // Update adapter that rewrites every column of the row whose seq equals the object's seq.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfDistanceInfo;

  // Pooled delete-all statement; each acquire must be paired with a release, as deleteAll does.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DistanceInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDistanceInfo = new EntityInsertionAdapter<DistanceInfo>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE removes any row that clashes on a unique or primary key and writes the new
        // one, so re-inserting a DistanceInfo whose seq already exists overwrites that row instead
        // of failing. seq is bound exactly as given, so a seq of 0 is stored as 0.
        return "INSERT OR REPLACE INTO `table_distance_info` (`seq`,`golfinfoSeq`,`sigunguSeq`,`totalTime`,`totalDistance`,`status`,`weekType`,`appVersion`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DistanceInfo value) {
        // Positions 1 to 8 follow the column list in createQuery; changing the order on only one
        // side would write values into the wrong columns.
        stmt.bindLong(1, value.seq);
        stmt.bindLong(2, value.golfinfoSeq);
        stmt.bindLong(3, value.sigunguSeq);
        stmt.bindLong(4, value.totalTime);
        stmt.bindLong(5, value.totalDistance);
        // Each nullable string takes the bindNull path when it is null, so a null field is stored
        // as SQL NULL and bindString only ever receives a value.
        if (value.status == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.status);
        }
        if (value.weekType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.weekType);
        }
        if (value.appVersion == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.appVersion);
        }
      }
    };
    this.__deletionAdapterOfDistanceInfo = new EntityDeletionOrUpdateAdapter<DistanceInfo>(__db) {
      @Override
      protected String createQuery() {
        // Only the key is bound, so an object whose seq matches no row deletes nothing and raises
        // no error.
        return "DELETE FROM `table_distance_info` WHERE `seq` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DistanceInfo value) {
        stmt.bindLong(1, value.seq);
      }
    };
    this.__updateAdapterOfDistanceInfo = new EntityDeletionOrUpdateAdapter<DistanceInfo>(__db) {
      @Override
      protected String createQuery() {
        // seq appears in both SET and WHERE, and both take value.seq, so an update never changes a
        // row's key; an object whose seq is not in the table updates zero rows. OR ABORT makes a
        // constraint violation throw, which skips setTransactionSuccessful in the caller, so the
        // whole call is rolled back.
        return "UPDATE OR ABORT `table_distance_info` SET `seq` = ?,`golfinfoSeq` = ?,`sigunguSeq` = ?,`totalTime` = ?,`totalDistance` = ?,`status` = ?,`weekType` = ?,`appVersion` = ? WHERE `seq` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DistanceInfo value) {
        stmt.bindLong(1, value.seq);
        stmt.bindLong(2, value.golfinfoSeq);
        stmt.bindLong(3, value.sigunguSeq);
        stmt.bindLong(4, value.totalTime);
        stmt.bindLong(5, value.totalDistance);
        if (value.status == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.status);
        }
        if (value.weekType == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.weekType);
        }
        if (value.appVersion == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.appVersion);
        }
        // The ninth placeholder is the WHERE key, so this bind must stay last to match the SQL
        // text.
        stmt.bindLong(9, value.seq);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: this empties the table but leaves the table itself in place.
        final String _query = "DELETE FROM table_distance_info";
        return _query;
      }
    };
  }

  // Returns an empty list because every bound field is a long or a String, and neither needs a
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final DistanceInfo... distanceInfos) {
    // Fails fast when called from within a suspending transaction, before any transaction is
    // opened here.
    __db.assertNotSuspendingTransaction();
    // If any object throws, endTransaction runs without setTransactionSuccessful and rolls back
    // every row from this call. An empty array commits an empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDistanceInfo.insert(distanceInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<DistanceInfo> distanceInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same flow as insert, but for a List; an empty list writes nothing.
      __insertionAdapterOfDistanceInfo.insert(distanceInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DistanceInfo distanceInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE once for the single object passed in.
      __deletionAdapterOfDistanceInfo.handle(distanceInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DistanceInfo... distanceInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per object, all inside this one transaction.
      __updateAdapterOfDistanceInfo.handleMultiple(distanceInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is borrowed before the transaction starts and returned in the outer
    // finally, so it goes back even when the delete or endTransaction throws.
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
  public DistanceInfo getItemByIds(long golfInfoSeq, long sigunguSeq) {
    final String _sql = "SELECT * FROM table_distance_info WHERE golfinfoSeq = ? AND sigunguSeq = ?";
    // The 2 is the number of ? placeholders. Binding indexes are 1-based, so golfInfoSeq goes to 1
    // and sigunguSeq goes to 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, golfInfoSeq);
    _argIndex = 2;
    _statement.bindLong(_argIndex, sigunguSeq);
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than a copied one, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once, before any row is read; a column missing from the
      // result throws here instead of being read from the wrong position.
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfGolfinfoSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "golfinfoSeq");
      final int _cursorIndexOfSigunguSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "sigunguSeq");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfWeekType = CursorUtil.getColumnIndexOrThrow(_cursor, "weekType");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final DistanceInfo _result;
      // Only the first matching row is mapped. Any further matches are ignored, and when nothing
      // matches the method returns null, so callers must handle null.
      if(_cursor.moveToFirst()) {
        _result = new DistanceInfo();
        _result.seq = _cursor.getInt(_cursorIndexOfSeq);
        _result.golfinfoSeq = _cursor.getInt(_cursorIndexOfGolfinfoSeq);
        _result.sigunguSeq = _cursor.getInt(_cursorIndexOfSigunguSeq);
        _result.totalTime = _cursor.getInt(_cursorIndexOfTotalTime);
        _result.totalDistance = _cursor.getLong(_cursorIndexOfTotalDistance);
        // isNull is checked before getString so that a SQL NULL stays Java null.
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfWeekType)) {
          _result.weekType = null;
        } else {
          _result.weekType = _cursor.getString(_cursorIndexOfWeekType);
        }
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _result.appVersion = null;
        } else {
          _result.appVersion = _cursor.getString(_cursorIndexOfAppVersion);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query object is released on every exit, including when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DistanceInfo> getItemsAll() {
    final String _sql = "SELECT * FROM table_distance_info";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfGolfinfoSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "golfinfoSeq");
      final int _cursorIndexOfSigunguSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "sigunguSeq");
      final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
      final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfWeekType = CursorUtil.getColumnIndexOrThrow(_cursor, "weekType");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      // The list is sized to the row count; an empty table gives an empty list, never null.
      final List<DistanceInfo> _result = new ArrayList<DistanceInfo>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once, in cursor
      // order.
      while(_cursor.moveToNext()) {
        final DistanceInfo _item;
        _item = new DistanceInfo();
        _item.seq = _cursor.getInt(_cursorIndexOfSeq);
        _item.golfinfoSeq = _cursor.getInt(_cursorIndexOfGolfinfoSeq);
        _item.sigunguSeq = _cursor.getInt(_cursorIndexOfSigunguSeq);
        _item.totalTime = _cursor.getInt(_cursorIndexOfTotalTime);
        _item.totalDistance = _cursor.getLong(_cursorIndexOfTotalDistance);
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfWeekType)) {
          _item.weekType = null;
        } else {
          _item.weekType = _cursor.getString(_cursorIndexOfWeekType);
        }
        if (_cursor.isNull(_cursorIndexOfAppVersion)) {
          _item.appVersion = null;
        } else {
          _item.appVersion = _cursor.getString(_cursorIndexOfAppVersion);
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
