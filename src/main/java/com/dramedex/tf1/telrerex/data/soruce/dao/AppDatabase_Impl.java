/*
 * Connects the abstract AppDatabase to one SQLite file through Room. It declares twenty app tables
 * plus room_master_table, checks a file's schema against those declarations, and hands out one
 * lazily built DAO implementation per DAO type. RoomOpenHelper drives the schema delegate:
 * createAllTables and onCreate run for a new file, onValidateSchema compares every table column by
 * column, and onOpen publishes the connection and starts invalidation tracking before user
 * callbacks run. The same twenty table names appear in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, and these must change together
 * with the version number and the identity hash. The DAO getters share this object's monitor and
 * volatile fields, so each DAO is built at most once per database instance.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is assigned once, inside synchronized(this), by its getter
  // below. Volatile lets a thread that reads the field without the lock see a fully constructed
  // instance rather than a half-built one.
  private volatile VisitPlaceDao _visitPlaceDao;

  private volatile UserInfoDao _userInfoDao;

  private volatile AreasInfoDao _areasInfoDao;

  private volatile DistanceInfoDao _distanceInfoDao;

  private volatile HolidayInfoDao _holidayInfoDao;

  private volatile CalendarDao _calendarDao;

  private volatile GolfInfoDao _golfInfoDao;

  private volatile RecentSearchHistoryDao _recentSearchHistoryDao;

  private volatile VersionDao _versionDao;

  private volatile UserPreferenceDao _userPreferenceDao;

  private volatile MidazoSubscriptionRecentSearchHistoryDao _midazoSubscriptionRecentSearchHistoryDao;

  private volatile ScoreCardStickerInfoDao _scoreCardStickerInfoDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile GolfCourseDao _golfCourseDao;

  private volatile GolfInfoByDateDao _golfInfoByDateDao;

  private volatile NewsDao _newsDao;

  private volatile ScorePlusGfRecentSearchHistoryDao _scorePlusGfRecentSearchHistoryDao;

  private volatile DepartureDao _departureDao;

  private volatile ReadDoneDao _readDoneDao;

  private volatile SigunguDao _sigunguDao;

  // RoomDatabase calls this during initialisation with the builder's configuration. It wraps the
  // schema delegate in a RoomOpenHelper and lets the configured factory build the real helper, so
  // no file is opened here; opening happens on the first getWritableDatabase or
  // getReadableDatabase.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // 932 is the schema version handed to the delegate. RoomOpenHelper compares it with the
    // version stored in the file to decide between create, upgrade and plain open, so a schema
    // change here needs a new version together with matching migrations.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(932) {
      // Runs only when the file has no schema yet, before onCreate. IF NOT EXISTS leaves an
      // existing table and its rows untouched if this ever runs again. Every column's type and NOT
      // NULL flag must agree with the maps in onValidateSchema, or the next validation reports a
      // mismatch.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // uid is the only key and has no AUTOINCREMENT, so the writer supplies it, and a second
        // row with the same uid collides under the DAO's conflict strategy. nowDate and jcontent
        // may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `configuration_table` (`uid` INTEGER NOT NULL, `nowDate` TEXT, `jcontent` TEXT, PRIMARY KEY(`uid`))");
        // Keyed by cid. Here holeCount is INTEGER NOT NULL while table_golf_info stores holeCount
        // as nullable TEXT, so moving a value between the two tables needs a conversion.
        // Coordinates are TEXT, not REAL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `static_golf_field_table` (`cid` INTEGER NOT NULL, `state` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `membershipType` TEXT, `holeCount` INTEGER NOT NULL, `privateHoleCount` INTEGER NOT NULL, `address` TEXT, `city` TEXT, `golfCourse` TEXT, `publicHoleCount` INTEGER NOT NULL, `company` TEXT, `operationType` TEXT, `region` TEXT, `approvalYear` TEXT, `registrationYear` TEXT, `status` TEXT, `latitude` TEXT, `longitude` TEXT, PRIMARY KEY(`cid`))");
        // Latitude and longitude are REAL NOT NULL, unlike the TEXT coordinates in the other
        // tables, so a visit place can only be stored with both numbers present.
        db.execSQL("CREATE TABLE IF NOT EXISTS `visitplace_table` (`vid` INTEGER NOT NULL, `name` TEXT, `address` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, PRIMARY KEY(`vid`))");
        // Forty-two columns keyed by sid. managerID is the one INTEGER column that allows NULL.
        // Every other INTEGER column, and the REAL joinPoint, is NOT NULL, so an insert must give
        // each of them a value. Yes/no style flags ending in YN are TEXT, while the is* tutorial
        // flags are INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `userinfo_table` (`sid` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `nickname` TEXT, `profileImage` TEXT, `thumbnail` TEXT, `profileUri` TEXT, `mileage` INTEGER NOT NULL, `status` INTEGER NOT NULL, `email` TEXT, `age` TEXT, `gender` INTEGER NOT NULL, `jtendency` TEXT, `bookName` TEXT, `bookPhone` TEXT, `uuid` TEXT, `departureYN` TEXT, `preferenceType` TEXT, `preferenceDay` TEXT, `birth` TEXT, `accessToken` TEXT, `phone` TEXT, `grade` TEXT, `expires` TEXT, `receiveYN` TEXT, `marketingYN` TEXT, `pushNDate` TEXT, `appPushToken` TEXT, `characterStatus` INTEGER NOT NULL, `location` TEXT, `sigunguId` INTEGER NOT NULL, `isTutorialOpenedOnMain` INTEGER NOT NULL, `isNeedTutorialOpenOnMain` INTEGER NOT NULL, `joinProfileYN` TEXT, `joinPoint` REAL NOT NULL, `selfAuthYN` TEXT, `selfAuthCardFinishYN` TEXT, `selfAuthCardIniServiceYN` TEXT, `eventCashYN` TEXT, `managerID` INTEGER, `termsPsnl` TEXT, `displayDayPsnl` INTEGER NOT NULL, PRIMARY KEY(`sid`))");
        // Keyed by seq. code is a required integer, and both area names may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_areas_info` (`seq` INTEGER NOT NULL, `code` INTEGER NOT NULL, `area2Name` TEXT, `area1Name` TEXT, `status` TEXT, PRIMARY KEY(`seq`))");
        // Keyed by seq. sidoSeq is a plain integer with no declared foreign key, so SQLite does
        // not check it against any other table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_sigungu_info` (`seq` INTEGER NOT NULL, `sidoSeq` INTEGER NOT NULL, `appVersion` TEXT, `latitude` TEXT, `name` TEXT, `longitude` TEXT, `status` TEXT, `sidoName` TEXT, `address` TEXT, PRIMARY KEY(`seq`))");
        // golfinfoSeq and sigunguSeq are plain required integers, not declared foreign keys. A row
        // can therefore name a seq that is absent from table_golf_info or table_sigungu_info, and
        // only the writing code keeps them consistent.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_distance_info` (`seq` INTEGER NOT NULL, `golfinfoSeq` INTEGER NOT NULL, `sigunguSeq` INTEGER NOT NULL, `totalTime` INTEGER NOT NULL, `totalDistance` INTEGER NOT NULL, `status` TEXT, `weekType` TEXT, `appVersion` TEXT, PRIMARY KEY(`seq`))");
        // Keyed by seq. The holiday itself is stored as TEXT, so ordering and comparison follow
        // string rules, not date rules.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_holiday_info` (`seq` INTEGER NOT NULL, `holiday` TEXT, `holidayName` TEXT, `status` TEXT, PRIMARY KEY(`seq`))");
        // Thirty-eight columns keyed by seq. The is* flags, partnerStatus and viewDateTime are
        // required integers. minGreenFeeDC is nullable TEXT here, while table_golf_by_date_info
        // declares a column of the same name as INTEGER NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_golf_info` (`seq` INTEGER NOT NULL, `imgURL` TEXT, `imgA` TEXT, `imgB` TEXT, `imgC` TEXT, `address` TEXT, `addressGibun` TEXT, `latitude` TEXT, `area1` TEXT, `area2` TEXT, `nameInformal` TEXT, `synonym` TEXT, `golfInfoName` TEXT, `status` TEXT, `longitude` TEXT, `partnerStatus` INTEGER NOT NULL, `addressShort` TEXT, `membershipType` TEXT, `logo` TEXT, `map` TEXT, `holeCount` TEXT, `partnerType` TEXT, `golfJoinStatus` TEXT, `eventBadge` TEXT, `eventDesc` TEXT, `eventStartDate` TEXT, `eventEndDate` TEXT, `isAreaSearch` INTEGER NOT NULL, `isInterested` INTEGER NOT NULL, `isSearched` INTEGER NOT NULL, `isPartnershipRequested` INTEGER NOT NULL, `isAD` INTEGER NOT NULL, `tags` TEXT, `tours` TEXT, `icInfo` TEXT, `viewDateTime` INTEGER NOT NULL, `minGreenFeeDC` TEXT, `isResCashBack` TEXT, PRIMARY KEY(`seq`))");
        // An INTEGER PRIMARY KEY with AUTOINCREMENT: inserting NULL for seq makes SQLite pick the
        // next number, and the highest number used is kept in sqlite_sequence, so numbers are not
        // reused even after rows are deleted. type is an INTEGER here but TEXT in
        // table_recent_search_history.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_search_history` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `contentId` INTEGER NOT NULL, `jContent` TEXT)");
        // favoriteTime and savedTime are required integers. searchConditionJsonStr and type may be
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_recent_search_history` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentId` INTEGER NOT NULL, `favoriteTime` INTEGER NOT NULL, `savedTime` INTEGER NOT NULL, `searchConditionJsonStr` TEXT, `type` TEXT)");
        // Only seq is unique. Several rows may share the same date and golfInfoSeq, and the caller
        // decides which of them to read or delete.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_golf_by_date_info` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `jSearchResultArray` TEXT, `golfInfoSeq` INTEGER NOT NULL, `minGreenFeeDC` INTEGER NOT NULL, `minGreenFeeNO` INTEGER NOT NULL, `avgStarScore` REAL NOT NULL)");
        // Each row holds a single nullable jTag value under its own autoincremented seq.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_user_preference` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jTag` TEXT)");
        // The key is address, not seq. seq is required but not unique, and name and address are
        // NOT NULL. Two departures with the same address collide on insert, and the DAO's conflict
        // strategy decides which one survives.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_departure` (`seq` INTEGER NOT NULL, `latitude` TEXT, `longitude` TEXT, `name` TEXT NOT NULL, `address` TEXT NOT NULL, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, `regDate` INTEGER NOT NULL, `editDate` INTEGER NOT NULL, `sigunguSeq` INTEGER NOT NULL, `roadAddress` TEXT, PRIMARY KEY(`address`))");
        // hashkey is a required TEXT key, so each distinct key holds at most one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_read_done` (`hashkey` TEXT NOT NULL, `jContent` TEXT, PRIMARY KEY(`hashkey`))");
        // This table has the same shape as scoreplus_gf_recent_search_history on the next line.
        // Each table keeps its own AUTOINCREMENT counter, so equal seq values in the two tables
        // are unrelated.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_teetimesubscription_recent_search_history` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jMidazoSubscriptionPopupGolfInfo` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `scoreplus_gf_recent_search_history` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `jMidazoSubscriptionPopupGolfInfo` TEXT)");
        // categoryName and jList may be NULL, and nothing stops two rows from having the same
        // categoryName.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_scorecard_stickerlist` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryName` TEXT, `jList` TEXT)");
        // eventID and bookSeq are required but not unique. One bookSeq can appear in several rows,
        // and only seq identifies a single row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `calendar_book` (`seq` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventID` INTEGER NOT NULL, `bookSeq` INTEGER NOT NULL)");
        // uid is the autoincremented key, and seq is a separate, non-unique required column. Every
        // other column is NOT NULL, so an insert with any missing text value is rejected.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_news` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `seq` INTEGER NOT NULL, `cardTitle` TEXT NOT NULL, `CODE` TEXT NOT NULL, `callUrl` TEXT NOT NULL, `contents` TEXT NOT NULL, `regDate` TEXT NOT NULL, `regMills` INTEGER NOT NULL, `title` TEXT NOT NULL, `newsType` TEXT NOT NULL, `category` TEXT NOT NULL, `newItem` INTEGER NOT NULL)");
        // Room's bookkeeping table. It is not in dropAllTables, clearAllTables or the invalidation
        // tracker, so its row survives both wiping paths.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one row. The stored string must equal
        // the identity hash passed to RoomOpenHelper after the delegate, or opening the file
        // reports a schema mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e7a6d87a3865388c9d092c1ad15936b')");
      }

      // Used on the destructive path: Room drops these twenty tables and then calls
      // createAllTables. All rows are lost, while room_master_table is left standing and its hash
      // row is overwritten by the next createAllTables.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `configuration_table`");
        db.execSQL("DROP TABLE IF EXISTS `static_golf_field_table`");
        db.execSQL("DROP TABLE IF EXISTS `visitplace_table`");
        db.execSQL("DROP TABLE IF EXISTS `userinfo_table`");
        db.execSQL("DROP TABLE IF EXISTS `table_areas_info`");
        db.execSQL("DROP TABLE IF EXISTS `table_sigungu_info`");
        db.execSQL("DROP TABLE IF EXISTS `table_distance_info`");
        db.execSQL("DROP TABLE IF EXISTS `table_holiday_info`");
        db.execSQL("DROP TABLE IF EXISTS `table_golf_info`");
        db.execSQL("DROP TABLE IF EXISTS `table_search_history`");
        db.execSQL("DROP TABLE IF EXISTS `table_recent_search_history`");
        db.execSQL("DROP TABLE IF EXISTS `table_golf_by_date_info`");
        db.execSQL("DROP TABLE IF EXISTS `table_user_preference`");
        db.execSQL("DROP TABLE IF EXISTS `table_departure`");
        db.execSQL("DROP TABLE IF EXISTS `table_read_done`");
        db.execSQL("DROP TABLE IF EXISTS `table_teetimesubscription_recent_search_history`");
        db.execSQL("DROP TABLE IF EXISTS `scoreplus_gf_recent_search_history`");
        db.execSQL("DROP TABLE IF EXISTS `table_scorecard_stickerlist`");
        db.execSQL("DROP TABLE IF EXISTS `calendar_book`");
        db.execSQL("DROP TABLE IF EXISTS `table_news`");
        // mCallbacks stays null when the builder registered no callbacks, hence the guard.
        // Callbacks hear about the destructive migration only after every drop has finished.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs only for a newly created file, after createAllTables. Callbacks can therefore insert
      // seed rows into tables that already exist.
      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Runs on every open, after any create or migration step and after the schema checks.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The connection is published to RoomDatabase before the tracker and the callbacks run, so
        // any work they trigger through this database uses the opened file.
        mDatabase = db;
        // Prepares invalidation tracking on this connection before user callbacks run, so changes
        // that callbacks make can be reported to observers.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Room's FTS content-sync triggers are removed before migrations run, so that migration SQL
      // does not fire them. createAllTables creates no triggers of its own.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: with no FTS tables or views declared, there is nothing to rebuild after a
      // migration.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // For each table, builds the expected TableInfo, reads the actual one from the file and
      // compares them. It stops at the first mismatch and returns false with a message holding the
      // table, its entity class and both descriptions; RoomOpenHelper then refuses to open the
      // database. The tables are checked in the same order as createAllTables.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          final SupportSQLiteDatabase db) {
        // Column arguments are: name, declared type, notNull, position in the primary key (1 for
        // the first key column, 0 if not part of the key), default value (null means none
        // declared) and origin. For example, uid is INTEGER, required, and key column 1. The map's
        // initial capacity equals the column count, 3.
        final HashMap<String, TableInfo.Column> _columnsConfigurationTable = new HashMap<String, TableInfo.Column>(3);
        _columnsConfigurationTable.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurationTable.put("nowDate", new TableInfo.Column("nowDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConfigurationTable.put("jcontent", new TableInfo.Column("jcontent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because no CREATE statement declares a foreign key or an index, so
        // the expected table has none.
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigurationTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigurationTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigurationTable = new TableInfo("configuration_table", _columnsConfigurationTable, _foreignKeysConfigurationTable, _indicesConfigurationTable);
        // Reads the table's real shape from the open file. If the table is absent, the found side
        // has no columns, so the comparison below fails.
        final TableInfo _existingConfigurationTable = TableInfo.read(db, "configuration_table");
        // Equality covers the table name, every column's type, nullability and key position, and
        // the foreign keys and indices. Column order in the file does not matter, because columns
        // are matched by name.
        if (! _infoConfigurationTable.equals(_existingConfigurationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "configuration_table(com.dramedex.tf1.telrerex.data.model.Configuration).\n"
                  + " Expected:\n" + _infoConfigurationTable + "\n"
                  + " Found:\n" + _existingConfigurationTable);
        }
        // Eighteen entries, one per column of static_golf_field_table. cid is the single key
        // column.
        final HashMap<String, TableInfo.Column> _columnsStaticGolfFieldTable = new HashMap<String, TableInfo.Column>(18);
        _columnsStaticGolfFieldTable.put("cid", new TableInfo.Column("cid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGolfFieldTable.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGolfFieldTable.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGolfFieldTable.put("membershipType", new TableInfo.Column("membershipType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This expects holeCount as a required INTEGER, matching the CREATE statement for this
        // table, not the TEXT holeCount of table_golf_info.
        _columnsStaticGolfFieldTable.put("holeCount", new TableInfo.Column("holeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGolfFieldTable.put("privateHoleCount", new TableInfo.Column("privateHoleCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGolfFieldTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGolfFieldTable.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGolfFieldTable.put("golfCourse", new TableInfo.Column("golfCourse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGolfFieldTable.put("publicHoleCount", new TableInfo.Column("publicHoleCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGolfFieldTable.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGolfFieldTable.put("operationType", new TableInfo.Column("operationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGolfFieldTable.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGolfFieldTable.put("approvalYear", new TableInfo.Column("approvalYear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGolfFieldTable.put("registrationYear", new TableInfo.Column("registrationYear", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGolfFieldTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGolfFieldTable.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStaticGolfFieldTable.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStaticGolfFieldTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStaticGolfFieldTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStaticGolfFieldTable = new TableInfo("static_golf_field_table", _columnsStaticGolfFieldTable, _foreignKeysStaticGolfFieldTable, _indicesStaticGolfFieldTable);
        final TableInfo _existingStaticGolfFieldTable = TableInfo.read(db, "static_golf_field_table");
        if (! _infoStaticGolfFieldTable.equals(_existingStaticGolfFieldTable)) {
          return new RoomOpenHelper.ValidationResult(false, "static_golf_field_table(com.dramedex.tf1.telrerex.data.model.GolfCourse).\n"
                  + " Expected:\n" + _infoStaticGolfFieldTable + "\n"
                  + " Found:\n" + _existingStaticGolfFieldTable);
        }
        // Five columns. vid is the key, and the two coordinates must be REAL and required.
        final HashMap<String, TableInfo.Column> _columnsVisitplaceTable = new HashMap<String, TableInfo.Column>(5);
        _columnsVisitplaceTable.put("vid", new TableInfo.Column("vid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitplaceTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitplaceTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitplaceTable.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitplaceTable.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisitplaceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisitplaceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisitplaceTable = new TableInfo("visitplace_table", _columnsVisitplaceTable, _foreignKeysVisitplaceTable, _indicesVisitplaceTable);
        final TableInfo _existingVisitplaceTable = TableInfo.read(db, "visitplace_table");
        if (! _infoVisitplaceTable.equals(_existingVisitplaceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "visitplace_table(com.dramedex.tf1.telrerex.data.model.VisitPlace).\n"
                  + " Expected:\n" + _infoVisitplaceTable + "\n"
                  + " Found:\n" + _existingVisitplaceTable);
        }
        // Forty-two entries, matching the forty-two columns declared for userinfo_table.
        final HashMap<String, TableInfo.Column> _columnsUserinfoTable = new HashMap<String, TableInfo.Column>(42);
        _columnsUserinfoTable.put("sid", new TableInfo.Column("sid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("profileUri", new TableInfo.Column("profileUri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("mileage", new TableInfo.Column("mileage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("jtendency", new TableInfo.Column("jtendency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("bookName", new TableInfo.Column("bookName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("bookPhone", new TableInfo.Column("bookPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("departureYN", new TableInfo.Column("departureYN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("preferenceType", new TableInfo.Column("preferenceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("preferenceDay", new TableInfo.Column("preferenceDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("birth", new TableInfo.Column("birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("accessToken", new TableInfo.Column("accessToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("grade", new TableInfo.Column("grade", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("expires", new TableInfo.Column("expires", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("receiveYN", new TableInfo.Column("receiveYN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("marketingYN", new TableInfo.Column("marketingYN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("pushNDate", new TableInfo.Column("pushNDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("appPushToken", new TableInfo.Column("appPushToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("characterStatus", new TableInfo.Column("characterStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("sigunguId", new TableInfo.Column("sigunguId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("isTutorialOpenedOnMain", new TableInfo.Column("isTutorialOpenedOnMain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("isNeedTutorialOpenOnMain", new TableInfo.Column("isNeedTutorialOpenOnMain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("joinProfileYN", new TableInfo.Column("joinProfileYN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // joinPoint is expected as a required REAL, the only floating-point column in this table.
        _columnsUserinfoTable.put("joinPoint", new TableInfo.Column("joinPoint", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("selfAuthYN", new TableInfo.Column("selfAuthYN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("selfAuthCardFinishYN", new TableInfo.Column("selfAuthCardFinishYN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("selfAuthCardIniServiceYN", new TableInfo.Column("selfAuthCardIniServiceYN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("eventCashYN", new TableInfo.Column("eventCashYN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false here because the CREATE statement leaves managerID nullable. It is the
        // only INTEGER column in this map marked false, and changing either side alone breaks
        // validation.
        _columnsUserinfoTable.put("managerID", new TableInfo.Column("managerID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("termsPsnl", new TableInfo.Column("termsPsnl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserinfoTable.put("displayDayPsnl", new TableInfo.Column("displayDayPsnl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserinfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserinfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserinfoTable = new TableInfo("userinfo_table", _columnsUserinfoTable, _foreignKeysUserinfoTable, _indicesUserinfoTable);
        final TableInfo _existingUserinfoTable = TableInfo.read(db, "userinfo_table");
        if (! _infoUserinfoTable.equals(_existingUserinfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "userinfo_table(com.dramedex.tf1.telrerex.data.model.UserInfo).\n"
                  + " Expected:\n" + _infoUserinfoTable + "\n"
                  + " Found:\n" + _existingUserinfoTable);
        }
        // Five columns keyed by seq. Only seq and code are required.
        final HashMap<String, TableInfo.Column> _columnsTableAreasInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsTableAreasInfo.put("seq", new TableInfo.Column("seq", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAreasInfo.put("code", new TableInfo.Column("code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAreasInfo.put("area2Name", new TableInfo.Column("area2Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAreasInfo.put("area1Name", new TableInfo.Column("area1Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableAreasInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableAreasInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableAreasInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableAreasInfo = new TableInfo("table_areas_info", _columnsTableAreasInfo, _foreignKeysTableAreasInfo, _indicesTableAreasInfo);
        final TableInfo _existingTableAreasInfo = TableInfo.read(db, "table_areas_info");
        if (! _infoTableAreasInfo.equals(_existingTableAreasInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "table_areas_info(com.dramedex.tf1.telrerex.data.model.AreaInfo).\n"
                  + " Expected:\n" + _infoTableAreasInfo + "\n"
                  + " Found:\n" + _existingTableAreasInfo);
        }
        // Nine columns keyed by seq. sidoSeq is the only other required column.
        final HashMap<String, TableInfo.Column> _columnsTableSigunguInfo = new HashMap<String, TableInfo.Column>(9);
        _columnsTableSigunguInfo.put("seq", new TableInfo.Column("seq", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSigunguInfo.put("sidoSeq", new TableInfo.Column("sidoSeq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSigunguInfo.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSigunguInfo.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSigunguInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSigunguInfo.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSigunguInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSigunguInfo.put("sidoName", new TableInfo.Column("sidoName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSigunguInfo.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableSigunguInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableSigunguInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableSigunguInfo = new TableInfo("table_sigungu_info", _columnsTableSigunguInfo, _foreignKeysTableSigunguInfo, _indicesTableSigunguInfo);
        final TableInfo _existingTableSigunguInfo = TableInfo.read(db, "table_sigungu_info");
        if (! _infoTableSigunguInfo.equals(_existingTableSigunguInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "table_sigungu_info(com.dramedex.tf1.telrerex.data.model.Sigungu).\n"
                  + " Expected:\n" + _infoTableSigunguInfo + "\n"
                  + " Found:\n" + _existingTableSigunguInfo);
        }
        // Eight columns keyed by seq. The two link columns, totalTime and totalDistance are
        // required integers.
        final HashMap<String, TableInfo.Column> _columnsTableDistanceInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsTableDistanceInfo.put("seq", new TableInfo.Column("seq", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDistanceInfo.put("golfinfoSeq", new TableInfo.Column("golfinfoSeq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDistanceInfo.put("sigunguSeq", new TableInfo.Column("sigunguSeq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDistanceInfo.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDistanceInfo.put("totalDistance", new TableInfo.Column("totalDistance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDistanceInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDistanceInfo.put("weekType", new TableInfo.Column("weekType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDistanceInfo.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableDistanceInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableDistanceInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableDistanceInfo = new TableInfo("table_distance_info", _columnsTableDistanceInfo, _foreignKeysTableDistanceInfo, _indicesTableDistanceInfo);
        final TableInfo _existingTableDistanceInfo = TableInfo.read(db, "table_distance_info");
        if (! _infoTableDistanceInfo.equals(_existingTableDistanceInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "table_distance_info(com.dramedex.tf1.telrerex.data.model.DistanceInfo).\n"
                  + " Expected:\n" + _infoTableDistanceInfo + "\n"
                  + " Found:\n" + _existingTableDistanceInfo);
        }
        // Four columns keyed by seq. Every column other than seq may be NULL.
        final HashMap<String, TableInfo.Column> _columnsTableHolidayInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsTableHolidayInfo.put("seq", new TableInfo.Column("seq", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHolidayInfo.put("holiday", new TableInfo.Column("holiday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHolidayInfo.put("holidayName", new TableInfo.Column("holidayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableHolidayInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableHolidayInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableHolidayInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableHolidayInfo = new TableInfo("table_holiday_info", _columnsTableHolidayInfo, _foreignKeysTableHolidayInfo, _indicesTableHolidayInfo);
        final TableInfo _existingTableHolidayInfo = TableInfo.read(db, "table_holiday_info");
        if (! _infoTableHolidayInfo.equals(_existingTableHolidayInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "table_holiday_info(com.dramedex.tf1.telrerex.data.model.HolidayInfo).\n"
                  + " Expected:\n" + _infoTableHolidayInfo + "\n"
                  + " Found:\n" + _existingTableHolidayInfo);
        }
        // Thirty-eight entries, the widest table after userinfo_table.
        final HashMap<String, TableInfo.Column> _columnsTableGolfInfo = new HashMap<String, TableInfo.Column>(38);
        _columnsTableGolfInfo.put("seq", new TableInfo.Column("seq", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("imgURL", new TableInfo.Column("imgURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("imgA", new TableInfo.Column("imgA", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("imgB", new TableInfo.Column("imgB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("imgC", new TableInfo.Column("imgC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("addressGibun", new TableInfo.Column("addressGibun", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("area1", new TableInfo.Column("area1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("area2", new TableInfo.Column("area2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("nameInformal", new TableInfo.Column("nameInformal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("synonym", new TableInfo.Column("synonym", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("golfInfoName", new TableInfo.Column("golfInfoName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("partnerStatus", new TableInfo.Column("partnerStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("addressShort", new TableInfo.Column("addressShort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("membershipType", new TableInfo.Column("membershipType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("map", new TableInfo.Column("map", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // holeCount is expected as nullable TEXT, the opposite of static_golf_field_table's
        // required INTEGER of the same name.
        _columnsTableGolfInfo.put("holeCount", new TableInfo.Column("holeCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("partnerType", new TableInfo.Column("partnerType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("golfJoinStatus", new TableInfo.Column("golfJoinStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("eventBadge", new TableInfo.Column("eventBadge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("eventDesc", new TableInfo.Column("eventDesc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("eventStartDate", new TableInfo.Column("eventStartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("eventEndDate", new TableInfo.Column("eventEndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("isAreaSearch", new TableInfo.Column("isAreaSearch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("isInterested", new TableInfo.Column("isInterested", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("isSearched", new TableInfo.Column("isSearched", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("isPartnershipRequested", new TableInfo.Column("isPartnershipRequested", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("isAD", new TableInfo.Column("isAD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("tours", new TableInfo.Column("tours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("icInfo", new TableInfo.Column("icInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("viewDateTime", new TableInfo.Column("viewDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // minGreenFeeDC is expected as nullable TEXT here and as a required INTEGER at the
        // table_golf_by_date_info check.
        _columnsTableGolfInfo.put("minGreenFeeDC", new TableInfo.Column("minGreenFeeDC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfInfo.put("isResCashBack", new TableInfo.Column("isResCashBack", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableGolfInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableGolfInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableGolfInfo = new TableInfo("table_golf_info", _columnsTableGolfInfo, _foreignKeysTableGolfInfo, _indicesTableGolfInfo);
        final TableInfo _existingTableGolfInfo = TableInfo.read(db, "table_golf_info");
        if (! _infoTableGolfInfo.equals(_existingTableGolfInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "table_golf_info(com.dramedex.tf1.telrerex.data.model.GolfInfo).\n"
                  + " Expected:\n" + _infoTableGolfInfo + "\n"
                  + " Found:\n" + _existingTableGolfInfo);
        }
        // seq is key column 1 as in the other tables. TableInfo.Column has no field for
        // AUTOINCREMENT, so that keyword is not compared by this check.
        final HashMap<String, TableInfo.Column> _columnsTableSearchHistory = new HashMap<String, TableInfo.Column>(4);
        _columnsTableSearchHistory.put("seq", new TableInfo.Column("seq", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSearchHistory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSearchHistory.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSearchHistory.put("jContent", new TableInfo.Column("jContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableSearchHistory = new TableInfo("table_search_history", _columnsTableSearchHistory, _foreignKeysTableSearchHistory, _indicesTableSearchHistory);
        final TableInfo _existingTableSearchHistory = TableInfo.read(db, "table_search_history");
        if (! _infoTableSearchHistory.equals(_existingTableSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "table_search_history(com.dramedex.tf1.telrerex.data.model.SearchHistory).\n"
                  + " Expected:\n" + _infoTableSearchHistory + "\n"
                  + " Found:\n" + _existingTableSearchHistory);
        }
        // Six columns. The map key must match the column name exactly, because the HashMap lookups
        // are case-sensitive.
        final HashMap<String, TableInfo.Column> _columnsTableRecentSearchHistory = new HashMap<String, TableInfo.Column>(6);
        _columnsTableRecentSearchHistory.put("seq", new TableInfo.Column("seq", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecentSearchHistory.put("contentId", new TableInfo.Column("contentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecentSearchHistory.put("favoriteTime", new TableInfo.Column("favoriteTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecentSearchHistory.put("savedTime", new TableInfo.Column("savedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecentSearchHistory.put("searchConditionJsonStr", new TableInfo.Column("searchConditionJsonStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRecentSearchHistory.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableRecentSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableRecentSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableRecentSearchHistory = new TableInfo("table_recent_search_history", _columnsTableRecentSearchHistory, _foreignKeysTableRecentSearchHistory, _indicesTableRecentSearchHistory);
        final TableInfo _existingTableRecentSearchHistory = TableInfo.read(db, "table_recent_search_history");
        if (! _infoTableRecentSearchHistory.equals(_existingTableRecentSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "table_recent_search_history(com.dramedex.tf1.telrerex.data.model.RecentSearchHistory).\n"
                  + " Expected:\n" + _infoTableRecentSearchHistory + "\n"
                  + " Found:\n" + _existingTableRecentSearchHistory);
        }
        // Seven columns. date and jSearchResultArray are the only nullable ones.
        final HashMap<String, TableInfo.Column> _columnsTableGolfByDateInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsTableGolfByDateInfo.put("seq", new TableInfo.Column("seq", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfByDateInfo.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfByDateInfo.put("jSearchResultArray", new TableInfo.Column("jSearchResultArray", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfByDateInfo.put("golfInfoSeq", new TableInfo.Column("golfInfoSeq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // minGreenFeeDC is a required INTEGER in this table; see the TEXT column of the same name
        // in table_golf_info.
        _columnsTableGolfByDateInfo.put("minGreenFeeDC", new TableInfo.Column("minGreenFeeDC", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfByDateInfo.put("minGreenFeeNO", new TableInfo.Column("minGreenFeeNO", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableGolfByDateInfo.put("avgStarScore", new TableInfo.Column("avgStarScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableGolfByDateInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableGolfByDateInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableGolfByDateInfo = new TableInfo("table_golf_by_date_info", _columnsTableGolfByDateInfo, _foreignKeysTableGolfByDateInfo, _indicesTableGolfByDateInfo);
        final TableInfo _existingTableGolfByDateInfo = TableInfo.read(db, "table_golf_by_date_info");
        if (! _infoTableGolfByDateInfo.equals(_existingTableGolfByDateInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "table_golf_by_date_info(com.dramedex.tf1.telrerex.data.model.GolfInfoByDate).\n"
                  + " Expected:\n" + _infoTableGolfByDateInfo + "\n"
                  + " Found:\n" + _existingTableGolfByDateInfo);
        }
        // Two columns: the autoincremented seq and a nullable jTag.
        final HashMap<String, TableInfo.Column> _columnsTableUserPreference = new HashMap<String, TableInfo.Column>(2);
        _columnsTableUserPreference.put("seq", new TableInfo.Column("seq", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableUserPreference.put("jTag", new TableInfo.Column("jTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableUserPreference = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableUserPreference = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableUserPreference = new TableInfo("table_user_preference", _columnsTableUserPreference, _foreignKeysTableUserPreference, _indicesTableUserPreference);
        final TableInfo _existingTableUserPreference = TableInfo.read(db, "table_user_preference");
        if (! _infoTableUserPreference.equals(_existingTableUserPreference)) {
          return new RoomOpenHelper.ValidationResult(false, "table_user_preference(com.dramedex.tf1.telrerex.data.model.UserPreference).\n"
                  + " Expected:\n" + _infoTableUserPreference + "\n"
                  + " Found:\n" + _existingTableUserPreference);
        }
        // Eleven columns. The key position values below show that address, not seq, is the primary
        // key.
        final HashMap<String, TableInfo.Column> _columnsTableDeparture = new HashMap<String, TableInfo.Column>(11);
        // seq is required but has key position 0, so it is not part of the primary key.
        _columnsTableDeparture.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDeparture.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDeparture.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDeparture.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key position 1 makes address the only primary key column, and notNull true matches
        // address TEXT NOT NULL.
        _columnsTableDeparture.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDeparture.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDeparture.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDeparture.put("regDate", new TableInfo.Column("regDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDeparture.put("editDate", new TableInfo.Column("editDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDeparture.put("sigunguSeq", new TableInfo.Column("sigunguSeq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableDeparture.put("roadAddress", new TableInfo.Column("roadAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableDeparture = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableDeparture = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableDeparture = new TableInfo("table_departure", _columnsTableDeparture, _foreignKeysTableDeparture, _indicesTableDeparture);
        final TableInfo _existingTableDeparture = TableInfo.read(db, "table_departure");
        if (! _infoTableDeparture.equals(_existingTableDeparture)) {
          return new RoomOpenHelper.ValidationResult(false, "table_departure(com.dramedex.tf1.telrerex.data.model.departure.Departure).\n"
                  + " Expected:\n" + _infoTableDeparture + "\n"
                  + " Found:\n" + _existingTableDeparture);
        }
        // Two columns. The TEXT hashkey is the key, and jContent may be NULL.
        final HashMap<String, TableInfo.Column> _columnsTableReadDone = new HashMap<String, TableInfo.Column>(2);
        _columnsTableReadDone.put("hashkey", new TableInfo.Column("hashkey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableReadDone.put("jContent", new TableInfo.Column("jContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableReadDone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableReadDone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableReadDone = new TableInfo("table_read_done", _columnsTableReadDone, _foreignKeysTableReadDone, _indicesTableReadDone);
        final TableInfo _existingTableReadDone = TableInfo.read(db, "table_read_done");
        if (! _infoTableReadDone.equals(_existingTableReadDone)) {
          return new RoomOpenHelper.ValidationResult(false, "table_read_done(com.dramedex.tf1.telrerex.data.model.ReadDone).\n"
                  + " Expected:\n" + _infoTableReadDone + "\n"
                  + " Found:\n" + _existingTableReadDone);
        }
        // This table has the same two columns as the scoreplus table checked next. Each is
        // validated on its own, so a change to one does not affect the other.
        final HashMap<String, TableInfo.Column> _columnsTableTeetimesubscriptionRecentSearchHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsTableTeetimesubscriptionRecentSearchHistory.put("seq", new TableInfo.Column("seq", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTeetimesubscriptionRecentSearchHistory.put("jMidazoSubscriptionPopupGolfInfo", new TableInfo.Column("jMidazoSubscriptionPopupGolfInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTeetimesubscriptionRecentSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableTeetimesubscriptionRecentSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableTeetimesubscriptionRecentSearchHistory = new TableInfo("table_teetimesubscription_recent_search_history", _columnsTableTeetimesubscriptionRecentSearchHistory, _foreignKeysTableTeetimesubscriptionRecentSearchHistory, _indicesTableTeetimesubscriptionRecentSearchHistory);
        final TableInfo _existingTableTeetimesubscriptionRecentSearchHistory = TableInfo.read(db, "table_teetimesubscription_recent_search_history");
        if (! _infoTableTeetimesubscriptionRecentSearchHistory.equals(_existingTableTeetimesubscriptionRecentSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "table_teetimesubscription_recent_search_history(com.dramedex.tf1.telrerex.data.model.teetimesubscriptionpopup.MidazoSubscriptionRecentSearchHistory).\n"
                  + " Expected:\n" + _infoTableTeetimesubscriptionRecentSearchHistory + "\n"
                  + " Found:\n" + _existingTableTeetimesubscriptionRecentSearchHistory);
        }
        // Same column map as the table above, compared under its own table name and entity.
        final HashMap<String, TableInfo.Column> _columnsScoreplusGfRecentSearchHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsScoreplusGfRecentSearchHistory.put("seq", new TableInfo.Column("seq", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScoreplusGfRecentSearchHistory.put("jMidazoSubscriptionPopupGolfInfo", new TableInfo.Column("jMidazoSubscriptionPopupGolfInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScoreplusGfRecentSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScoreplusGfRecentSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScoreplusGfRecentSearchHistory = new TableInfo("scoreplus_gf_recent_search_history", _columnsScoreplusGfRecentSearchHistory, _foreignKeysScoreplusGfRecentSearchHistory, _indicesScoreplusGfRecentSearchHistory);
        final TableInfo _existingScoreplusGfRecentSearchHistory = TableInfo.read(db, "scoreplus_gf_recent_search_history");
        if (! _infoScoreplusGfRecentSearchHistory.equals(_existingScoreplusGfRecentSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "scoreplus_gf_recent_search_history(com.dramedex.tf1.telrerex.data.model.scoreplus.ScorePlusGfRecentSearchHistory).\n"
                  + " Expected:\n" + _infoScoreplusGfRecentSearchHistory + "\n"
                  + " Found:\n" + _existingScoreplusGfRecentSearchHistory);
        }
        // Three columns. Only seq is required.
        final HashMap<String, TableInfo.Column> _columnsTableScorecardStickerlist = new HashMap<String, TableInfo.Column>(3);
        _columnsTableScorecardStickerlist.put("seq", new TableInfo.Column("seq", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableScorecardStickerlist.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableScorecardStickerlist.put("jList", new TableInfo.Column("jList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableScorecardStickerlist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableScorecardStickerlist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableScorecardStickerlist = new TableInfo("table_scorecard_stickerlist", _columnsTableScorecardStickerlist, _foreignKeysTableScorecardStickerlist, _indicesTableScorecardStickerlist);
        final TableInfo _existingTableScorecardStickerlist = TableInfo.read(db, "table_scorecard_stickerlist");
        if (! _infoTableScorecardStickerlist.equals(_existingTableScorecardStickerlist)) {
          return new RoomOpenHelper.ValidationResult(false, "table_scorecard_stickerlist(com.dramedex.tf1.telrerex.data.model.scorecard.StickerList).\n"
                  + " Expected:\n" + _infoTableScorecardStickerlist + "\n"
                  + " Found:\n" + _existingTableScorecardStickerlist);
        }
        // Three required integer columns, with seq as the key.
        final HashMap<String, TableInfo.Column> _columnsCalendarBook = new HashMap<String, TableInfo.Column>(3);
        _columnsCalendarBook.put("seq", new TableInfo.Column("seq", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarBook.put("eventID", new TableInfo.Column("eventID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarBook.put("bookSeq", new TableInfo.Column("bookSeq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarBook = new TableInfo("calendar_book", _columnsCalendarBook, _foreignKeysCalendarBook, _indicesCalendarBook);
        final TableInfo _existingCalendarBook = TableInfo.read(db, "calendar_book");
        if (! _infoCalendarBook.equals(_existingCalendarBook)) {
          return new RoomOpenHelper.ValidationResult(false, "calendar_book(com.dramedex.tf1.telrerex.data.model.calendar.CalendarBook).\n"
                  + " Expected:\n" + _infoCalendarBook + "\n"
                  + " Found:\n" + _existingCalendarBook);
        }
        // Twelve columns, all required. uid is the key and seq is an ordinary column.
        final HashMap<String, TableInfo.Column> _columnsTableNews = new HashMap<String, TableInfo.Column>(12);
        _columnsTableNews.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNews.put("seq", new TableInfo.Column("seq", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNews.put("cardTitle", new TableInfo.Column("cardTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The map key and column name keep the upper-case spelling CODE used in CREATE, so both
        // must change together.
        _columnsTableNews.put("CODE", new TableInfo.Column("CODE", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNews.put("callUrl", new TableInfo.Column("callUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNews.put("contents", new TableInfo.Column("contents", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNews.put("regDate", new TableInfo.Column("regDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNews.put("regMills", new TableInfo.Column("regMills", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNews.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNews.put("newsType", new TableInfo.Column("newsType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNews.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableNews.put("newItem", new TableInfo.Column("newItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableNews = new TableInfo("table_news", _columnsTableNews, _foreignKeysTableNews, _indicesTableNews);
        final TableInfo _existingTableNews = TableInfo.read(db, "table_news");
        if (! _infoTableNews.equals(_existingTableNews)) {
          return new RoomOpenHelper.ValidationResult(false, "table_news(com.dramedex.tf1.telrerex.data.model.MyNews).\n"
                  + " Expected:\n" + _infoTableNews + "\n"
                  + " Found:\n" + _existingTableNews);
        }
        // All twenty tables matched. room_master_table is not part of this comparison.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4e7a6d87a3865388c9d092c1ad15936b", "0282ce0f6265111d3f1ffbc7ae114302");
    // Uses the name from the Room configuration; under the SupportSQLiteOpenHelper contract a null
    // name gives an in-memory database. RoomOpenHelper is the callback, so the create, upgrade and
    // open events reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the Room builder creates the helper that actually opens the file.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes Room reports to observers. A table left out of this list would
  // never be reported, so the list must track createAllTables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS tables exist, so no shadow-table mapping is needed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No views are declared, so no view depends on any table.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Each name must match the CREATE spelling exactly. The twenty names here are the same twenty
    // created and dropped above.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "configuration_table","static_golf_field_table","visitplace_table","userinfo_table","table_areas_info","table_sigungu_info","table_distance_info","table_holiday_info","table_golf_info","table_search_history","table_recent_search_history","table_golf_by_date_info","table_user_preference","table_departure","table_read_done","table_teetimesubscription_recent_search_history","scoreplus_gf_recent_search_history","table_scorecard_stickerlist","calendar_book","table_news");
  }

  // Deletes every row of the twenty app tables in one transaction while keeping the schema and
  // room_master_table.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Opens the file if it is not open yet, so clearing a database that was never used also runs
    // onCreate or a migration first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through RoomDatabase's transaction methods rather than the raw connection, so
      // invalidation tracking sees the deletes as one change.
      super.beginTransaction();
      // No table declares foreign keys, so the delete order below does not matter. DELETE does not
      // reset sqlite_sequence, so autoincrement tables keep counting from their old maximum.
      _db.execSQL("DELETE FROM `configuration_table`");
      _db.execSQL("DELETE FROM `static_golf_field_table`");
      _db.execSQL("DELETE FROM `visitplace_table`");
      _db.execSQL("DELETE FROM `userinfo_table`");
      _db.execSQL("DELETE FROM `table_areas_info`");
      _db.execSQL("DELETE FROM `table_sigungu_info`");
      _db.execSQL("DELETE FROM `table_distance_info`");
      _db.execSQL("DELETE FROM `table_holiday_info`");
      _db.execSQL("DELETE FROM `table_golf_info`");
      _db.execSQL("DELETE FROM `table_search_history`");
      _db.execSQL("DELETE FROM `table_recent_search_history`");
      _db.execSQL("DELETE FROM `table_golf_by_date_info`");
      _db.execSQL("DELETE FROM `table_user_preference`");
      _db.execSQL("DELETE FROM `table_departure`");
      _db.execSQL("DELETE FROM `table_read_done`");
      _db.execSQL("DELETE FROM `table_teetimesubscription_recent_search_history`");
      _db.execSQL("DELETE FROM `scoreplus_gf_recent_search_history`");
      _db.execSQL("DELETE FROM `table_scorecard_stickerlist`");
      _db.execSQL("DELETE FROM `calendar_book`");
      _db.execSQL("DELETE FROM `table_news`");
      // Without this call, the endTransaction in finally rolls back every delete, for example when
      // one execSQL throws midway.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. The checkpoint and the vacuum below run in both cases.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file, so the space freed
      // by the deletes can be reclaimed. The cursor is closed at once because only the side effect
      // is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already held an outer transaction,
      // the connection is still inside it after endTransaction, and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Room uses this map during initialisation to check that any converter a DAO requires was added
  // on the builder. Each DAO type is paired with the list its implementation reports.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Twenty entries, one per DAO getter in this class. The insertion order differs from the field
    // order, which has no effect in a HashMap, and putting the same key twice would keep only the
    // later list.
    _typeConvertersMap.put(VisitPlaceDao.class, VisitPlaceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VersionDao.class, VersionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GolfCourseDao.class, GolfCourseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AreasInfoDao.class, AreasInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GolfInfoDao.class, GolfInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SigunguDao.class, SigunguDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DistanceInfoDao.class, DistanceInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HolidayInfoDao.class, HolidayInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentSearchHistoryDao.class, RecentSearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GolfInfoByDateDao.class, GolfInfoByDateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserPreferenceDao.class, UserPreferenceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DepartureDao.class, DepartureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReadDoneDao.class, ReadDoneDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MidazoSubscriptionRecentSearchHistoryDao.class, MidazoSubscriptionRecentSearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScorePlusGfRecentSearchHistoryDao.class, ScorePlusGfRecentSearchHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScoreCardStickerInfoDao.class, ScoreCardStickerInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalendarDao.class, CalendarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewsDao.class, NewsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns a new, empty set on each call, so Room expects no AutoMigrationSpec from the builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The supplied specs are ignored, and the empty list means no automatic migration is added. Any
  // version change needs migrations supplied another way.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Every getter below follows the same double-checked pattern: a lock-free read of the volatile
  // field, then a locked second check that builds the implementation at most once.
  @Override
  public VisitPlaceDao getVisitPlaceDAO() {
    // Fast path: once the field is set, callers return without taking the monitor.
    if (_visitPlaceDao != null) {
      return _visitPlaceDao;
    } else {
      // The monitor is this database object, shared by all twenty getters, so first calls to
      // different getters wait for one another briefly.
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO while this
        // one was waiting.
        if(_visitPlaceDao == null) {
          // The implementation receives this database, so it runs its queries on the same helper
          // and invalidation tracker.
          _visitPlaceDao = new VisitPlaceDao_Impl(this);
        }
        return _visitPlaceDao;
      }
    }
  }

  @Override
  public UserInfoDao getUserInfoDAO() {
    // The same lazy pattern as getVisitPlaceDAO. Later calls return this same UserInfoDao_Impl for
    // the life of the database object.
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  // The name ends in DAO while some getters end in Dao. Each name must match its abstract
  // declaration in AppDatabase exactly, or the @Override fails to compile.
  @Override
  public AreasInfoDao getAreasInfoDAO() {
    if (_areasInfoDao != null) {
      return _areasInfoDao;
    } else {
      synchronized(this) {
        if(_areasInfoDao == null) {
          _areasInfoDao = new AreasInfoDao_Impl(this);
        }
        return _areasInfoDao;
      }
    }
  }

  @Override
  public DistanceInfoDao getDistanceInfoDAO() {
    // Lock-free read first; only the first callers reach the synchronized block.
    if (_distanceInfoDao != null) {
      return _distanceInfoDao;
    } else {
      synchronized(this) {
        if(_distanceInfoDao == null) {
          _distanceInfoDao = new DistanceInfoDao_Impl(this);
        }
        return _distanceInfoDao;
      }
    }
  }

  @Override
  public HolidayInfoDao getHolidayInfoDAO() {
    // After the first successful call, every caller shares this HolidayInfoDao_Impl.
    if (_holidayInfoDao != null) {
      return _holidayInfoDao;
    } else {
      synchronized(this) {
        if(_holidayInfoDao == null) {
          _holidayInfoDao = new HolidayInfoDao_Impl(this);
        }
        return _holidayInfoDao;
      }
    }
  }

  // Spelled getCalendarDao, with Dao rather than DAO, to match its abstract declaration.
  @Override
  public CalendarDao getCalendarDao() {
    if (_calendarDao != null) {
      return _calendarDao;
    } else {
      synchronized(this) {
        if(_calendarDao == null) {
          _calendarDao = new CalendarDao_Impl(this);
        }
        return _calendarDao;
      }
    }
  }

  @Override
  public GolfInfoDao getGolfInfoDAO() {
    // Lock-free check; the instance is constructed at most once, under the shared monitor.
    if (_golfInfoDao != null) {
      return _golfInfoDao;
    } else {
      synchronized(this) {
        if(_golfInfoDao == null) {
          _golfInfoDao = new GolfInfoDao_Impl(this);
        }
        return _golfInfoDao;
      }
    }
  }

  @Override
  public RecentSearchHistoryDao getRecentSearchHistoryDAO() {
    // The same double-checked pattern; two threads racing on the first call still end up with one
    // RecentSearchHistoryDao_Impl.
    if (_recentSearchHistoryDao != null) {
      return _recentSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_recentSearchHistoryDao == null) {
          _recentSearchHistoryDao = new RecentSearchHistoryDao_Impl(this);
        }
        return _recentSearchHistoryDao;
      }
    }
  }

  @Override
  public VersionDao getVersionDAO() {
    // Built and cached on first use, like the other DAOs, even though its name matches none of the
    // tables declared above.
    if (_versionDao != null) {
      return _versionDao;
    } else {
      synchronized(this) {
        if(_versionDao == null) {
          _versionDao = new VersionDao_Impl(this);
        }
        return _versionDao;
      }
    }
  }

  @Override
  public UserPreferenceDao getUserPreferenceDAO() {
    // The lock is taken only while _userPreferenceDao is still null.
    if (_userPreferenceDao != null) {
      return _userPreferenceDao;
    } else {
      synchronized(this) {
        if(_userPreferenceDao == null) {
          _userPreferenceDao = new UserPreferenceDao_Impl(this);
        }
        return _userPreferenceDao;
      }
    }
  }

  // One MidazoSubscriptionRecentSearchHistoryDao_Impl per database, built lazily under the shared
  // monitor.
  @Override
  public MidazoSubscriptionRecentSearchHistoryDao getMidazoSubscriptionRecentSearchHistoryDao() {
    // The volatile read lets this return without locking once the instance exists.
    if (_midazoSubscriptionRecentSearchHistoryDao != null) {
      return _midazoSubscriptionRecentSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_midazoSubscriptionRecentSearchHistoryDao == null) {
          _midazoSubscriptionRecentSearchHistoryDao = new MidazoSubscriptionRecentSearchHistoryDao_Impl(this);
        }
        return _midazoSubscriptionRecentSearchHistoryDao;
      }
    }
  }

  // Spelled with Dao, matching its abstract declaration in AppDatabase.
  @Override
  public ScoreCardStickerInfoDao getScoreCardStickerInfoDao() {
    if (_scoreCardStickerInfoDao != null) {
      return _scoreCardStickerInfoDao;
    } else {
      synchronized(this) {
        if(_scoreCardStickerInfoDao == null) {
          _scoreCardStickerInfoDao = new ScoreCardStickerInfoDao_Impl(this);
        }
        return _scoreCardStickerInfoDao;
      }
    }
  }

  @Override
  public SearchHistoryDao getSearchHistoryDAO() {
    // The same lazy, single-instance pattern as the other getters.
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  @Override
  public GolfCourseDao getGolfCourseDAO() {
    // Cached after the first call. The name does not show which of the tables above this DAO
    // reads.
    if (_golfCourseDao != null) {
      return _golfCourseDao;
    } else {
      synchronized(this) {
        if(_golfCourseDao == null) {
          _golfCourseDao = new GolfCourseDao_Impl(this);
        }
        return _golfCourseDao;
      }
    }
  }

  @Override
  public GolfInfoByDateDao getGolfInfoByDateDAO() {
    // Double-checked like the others; constructing the implementation happens only inside the
    // lock.
    if (_golfInfoByDateDao != null) {
      return _golfInfoByDateDao;
    } else {
      synchronized(this) {
        if(_golfInfoByDateDao == null) {
          _golfInfoByDateDao = new GolfInfoByDateDao_Impl(this);
        }
        return _golfInfoByDateDao;
      }
    }
  }

  @Override
  public NewsDao getNewsDao() {
    // One NewsDao_Impl per database object, created on first request.
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDao_Impl(this);
        }
        return _newsDao;
      }
    }
  }

  @Override
  public ScorePlusGfRecentSearchHistoryDao getScorePlusGfRecentSearchHistoryDao() {
    // Mirrors getMidazoSubscriptionRecentSearchHistoryDao, with its own field and its own cached
    // instance.
    if (_scorePlusGfRecentSearchHistoryDao != null) {
      return _scorePlusGfRecentSearchHistoryDao;
    } else {
      synchronized(this) {
        if(_scorePlusGfRecentSearchHistoryDao == null) {
          _scorePlusGfRecentSearchHistoryDao = new ScorePlusGfRecentSearchHistoryDao_Impl(this);
        }
        return _scorePlusGfRecentSearchHistoryDao;
      }
    }
  }

  @Override
  public DepartureDao getDepartureDAO() {
    // Returns the cached DepartureDao_Impl once it is set; otherwise it is built under the shared
    // monitor.
    if (_departureDao != null) {
      return _departureDao;
    } else {
      synchronized(this) {
        if(_departureDao == null) {
          _departureDao = new DepartureDao_Impl(this);
        }
        return _departureDao;
      }
    }
  }

  @Override
  public ReadDoneDao getReadDoneDAO() {
    // A lock-free fast path, then one construction under the lock.
    if (_readDoneDao != null) {
      return _readDoneDao;
    } else {
      synchronized(this) {
        if(_readDoneDao == null) {
          _readDoneDao = new ReadDoneDao_Impl(this);
        }
        return _readDoneDao;
      }
    }
  }

  @Override
  public SigunguDao getSigunguDAO() {
    // The last of the twenty getters, with the same double-checked pattern; its field is written
    // only inside the synchronized block.
    if (_sigunguDao != null) {
      return _sigunguDao;
    } else {
      synchronized(this) {
        if(_sigunguDao == null) {
          _sigunguDao = new SigunguDao_Impl(this);
        }
        return _sigunguDao;
      }
    }
  }
}
