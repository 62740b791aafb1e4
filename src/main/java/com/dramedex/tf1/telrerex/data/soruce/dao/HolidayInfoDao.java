/*
 * Declares single and bulk insert, delete, update, a full listing and deleteAll for HolidayInfo,
 * with the table name held in _TABLE_NAME.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao;

import com.dramedex.tf1.telrerex.data.model.HolidayInfo;

import java.util.List;

public interface HolidayInfoDao {
    String _TABLE_NAME = "table_holiday_info";

    void insert(HolidayInfo... holidayInfos);

    void insertList(List<HolidayInfo> holidayInfos);

    void delete(HolidayInfo holidayInfo);

    void update(HolidayInfo... holidayInfos);

    List<HolidayInfo> getItemsAll();

    void deleteAll();
}
