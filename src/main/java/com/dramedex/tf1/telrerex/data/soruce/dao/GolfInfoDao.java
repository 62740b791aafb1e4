/*
 * Declares the operations on GolfInfo records: single and bulk insert, delete, update, lookup by
 * an int seq, list queries by one or two area strings or by course name, a full listing,
 * getItemsOnlyHaveSeen and deleteAll.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao;

import com.dramedex.tf1.telrerex.data.model.GolfInfo;

import java.util.List;

public interface GolfInfoDao {
    String _TABLE_NAME = "table_golf_info";

    void insert(GolfInfo... golfInfos);

    void insertList(List<GolfInfo> golfInfos);

    void delete(GolfInfo golfInfo);

    void update(GolfInfo... golfInfo);

    GolfInfo getItemsById(int seq);

    List<GolfInfo> getItemsByArea1Names(String area1);

    List<GolfInfo> getItemsByArea2Names(String area2);

    List<GolfInfo> getItemsByAreaNames(String area1, String area2);

    List<GolfInfo> getItemsByCourseName(String courseName);

    List<GolfInfo> getItemsAll();

    List<GolfInfo> getItemsOnlyHaveSeen();

    void deleteAll();
}
