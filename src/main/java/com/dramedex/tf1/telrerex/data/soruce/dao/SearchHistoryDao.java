/*
 * Declares storage operations for SearchHistory rows, including a delete keyed by an int that the
 * implementation matches against contentId.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao;

import com.dramedex.tf1.telrerex.data.model.SearchHistory;

import java.util.List;

public interface SearchHistoryDao {
    String _TABLE_NAME = "table_search_history";

    void delete(SearchHistory searchHistory);

    void deleteAll();

    /**
     * The implementation matches i against contentId, not seq, and can remove several rows at
     * once.
     */
    void deleteByID(int i);

    List<SearchHistory> getItemsAll();

    void insert(SearchHistory... searchHistoryArr);

    void insertList(List<SearchHistory> list);

    void update(SearchHistory... searchHistoryArr);
}
