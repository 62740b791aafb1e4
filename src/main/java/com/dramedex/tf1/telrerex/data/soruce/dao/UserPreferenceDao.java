/*
 * Declares the UserPreference storage operations: varargs and list inserts, a fetch of all items,
 * single delete, batch update and deleteAll, alongside a _TABLE_NAME string constant.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao;

import com.dramedex.tf1.telrerex.data.model.UserPreference;

import java.util.List;

public interface UserPreferenceDao{
    static final String _TABLE_NAME = "table_user_preference";

    void insert(UserPreference... items);

    void insertList(List<UserPreference> list);

    List<UserPreference> getItemsAll();

    void delete(UserPreference items);

    void update(UserPreference...items);

    void deleteAll();

}
