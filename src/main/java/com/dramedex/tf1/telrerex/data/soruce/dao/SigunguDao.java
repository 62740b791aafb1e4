/*
 * Declares storage operations for Sigungu rows in table_sigungu_info, including a single-item
 * getItem lookup by int.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao;

import com.dramedex.tf1.telrerex.data.model.Sigungu;

import java.util.List;

public interface SigunguDao {
    String _TABLE_NAME = "table_sigungu_info";

    void delete(Sigungu sigungu);

    void deleteAll();

    Sigungu getItem(int i);

    List<Sigungu> getItemsAll();

    void insert(Sigungu... sigunguArr);

    void insertList(List<Sigungu> list);

    void update(Sigungu... sigunguArr);
}
