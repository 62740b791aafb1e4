/*
 * Declares the data-access operations for GolfInfo records in table_golf_info: single and bulk
 * inserts, updates and deletes, a full read, and lookups by id, area names or course name.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao;

import com.dramedex.tf1.telrerex.data.model.GolfInfo;

import java.util.List;

public interface LatestViewGolfInfoDao {
    String _TABLE_NAME="table_golf_info";
    void delete(GolfInfo item);

    void deleteAll();

    List<GolfInfo> getItemsAll();

    void insert(GolfInfo... items);

    void insertList(List<GolfInfo> golfInfoList);

    void update(GolfInfo... items);

    GolfInfo getItemsById(int id);

    List<GolfInfo> getItemsByAreaNames(String swName, String engName);

    List<GolfInfo> getItemsByCourseName(String courseName);
}
