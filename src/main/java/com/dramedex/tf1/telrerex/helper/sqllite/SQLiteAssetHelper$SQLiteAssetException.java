/*
 * Unchecked SQLiteException subtype for failures of the asset helper, built either with no message
 * or with a message that is passed to the superclass.
 */
package com.dramedex.tf1.telrerex.helper.sqllite;

import android.database.sqlite.SQLiteException;

/**
 * An exception for SQLite asset helper.
 * 
 */
public class SQLiteAssetHelper$SQLiteAssetException extends SQLiteException {
    public SQLiteAssetHelper$SQLiteAssetException() {}

    public SQLiteAssetHelper$SQLiteAssetException(String error) {
        super(error);
    }
}
