package com.dramedex.tf1.telrerex.data.soruce.dao;

import com.dramedex.tf1.telrerex.data.model.Configuration;

import java.util.List;

public interface VersionDao {
    /**
     * The stored version list (Configuration rows) lives in this table.
     */
    String _TABLE_NAME = "configuration_table";

    void insert(Configuration... items);

    void deleteAll();

    List<Configuration> getItemsAll();
}
