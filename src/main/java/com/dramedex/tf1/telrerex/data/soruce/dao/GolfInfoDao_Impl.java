/*
 * Stores and loads GolfInfo records in the SQLite table table_golf_info through the RoomDatabase
 * passed to the constructor. The constructor builds four reusable statement helpers:
 * insert-or-replace, delete by seq, update by seq and delete-all. Each write method runs one of
 * them inside its own begin/commit/end transaction. Each read method acquires a pooled query,
 * binds its arguments, resolves all 38 column indices by name, then copies every cursor row field
 * by field into a new GolfInfo, and finally closes the cursor and releases the query. Two
 * converter instances, shared by all methods, turn the tags and tours lists into strings on write
 * and back into objects on read.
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

import com.dramedex.tf1.telrerex.data.model.GolfInfo;
import com.dramedex.tf1.telrerex.data.soruce.DBConverters;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The unchecked suppression covers the adapter fields below, which are declared with raw types, so
 * calls such as insert(infos) on them compile as unchecked operations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GolfInfoDao_Impl implements GolfInfoDao {
  // Every statement and query below runs against this database, and every write method opens and
  // closes a transaction on it. All helpers built from it therefore share its connection and its
  // transaction state for the calling thread.
  private final RoomDatabase __db;

  // Built as an EntityInsertionAdapter for GolfInfo but held through the raw type. The adapter
  // compiles the INSERT once per acquisition and reuses that one statement for every entity in a
  // batch, binding and executing it once per element.
  private final EntityInsertionAdapter __insertionAdapterOfGolfInfo;

  // Deletes by seq alone; every other field of the passed GolfInfo is ignored. An object that
  // carries only the right seq is therefore enough to remove the stored row.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfGolfInfo;

  // Rewrites all 38 columns of the row whose seq matches. Fields left null or at their default in
  // the passed object overwrite the stored values instead of being skipped, so a partially filled
  // object clears data.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfGolfInfo;

  // Shared by every deleteAll call. Acquire and release around each use let the same compiled
  // statement be reused whenever no other caller currently holds it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One instance serves both directions for the tags column: fromArrayList in the insert and
  // update binders, and fromString in every read method. Changing its format changes how rows
  // already stored are read back.
  private final DBConverters.TagConverter __tagConverter = new DBConverters.TagConverter();

  // Handles the tours column the same way the tag converter handles tags. It is also created here
  // with new, which is why getRequiredConverters has nothing to report.
  private final DBConverters.TourInfoConverter __tourInfoConverter = new DBConverters.TourInfoConverter();

  // Only creates the helpers; no SQL is compiled or run here. Each createQuery is called later,
  // when its statement is first acquired, so a malformed statement would surface at the first
  // write, not at construction.
  public GolfInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies only the SQL text and how to bind one GolfInfo. The base
    // class acquires the statement, loops over the entities, executes one insert per element and
    // releases the statement afterwards.
    this.__insertionAdapterOfGolfInfo = new EntityInsertionAdapter<GolfInfo>(__db) {
      @Override
      protected String createQuery() {
        // Lists the 38 columns in exactly the order of the bind positions below, so the nth column
        // takes position n; for example tags is 33rd and is bound at 33. OR REPLACE means a row
        // already stored under the same key is deleted and replaced by the new one instead of
        // raising a constraint error, so inserting a known seq acts as an overwrite.
        return "INSERT OR REPLACE INTO `table_golf_info` (`seq`,`imgURL`,`imgA`,`imgB`,`imgC`,`address`,`addressGibun`,`latitude`,`area1`,`area2`,`nameInformal`,`synonym`,`golfInfoName`,`status`,`longitude`,`partnerStatus`,`addressShort`,`membershipType`,`logo`,`map`,`holeCount`,`partnerType`,`golfJoinStatus`,`eventBadge`,`eventDesc`,`eventStartDate`,`eventEndDate`,`isAreaSearch`,`isInterested`,`isSearched`,`isPartnershipRequested`,`isAD`,`tags`,`tours`,`icInfo`,`viewDateTime`,`minGreenFeeDC`,`isResCashBack`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per entity on a statement that may still hold the previous entity's values,
      // since the adapter does not clear bindings between elements. Every one of the 38 positions
      // is therefore bound on each call, with bindNull where a field is null; skipping a position
      // would carry the prior element's value into this row.
      @Override
      protected void bind(SupportSQLiteStatement stmt, GolfInfo value) {
        // seq is a primitive int widened to long, so it never needs a null check; for example 42
        // is bound as 42L.
        stmt.bindLong(1, value.seq);
        // SQLite's bindString refuses a null value, so each nullable String field is tested first
        // and sent as SQL NULL. A null field is therefore stored as NULL and reads back as null.
        if (value.imgURL == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imgURL);
        }
        if (value.imgA == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.imgA);
        }
        if (value.imgB == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imgB);
        }
        if (value.imgC == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imgC);
        }
        if (value.address == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.address);
        }
        if (value.addressGibun == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.addressGibun);
        }
        // latitude, and longitude at position 15, are String fields bound as text exactly as
        // given; nothing here parses or checks them as numbers.
        if (value.latitude == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.latitude);
        }
        if (value.area1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.area1);
        }
        if (value.area2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.area2);
        }
        if (value.nameInformal == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.nameInformal);
        }
        if (value.synonym == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.synonym);
        }
        // golfInfoName is the 13th name in the column list, hence position 13; a column inserted
        // earlier in the list would shift every later position by one in both the SQL and these
        // calls.
        if (value.golfInfoName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.golfInfoName);
        }
        if (value.status == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.status);
        }
        if (value.longitude == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.longitude);
        }
        // partnerStatus is a primitive, so it is always bound as a number and never as NULL. The
        // three area queries compare this column against 0.
        stmt.bindLong(16, value.partnerStatus);
        if (value.addressShort == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.addressShort);
        }
        if (value.membershipType == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.membershipType);
        }
        if (value.logo == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.logo);
        }
        if (value.map == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.map);
        }
        // holeCount is a String field and is bound as text like the fields around it, not as an
        // integer.
        if (value.holeCount == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.holeCount);
        }
        if (value.partnerType == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.partnerType);
        }
        if (value.golfJoinStatus == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.golfJoinStatus);
        }
        if (value.eventBadge == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.eventBadge);
        }
        if (value.eventDesc == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.eventDesc);
        }
        if (value.eventStartDate == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.eventStartDate);
        }
        if (value.eventEndDate == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.eventEndDate);
        }
        // SQLite has no boolean type, so each of the five flags from here to position 32 is stored
        // as 1 for true and 0 for false. For example isAreaSearch true binds 1 at position 28.
        final int _tmp;
        _tmp = value.isAreaSearch ? 1 : 0;
        stmt.bindLong(28, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isInterested ? 1 : 0;
        stmt.bindLong(29, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSearched ? 1 : 0;
        stmt.bindLong(30, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isPartnershipRequested ? 1 : 0;
        stmt.bindLong(31, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isAD ? 1 : 0;
        stmt.bindLong(32, _tmp_4);
        // The tags list is serialized by the converter before binding. When the converter returns
        // null the column is set to NULL, so what a null or empty list becomes is decided entirely
        // inside fromArrayList.
        final String _tmp_5 = __tagConverter.fromArrayList(value.tags);
        if (_tmp_5 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_5);
        }
        // tours goes through its own converter under the same null rule and lands at position 34,
        // right after tags.
        final String _tmp_6 = __tourInfoConverter.fromArrayList(value.tours);
        if (_tmp_6 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_6);
        }
        // icInfo sits at 35 between the converted lists and viewDateTime, because positions follow
        // the column list in the SQL rather than any grouping of fields.
        if (value.icInfo == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.icInfo);
        }
        // viewDateTime is a primitive long bound as it is. getItemsOnlyHaveSeen later keeps only
        // rows where this value is above 0.
        stmt.bindLong(36, value.viewDateTime);
        if (value.minGreenFeeDC == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.minGreenFeeDC);
        }
        // isResCashBack is a String field, so unlike the five flags at 28 to 32 it is stored as
        // text or NULL, not as 1 or 0.
        if (value.isResCashBack == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.isResCashBack);
        }
      }
    };
    // Used only by delete(info). handle runs this statement once for the given entity and returns
    // the number of rows affected, which delete discards.
    this.__deletionAdapterOfGolfInfo = new EntityDeletionOrUpdateAdapter<GolfInfo>(__db) {
      @Override
      protected String createQuery() {
        // Matches on seq alone. A seq with no stored row deletes nothing and raises no error.
        return "DELETE FROM `table_golf_info` WHERE `seq` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GolfInfo value) {
        // Only position 1 is bound, from seq; no other field of the passed object is read, and a
        // null object would fail here on the field access.
        stmt.bindLong(1, value.seq);
      }
    };
    // Used only by update(infos). handleMultiple executes this statement once per element against
    // the same compiled statement and adds up the affected-row counts.
    this.__updateAdapterOfGolfInfo = new EntityDeletionOrUpdateAdapter<GolfInfo>(__db) {
      @Override
      protected String createQuery() {
        // Sets every column, seq included, then filters with WHERE seq = ?, which gives 39
        // placeholders in total. OR ABORT makes a constraint violation throw and undo this
        // statement. Because update then never reaches setTransactionSuccessful, rows already
        // updated earlier in the same call are rolled back as well.
        return "UPDATE OR ABORT `table_golf_info` SET `seq` = ?,`imgURL` = ?,`imgA` = ?,`imgB` = ?,`imgC` = ?,`address` = ?,`addressGibun` = ?,`latitude` = ?,`area1` = ?,`area2` = ?,`nameInformal` = ?,`synonym` = ?,`golfInfoName` = ?,`status` = ?,`longitude` = ?,`partnerStatus` = ?,`addressShort` = ?,`membershipType` = ?,`logo` = ?,`map` = ?,`holeCount` = ?,`partnerType` = ?,`golfJoinStatus` = ?,`eventBadge` = ?,`eventDesc` = ?,`eventStartDate` = ?,`eventEndDate` = ?,`isAreaSearch` = ?,`isInterested` = ?,`isSearched` = ?,`isPartnershipRequested` = ?,`isAD` = ?,`tags` = ?,`tours` = ?,`icInfo` = ?,`viewDateTime` = ?,`minGreenFeeDC` = ?,`isResCashBack` = ? WHERE `seq` = ?";
      }

      // Mirrors the insert binder for positions 1 to 38 in the same column order, then adds
      // position 39 for the WHERE key. A column added to one statement must be added at the same
      // position in the other, or values will land in the wrong columns.
      @Override
      protected void bind(SupportSQLiteStatement stmt, GolfInfo value) {
        // Position 1 fills SET seq with the same value that position 39 uses in WHERE, so the row
        // keeps its seq. This path cannot move a row to a new seq, because the new value is also
        // the lookup key.
        stmt.bindLong(1, value.seq);
        // Null strings are sent as NULL here too, so an update clears a column whenever the passed
        // object's field is null.
        if (value.imgURL == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imgURL);
        }
        if (value.imgA == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.imgA);
        }
        if (value.imgB == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.imgB);
        }
        if (value.imgC == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.imgC);
        }
        if (value.address == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.address);
        }
        if (value.addressGibun == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.addressGibun);
        }
        if (value.latitude == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.latitude);
        }
        if (value.area1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.area1);
        }
        if (value.area2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.area2);
        }
        if (value.nameInformal == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.nameInformal);
        }
        if (value.synonym == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.synonym);
        }
        if (value.golfInfoName == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.golfInfoName);
        }
        if (value.status == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.status);
        }
        if (value.longitude == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.longitude);
        }
        // partnerStatus is rewritten from the object on every update. Setting it to anything other
        // than 0 removes the row from all three area query results.
        stmt.bindLong(16, value.partnerStatus);
        if (value.addressShort == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.addressShort);
        }
        if (value.membershipType == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.membershipType);
        }
        if (value.logo == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.logo);
        }
        if (value.map == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.map);
        }
        if (value.holeCount == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.holeCount);
        }
        if (value.partnerType == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.partnerType);
        }
        if (value.golfJoinStatus == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.golfJoinStatus);
        }
        if (value.eventBadge == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.eventBadge);
        }
        if (value.eventDesc == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.eventDesc);
        }
        if (value.eventStartDate == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.eventStartDate);
        }
        if (value.eventEndDate == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.eventEndDate);
        }
        // Same 1/0 encoding as the insert binder; for example isSearched false binds 0 at position
        // 30.
        final int _tmp;
        _tmp = value.isAreaSearch ? 1 : 0;
        stmt.bindLong(28, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isInterested ? 1 : 0;
        stmt.bindLong(29, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSearched ? 1 : 0;
        stmt.bindLong(30, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isPartnershipRequested ? 1 : 0;
        stmt.bindLong(31, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isAD ? 1 : 0;
        stmt.bindLong(32, _tmp_4);
        // Both lists are converted again on every update, even when unchanged, because the
        // statement rewrites the whole row.
        final String _tmp_5 = __tagConverter.fromArrayList(value.tags);
        if (_tmp_5 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_5);
        }
        final String _tmp_6 = __tourInfoConverter.fromArrayList(value.tours);
        if (_tmp_6 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_6);
        }
        if (value.icInfo == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.icInfo);
        }
        // viewDateTime is rewritten with whatever the object holds. Passing an object with 0 here
        // therefore drops the row from getItemsOnlyHaveSeen.
        stmt.bindLong(36, value.viewDateTime);
        if (value.minGreenFeeDC == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.minGreenFeeDC);
        }
        if (value.isResCashBack == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.isResCashBack);
        }
        // The WHERE key. With seq 7, positions 1 and 39 both hold 7, so the statement runs as SET
        // seq = 7, ... WHERE seq = 7.
        stmt.bindLong(39, value.seq);
      }
    };
    // The statement has no arguments, so the single compiled object suits every deleteAll call
    // without rebinding.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with no filter, including rows that the read methods would skip
        // because of their status, partnerStatus or viewDateTime values.
        final String _query = "DELETE FROM table_golf_info";
        return _query;
      }
    };
  }

  // Writes the whole batch in one transaction. If any element throws while binding or executing,
  // setTransactionSuccessful is skipped and endTransaction rolls back the rows already written by
  // this call. An empty array runs no insert and commits an empty transaction.
  @Override
  public void insert(final GolfInfo... infos) {
    // Throws IllegalStateException when called from a coroutine that inherited a suspending
    // transaction of this database but is running outside that transaction. The call fails instead
    // of writing outside the transaction its caller expects.
    __db.assertNotSuspendingTransaction();
    // Begins before the adapter call so that every row of the batch goes through the same
    // transaction. If an outer transaction is already open on this thread, this one nests inside
    // it.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGolfInfo.insert(infos);
      // Marks success only after all rows are in. Reaching this line is what makes the following
      // endTransaction commit rather than roll back.
      __db.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is closed on both the success and the failure path.
      // Leaving it open would keep this thread's connection inside the transaction for later
      // calls.
      __db.endTransaction();
    }
  }

  // Same as insert, but takes a List and iterates it in order. With duplicates on one key the
  // later element wins under OR REPLACE; for example, two entries with seq 3, first A then B,
  // leave only B stored.
  @Override
  public void insertList(final List<GolfInfo> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGolfInfo.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one entity by seq inside its own transaction. If an outer transaction is open on this
  // thread, the delete joins it and commits or rolls back with it.
  @Override
  public void delete(final GolfInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, here 0 or 1, and the count is dropped. Callers
      // therefore cannot tell whether the row existed.
      __deletionAdapterOfGolfInfo.handle(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the update once per element and discards the summed count. An element whose seq has no
  // row changes nothing and is not inserted, unlike the OR REPLACE path in insert.
  @Override
  public void update(final GolfInfo... infos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGolfInfo.handleMultiple(infos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table through the shared statement inside a transaction. The try blocks are nested
  // so that releasing the statement and ending the transaction each happen whatever fails.
  @Override
  public void deleteAll() {
    // The same coroutine-transaction check as the other writes, run before the statement is taken
    // so that a failing call holds nothing.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in the outer finally. The statement goes
    // back to the shared helper even when beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed; that count is ignored, so an
        // already empty table gives no signal.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Frees the shared statement for the next deleteAll. While one call holds it, a concurrent
      // call is given a separately compiled statement instead of waiting.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads matching rows into a new list in the order SQLite returns them, since the query has no
  // ORDER BY. An empty table gives an empty list.
  @Override
  public List<GolfInfo> getItemsAll() {
    // Returns only rows whose status column equals 0, not every row. Rows with a NULL status never
    // qualify, because NULL = 0 is not true in SQL.
    final String _sql = "SELECT * FROM table_golf_info WHERE status = 0";
    // Takes a query object from Room's shared pool, sized for 0 arguments. It must be handed back
    // with release, done in the finally below, or it is never returned to the pool for reuse.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before the query runs, for the same coroutine-transaction reason as in the write
    // methods.
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than an in-memory copy, and null passes no
    // cancellation signal, so the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved by name once, before the loop, so the per-row reads use plain
      // integers. getColumnIndexOrThrow throws IllegalArgumentException if the result lacks any of
      // the 38 columns, so a table missing one fails the whole call instead of returning partly
      // filled objects.
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfImgURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURL");
      final int _cursorIndexOfImgA = CursorUtil.getColumnIndexOrThrow(_cursor, "imgA");
      final int _cursorIndexOfImgB = CursorUtil.getColumnIndexOrThrow(_cursor, "imgB");
      final int _cursorIndexOfImgC = CursorUtil.getColumnIndexOrThrow(_cursor, "imgC");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressGibun = CursorUtil.getColumnIndexOrThrow(_cursor, "addressGibun");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "area1");
      final int _cursorIndexOfArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "area2");
      final int _cursorIndexOfNameInformal = CursorUtil.getColumnIndexOrThrow(_cursor, "nameInformal");
      final int _cursorIndexOfSynonym = CursorUtil.getColumnIndexOrThrow(_cursor, "synonym");
      final int _cursorIndexOfGolfInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "golfInfoName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPartnerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerStatus");
      final int _cursorIndexOfAddressShort = CursorUtil.getColumnIndexOrThrow(_cursor, "addressShort");
      final int _cursorIndexOfMembershipType = CursorUtil.getColumnIndexOrThrow(_cursor, "membershipType");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfMap = CursorUtil.getColumnIndexOrThrow(_cursor, "map");
      final int _cursorIndexOfHoleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "holeCount");
      final int _cursorIndexOfPartnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerType");
      final int _cursorIndexOfGolfJoinStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "golfJoinStatus");
      final int _cursorIndexOfEventBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "eventBadge");
      final int _cursorIndexOfEventDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDesc");
      final int _cursorIndexOfEventStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStartDate");
      final int _cursorIndexOfEventEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventEndDate");
      final int _cursorIndexOfIsAreaSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "isAreaSearch");
      final int _cursorIndexOfIsInterested = CursorUtil.getColumnIndexOrThrow(_cursor, "isInterested");
      final int _cursorIndexOfIsSearched = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearched");
      final int _cursorIndexOfIsPartnershipRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartnershipRequested");
      final int _cursorIndexOfIsAD = CursorUtil.getColumnIndexOrThrow(_cursor, "isAD");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTours = CursorUtil.getColumnIndexOrThrow(_cursor, "tours");
      final int _cursorIndexOfIcInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "icInfo");
      final int _cursorIndexOfViewDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "viewDateTime");
      final int _cursorIndexOfMinGreenFeeDC = CursorUtil.getColumnIndexOrThrow(_cursor, "minGreenFeeDC");
      final int _cursorIndexOfIsResCashBack = CursorUtil.getColumnIndexOrThrow(_cursor, "isResCashBack");
      // getCount sizes the list to the row count up front, so adding rows never grows the backing
      // array. With no rows the result is an empty list, never null.
      final List<GolfInfo> _result = new ArrayList<GolfInfo>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0 and the
      // loop ends after the last row. An empty cursor skips the body entirely.
      while(_cursor.moveToNext()) {
        final GolfInfo _item;
        // A new GolfInfo is created per row, so no two returned items share an object, and each
        // column below overwrites the corresponding field.
        _item = new GolfInfo();
        // seq is read with getInt, matching the int that the insert binder widened to long.
        _item.seq = _cursor.getInt(_cursorIndexOfSeq);
        // isNull is checked before getString so that a SQL NULL becomes a Java null explicitly,
        // instead of depending on what getString returns for NULL.
        if (_cursor.isNull(_cursorIndexOfImgURL)) {
          _item.imgURL = null;
        } else {
          _item.imgURL = _cursor.getString(_cursorIndexOfImgURL);
        }
        if (_cursor.isNull(_cursorIndexOfImgA)) {
          _item.imgA = null;
        } else {
          _item.imgA = _cursor.getString(_cursorIndexOfImgA);
        }
        if (_cursor.isNull(_cursorIndexOfImgB)) {
          _item.imgB = null;
        } else {
          _item.imgB = _cursor.getString(_cursorIndexOfImgB);
        }
        if (_cursor.isNull(_cursorIndexOfImgC)) {
          _item.imgC = null;
        } else {
          _item.imgC = _cursor.getString(_cursorIndexOfImgC);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfAddressGibun)) {
          _item.addressGibun = null;
        } else {
          _item.addressGibun = _cursor.getString(_cursorIndexOfAddressGibun);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          // latitude comes back as the same string that was stored; no numeric parsing happens on
          // read either.
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfArea1)) {
          _item.area1 = null;
        } else {
          _item.area1 = _cursor.getString(_cursorIndexOfArea1);
        }
        if (_cursor.isNull(_cursorIndexOfArea2)) {
          _item.area2 = null;
        } else {
          _item.area2 = _cursor.getString(_cursorIndexOfArea2);
        }
        if (_cursor.isNull(_cursorIndexOfNameInformal)) {
          _item.nameInformal = null;
        } else {
          _item.nameInformal = _cursor.getString(_cursorIndexOfNameInformal);
        }
        if (_cursor.isNull(_cursorIndexOfSynonym)) {
          _item.synonym = null;
        } else {
          _item.synonym = _cursor.getString(_cursorIndexOfSynonym);
        }
        if (_cursor.isNull(_cursorIndexOfGolfInfoName)) {
          _item.golfInfoName = null;
        } else {
          _item.golfInfoName = _cursor.getString(_cursorIndexOfGolfInfoName);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        // partnerStatus, like seq and viewDateTime, is a primitive and is read without a null
        // check.
        _item.partnerStatus = _cursor.getInt(_cursorIndexOfPartnerStatus);
        if (_cursor.isNull(_cursorIndexOfAddressShort)) {
          _item.addressShort = null;
        } else {
          _item.addressShort = _cursor.getString(_cursorIndexOfAddressShort);
        }
        if (_cursor.isNull(_cursorIndexOfMembershipType)) {
          _item.membershipType = null;
        } else {
          _item.membershipType = _cursor.getString(_cursorIndexOfMembershipType);
        }
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _item.logo = null;
        } else {
          _item.logo = _cursor.getString(_cursorIndexOfLogo);
        }
        if (_cursor.isNull(_cursorIndexOfMap)) {
          _item.map = null;
        } else {
          _item.map = _cursor.getString(_cursorIndexOfMap);
        }
        if (_cursor.isNull(_cursorIndexOfHoleCount)) {
          _item.holeCount = null;
        } else {
          _item.holeCount = _cursor.getString(_cursorIndexOfHoleCount);
        }
        if (_cursor.isNull(_cursorIndexOfPartnerType)) {
          _item.partnerType = null;
        } else {
          _item.partnerType = _cursor.getString(_cursorIndexOfPartnerType);
        }
        if (_cursor.isNull(_cursorIndexOfGolfJoinStatus)) {
          _item.golfJoinStatus = null;
        } else {
          _item.golfJoinStatus = _cursor.getString(_cursorIndexOfGolfJoinStatus);
        }
        if (_cursor.isNull(_cursorIndexOfEventBadge)) {
          _item.eventBadge = null;
        } else {
          _item.eventBadge = _cursor.getString(_cursorIndexOfEventBadge);
        }
        if (_cursor.isNull(_cursorIndexOfEventDesc)) {
          _item.eventDesc = null;
        } else {
          _item.eventDesc = _cursor.getString(_cursorIndexOfEventDesc);
        }
        if (_cursor.isNull(_cursorIndexOfEventStartDate)) {
          _item.eventStartDate = null;
        } else {
          _item.eventStartDate = _cursor.getString(_cursorIndexOfEventStartDate);
        }
        if (_cursor.isNull(_cursorIndexOfEventEndDate)) {
          _item.eventEndDate = null;
        } else {
          _item.eventEndDate = _cursor.getString(_cursorIndexOfEventEndDate);
        }
        // Reverses the 1/0 encoding: any non-zero integer reads as true. A stored 2, for example,
        // comes back as true and is written back as 1 on the next update.
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAreaSearch);
        _item.isAreaSearch = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsInterested);
        _item.isInterested = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSearched);
        _item.isSearched = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPartnershipRequested);
        _item.isPartnershipRequested = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAD);
        _item.isAD = _tmp_4 != 0;
        // The raw text, or null for SQL NULL, is handed to fromString, so the converter alone
        // decides what a missing tags value becomes in the object.
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTags);
        }
        _item.tags = __tagConverter.fromString(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTours)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTours);
        }
        _item.tours = __tourInfoConverter.fromString(_tmp_6);
        if (_cursor.isNull(_cursorIndexOfIcInfo)) {
          _item.icInfo = null;
        } else {
          _item.icInfo = _cursor.getString(_cursorIndexOfIcInfo);
        }
        // Read as a long to keep the full range that the binders wrote with bindLong.
        _item.viewDateTime = _cursor.getLong(_cursorIndexOfViewDateTime);
        if (_cursor.isNull(_cursorIndexOfMinGreenFeeDC)) {
          _item.minGreenFeeDC = null;
        } else {
          _item.minGreenFeeDC = _cursor.getString(_cursorIndexOfMinGreenFeeDC);
        }
        if (_cursor.isNull(_cursorIndexOfIsResCashBack)) {
          _item.isResCashBack = null;
        } else {
          _item.isResCashBack = _cursor.getString(_cursorIndexOfIsResCashBack);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same row mapping as getItemsAll, but filtered on viewDateTime instead of status. No other
  // condition applies, so partnerStatus and status do not matter here.
  @Override
  public List<GolfInfo> getItemsOnlyHaveSeen() {
    // Keeps rows whose viewDateTime is strictly above 0; a row holding 0, a negative value or NULL
    // is left out. For example, stored values 0, 5 and -1 yield only the row with 5.
    final String _sql = "SELECT * FROM table_golf_info WHERE viewDateTime > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Reads open no explicit transaction; the single SELECT sees one consistent state of the table
    // on its own.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups are repeated in every read method because each builds its own cursor. A
      // new column needs a matching lookup and a matching read in all six read methods.
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfImgURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURL");
      final int _cursorIndexOfImgA = CursorUtil.getColumnIndexOrThrow(_cursor, "imgA");
      final int _cursorIndexOfImgB = CursorUtil.getColumnIndexOrThrow(_cursor, "imgB");
      final int _cursorIndexOfImgC = CursorUtil.getColumnIndexOrThrow(_cursor, "imgC");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressGibun = CursorUtil.getColumnIndexOrThrow(_cursor, "addressGibun");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "area1");
      final int _cursorIndexOfArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "area2");
      final int _cursorIndexOfNameInformal = CursorUtil.getColumnIndexOrThrow(_cursor, "nameInformal");
      final int _cursorIndexOfSynonym = CursorUtil.getColumnIndexOrThrow(_cursor, "synonym");
      final int _cursorIndexOfGolfInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "golfInfoName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPartnerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerStatus");
      final int _cursorIndexOfAddressShort = CursorUtil.getColumnIndexOrThrow(_cursor, "addressShort");
      final int _cursorIndexOfMembershipType = CursorUtil.getColumnIndexOrThrow(_cursor, "membershipType");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfMap = CursorUtil.getColumnIndexOrThrow(_cursor, "map");
      final int _cursorIndexOfHoleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "holeCount");
      final int _cursorIndexOfPartnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerType");
      final int _cursorIndexOfGolfJoinStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "golfJoinStatus");
      final int _cursorIndexOfEventBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "eventBadge");
      final int _cursorIndexOfEventDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDesc");
      final int _cursorIndexOfEventStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStartDate");
      final int _cursorIndexOfEventEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventEndDate");
      final int _cursorIndexOfIsAreaSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "isAreaSearch");
      final int _cursorIndexOfIsInterested = CursorUtil.getColumnIndexOrThrow(_cursor, "isInterested");
      final int _cursorIndexOfIsSearched = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearched");
      final int _cursorIndexOfIsPartnershipRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartnershipRequested");
      final int _cursorIndexOfIsAD = CursorUtil.getColumnIndexOrThrow(_cursor, "isAD");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTours = CursorUtil.getColumnIndexOrThrow(_cursor, "tours");
      final int _cursorIndexOfIcInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "icInfo");
      final int _cursorIndexOfViewDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "viewDateTime");
      final int _cursorIndexOfMinGreenFeeDC = CursorUtil.getColumnIndexOrThrow(_cursor, "minGreenFeeDC");
      final int _cursorIndexOfIsResCashBack = CursorUtil.getColumnIndexOrThrow(_cursor, "isResCashBack");
      // The list holds exactly one object per matching row, and no de-duplication happens.
      final List<GolfInfo> _result = new ArrayList<GolfInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GolfInfo _item;
        _item = new GolfInfo();
        // All read methods share this row-to-object mapping. A field changed here but not in the
        // others would make the same row load differently depending on which query fetched it.
        _item.seq = _cursor.getInt(_cursorIndexOfSeq);
        if (_cursor.isNull(_cursorIndexOfImgURL)) {
          _item.imgURL = null;
        } else {
          _item.imgURL = _cursor.getString(_cursorIndexOfImgURL);
        }
        if (_cursor.isNull(_cursorIndexOfImgA)) {
          _item.imgA = null;
        } else {
          _item.imgA = _cursor.getString(_cursorIndexOfImgA);
        }
        if (_cursor.isNull(_cursorIndexOfImgB)) {
          _item.imgB = null;
        } else {
          _item.imgB = _cursor.getString(_cursorIndexOfImgB);
        }
        if (_cursor.isNull(_cursorIndexOfImgC)) {
          _item.imgC = null;
        } else {
          _item.imgC = _cursor.getString(_cursorIndexOfImgC);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfAddressGibun)) {
          _item.addressGibun = null;
        } else {
          _item.addressGibun = _cursor.getString(_cursorIndexOfAddressGibun);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfArea1)) {
          _item.area1 = null;
        } else {
          _item.area1 = _cursor.getString(_cursorIndexOfArea1);
        }
        if (_cursor.isNull(_cursorIndexOfArea2)) {
          _item.area2 = null;
        } else {
          _item.area2 = _cursor.getString(_cursorIndexOfArea2);
        }
        if (_cursor.isNull(_cursorIndexOfNameInformal)) {
          _item.nameInformal = null;
        } else {
          _item.nameInformal = _cursor.getString(_cursorIndexOfNameInformal);
        }
        if (_cursor.isNull(_cursorIndexOfSynonym)) {
          _item.synonym = null;
        } else {
          _item.synonym = _cursor.getString(_cursorIndexOfSynonym);
        }
        if (_cursor.isNull(_cursorIndexOfGolfInfoName)) {
          _item.golfInfoName = null;
        } else {
          _item.golfInfoName = _cursor.getString(_cursorIndexOfGolfInfoName);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.partnerStatus = _cursor.getInt(_cursorIndexOfPartnerStatus);
        if (_cursor.isNull(_cursorIndexOfAddressShort)) {
          _item.addressShort = null;
        } else {
          _item.addressShort = _cursor.getString(_cursorIndexOfAddressShort);
        }
        if (_cursor.isNull(_cursorIndexOfMembershipType)) {
          _item.membershipType = null;
        } else {
          _item.membershipType = _cursor.getString(_cursorIndexOfMembershipType);
        }
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _item.logo = null;
        } else {
          _item.logo = _cursor.getString(_cursorIndexOfLogo);
        }
        if (_cursor.isNull(_cursorIndexOfMap)) {
          _item.map = null;
        } else {
          _item.map = _cursor.getString(_cursorIndexOfMap);
        }
        if (_cursor.isNull(_cursorIndexOfHoleCount)) {
          _item.holeCount = null;
        } else {
          _item.holeCount = _cursor.getString(_cursorIndexOfHoleCount);
        }
        if (_cursor.isNull(_cursorIndexOfPartnerType)) {
          _item.partnerType = null;
        } else {
          _item.partnerType = _cursor.getString(_cursorIndexOfPartnerType);
        }
        if (_cursor.isNull(_cursorIndexOfGolfJoinStatus)) {
          _item.golfJoinStatus = null;
        } else {
          _item.golfJoinStatus = _cursor.getString(_cursorIndexOfGolfJoinStatus);
        }
        if (_cursor.isNull(_cursorIndexOfEventBadge)) {
          _item.eventBadge = null;
        } else {
          _item.eventBadge = _cursor.getString(_cursorIndexOfEventBadge);
        }
        if (_cursor.isNull(_cursorIndexOfEventDesc)) {
          _item.eventDesc = null;
        } else {
          _item.eventDesc = _cursor.getString(_cursorIndexOfEventDesc);
        }
        if (_cursor.isNull(_cursorIndexOfEventStartDate)) {
          _item.eventStartDate = null;
        } else {
          _item.eventStartDate = _cursor.getString(_cursorIndexOfEventStartDate);
        }
        if (_cursor.isNull(_cursorIndexOfEventEndDate)) {
          _item.eventEndDate = null;
        } else {
          _item.eventEndDate = _cursor.getString(_cursorIndexOfEventEndDate);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAreaSearch);
        _item.isAreaSearch = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsInterested);
        _item.isInterested = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSearched);
        _item.isSearched = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPartnershipRequested);
        _item.isPartnershipRequested = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAD);
        _item.isAD = _tmp_4 != 0;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTags);
        }
        _item.tags = __tagConverter.fromString(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTours)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTours);
        }
        // tours is rebuilt through its converter from the raw column text, under the same null
        // handling as tags above.
        _item.tours = __tourInfoConverter.fromString(_tmp_6);
        if (_cursor.isNull(_cursorIndexOfIcInfo)) {
          _item.icInfo = null;
        } else {
          _item.icInfo = _cursor.getString(_cursorIndexOfIcInfo);
        }
        // Each returned object has viewDateTime above 0, which the WHERE clause guarantees.
        _item.viewDateTime = _cursor.getLong(_cursorIndexOfViewDateTime);
        if (_cursor.isNull(_cursorIndexOfMinGreenFeeDC)) {
          _item.minGreenFeeDC = null;
        } else {
          _item.minGreenFeeDC = _cursor.getString(_cursorIndexOfMinGreenFeeDC);
        }
        if (_cursor.isNull(_cursorIndexOfIsResCashBack)) {
          _item.isResCashBack = null;
        } else {
          _item.isResCashBack = _cursor.getString(_cursorIndexOfIsResCashBack);
        }
        _result.add(_item);
      }
      // The list is returned inside the try, before the finally closes the cursor; this works
      // because every value has already been copied into plain objects.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows for one area1 value among rows with partnerStatus 0, in the order SQLite returns
  // them.
  @Override
  public List<GolfInfo> getItemsByArea1Names(final String area1Names) {
    // Matches area1 exactly and also requires partnerStatus = 0. Rows with any other partnerStatus
    // are left out even when area1 matches.
    final String _sql = "SELECT * FROM table_golf_info WHERE area1 = ? AND partnerStatus = 0";
    // Acquired with room for one argument, matching the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions are 1-based, as in SQLite, so the first placeholder is index 1.
    int _argIndex = 1;
    // A null argument binds NULL. Because area1 = NULL is never true in SQL, the result is then an
    // empty list, not the rows whose area1 is NULL.
    if (area1Names == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, area1Names);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfImgURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURL");
      final int _cursorIndexOfImgA = CursorUtil.getColumnIndexOrThrow(_cursor, "imgA");
      final int _cursorIndexOfImgB = CursorUtil.getColumnIndexOrThrow(_cursor, "imgB");
      final int _cursorIndexOfImgC = CursorUtil.getColumnIndexOrThrow(_cursor, "imgC");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressGibun = CursorUtil.getColumnIndexOrThrow(_cursor, "addressGibun");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "area1");
      final int _cursorIndexOfArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "area2");
      final int _cursorIndexOfNameInformal = CursorUtil.getColumnIndexOrThrow(_cursor, "nameInformal");
      final int _cursorIndexOfSynonym = CursorUtil.getColumnIndexOrThrow(_cursor, "synonym");
      final int _cursorIndexOfGolfInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "golfInfoName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPartnerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerStatus");
      final int _cursorIndexOfAddressShort = CursorUtil.getColumnIndexOrThrow(_cursor, "addressShort");
      final int _cursorIndexOfMembershipType = CursorUtil.getColumnIndexOrThrow(_cursor, "membershipType");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfMap = CursorUtil.getColumnIndexOrThrow(_cursor, "map");
      final int _cursorIndexOfHoleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "holeCount");
      final int _cursorIndexOfPartnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerType");
      final int _cursorIndexOfGolfJoinStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "golfJoinStatus");
      final int _cursorIndexOfEventBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "eventBadge");
      final int _cursorIndexOfEventDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDesc");
      final int _cursorIndexOfEventStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStartDate");
      final int _cursorIndexOfEventEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventEndDate");
      final int _cursorIndexOfIsAreaSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "isAreaSearch");
      final int _cursorIndexOfIsInterested = CursorUtil.getColumnIndexOrThrow(_cursor, "isInterested");
      final int _cursorIndexOfIsSearched = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearched");
      final int _cursorIndexOfIsPartnershipRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartnershipRequested");
      final int _cursorIndexOfIsAD = CursorUtil.getColumnIndexOrThrow(_cursor, "isAD");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTours = CursorUtil.getColumnIndexOrThrow(_cursor, "tours");
      final int _cursorIndexOfIcInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "icInfo");
      final int _cursorIndexOfViewDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "viewDateTime");
      final int _cursorIndexOfMinGreenFeeDC = CursorUtil.getColumnIndexOrThrow(_cursor, "minGreenFeeDC");
      final int _cursorIndexOfIsResCashBack = CursorUtil.getColumnIndexOrThrow(_cursor, "isResCashBack");
      // Pre-sized from the row count, as in the other list queries.
      final List<GolfInfo> _result = new ArrayList<GolfInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GolfInfo _item;
        _item = new GolfInfo();
        _item.seq = _cursor.getInt(_cursorIndexOfSeq);
        if (_cursor.isNull(_cursorIndexOfImgURL)) {
          _item.imgURL = null;
        } else {
          _item.imgURL = _cursor.getString(_cursorIndexOfImgURL);
        }
        if (_cursor.isNull(_cursorIndexOfImgA)) {
          _item.imgA = null;
        } else {
          _item.imgA = _cursor.getString(_cursorIndexOfImgA);
        }
        if (_cursor.isNull(_cursorIndexOfImgB)) {
          _item.imgB = null;
        } else {
          _item.imgB = _cursor.getString(_cursorIndexOfImgB);
        }
        if (_cursor.isNull(_cursorIndexOfImgC)) {
          _item.imgC = null;
        } else {
          _item.imgC = _cursor.getString(_cursorIndexOfImgC);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfAddressGibun)) {
          _item.addressGibun = null;
        } else {
          _item.addressGibun = _cursor.getString(_cursorIndexOfAddressGibun);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfArea1)) {
          _item.area1 = null;
        } else {
          // area1 of each returned object equals the argument text, because the query matched it
          // exactly.
          _item.area1 = _cursor.getString(_cursorIndexOfArea1);
        }
        if (_cursor.isNull(_cursorIndexOfArea2)) {
          _item.area2 = null;
        } else {
          _item.area2 = _cursor.getString(_cursorIndexOfArea2);
        }
        if (_cursor.isNull(_cursorIndexOfNameInformal)) {
          _item.nameInformal = null;
        } else {
          _item.nameInformal = _cursor.getString(_cursorIndexOfNameInformal);
        }
        if (_cursor.isNull(_cursorIndexOfSynonym)) {
          _item.synonym = null;
        } else {
          _item.synonym = _cursor.getString(_cursorIndexOfSynonym);
        }
        if (_cursor.isNull(_cursorIndexOfGolfInfoName)) {
          _item.golfInfoName = null;
        } else {
          _item.golfInfoName = _cursor.getString(_cursorIndexOfGolfInfoName);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        // partnerStatus here is 0 for every returned row, since the WHERE clause required it.
        _item.partnerStatus = _cursor.getInt(_cursorIndexOfPartnerStatus);
        if (_cursor.isNull(_cursorIndexOfAddressShort)) {
          _item.addressShort = null;
        } else {
          _item.addressShort = _cursor.getString(_cursorIndexOfAddressShort);
        }
        if (_cursor.isNull(_cursorIndexOfMembershipType)) {
          _item.membershipType = null;
        } else {
          _item.membershipType = _cursor.getString(_cursorIndexOfMembershipType);
        }
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _item.logo = null;
        } else {
          _item.logo = _cursor.getString(_cursorIndexOfLogo);
        }
        if (_cursor.isNull(_cursorIndexOfMap)) {
          _item.map = null;
        } else {
          _item.map = _cursor.getString(_cursorIndexOfMap);
        }
        if (_cursor.isNull(_cursorIndexOfHoleCount)) {
          _item.holeCount = null;
        } else {
          _item.holeCount = _cursor.getString(_cursorIndexOfHoleCount);
        }
        if (_cursor.isNull(_cursorIndexOfPartnerType)) {
          _item.partnerType = null;
        } else {
          _item.partnerType = _cursor.getString(_cursorIndexOfPartnerType);
        }
        if (_cursor.isNull(_cursorIndexOfGolfJoinStatus)) {
          _item.golfJoinStatus = null;
        } else {
          _item.golfJoinStatus = _cursor.getString(_cursorIndexOfGolfJoinStatus);
        }
        if (_cursor.isNull(_cursorIndexOfEventBadge)) {
          _item.eventBadge = null;
        } else {
          _item.eventBadge = _cursor.getString(_cursorIndexOfEventBadge);
        }
        if (_cursor.isNull(_cursorIndexOfEventDesc)) {
          _item.eventDesc = null;
        } else {
          _item.eventDesc = _cursor.getString(_cursorIndexOfEventDesc);
        }
        if (_cursor.isNull(_cursorIndexOfEventStartDate)) {
          _item.eventStartDate = null;
        } else {
          _item.eventStartDate = _cursor.getString(_cursorIndexOfEventStartDate);
        }
        if (_cursor.isNull(_cursorIndexOfEventEndDate)) {
          _item.eventEndDate = null;
        } else {
          _item.eventEndDate = _cursor.getString(_cursorIndexOfEventEndDate);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAreaSearch);
        _item.isAreaSearch = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsInterested);
        _item.isInterested = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSearched);
        _item.isSearched = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPartnershipRequested);
        _item.isPartnershipRequested = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAD);
        _item.isAD = _tmp_4 != 0;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTags);
        }
        _item.tags = __tagConverter.fromString(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTours)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTours);
        }
        _item.tours = __tourInfoConverter.fromString(_tmp_6);
        if (_cursor.isNull(_cursorIndexOfIcInfo)) {
          _item.icInfo = null;
        } else {
          _item.icInfo = _cursor.getString(_cursorIndexOfIcInfo);
        }
        _item.viewDateTime = _cursor.getLong(_cursorIndexOfViewDateTime);
        if (_cursor.isNull(_cursorIndexOfMinGreenFeeDC)) {
          _item.minGreenFeeDC = null;
        } else {
          _item.minGreenFeeDC = _cursor.getString(_cursorIndexOfMinGreenFeeDC);
        }
        if (_cursor.isNull(_cursorIndexOfIsResCashBack)) {
          _item.isResCashBack = null;
        } else {
          _item.isResCashBack = _cursor.getString(_cursorIndexOfIsResCashBack);
        }
        _result.add(_item);
      }
      // Returned as a mutable ArrayList, so changes a caller makes to it do not touch the
      // database.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns rows for one area2 value among rows with partnerStatus 0, using the same mapping as
  // the area1 query.
  @Override
  public List<GolfInfo> getItemsByArea2Names(final String area2Names) {
    // Same filter shape as the area1 query, but on area2. area1 is not consulted, so rows with
    // equal area2 text under different area1 values all match.
    final String _sql = "SELECT * FROM table_golf_info WHERE area2 = ? AND partnerStatus = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL here also yields no rows, because = never matches NULL.
    if (area2Names == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, area2Names);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfImgURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURL");
      final int _cursorIndexOfImgA = CursorUtil.getColumnIndexOrThrow(_cursor, "imgA");
      final int _cursorIndexOfImgB = CursorUtil.getColumnIndexOrThrow(_cursor, "imgB");
      final int _cursorIndexOfImgC = CursorUtil.getColumnIndexOrThrow(_cursor, "imgC");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressGibun = CursorUtil.getColumnIndexOrThrow(_cursor, "addressGibun");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "area1");
      final int _cursorIndexOfArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "area2");
      final int _cursorIndexOfNameInformal = CursorUtil.getColumnIndexOrThrow(_cursor, "nameInformal");
      final int _cursorIndexOfSynonym = CursorUtil.getColumnIndexOrThrow(_cursor, "synonym");
      final int _cursorIndexOfGolfInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "golfInfoName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPartnerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerStatus");
      final int _cursorIndexOfAddressShort = CursorUtil.getColumnIndexOrThrow(_cursor, "addressShort");
      final int _cursorIndexOfMembershipType = CursorUtil.getColumnIndexOrThrow(_cursor, "membershipType");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfMap = CursorUtil.getColumnIndexOrThrow(_cursor, "map");
      final int _cursorIndexOfHoleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "holeCount");
      final int _cursorIndexOfPartnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerType");
      final int _cursorIndexOfGolfJoinStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "golfJoinStatus");
      final int _cursorIndexOfEventBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "eventBadge");
      final int _cursorIndexOfEventDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDesc");
      final int _cursorIndexOfEventStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStartDate");
      final int _cursorIndexOfEventEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventEndDate");
      final int _cursorIndexOfIsAreaSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "isAreaSearch");
      final int _cursorIndexOfIsInterested = CursorUtil.getColumnIndexOrThrow(_cursor, "isInterested");
      final int _cursorIndexOfIsSearched = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearched");
      final int _cursorIndexOfIsPartnershipRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartnershipRequested");
      final int _cursorIndexOfIsAD = CursorUtil.getColumnIndexOrThrow(_cursor, "isAD");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTours = CursorUtil.getColumnIndexOrThrow(_cursor, "tours");
      final int _cursorIndexOfIcInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "icInfo");
      final int _cursorIndexOfViewDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "viewDateTime");
      final int _cursorIndexOfMinGreenFeeDC = CursorUtil.getColumnIndexOrThrow(_cursor, "minGreenFeeDC");
      final int _cursorIndexOfIsResCashBack = CursorUtil.getColumnIndexOrThrow(_cursor, "isResCashBack");
      // An empty result is an empty ArrayList, so callers can iterate without a null check.
      final List<GolfInfo> _result = new ArrayList<GolfInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GolfInfo _item;
        _item = new GolfInfo();
        _item.seq = _cursor.getInt(_cursorIndexOfSeq);
        if (_cursor.isNull(_cursorIndexOfImgURL)) {
          _item.imgURL = null;
        } else {
          _item.imgURL = _cursor.getString(_cursorIndexOfImgURL);
        }
        if (_cursor.isNull(_cursorIndexOfImgA)) {
          _item.imgA = null;
        } else {
          _item.imgA = _cursor.getString(_cursorIndexOfImgA);
        }
        if (_cursor.isNull(_cursorIndexOfImgB)) {
          _item.imgB = null;
        } else {
          _item.imgB = _cursor.getString(_cursorIndexOfImgB);
        }
        if (_cursor.isNull(_cursorIndexOfImgC)) {
          _item.imgC = null;
        } else {
          _item.imgC = _cursor.getString(_cursorIndexOfImgC);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfAddressGibun)) {
          _item.addressGibun = null;
        } else {
          _item.addressGibun = _cursor.getString(_cursorIndexOfAddressGibun);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfArea1)) {
          _item.area1 = null;
        } else {
          _item.area1 = _cursor.getString(_cursorIndexOfArea1);
        }
        if (_cursor.isNull(_cursorIndexOfArea2)) {
          _item.area2 = null;
        } else {
          // area2 of each returned object equals the argument text, by the exact match in the
          // query.
          _item.area2 = _cursor.getString(_cursorIndexOfArea2);
        }
        if (_cursor.isNull(_cursorIndexOfNameInformal)) {
          _item.nameInformal = null;
        } else {
          _item.nameInformal = _cursor.getString(_cursorIndexOfNameInformal);
        }
        if (_cursor.isNull(_cursorIndexOfSynonym)) {
          _item.synonym = null;
        } else {
          _item.synonym = _cursor.getString(_cursorIndexOfSynonym);
        }
        if (_cursor.isNull(_cursorIndexOfGolfInfoName)) {
          _item.golfInfoName = null;
        } else {
          _item.golfInfoName = _cursor.getString(_cursorIndexOfGolfInfoName);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        // Always 0 for returned rows, as the query filtered on it.
        _item.partnerStatus = _cursor.getInt(_cursorIndexOfPartnerStatus);
        if (_cursor.isNull(_cursorIndexOfAddressShort)) {
          _item.addressShort = null;
        } else {
          _item.addressShort = _cursor.getString(_cursorIndexOfAddressShort);
        }
        if (_cursor.isNull(_cursorIndexOfMembershipType)) {
          _item.membershipType = null;
        } else {
          _item.membershipType = _cursor.getString(_cursorIndexOfMembershipType);
        }
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _item.logo = null;
        } else {
          _item.logo = _cursor.getString(_cursorIndexOfLogo);
        }
        if (_cursor.isNull(_cursorIndexOfMap)) {
          _item.map = null;
        } else {
          _item.map = _cursor.getString(_cursorIndexOfMap);
        }
        if (_cursor.isNull(_cursorIndexOfHoleCount)) {
          _item.holeCount = null;
        } else {
          _item.holeCount = _cursor.getString(_cursorIndexOfHoleCount);
        }
        if (_cursor.isNull(_cursorIndexOfPartnerType)) {
          _item.partnerType = null;
        } else {
          _item.partnerType = _cursor.getString(_cursorIndexOfPartnerType);
        }
        if (_cursor.isNull(_cursorIndexOfGolfJoinStatus)) {
          _item.golfJoinStatus = null;
        } else {
          _item.golfJoinStatus = _cursor.getString(_cursorIndexOfGolfJoinStatus);
        }
        if (_cursor.isNull(_cursorIndexOfEventBadge)) {
          _item.eventBadge = null;
        } else {
          _item.eventBadge = _cursor.getString(_cursorIndexOfEventBadge);
        }
        if (_cursor.isNull(_cursorIndexOfEventDesc)) {
          _item.eventDesc = null;
        } else {
          _item.eventDesc = _cursor.getString(_cursorIndexOfEventDesc);
        }
        if (_cursor.isNull(_cursorIndexOfEventStartDate)) {
          _item.eventStartDate = null;
        } else {
          _item.eventStartDate = _cursor.getString(_cursorIndexOfEventStartDate);
        }
        if (_cursor.isNull(_cursorIndexOfEventEndDate)) {
          _item.eventEndDate = null;
        } else {
          _item.eventEndDate = _cursor.getString(_cursorIndexOfEventEndDate);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAreaSearch);
        _item.isAreaSearch = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsInterested);
        _item.isInterested = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSearched);
        _item.isSearched = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPartnershipRequested);
        _item.isPartnershipRequested = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAD);
        _item.isAD = _tmp_4 != 0;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTags);
        }
        _item.tags = __tagConverter.fromString(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTours)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTours);
        }
        _item.tours = __tourInfoConverter.fromString(_tmp_6);
        if (_cursor.isNull(_cursorIndexOfIcInfo)) {
          _item.icInfo = null;
        } else {
          _item.icInfo = _cursor.getString(_cursorIndexOfIcInfo);
        }
        _item.viewDateTime = _cursor.getLong(_cursorIndexOfViewDateTime);
        if (_cursor.isNull(_cursorIndexOfMinGreenFeeDC)) {
          _item.minGreenFeeDC = null;
        } else {
          _item.minGreenFeeDC = _cursor.getString(_cursorIndexOfMinGreenFeeDC);
        }
        if (_cursor.isNull(_cursorIndexOfIsResCashBack)) {
          _item.isResCashBack = null;
        } else {
          _item.isResCashBack = _cursor.getString(_cursorIndexOfIsResCashBack);
        }
        _result.add(_item);
      }
      // The list is complete at this point; the cursor is closed only afterwards, in finally.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Narrows the two single-area queries into one by requiring both area values at once.
  @Override
  public List<GolfInfo> getItemsByAreaNames(final String area1Names, final String area2Names) {
    // Requires both area columns to match and partnerStatus = 0. For example, arguments X and Y
    // return only rows with area1 X, area2 Y and partnerStatus 0. The doubled space after the
    // first AND has no effect on the SQL.
    final String _sql = "SELECT * FROM table_golf_info WHERE area1 = ? AND  area2 = ? AND partnerStatus = 0";
    // Sized for two arguments, one per placeholder, in order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // area1Names fills the first placeholder, which belongs to area1 in the SQL.
    int _argIndex = 1;
    if (area1Names == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, area1Names);
    }
    // _argIndex is set to 2 explicitly, so area2Names always fills the second placeholder. A null
    // for either argument makes the whole query return an empty list.
    _argIndex = 2;
    if (area2Names == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, area2Names);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfImgURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURL");
      final int _cursorIndexOfImgA = CursorUtil.getColumnIndexOrThrow(_cursor, "imgA");
      final int _cursorIndexOfImgB = CursorUtil.getColumnIndexOrThrow(_cursor, "imgB");
      final int _cursorIndexOfImgC = CursorUtil.getColumnIndexOrThrow(_cursor, "imgC");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressGibun = CursorUtil.getColumnIndexOrThrow(_cursor, "addressGibun");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "area1");
      final int _cursorIndexOfArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "area2");
      final int _cursorIndexOfNameInformal = CursorUtil.getColumnIndexOrThrow(_cursor, "nameInformal");
      final int _cursorIndexOfSynonym = CursorUtil.getColumnIndexOrThrow(_cursor, "synonym");
      final int _cursorIndexOfGolfInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "golfInfoName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPartnerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerStatus");
      final int _cursorIndexOfAddressShort = CursorUtil.getColumnIndexOrThrow(_cursor, "addressShort");
      final int _cursorIndexOfMembershipType = CursorUtil.getColumnIndexOrThrow(_cursor, "membershipType");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfMap = CursorUtil.getColumnIndexOrThrow(_cursor, "map");
      final int _cursorIndexOfHoleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "holeCount");
      final int _cursorIndexOfPartnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerType");
      final int _cursorIndexOfGolfJoinStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "golfJoinStatus");
      final int _cursorIndexOfEventBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "eventBadge");
      final int _cursorIndexOfEventDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDesc");
      final int _cursorIndexOfEventStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStartDate");
      final int _cursorIndexOfEventEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventEndDate");
      final int _cursorIndexOfIsAreaSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "isAreaSearch");
      final int _cursorIndexOfIsInterested = CursorUtil.getColumnIndexOrThrow(_cursor, "isInterested");
      final int _cursorIndexOfIsSearched = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearched");
      final int _cursorIndexOfIsPartnershipRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartnershipRequested");
      final int _cursorIndexOfIsAD = CursorUtil.getColumnIndexOrThrow(_cursor, "isAD");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTours = CursorUtil.getColumnIndexOrThrow(_cursor, "tours");
      final int _cursorIndexOfIcInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "icInfo");
      final int _cursorIndexOfViewDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "viewDateTime");
      final int _cursorIndexOfMinGreenFeeDC = CursorUtil.getColumnIndexOrThrow(_cursor, "minGreenFeeDC");
      final int _cursorIndexOfIsResCashBack = CursorUtil.getColumnIndexOrThrow(_cursor, "isResCashBack");
      // Each item matches both area values, so this list is a subset of what either single-area
      // query returns for the same values.
      final List<GolfInfo> _result = new ArrayList<GolfInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GolfInfo _item;
        _item = new GolfInfo();
        _item.seq = _cursor.getInt(_cursorIndexOfSeq);
        if (_cursor.isNull(_cursorIndexOfImgURL)) {
          _item.imgURL = null;
        } else {
          _item.imgURL = _cursor.getString(_cursorIndexOfImgURL);
        }
        if (_cursor.isNull(_cursorIndexOfImgA)) {
          _item.imgA = null;
        } else {
          _item.imgA = _cursor.getString(_cursorIndexOfImgA);
        }
        if (_cursor.isNull(_cursorIndexOfImgB)) {
          _item.imgB = null;
        } else {
          _item.imgB = _cursor.getString(_cursorIndexOfImgB);
        }
        if (_cursor.isNull(_cursorIndexOfImgC)) {
          _item.imgC = null;
        } else {
          _item.imgC = _cursor.getString(_cursorIndexOfImgC);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfAddressGibun)) {
          _item.addressGibun = null;
        } else {
          _item.addressGibun = _cursor.getString(_cursorIndexOfAddressGibun);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfArea1)) {
          _item.area1 = null;
        } else {
          _item.area1 = _cursor.getString(_cursorIndexOfArea1);
        }
        if (_cursor.isNull(_cursorIndexOfArea2)) {
          _item.area2 = null;
        } else {
          _item.area2 = _cursor.getString(_cursorIndexOfArea2);
        }
        if (_cursor.isNull(_cursorIndexOfNameInformal)) {
          _item.nameInformal = null;
        } else {
          _item.nameInformal = _cursor.getString(_cursorIndexOfNameInformal);
        }
        if (_cursor.isNull(_cursorIndexOfSynonym)) {
          _item.synonym = null;
        } else {
          _item.synonym = _cursor.getString(_cursorIndexOfSynonym);
        }
        if (_cursor.isNull(_cursorIndexOfGolfInfoName)) {
          _item.golfInfoName = null;
        } else {
          _item.golfInfoName = _cursor.getString(_cursorIndexOfGolfInfoName);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.partnerStatus = _cursor.getInt(_cursorIndexOfPartnerStatus);
        if (_cursor.isNull(_cursorIndexOfAddressShort)) {
          _item.addressShort = null;
        } else {
          _item.addressShort = _cursor.getString(_cursorIndexOfAddressShort);
        }
        if (_cursor.isNull(_cursorIndexOfMembershipType)) {
          _item.membershipType = null;
        } else {
          _item.membershipType = _cursor.getString(_cursorIndexOfMembershipType);
        }
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _item.logo = null;
        } else {
          _item.logo = _cursor.getString(_cursorIndexOfLogo);
        }
        if (_cursor.isNull(_cursorIndexOfMap)) {
          _item.map = null;
        } else {
          _item.map = _cursor.getString(_cursorIndexOfMap);
        }
        if (_cursor.isNull(_cursorIndexOfHoleCount)) {
          _item.holeCount = null;
        } else {
          _item.holeCount = _cursor.getString(_cursorIndexOfHoleCount);
        }
        if (_cursor.isNull(_cursorIndexOfPartnerType)) {
          _item.partnerType = null;
        } else {
          _item.partnerType = _cursor.getString(_cursorIndexOfPartnerType);
        }
        if (_cursor.isNull(_cursorIndexOfGolfJoinStatus)) {
          _item.golfJoinStatus = null;
        } else {
          _item.golfJoinStatus = _cursor.getString(_cursorIndexOfGolfJoinStatus);
        }
        if (_cursor.isNull(_cursorIndexOfEventBadge)) {
          _item.eventBadge = null;
        } else {
          _item.eventBadge = _cursor.getString(_cursorIndexOfEventBadge);
        }
        if (_cursor.isNull(_cursorIndexOfEventDesc)) {
          _item.eventDesc = null;
        } else {
          _item.eventDesc = _cursor.getString(_cursorIndexOfEventDesc);
        }
        if (_cursor.isNull(_cursorIndexOfEventStartDate)) {
          _item.eventStartDate = null;
        } else {
          _item.eventStartDate = _cursor.getString(_cursorIndexOfEventStartDate);
        }
        if (_cursor.isNull(_cursorIndexOfEventEndDate)) {
          _item.eventEndDate = null;
        } else {
          _item.eventEndDate = _cursor.getString(_cursorIndexOfEventEndDate);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAreaSearch);
        _item.isAreaSearch = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsInterested);
        _item.isInterested = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSearched);
        _item.isSearched = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPartnershipRequested);
        _item.isPartnershipRequested = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAD);
        _item.isAD = _tmp_4 != 0;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTags);
        }
        _item.tags = __tagConverter.fromString(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTours)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTours);
        }
        _item.tours = __tourInfoConverter.fromString(_tmp_6);
        if (_cursor.isNull(_cursorIndexOfIcInfo)) {
          _item.icInfo = null;
        } else {
          _item.icInfo = _cursor.getString(_cursorIndexOfIcInfo);
        }
        _item.viewDateTime = _cursor.getLong(_cursorIndexOfViewDateTime);
        if (_cursor.isNull(_cursorIndexOfMinGreenFeeDC)) {
          _item.minGreenFeeDC = null;
        } else {
          _item.minGreenFeeDC = _cursor.getString(_cursorIndexOfMinGreenFeeDC);
        }
        if (_cursor.isNull(_cursorIndexOfIsResCashBack)) {
          _item.isResCashBack = null;
        } else {
          _item.isResCashBack = _cursor.getString(_cursorIndexOfIsResCashBack);
        }
        _result.add(_item);
      }
      // Returned after all rows are copied, as in the other list queries.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Substring search on nameInformal. There is no partnerStatus or status filter, so rows hidden
  // from the area queries can appear here.
  @Override
  public List<GolfInfo> getItemsByCourseName(final String searchKey) {
    // Wraps the argument in % on both sides using SQL concatenation, so it matches any
    // nameInformal that contains the text anywhere; for example, the key ab matches xaby.
    // golfInfoName and synonym are not searched.
    final String _sql = "SELECT * FROM table_golf_info WHERE nameInformal LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With null, the concatenation '%' || NULL || '%' is NULL, so LIKE matches nothing and the
    // list is empty. An empty string instead gives %%, which matches every row whose nameInformal
    // is not NULL.
    if (searchKey == null) {
      _statement.bindNull(_argIndex);
    } else {
      // The key is bound, not pasted into the SQL, so quote characters in it are matched
      // literally. The characters % and _ inside it still act as LIKE wildcards, and SQLite's LIKE
      // ignores ASCII letter case by default.
      _statement.bindString(_argIndex, searchKey);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfImgURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURL");
      final int _cursorIndexOfImgA = CursorUtil.getColumnIndexOrThrow(_cursor, "imgA");
      final int _cursorIndexOfImgB = CursorUtil.getColumnIndexOrThrow(_cursor, "imgB");
      final int _cursorIndexOfImgC = CursorUtil.getColumnIndexOrThrow(_cursor, "imgC");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressGibun = CursorUtil.getColumnIndexOrThrow(_cursor, "addressGibun");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "area1");
      final int _cursorIndexOfArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "area2");
      final int _cursorIndexOfNameInformal = CursorUtil.getColumnIndexOrThrow(_cursor, "nameInformal");
      final int _cursorIndexOfSynonym = CursorUtil.getColumnIndexOrThrow(_cursor, "synonym");
      final int _cursorIndexOfGolfInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "golfInfoName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPartnerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerStatus");
      final int _cursorIndexOfAddressShort = CursorUtil.getColumnIndexOrThrow(_cursor, "addressShort");
      final int _cursorIndexOfMembershipType = CursorUtil.getColumnIndexOrThrow(_cursor, "membershipType");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfMap = CursorUtil.getColumnIndexOrThrow(_cursor, "map");
      final int _cursorIndexOfHoleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "holeCount");
      final int _cursorIndexOfPartnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerType");
      final int _cursorIndexOfGolfJoinStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "golfJoinStatus");
      final int _cursorIndexOfEventBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "eventBadge");
      final int _cursorIndexOfEventDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDesc");
      final int _cursorIndexOfEventStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStartDate");
      final int _cursorIndexOfEventEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventEndDate");
      final int _cursorIndexOfIsAreaSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "isAreaSearch");
      final int _cursorIndexOfIsInterested = CursorUtil.getColumnIndexOrThrow(_cursor, "isInterested");
      final int _cursorIndexOfIsSearched = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearched");
      final int _cursorIndexOfIsPartnershipRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartnershipRequested");
      final int _cursorIndexOfIsAD = CursorUtil.getColumnIndexOrThrow(_cursor, "isAD");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTours = CursorUtil.getColumnIndexOrThrow(_cursor, "tours");
      final int _cursorIndexOfIcInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "icInfo");
      final int _cursorIndexOfViewDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "viewDateTime");
      final int _cursorIndexOfMinGreenFeeDC = CursorUtil.getColumnIndexOrThrow(_cursor, "minGreenFeeDC");
      final int _cursorIndexOfIsResCashBack = CursorUtil.getColumnIndexOrThrow(_cursor, "isResCashBack");
      final List<GolfInfo> _result = new ArrayList<GolfInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GolfInfo _item;
        _item = new GolfInfo();
        _item.seq = _cursor.getInt(_cursorIndexOfSeq);
        if (_cursor.isNull(_cursorIndexOfImgURL)) {
          _item.imgURL = null;
        } else {
          _item.imgURL = _cursor.getString(_cursorIndexOfImgURL);
        }
        if (_cursor.isNull(_cursorIndexOfImgA)) {
          _item.imgA = null;
        } else {
          _item.imgA = _cursor.getString(_cursorIndexOfImgA);
        }
        if (_cursor.isNull(_cursorIndexOfImgB)) {
          _item.imgB = null;
        } else {
          _item.imgB = _cursor.getString(_cursorIndexOfImgB);
        }
        if (_cursor.isNull(_cursorIndexOfImgC)) {
          _item.imgC = null;
        } else {
          _item.imgC = _cursor.getString(_cursorIndexOfImgC);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfAddressGibun)) {
          _item.addressGibun = null;
        } else {
          _item.addressGibun = _cursor.getString(_cursorIndexOfAddressGibun);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfArea1)) {
          _item.area1 = null;
        } else {
          _item.area1 = _cursor.getString(_cursorIndexOfArea1);
        }
        if (_cursor.isNull(_cursorIndexOfArea2)) {
          _item.area2 = null;
        } else {
          _item.area2 = _cursor.getString(_cursorIndexOfArea2);
        }
        if (_cursor.isNull(_cursorIndexOfNameInformal)) {
          _item.nameInformal = null;
        } else {
          // Each returned nameInformal contains the search key, possibly in different ASCII letter
          // case, by the LIKE filter.
          _item.nameInformal = _cursor.getString(_cursorIndexOfNameInformal);
        }
        if (_cursor.isNull(_cursorIndexOfSynonym)) {
          _item.synonym = null;
        } else {
          _item.synonym = _cursor.getString(_cursorIndexOfSynonym);
        }
        if (_cursor.isNull(_cursorIndexOfGolfInfoName)) {
          _item.golfInfoName = null;
        } else {
          _item.golfInfoName = _cursor.getString(_cursorIndexOfGolfInfoName);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _item.status = null;
        } else {
          _item.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _item.partnerStatus = _cursor.getInt(_cursorIndexOfPartnerStatus);
        if (_cursor.isNull(_cursorIndexOfAddressShort)) {
          _item.addressShort = null;
        } else {
          _item.addressShort = _cursor.getString(_cursorIndexOfAddressShort);
        }
        if (_cursor.isNull(_cursorIndexOfMembershipType)) {
          _item.membershipType = null;
        } else {
          _item.membershipType = _cursor.getString(_cursorIndexOfMembershipType);
        }
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _item.logo = null;
        } else {
          _item.logo = _cursor.getString(_cursorIndexOfLogo);
        }
        if (_cursor.isNull(_cursorIndexOfMap)) {
          _item.map = null;
        } else {
          _item.map = _cursor.getString(_cursorIndexOfMap);
        }
        if (_cursor.isNull(_cursorIndexOfHoleCount)) {
          _item.holeCount = null;
        } else {
          _item.holeCount = _cursor.getString(_cursorIndexOfHoleCount);
        }
        if (_cursor.isNull(_cursorIndexOfPartnerType)) {
          _item.partnerType = null;
        } else {
          _item.partnerType = _cursor.getString(_cursorIndexOfPartnerType);
        }
        if (_cursor.isNull(_cursorIndexOfGolfJoinStatus)) {
          _item.golfJoinStatus = null;
        } else {
          _item.golfJoinStatus = _cursor.getString(_cursorIndexOfGolfJoinStatus);
        }
        if (_cursor.isNull(_cursorIndexOfEventBadge)) {
          _item.eventBadge = null;
        } else {
          _item.eventBadge = _cursor.getString(_cursorIndexOfEventBadge);
        }
        if (_cursor.isNull(_cursorIndexOfEventDesc)) {
          _item.eventDesc = null;
        } else {
          _item.eventDesc = _cursor.getString(_cursorIndexOfEventDesc);
        }
        if (_cursor.isNull(_cursorIndexOfEventStartDate)) {
          _item.eventStartDate = null;
        } else {
          _item.eventStartDate = _cursor.getString(_cursorIndexOfEventStartDate);
        }
        if (_cursor.isNull(_cursorIndexOfEventEndDate)) {
          _item.eventEndDate = null;
        } else {
          _item.eventEndDate = _cursor.getString(_cursorIndexOfEventEndDate);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAreaSearch);
        _item.isAreaSearch = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsInterested);
        _item.isInterested = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSearched);
        _item.isSearched = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPartnershipRequested);
        _item.isPartnershipRequested = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAD);
        _item.isAD = _tmp_4 != 0;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTags);
        }
        _item.tags = __tagConverter.fromString(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTours)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTours);
        }
        _item.tours = __tourInfoConverter.fromString(_tmp_6);
        if (_cursor.isNull(_cursorIndexOfIcInfo)) {
          _item.icInfo = null;
        } else {
          _item.icInfo = _cursor.getString(_cursorIndexOfIcInfo);
        }
        _item.viewDateTime = _cursor.getLong(_cursorIndexOfViewDateTime);
        if (_cursor.isNull(_cursorIndexOfMinGreenFeeDC)) {
          _item.minGreenFeeDC = null;
        } else {
          _item.minGreenFeeDC = _cursor.getString(_cursorIndexOfMinGreenFeeDC);
        }
        if (_cursor.isNull(_cursorIndexOfIsResCashBack)) {
          _item.isResCashBack = null;
        } else {
          _item.isResCashBack = _cursor.getString(_cursorIndexOfIsResCashBack);
        }
        _result.add(_item);
      }
      // The result may hold many rows for a short key, since every containing name matches; no
      // limit is applied.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Single-row lookup by seq that returns null instead of throwing when nothing matches.
  @Override
  public GolfInfo getItemsById(final int id) {
    // Looks up by seq, the same column that the delete and update statements key on.
    final String _sql = "SELECT * FROM table_golf_info WHERE seq = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is an int widened to long for binding; a primitive has no null case to handle.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfImgURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imgURL");
      final int _cursorIndexOfImgA = CursorUtil.getColumnIndexOrThrow(_cursor, "imgA");
      final int _cursorIndexOfImgB = CursorUtil.getColumnIndexOrThrow(_cursor, "imgB");
      final int _cursorIndexOfImgC = CursorUtil.getColumnIndexOrThrow(_cursor, "imgC");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAddressGibun = CursorUtil.getColumnIndexOrThrow(_cursor, "addressGibun");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfArea1 = CursorUtil.getColumnIndexOrThrow(_cursor, "area1");
      final int _cursorIndexOfArea2 = CursorUtil.getColumnIndexOrThrow(_cursor, "area2");
      final int _cursorIndexOfNameInformal = CursorUtil.getColumnIndexOrThrow(_cursor, "nameInformal");
      final int _cursorIndexOfSynonym = CursorUtil.getColumnIndexOrThrow(_cursor, "synonym");
      final int _cursorIndexOfGolfInfoName = CursorUtil.getColumnIndexOrThrow(_cursor, "golfInfoName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfPartnerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerStatus");
      final int _cursorIndexOfAddressShort = CursorUtil.getColumnIndexOrThrow(_cursor, "addressShort");
      final int _cursorIndexOfMembershipType = CursorUtil.getColumnIndexOrThrow(_cursor, "membershipType");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfMap = CursorUtil.getColumnIndexOrThrow(_cursor, "map");
      final int _cursorIndexOfHoleCount = CursorUtil.getColumnIndexOrThrow(_cursor, "holeCount");
      final int _cursorIndexOfPartnerType = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerType");
      final int _cursorIndexOfGolfJoinStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "golfJoinStatus");
      final int _cursorIndexOfEventBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "eventBadge");
      final int _cursorIndexOfEventDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "eventDesc");
      final int _cursorIndexOfEventStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventStartDate");
      final int _cursorIndexOfEventEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "eventEndDate");
      final int _cursorIndexOfIsAreaSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "isAreaSearch");
      final int _cursorIndexOfIsInterested = CursorUtil.getColumnIndexOrThrow(_cursor, "isInterested");
      final int _cursorIndexOfIsSearched = CursorUtil.getColumnIndexOrThrow(_cursor, "isSearched");
      final int _cursorIndexOfIsPartnershipRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "isPartnershipRequested");
      final int _cursorIndexOfIsAD = CursorUtil.getColumnIndexOrThrow(_cursor, "isAD");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfTours = CursorUtil.getColumnIndexOrThrow(_cursor, "tours");
      final int _cursorIndexOfIcInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "icInfo");
      final int _cursorIndexOfViewDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "viewDateTime");
      final int _cursorIndexOfMinGreenFeeDC = CursorUtil.getColumnIndexOrThrow(_cursor, "minGreenFeeDC");
      final int _cursorIndexOfIsResCashBack = CursorUtil.getColumnIndexOrThrow(_cursor, "isResCashBack");
      // Declared final and assigned exactly once in each branch, so the compiler checks that both
      // paths set it before the return.
      final GolfInfo _result;
      // Only the first row is read; any further rows with the same seq would be ignored. With no
      // matching row, moveToFirst returns false and the method returns null, so callers must check
      // for null.
      if(_cursor.moveToFirst()) {
        _result = new GolfInfo();
        // seq of the returned object equals the id argument, since the query matched on it.
        _result.seq = _cursor.getInt(_cursorIndexOfSeq);
        if (_cursor.isNull(_cursorIndexOfImgURL)) {
          _result.imgURL = null;
        } else {
          _result.imgURL = _cursor.getString(_cursorIndexOfImgURL);
        }
        if (_cursor.isNull(_cursorIndexOfImgA)) {
          _result.imgA = null;
        } else {
          _result.imgA = _cursor.getString(_cursorIndexOfImgA);
        }
        if (_cursor.isNull(_cursorIndexOfImgB)) {
          _result.imgB = null;
        } else {
          _result.imgB = _cursor.getString(_cursorIndexOfImgB);
        }
        if (_cursor.isNull(_cursorIndexOfImgC)) {
          _result.imgC = null;
        } else {
          _result.imgC = _cursor.getString(_cursorIndexOfImgC);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _result.address = null;
        } else {
          _result.address = _cursor.getString(_cursorIndexOfAddress);
        }
        if (_cursor.isNull(_cursorIndexOfAddressGibun)) {
          _result.addressGibun = null;
        } else {
          _result.addressGibun = _cursor.getString(_cursorIndexOfAddressGibun);
        }
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _result.latitude = null;
        } else {
          _result.latitude = _cursor.getString(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfArea1)) {
          _result.area1 = null;
        } else {
          _result.area1 = _cursor.getString(_cursorIndexOfArea1);
        }
        if (_cursor.isNull(_cursorIndexOfArea2)) {
          _result.area2 = null;
        } else {
          _result.area2 = _cursor.getString(_cursorIndexOfArea2);
        }
        if (_cursor.isNull(_cursorIndexOfNameInformal)) {
          _result.nameInformal = null;
        } else {
          _result.nameInformal = _cursor.getString(_cursorIndexOfNameInformal);
        }
        if (_cursor.isNull(_cursorIndexOfSynonym)) {
          _result.synonym = null;
        } else {
          _result.synonym = _cursor.getString(_cursorIndexOfSynonym);
        }
        if (_cursor.isNull(_cursorIndexOfGolfInfoName)) {
          _result.golfInfoName = null;
        } else {
          _result.golfInfoName = _cursor.getString(_cursorIndexOfGolfInfoName);
        }
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _result.status = null;
        } else {
          _result.status = _cursor.getString(_cursorIndexOfStatus);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _result.longitude = null;
        } else {
          _result.longitude = _cursor.getString(_cursorIndexOfLongitude);
        }
        _result.partnerStatus = _cursor.getInt(_cursorIndexOfPartnerStatus);
        if (_cursor.isNull(_cursorIndexOfAddressShort)) {
          _result.addressShort = null;
        } else {
          _result.addressShort = _cursor.getString(_cursorIndexOfAddressShort);
        }
        if (_cursor.isNull(_cursorIndexOfMembershipType)) {
          _result.membershipType = null;
        } else {
          _result.membershipType = _cursor.getString(_cursorIndexOfMembershipType);
        }
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _result.logo = null;
        } else {
          _result.logo = _cursor.getString(_cursorIndexOfLogo);
        }
        if (_cursor.isNull(_cursorIndexOfMap)) {
          _result.map = null;
        } else {
          _result.map = _cursor.getString(_cursorIndexOfMap);
        }
        if (_cursor.isNull(_cursorIndexOfHoleCount)) {
          _result.holeCount = null;
        } else {
          _result.holeCount = _cursor.getString(_cursorIndexOfHoleCount);
        }
        if (_cursor.isNull(_cursorIndexOfPartnerType)) {
          _result.partnerType = null;
        } else {
          _result.partnerType = _cursor.getString(_cursorIndexOfPartnerType);
        }
        if (_cursor.isNull(_cursorIndexOfGolfJoinStatus)) {
          _result.golfJoinStatus = null;
        } else {
          _result.golfJoinStatus = _cursor.getString(_cursorIndexOfGolfJoinStatus);
        }
        if (_cursor.isNull(_cursorIndexOfEventBadge)) {
          _result.eventBadge = null;
        } else {
          _result.eventBadge = _cursor.getString(_cursorIndexOfEventBadge);
        }
        if (_cursor.isNull(_cursorIndexOfEventDesc)) {
          _result.eventDesc = null;
        } else {
          _result.eventDesc = _cursor.getString(_cursorIndexOfEventDesc);
        }
        if (_cursor.isNull(_cursorIndexOfEventStartDate)) {
          _result.eventStartDate = null;
        } else {
          _result.eventStartDate = _cursor.getString(_cursorIndexOfEventStartDate);
        }
        if (_cursor.isNull(_cursorIndexOfEventEndDate)) {
          _result.eventEndDate = null;
        } else {
          _result.eventEndDate = _cursor.getString(_cursorIndexOfEventEndDate);
        }
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAreaSearch);
        _result.isAreaSearch = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsInterested);
        _result.isInterested = _tmp_1 != 0;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSearched);
        _result.isSearched = _tmp_2 != 0;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsPartnershipRequested);
        _result.isPartnershipRequested = _tmp_3 != 0;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsAD);
        _result.isAD = _tmp_4 != 0;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfTags);
        }
        // tags on the single result goes through the same converter path as in the list queries,
        // so both load the same object shape.
        _result.tags = __tagConverter.fromString(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTours)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTours);
        }
        _result.tours = __tourInfoConverter.fromString(_tmp_6);
        if (_cursor.isNull(_cursorIndexOfIcInfo)) {
          _result.icInfo = null;
        } else {
          _result.icInfo = _cursor.getString(_cursorIndexOfIcInfo);
        }
        _result.viewDateTime = _cursor.getLong(_cursorIndexOfViewDateTime);
        if (_cursor.isNull(_cursorIndexOfMinGreenFeeDC)) {
          _result.minGreenFeeDC = null;
        } else {
          _result.minGreenFeeDC = _cursor.getString(_cursorIndexOfMinGreenFeeDC);
        }
        if (_cursor.isNull(_cursorIndexOfIsResCashBack)) {
          _result.isResCashBack = null;
        } else {
          _result.isResCashBack = _cursor.getString(_cursorIndexOfIsResCashBack);
        }
      } else {
        // null means not found; a missing seq raises no exception.
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether or not a row was found, so the pooled query is returned on the null path too.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because both converters are created directly as fields here instead of
  // being supplied through the database builder, so there is nothing the database must provide.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
