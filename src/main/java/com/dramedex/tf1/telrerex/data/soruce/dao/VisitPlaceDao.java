package com.dramedex.tf1.telrerex.data.soruce.dao;

import com.dramedex.tf1.telrerex.data.model.VisitPlace;

import java.util.List;

public interface VisitPlaceDao {
    /**
     * The name of the table that holds VisitPlace rows.
     */
    String _TABLE_NAME = "visitplace_table";

    void insert(VisitPlace... items);

    void insertList(List<VisitPlace> list);

    void deleteAll();

    List<VisitPlace> getItemsAll();
}
