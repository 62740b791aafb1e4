/*
 * Declares the persistence operations for recent-search-history items: varargs and list inserts,
 * single delete, batch update, full clear, fetch of every row and delete by seq. _TABLE_NAME
 * matches the table that the implementation's SQL targets.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao;

import com.dramedex.tf1.telrerex.data.model.teetimesubscriptionpopup.MidazoSubscriptionRecentSearchHistory;

import java.util.List;

public interface MidazoSubscriptionRecentSearchHistoryDao {
    static final String _TABLE_NAME = "table_teetimesubscription_recent_search_history";

    void insert(MidazoSubscriptionRecentSearchHistory... items);

    void insertList(List<MidazoSubscriptionRecentSearchHistory> list);

    void delete(MidazoSubscriptionRecentSearchHistory items);

    void update(MidazoSubscriptionRecentSearchHistory... items);

    void deleteAll();

    List<MidazoSubscriptionRecentSearchHistory> getItemsAll();

    void deleteBySeq(int seq);

}
