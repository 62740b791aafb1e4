package com.dramedex.tf1.telrerex.data.soruce.dao;

import com.dramedex.tf1.telrerex.data.model.RecentSearchHistory;

import java.util.List;

/**
 * All list queries return RecentSearchHistory rows. The limit methods take the maximum number of
 * rows to return.
 */
public interface RecentSearchHistoryDao {

    /**
     * This is the name of the table that the queries for this DAO read and write.
     */
    String _TABLE_NAME = "table_recent_search_history";

    // INSERT
    void insert(RecentSearchHistory... items);

    void insertList(List<RecentSearchHistory> list);

    // UPDATE
    void update(RecentSearchHistory... items);

    // DELETE
    void delete(RecentSearchHistory item);

    // DELETE ALL
    void deleteAll();

    // FETCH ALL
    List<RecentSearchHistory> getItemsAll();

    // FETCH ALL DESC
    List<RecentSearchHistory> getItemsAllDesc();

    // FETCH COUNT ONLY SAVED
    int getItemCountOnlySaved();

    // DELETE BY ID
    void deleteByID(long id);

    // FETCH COUNT LIMITED
    List<RecentSearchHistory> getItemsWithCountLimit(int limitCount);

    // FETCH RECENT KEYWORDS, COUNT LIMITED
    List<RecentSearchHistory> getRecentKeywordItemWithCountLimit(int limitCount);
}
