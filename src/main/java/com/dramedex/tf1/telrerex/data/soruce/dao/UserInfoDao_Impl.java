/*
 * Persists and reads records of one user table through Room. The constructor builds one statement
 * object per write path: a replacing insert, a delete and a full-row update keyed by sid, and a
 * shared "delete every row" statement. Each write method wraps its statement in a transaction on
 * the shared RoomDatabase and commits only if the statement finishes without throwing. The two
 * read methods run a SELECT, look up every column index by name, and copy each cursor row into a
 * new UserInfo. The column order in the SQL text must match the bind indexes and the reader's
 * column names, so all of them change together.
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

import com.dramedex.tf1.telrerex.data.model.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserInfoDao_Impl implements UserInfoDao {
  /**
   * Database every statement and transaction in this class goes through; it is set once in the
   * constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement that insert and insertList share.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUserInfo;

  /**
   * Deletes one row matched by its sid value; used only by delete.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUserInfo;

  /**
   * Overwrites all 42 columns of the row whose sid equals the entity's sid; used only by update.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUserInfo;

  /**
   * One compiled "delete every row" statement that deleteAll and deleteTable both borrow through
   * acquire and hand back through release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds every adapter up front, so each call reuses a prepared query instead of composing SQL
   * per call.
   */
  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means an insert that conflicts on a unique key, such as an existing sid,
        // deletes the old row and writes the new one rather than failing. For example, inserting
        // sid 5 twice leaves one row holding the second object's values. The 42 placeholders map
        // by position to the 42 listed columns.
        return "INSERT OR REPLACE INTO `userinfo_table` (`sid`,`uid`,`userId`,`nickname`,`profileImage`,`thumbnail`,`profileUri`,`mileage`,`status`,`email`,`age`,`gender`,`jtendency`,`bookName`,`bookPhone`,`uuid`,`departureYN`,`preferenceType`,`preferenceDay`,`birth`,`accessToken`,`phone`,`grade`,`expires`,`receiveYN`,`marketingYN`,`pushNDate`,`appPushToken`,`characterStatus`,`location`,`sigunguId`,`isTutorialOpenedOnMain`,`isNeedTutorialOpenOnMain`,`joinProfileYN`,`joinPoint`,`selfAuthYN`,`selfAuthCardFinishYN`,`selfAuthCardIniServiceYN`,`eventCashYN`,`managerID`,`termsPsnl`,`displayDayPsnl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Index 1 binds sid, index 2 binds uid, and so on, in the same order as the column list
        // above. Reordering either side silently stores values under the wrong columns.
        stmt.bindLong(1, value.sid);
        stmt.bindLong(2, value.uid);
        stmt.bindLong(3, value.userId);
        // Reference-typed fields get an explicit bindNull when they are null, so the column stores
        // SQL NULL. The same pattern repeats for every nullable field below.
        if (value.nickname == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nickname);
        }
        if (value.profileImage == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.profileImage);
        }
        if (value.thumbnail == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.thumbnail);
        }
        if (value.profileUri == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.profileUri);
        }
        // mileage, status, gender and the other primitive fields are bound directly with no null
        // check, since a primitive field can't be null.
        stmt.bindLong(8, value.mileage);
        stmt.bindLong(9, value.status);
        if (value.email == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.email);
        }
        if (value.age == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.age);
        }
        stmt.bindLong(12, value.gender);
        if (value.jtendency == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.jtendency);
        }
        if (value.bookName == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.bookName);
        }
        if (value.bookPhone == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.bookPhone);
        }
        if (value.uuid == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.uuid);
        }
        if (value.departureYN == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.departureYN);
        }
        if (value.preferenceType == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.preferenceType);
        }
        if (value.preferenceDay == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.preferenceDay);
        }
        if (value.birth == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.birth);
        }
        if (value.accessToken == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.accessToken);
        }
        if (value.phone == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.phone);
        }
        if (value.grade == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.grade);
        }
        if (value.expires == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.expires);
        }
        if (value.receiveYN == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.receiveYN);
        }
        if (value.marketingYN == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.marketingYN);
        }
        if (value.pushNDate == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.pushNDate);
        }
        if (value.appPushToken == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.appPushToken);
        }
        stmt.bindLong(29, value.characterStatus);
        if (value.location == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.location);
        }
        stmt.bindLong(31, value.sigunguId);
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers turn any
        // non-zero value back into true.
        _tmp = value.isTutorialOpenedOnMain ? 1 : 0;
        stmt.bindLong(32, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isNeedTutorialOpenOnMain ? 1 : 0;
        stmt.bindLong(33, _tmp_1);
        if (value.joinProfileYN == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.joinProfileYN);
        }
        // joinPoint is bound as a double. The readers read it back with getFloat, so its value
        // goes through float precision on the way back.
        stmt.bindDouble(35, value.joinPoint);
        if (value.selfAuthYN == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.selfAuthYN);
        }
        if (value.selfAuthCardFinishYN == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.selfAuthCardFinishYN);
        }
        if (value.selfAuthCardIniServiceYN == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.selfAuthCardIniServiceYN);
        }
        if (value.eventCashYN == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.eventCashYN);
        }
        // managerID is the one numeric field with a null check. It can be absent, so it is bound
        // as NULL instead of a number.
        if (value.managerID == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.managerID);
        }
        if (value.termsPsnl == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.termsPsnl);
        }
        // displayDayPsnl is the last of the 42 parameters; its index must equal the placeholder
        // count in the INSERT text.
        stmt.bindLong(42, value.displayDayPsnl);
      }
    };
    this.__deletionAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      protected String createQuery() {
        // Only the key is bound, so any other field values on the passed object have no effect on
        // which row is deleted.
        return "DELETE FROM `userinfo_table` WHERE `sid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserInfo value) {
        stmt.bindLong(1, value.sid);
      }
    };
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement, which throws out of update and
        // rolls back the surrounding transaction. The first 42 placeholders set the columns; the
        // 43rd is the WHERE key.
        return "UPDATE OR ABORT `userinfo_table` SET `sid` = ?,`uid` = ?,`userId` = ?,`nickname` = ?,`profileImage` = ?,`thumbnail` = ?,`profileUri` = ?,`mileage` = ?,`status` = ?,`email` = ?,`age` = ?,`gender` = ?,`jtendency` = ?,`bookName` = ?,`bookPhone` = ?,`uuid` = ?,`departureYN` = ?,`preferenceType` = ?,`preferenceDay` = ?,`birth` = ?,`accessToken` = ?,`phone` = ?,`grade` = ?,`expires` = ?,`receiveYN` = ?,`marketingYN` = ?,`pushNDate` = ?,`appPushToken` = ?,`characterStatus` = ?,`location` = ?,`sigunguId` = ?,`isTutorialOpenedOnMain` = ?,`isNeedTutorialOpenOnMain` = ?,`joinProfileYN` = ?,`joinPoint` = ?,`selfAuthYN` = ?,`selfAuthCardFinishYN` = ?,`selfAuthCardIniServiceYN` = ?,`eventCashYN` = ?,`managerID` = ?,`termsPsnl` = ?,`displayDayPsnl` = ? WHERE `sid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Indexes 1 to 42 repeat the insert binding exactly. A column added to one adapter must be
        // added to both, and to the readers.
        stmt.bindLong(1, value.sid);
        stmt.bindLong(2, value.uid);
        stmt.bindLong(3, value.userId);
        if (value.nickname == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.nickname);
        }
        if (value.profileImage == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.profileImage);
        }
        if (value.thumbnail == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.thumbnail);
        }
        if (value.profileUri == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.profileUri);
        }
        stmt.bindLong(8, value.mileage);
        stmt.bindLong(9, value.status);
        if (value.email == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.email);
        }
        if (value.age == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.age);
        }
        stmt.bindLong(12, value.gender);
        if (value.jtendency == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.jtendency);
        }
        if (value.bookName == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.bookName);
        }
        if (value.bookPhone == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.bookPhone);
        }
        if (value.uuid == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.uuid);
        }
        if (value.departureYN == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.departureYN);
        }
        if (value.preferenceType == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.preferenceType);
        }
        if (value.preferenceDay == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.preferenceDay);
        }
        if (value.birth == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.birth);
        }
        if (value.accessToken == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.accessToken);
        }
        if (value.phone == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.phone);
        }
        if (value.grade == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.grade);
        }
        if (value.expires == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.expires);
        }
        if (value.receiveYN == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.receiveYN);
        }
        if (value.marketingYN == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.marketingYN);
        }
        if (value.pushNDate == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.pushNDate);
        }
        if (value.appPushToken == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.appPushToken);
        }
        stmt.bindLong(29, value.characterStatus);
        if (value.location == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.location);
        }
        stmt.bindLong(31, value.sigunguId);
        final int _tmp;
        _tmp = value.isTutorialOpenedOnMain ? 1 : 0;
        stmt.bindLong(32, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isNeedTutorialOpenOnMain ? 1 : 0;
        stmt.bindLong(33, _tmp_1);
        if (value.joinProfileYN == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.joinProfileYN);
        }
        stmt.bindDouble(35, value.joinPoint);
        if (value.selfAuthYN == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.selfAuthYN);
        }
        if (value.selfAuthCardFinishYN == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.selfAuthCardFinishYN);
        }
        if (value.selfAuthCardIniServiceYN == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.selfAuthCardIniServiceYN);
        }
        if (value.eventCashYN == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.eventCashYN);
        }
        if (value.managerID == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindLong(40, value.managerID);
        }
        if (value.termsPsnl == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.termsPsnl);
        }
        stmt.bindLong(42, value.displayDayPsnl);
        // Parameter 43 binds sid again for the WHERE clause. Because the SET list also writes sid,
        // an update with sid 5 rewrites the row whose sid is 5, and no other.
        stmt.bindLong(43, value.sid);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it empties the table. The statement itself is unchanged between
        // calls.
        final String _query = "DELETE FROM userinfo_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final UserInfo... userInfo) {
    // Room check that throws if this blocking call is made from inside a coroutine-based
    // transaction. It runs before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    // Opening a transaction makes a multi-row varargs insert all-or-nothing: if any row's insert
    // throws, endTransaction rolls back the rows already written.
    __db.beginTransaction();
    try {
      // An empty array inserts nothing, but the empty transaction still begins, is marked
      // successful and ends.
      __insertionAdapterOfUserInfo.insert(userInfo);
      // Without this mark, endTransaction in the finally block would roll the insert back, even on
      // success.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction is always closed and a thrown
      // exception still reaches the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<UserInfo> userInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same path as insert, but takes a List. Every element goes through the same replacing
      // statement in one transaction.
      __insertionAdapterOfUserInfo.insert(userInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserInfo userInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the single object's sid and runs the delete; if no row has that sid, nothing
      // changes and no error is raised.
      __deletionAdapterOfUserInfo.handle(userInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserInfo... userInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element inside the one transaction. The
      // affected-row count it produces is discarded here.
      __updateAdapterOfUserInfo.handleMultiple(userInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it is
    // handed back even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete removes all rows; its returned row count is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement lets the next deleteAll or deleteTable call reuse the same
      // compiled statement.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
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
      // Released in the outer finally for the same reason as in deleteAll.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<UserInfo> getItemAll() {
    // Reads every row with no filter or ORDER BY, so the list order is whatever order SQLite
    // returns.
    final String _sql = "SELECT * FROM userinfo_table";
    // Takes a pooled query object sized for zero bind arguments; it is returned to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it is, without copying it first, and null passes no
    // cancellation signal. The query runs outside any transaction this class opens.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by column name rather than position, so SELECT * keeps working if
      // column order changes. A missing column throws here, before any row is read.
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfProfileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUri");
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfJtendency = CursorUtil.getColumnIndexOrThrow(_cursor, "jtendency");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfBookPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "bookPhone");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDepartureYN = CursorUtil.getColumnIndexOrThrow(_cursor, "departureYN");
      final int _cursorIndexOfPreferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "preferenceType");
      final int _cursorIndexOfPreferenceDay = CursorUtil.getColumnIndexOrThrow(_cursor, "preferenceDay");
      final int _cursorIndexOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "birth");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "expires");
      final int _cursorIndexOfReceiveYN = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveYN");
      final int _cursorIndexOfMarketingYN = CursorUtil.getColumnIndexOrThrow(_cursor, "marketingYN");
      final int _cursorIndexOfPushNDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNDate");
      final int _cursorIndexOfAppPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "appPushToken");
      final int _cursorIndexOfCharacterStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "characterStatus");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfSigunguId = CursorUtil.getColumnIndexOrThrow(_cursor, "sigunguId");
      final int _cursorIndexOfIsTutorialOpenedOnMain = CursorUtil.getColumnIndexOrThrow(_cursor, "isTutorialOpenedOnMain");
      final int _cursorIndexOfIsNeedTutorialOpenOnMain = CursorUtil.getColumnIndexOrThrow(_cursor, "isNeedTutorialOpenOnMain");
      final int _cursorIndexOfJoinProfileYN = CursorUtil.getColumnIndexOrThrow(_cursor, "joinProfileYN");
      final int _cursorIndexOfJoinPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "joinPoint");
      final int _cursorIndexOfSelfAuthYN = CursorUtil.getColumnIndexOrThrow(_cursor, "selfAuthYN");
      final int _cursorIndexOfSelfAuthCardFinishYN = CursorUtil.getColumnIndexOrThrow(_cursor, "selfAuthCardFinishYN");
      final int _cursorIndexOfSelfAuthCardIniServiceYN = CursorUtil.getColumnIndexOrThrow(_cursor, "selfAuthCardIniServiceYN");
      final int _cursorIndexOfEventCashYN = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCashYN");
      final int _cursorIndexOfManagerID = CursorUtil.getColumnIndexOrThrow(_cursor, "managerID");
      final int _cursorIndexOfTermsPsnl = CursorUtil.getColumnIndexOrThrow(_cursor, "termsPsnl");
      final int _cursorIndexOfDisplayDayPsnl = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDayPsnl");
      // The list is presized to the cursor's row count; an empty table yields an empty list, never
      // null.
      final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row once and stops when
      // it returns false.
      while (_cursor.moveToNext()) {
        final UserInfo _item;
        _item = new UserInfo();
        // sid, uid and userId are read with getLong and no null check. A NULL stored there is read
        // as 0 by the Android cursor.
        _item.sid = _cursor.getLong(_cursorIndexOfSid);
        _item.uid = _cursor.getLong(_cursorIndexOfUid);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        // Nullable text columns are checked with isNull first, so a stored NULL becomes a Java
        // null rather than a string. The same check repeats for each such column.
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _item.nickname = null;
        } else {
          _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        }
        if (_cursor.isNull(_cursorIndexOfProfileImage)) {
          _item.profileImage = null;
        } else {
          _item.profileImage = _cursor.getString(_cursorIndexOfProfileImage);
        }
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _item.thumbnail = null;
        } else {
          _item.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        if (_cursor.isNull(_cursorIndexOfProfileUri)) {
          _item.profileUri = null;
        } else {
          _item.profileUri = _cursor.getString(_cursorIndexOfProfileUri);
        }
        // Integer columns such as mileage, status and gender are read with getInt, which keeps
        // only 32 bits of the value even though the writers bind it with bindLong.
        _item.mileage = _cursor.getInt(_cursorIndexOfMileage);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _item.age = null;
        } else {
          _item.age = _cursor.getString(_cursorIndexOfAge);
        }
        _item.gender = _cursor.getInt(_cursorIndexOfGender);
        if (_cursor.isNull(_cursorIndexOfJtendency)) {
          _item.jtendency = null;
        } else {
          _item.jtendency = _cursor.getString(_cursorIndexOfJtendency);
        }
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _item.bookName = null;
        } else {
          _item.bookName = _cursor.getString(_cursorIndexOfBookName);
        }
        if (_cursor.isNull(_cursorIndexOfBookPhone)) {
          _item.bookPhone = null;
        } else {
          _item.bookPhone = _cursor.getString(_cursorIndexOfBookPhone);
        }
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.uuid = null;
        } else {
          _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        if (_cursor.isNull(_cursorIndexOfDepartureYN)) {
          _item.departureYN = null;
        } else {
          _item.departureYN = _cursor.getString(_cursorIndexOfDepartureYN);
        }
        if (_cursor.isNull(_cursorIndexOfPreferenceType)) {
          _item.preferenceType = null;
        } else {
          _item.preferenceType = _cursor.getString(_cursorIndexOfPreferenceType);
        }
        if (_cursor.isNull(_cursorIndexOfPreferenceDay)) {
          _item.preferenceDay = null;
        } else {
          _item.preferenceDay = _cursor.getString(_cursorIndexOfPreferenceDay);
        }
        if (_cursor.isNull(_cursorIndexOfBirth)) {
          _item.birth = null;
        } else {
          _item.birth = _cursor.getString(_cursorIndexOfBirth);
        }
        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
          _item.accessToken = null;
        } else {
          _item.accessToken = _cursor.getString(_cursorIndexOfAccessToken);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfGrade)) {
          _item.grade = null;
        } else {
          _item.grade = _cursor.getString(_cursorIndexOfGrade);
        }
        if (_cursor.isNull(_cursorIndexOfExpires)) {
          _item.expires = null;
        } else {
          _item.expires = _cursor.getString(_cursorIndexOfExpires);
        }
        if (_cursor.isNull(_cursorIndexOfReceiveYN)) {
          _item.receiveYN = null;
        } else {
          _item.receiveYN = _cursor.getString(_cursorIndexOfReceiveYN);
        }
        if (_cursor.isNull(_cursorIndexOfMarketingYN)) {
          _item.marketingYN = null;
        } else {
          _item.marketingYN = _cursor.getString(_cursorIndexOfMarketingYN);
        }
        if (_cursor.isNull(_cursorIndexOfPushNDate)) {
          _item.pushNDate = null;
        } else {
          _item.pushNDate = _cursor.getString(_cursorIndexOfPushNDate);
        }
        if (_cursor.isNull(_cursorIndexOfAppPushToken)) {
          _item.appPushToken = null;
        } else {
          _item.appPushToken = _cursor.getString(_cursorIndexOfAppPushToken);
        }
        _item.characterStatus = _cursor.getInt(_cursorIndexOfCharacterStatus);
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _item.location = null;
        } else {
          _item.location = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.sigunguId = _cursor.getInt(_cursorIndexOfSigunguId);
        final int _tmp;
        // Reverses the 1 or 0 encoding from the writers. Any non-zero value, for example 2,
        // becomes true, and only 0 becomes false.
        _tmp = _cursor.getInt(_cursorIndexOfIsTutorialOpenedOnMain);
        _item.isTutorialOpenedOnMain = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNeedTutorialOpenOnMain);
        _item.isNeedTutorialOpenOnMain = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfJoinProfileYN)) {
          _item.joinProfileYN = null;
        } else {
          _item.joinProfileYN = _cursor.getString(_cursorIndexOfJoinProfileYN);
        }
        // Read with getFloat although written with bindDouble. For example, 0.1 stored as a double
        // comes back as the nearest float value.
        _item.joinPoint = _cursor.getFloat(_cursorIndexOfJoinPoint);
        if (_cursor.isNull(_cursorIndexOfSelfAuthYN)) {
          _item.selfAuthYN = null;
        } else {
          _item.selfAuthYN = _cursor.getString(_cursorIndexOfSelfAuthYN);
        }
        if (_cursor.isNull(_cursorIndexOfSelfAuthCardFinishYN)) {
          _item.selfAuthCardFinishYN = null;
        } else {
          _item.selfAuthCardFinishYN = _cursor.getString(_cursorIndexOfSelfAuthCardFinishYN);
        }
        if (_cursor.isNull(_cursorIndexOfSelfAuthCardIniServiceYN)) {
          _item.selfAuthCardIniServiceYN = null;
        } else {
          _item.selfAuthCardIniServiceYN = _cursor.getString(_cursorIndexOfSelfAuthCardIniServiceYN);
        }
        if (_cursor.isNull(_cursorIndexOfEventCashYN)) {
          _item.eventCashYN = null;
        } else {
          _item.eventCashYN = _cursor.getString(_cursorIndexOfEventCashYN);
        }
        // managerID is the one numeric column that keeps NULL as null in the object, matching the
        // null branch in both binders.
        if (_cursor.isNull(_cursorIndexOfManagerID)) {
          _item.managerID = null;
        } else {
          _item.managerID = _cursor.getLong(_cursorIndexOfManagerID);
        }
        if (_cursor.isNull(_cursorIndexOfTermsPsnl)) {
          _item.termsPsnl = null;
        } else {
          _item.termsPsnl = _cursor.getString(_cursorIndexOfTermsPsnl);
        }
        _item.displayDayPsnl = _cursor.getInt(_cursorIndexOfDisplayDayPsnl);
        _result.add(_item);
      }
      // Returned from inside try, so the finally block still closes the cursor and releases the
      // query before the caller gets the list.
      return _result;
    } finally {
      // Closing the cursor frees its window. Releasing the statement returns it to the pool, so it
      // must not be touched after this point.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserInfo> getItems(final String userInfo) {
    // The single placeholder is the whole WHERE operand. The argument is bound as a value, not
    // spliced into the SQL text.
    final String _sql = "SELECT * FROM userinfo_table WHERE ?";
    // Pooled query sized for exactly one bind argument, matching the one placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL rather than as a string.
    if (userInfo == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userInfo);
    }
    __db.assertNotSuspendingTransaction();
    // Same cursor setup as getItemAll: no copy, no cancellation signal, no transaction opened
    // here.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfProfileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "profileUri");
      final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfJtendency = CursorUtil.getColumnIndexOrThrow(_cursor, "jtendency");
      final int _cursorIndexOfBookName = CursorUtil.getColumnIndexOrThrow(_cursor, "bookName");
      final int _cursorIndexOfBookPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "bookPhone");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfDepartureYN = CursorUtil.getColumnIndexOrThrow(_cursor, "departureYN");
      final int _cursorIndexOfPreferenceType = CursorUtil.getColumnIndexOrThrow(_cursor, "preferenceType");
      final int _cursorIndexOfPreferenceDay = CursorUtil.getColumnIndexOrThrow(_cursor, "preferenceDay");
      final int _cursorIndexOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "birth");
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "expires");
      final int _cursorIndexOfReceiveYN = CursorUtil.getColumnIndexOrThrow(_cursor, "receiveYN");
      final int _cursorIndexOfMarketingYN = CursorUtil.getColumnIndexOrThrow(_cursor, "marketingYN");
      final int _cursorIndexOfPushNDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pushNDate");
      final int _cursorIndexOfAppPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "appPushToken");
      final int _cursorIndexOfCharacterStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "characterStatus");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfSigunguId = CursorUtil.getColumnIndexOrThrow(_cursor, "sigunguId");
      final int _cursorIndexOfIsTutorialOpenedOnMain = CursorUtil.getColumnIndexOrThrow(_cursor, "isTutorialOpenedOnMain");
      final int _cursorIndexOfIsNeedTutorialOpenOnMain = CursorUtil.getColumnIndexOrThrow(_cursor, "isNeedTutorialOpenOnMain");
      final int _cursorIndexOfJoinProfileYN = CursorUtil.getColumnIndexOrThrow(_cursor, "joinProfileYN");
      final int _cursorIndexOfJoinPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "joinPoint");
      final int _cursorIndexOfSelfAuthYN = CursorUtil.getColumnIndexOrThrow(_cursor, "selfAuthYN");
      final int _cursorIndexOfSelfAuthCardFinishYN = CursorUtil.getColumnIndexOrThrow(_cursor, "selfAuthCardFinishYN");
      final int _cursorIndexOfSelfAuthCardIniServiceYN = CursorUtil.getColumnIndexOrThrow(_cursor, "selfAuthCardIniServiceYN");
      final int _cursorIndexOfEventCashYN = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCashYN");
      final int _cursorIndexOfManagerID = CursorUtil.getColumnIndexOrThrow(_cursor, "managerID");
      final int _cursorIndexOfTermsPsnl = CursorUtil.getColumnIndexOrThrow(_cursor, "termsPsnl");
      final int _cursorIndexOfDisplayDayPsnl = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDayPsnl");
      // From here on, row mapping matches getItemAll field for field. A column change must be
      // applied in both readers, or one of them will throw or drop the value.
      final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserInfo _item;
        _item = new UserInfo();
        _item.sid = _cursor.getLong(_cursorIndexOfSid);
        _item.uid = _cursor.getLong(_cursorIndexOfUid);
        _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _item.nickname = null;
        } else {
          _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        }
        if (_cursor.isNull(_cursorIndexOfProfileImage)) {
          _item.profileImage = null;
        } else {
          _item.profileImage = _cursor.getString(_cursorIndexOfProfileImage);
        }
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _item.thumbnail = null;
        } else {
          _item.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        if (_cursor.isNull(_cursorIndexOfProfileUri)) {
          _item.profileUri = null;
        } else {
          _item.profileUri = _cursor.getString(_cursorIndexOfProfileUri);
        }
        _item.mileage = _cursor.getInt(_cursorIndexOfMileage);
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _item.age = null;
        } else {
          _item.age = _cursor.getString(_cursorIndexOfAge);
        }
        _item.gender = _cursor.getInt(_cursorIndexOfGender);
        if (_cursor.isNull(_cursorIndexOfJtendency)) {
          _item.jtendency = null;
        } else {
          _item.jtendency = _cursor.getString(_cursorIndexOfJtendency);
        }
        if (_cursor.isNull(_cursorIndexOfBookName)) {
          _item.bookName = null;
        } else {
          _item.bookName = _cursor.getString(_cursorIndexOfBookName);
        }
        if (_cursor.isNull(_cursorIndexOfBookPhone)) {
          _item.bookPhone = null;
        } else {
          _item.bookPhone = _cursor.getString(_cursorIndexOfBookPhone);
        }
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _item.uuid = null;
        } else {
          _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        }
        if (_cursor.isNull(_cursorIndexOfDepartureYN)) {
          _item.departureYN = null;
        } else {
          _item.departureYN = _cursor.getString(_cursorIndexOfDepartureYN);
        }
        if (_cursor.isNull(_cursorIndexOfPreferenceType)) {
          _item.preferenceType = null;
        } else {
          _item.preferenceType = _cursor.getString(_cursorIndexOfPreferenceType);
        }
        if (_cursor.isNull(_cursorIndexOfPreferenceDay)) {
          _item.preferenceDay = null;
        } else {
          _item.preferenceDay = _cursor.getString(_cursorIndexOfPreferenceDay);
        }
        if (_cursor.isNull(_cursorIndexOfBirth)) {
          _item.birth = null;
        } else {
          _item.birth = _cursor.getString(_cursorIndexOfBirth);
        }
        if (_cursor.isNull(_cursorIndexOfAccessToken)) {
          _item.accessToken = null;
        } else {
          _item.accessToken = _cursor.getString(_cursorIndexOfAccessToken);
        }
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _item.phone = null;
        } else {
          _item.phone = _cursor.getString(_cursorIndexOfPhone);
        }
        if (_cursor.isNull(_cursorIndexOfGrade)) {
          _item.grade = null;
        } else {
          _item.grade = _cursor.getString(_cursorIndexOfGrade);
        }
        if (_cursor.isNull(_cursorIndexOfExpires)) {
          _item.expires = null;
        } else {
          _item.expires = _cursor.getString(_cursorIndexOfExpires);
        }
        if (_cursor.isNull(_cursorIndexOfReceiveYN)) {
          _item.receiveYN = null;
        } else {
          _item.receiveYN = _cursor.getString(_cursorIndexOfReceiveYN);
        }
        if (_cursor.isNull(_cursorIndexOfMarketingYN)) {
          _item.marketingYN = null;
        } else {
          _item.marketingYN = _cursor.getString(_cursorIndexOfMarketingYN);
        }
        if (_cursor.isNull(_cursorIndexOfPushNDate)) {
          _item.pushNDate = null;
        } else {
          _item.pushNDate = _cursor.getString(_cursorIndexOfPushNDate);
        }
        if (_cursor.isNull(_cursorIndexOfAppPushToken)) {
          _item.appPushToken = null;
        } else {
          _item.appPushToken = _cursor.getString(_cursorIndexOfAppPushToken);
        }
        _item.characterStatus = _cursor.getInt(_cursorIndexOfCharacterStatus);
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _item.location = null;
        } else {
          _item.location = _cursor.getString(_cursorIndexOfLocation);
        }
        _item.sigunguId = _cursor.getInt(_cursorIndexOfSigunguId);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsTutorialOpenedOnMain);
        // Same 1 or 0 to boolean conversion as getItemAll: any non-zero value reads as true.
        _item.isTutorialOpenedOnMain = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNeedTutorialOpenOnMain);
        _item.isNeedTutorialOpenOnMain = _tmp_1 != 0;
        if (_cursor.isNull(_cursorIndexOfJoinProfileYN)) {
          _item.joinProfileYN = null;
        } else {
          _item.joinProfileYN = _cursor.getString(_cursorIndexOfJoinProfileYN);
        }
        // Same double-in, float-out precision narrowing as in getItemAll.
        _item.joinPoint = _cursor.getFloat(_cursorIndexOfJoinPoint);
        if (_cursor.isNull(_cursorIndexOfSelfAuthYN)) {
          _item.selfAuthYN = null;
        } else {
          _item.selfAuthYN = _cursor.getString(_cursorIndexOfSelfAuthYN);
        }
        if (_cursor.isNull(_cursorIndexOfSelfAuthCardFinishYN)) {
          _item.selfAuthCardFinishYN = null;
        } else {
          _item.selfAuthCardFinishYN = _cursor.getString(_cursorIndexOfSelfAuthCardFinishYN);
        }
        if (_cursor.isNull(_cursorIndexOfSelfAuthCardIniServiceYN)) {
          _item.selfAuthCardIniServiceYN = null;
        } else {
          _item.selfAuthCardIniServiceYN = _cursor.getString(_cursorIndexOfSelfAuthCardIniServiceYN);
        }
        if (_cursor.isNull(_cursorIndexOfEventCashYN)) {
          _item.eventCashYN = null;
        } else {
          _item.eventCashYN = _cursor.getString(_cursorIndexOfEventCashYN);
        }
        if (_cursor.isNull(_cursorIndexOfManagerID)) {
          _item.managerID = null;
        } else {
          // NULL stays null here too, so callers must handle a missing managerID from either
          // reader.
          _item.managerID = _cursor.getLong(_cursorIndexOfManagerID);
        }
        if (_cursor.isNull(_cursorIndexOfTermsPsnl)) {
          _item.termsPsnl = null;
        } else {
          _item.termsPsnl = _cursor.getString(_cursorIndexOfTermsPsnl);
        }
        _item.displayDayPsnl = _cursor.getInt(_cursorIndexOfDisplayDayPsnl);
        _result.add(_item);
      }
      // An argument that matches no rows yields an empty list, not null.
      return _result;
    } finally {
      // Same cleanup order as getItemAll: close the cursor, then return the statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every field maps to a column type directly. Booleans are
   * converted inline above, so no type converter class is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
