/*
 * Declares the queries on table_distance_info for DistanceInfo rows: inserts that replace on
 * conflict, delete and update by entity, clearing the table, listing all rows, and a lookup by
 * golfinfoSeq together with sigunguSeq.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dramedex.tf1.telrerex.data.model.DistanceInfo;

import java.util.List;

/**
 * 거리정보
 */
@Dao
public interface DistanceInfoDao {

    public static final String _TABLE_NAME = "table_distance_info";

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(DistanceInfo... items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<DistanceInfo> value);

    @Delete
    void delete(DistanceInfo item);

    @Update
    void update(DistanceInfo... item);

    @Query("DELETE FROM "+_TABLE_NAME+"")    // all delete!!
    void deleteAll();

    @Query("SELECT * FROM "+_TABLE_NAME)
    List<DistanceInfo> getItemsAll();

    /**
     * Both values must match. When no row matches the result is null, and when several match only
     * one of them is returned.
     */
    @Query("SELECT * FROM "+_TABLE_NAME+" WHERE golfinfoSeq = :golfInfoSeq And sigunguSeq = :sigunguSeq")
    DistanceInfo getItemByIds(long golfInfoSeq, long sigunguSeq);
}
