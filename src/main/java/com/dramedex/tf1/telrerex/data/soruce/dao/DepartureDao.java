/*
 * Declares the Room queries for Departure rows in table_departure; DepartureDao_Impl provides the
 * method bodies.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dramedex.tf1.telrerex.data.model.departure.Departure;

import java.util.List;

/**
 * 출발지
 */
@Dao
public interface DepartureDao {
    /**
     * Used by the query strings below, so they all follow this table name.
     */
    public static final String _TABLE_NAME = "table_departure";

    /**
     * A row that conflicts is replaced instead of causing an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Departure... items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<Departure> value);

    @Delete
    void delete(Departure item);

    @Update
    void update(Departure... item);

    @Query("DELETE FROM " + _TABLE_NAME + "")
    void deleteAll();

    @Query("SELECT * FROM " + _TABLE_NAME)
    List<Departure> getItemsAll();
}
