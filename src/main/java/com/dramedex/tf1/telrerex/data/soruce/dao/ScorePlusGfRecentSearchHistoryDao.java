/*
 * Declares the storage operations for ScorePlusGfRecentSearchHistory rows: single and list insert,
 * update, delete by object, by seq or all, and reading every row.
 */
package com.dramedex.tf1.telrerex.data.soruce.dao;

import com.dramedex.tf1.telrerex.data.model.scoreplus.ScorePlusGfRecentSearchHistory;

import java.util.List;

public interface ScorePlusGfRecentSearchHistoryDao {
    /**
     * The implementation spells this table name out in its SQL rather than reading this constant,
     * so a rename must change both.
     */
    String _TABLE_NAME = "scoreplus_gf_recent_search_history";

    void delete(ScorePlusGfRecentSearchHistory scorePlusGfRecentSearchHistory);

    void deleteAll();

    void deleteBySeq(int i);

    List<ScorePlusGfRecentSearchHistory> getItemsAll();

    void insert(ScorePlusGfRecentSearchHistory... scorePlusGfRecentSearchHistoryArr);

    void insertList(List<ScorePlusGfRecentSearchHistory> list);

    void update(ScorePlusGfRecentSearchHistory... scorePlusGfRecentSearchHistoryArr);
}
