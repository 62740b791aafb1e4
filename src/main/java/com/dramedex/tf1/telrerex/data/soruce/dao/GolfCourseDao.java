/*
 * Declares the operations on GolfCourse records: single and bulk insert, delete, update, a full
 * listing, queries taking placeKeyword, openDate or both, deleteAll and size. _TABLE_NAME holds a
 * table name as a constant.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao;

import com.dramedex.tf1.telrerex.data.model.GolfCourse;

import java.util.List;

public interface GolfCourseDao {
    String _TABLE_NAME = "static_golf_field_table";

    void insert(GolfCourse... golfCourses);

    void insertList(List<GolfCourse> golfCourses);

    void delete(GolfCourse golfCourse);

    void update(GolfCourse... golfCourses);

    List<GolfCourse> getItemsAll();

    List<GolfCourse> getItemsByCourse(String openDate);

    List<GolfCourse> getItemsByAddrNCourse(String placeKeyword, String openDate);

    List<GolfCourse> getItemsByAddr(String placeKeyword);

    void deleteAll();

    int size();
}
