package database;

import android.database.sqlite.SQLiteDatabase;

/**
 * Gives callers a writable SQLite database; table names start with TABLE_PREFIX.
 */
public interface DatabaseProvider {

  /** Prefix for database table names. */
  String TABLE_PREFIX = "ExoPlayer";

  SQLiteDatabase getWritableDatabase();
}
