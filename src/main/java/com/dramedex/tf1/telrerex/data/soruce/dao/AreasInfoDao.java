/*
 * Contract for storing and querying AreaInfo rows: writes take whole objects, and lookups return
 * either lists filtered by area names or a single row found by code or seq.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao;

import com.dramedex.tf1.telrerex.data.model.AreaInfo;

import java.util.List;

public interface AreasInfoDao {

    /**
     * Interface constants are implicitly public static final, and this same table name is also
     * written literally into every SQL string of AreasInfoDao_Impl.
     */
    String _TABLE_NAME = "table_areas_info";

    void insert(AreaInfo... items);

    void insertList(List<AreaInfo> list);

    void update(AreaInfo... seamlessAreas11);

    void delete(AreaInfo obj);

    void deleteAll();

    public List<AreaInfo> getItemsAll();

    public List<AreaInfo> getFirstAreaAll();

    public List<AreaInfo> getOnlySecondAreaAll(String area1Name);

    public List<AreaInfo> getSecondAreaAll(String area1Name);

    public AreaInfo getItemsByCode(int code);

    public AreaInfo getItemsById(int seq);

    public List<AreaInfo> getLikeAreaName2(String area2Name);

    public List<AreaInfo> getLikeAreaName1(String area1Name);
}
