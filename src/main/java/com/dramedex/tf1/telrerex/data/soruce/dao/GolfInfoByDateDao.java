/*
 * Declares insert, bulk insert, delete, update, full listing and clear for GolfInfoByDate. The
 * implementation writes the same table name into its SQL literally rather than reading
 * _TABLE_NAME.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao;

import com.dramedex.tf1.telrerex.data.model.GolfInfoByDate;

import java.util.List;

public interface GolfInfoByDateDao {
    String _TABLE_NAME = "table_golf_by_date_info";

    void insert(GolfInfoByDate... golfInfoByDates);

    void insertList(List<GolfInfoByDate> golfInfoByDates);

    void delete(GolfInfoByDate golfInfoByDate);

    void update(GolfInfoByDate... golfInfoByDates);

    List<GolfInfoByDate> getItemsAll();

    void deleteAll();
}
