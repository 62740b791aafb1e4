/*
 * Declares the UserInfo storage operations: varargs and list inserts, getItems taking a string
 * argument named utf8, getItemAll, single delete, batch update, deleteAll and deleteTable.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao;

import com.dramedex.tf1.telrerex.data.model.UserInfo;

import java.util.List;

public interface UserInfoDao {

    static final String _TABLE_NAME = "userinfo_table";


    void insert(UserInfo... items);

    void insertList(List<UserInfo> list);

    List<UserInfo> getItems(String utf8);

    List<UserInfo> getItemAll();

    void delete(UserInfo items);

    void update(UserInfo... items);

    void deleteAll();

    void deleteTable();


}
