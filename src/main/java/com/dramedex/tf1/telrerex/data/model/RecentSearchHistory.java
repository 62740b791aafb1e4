/*
 * Stores one recent or favorite search for the table named in _TABLE_NAME. It keeps the filter
 * type, content id, save and favorite times, and the SearchCondition serialized to JSON with Gson.
 * Every read deserializes that JSON again.
 */
package com.dramedex.tf1.telrerex.data.model;

import app.util.ObjectDumpBase;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dramedex.tf1.telrerex.view.search_v2.common.SearchResultFilterType;

import java.lang.reflect.Type;

public class RecentSearchHistory extends ObjectDumpBase {
    public static final String _TABLE_NAME = "table_recent_search_history";
    public int seq;
    public SearchResultFilterType type;
    public long contentId;
    public String searchConditionJsonStr;
    public long savedTime;
    public long favoriteTime;

    /**
     * Returns a new SearchCondition on each call; a null JSON string yields null.
     */
    public SearchCondition getSearchCondition() {
        Type type = new TypeToken<SearchCondition>() {}.getType();
        Gson gson = new Gson();
        SearchCondition searchCondition = gson.fromJson(searchConditionJsonStr, type);
        return searchCondition;
    }

    /**
     * False when the stored JSON parses to null; otherwise the condition's own filter-indicator
     * check decides.
     */
    public boolean hasSearchFilterCondition(){
        Type type = new TypeToken<SearchCondition>() {}.getType();
        Gson gson = new Gson();
        SearchCondition searchCondition = gson.fromJson(searchConditionJsonStr, type);

        if(searchCondition!=null) return searchCondition.hasFilterIndicateCondition();
        else return false;
    }

    /**
     * A favoriteTime of 0 or less means the entry is not a favorite.
     */
    public boolean isFavoriteItem(){
        return favoriteTime>0;
    }

    /**
     * Sets contentId from the condition's keyword unique number before serializing, so both fields
     * describe the same condition.
     */
    public void setSearchConditionJsonStr(SearchCondition searchCondition) {
        this.contentId = searchCondition.getSearchKeywordUniqueNumber();
        Gson gson = new Gson();
        this.searchConditionJsonStr = gson.toJson(searchCondition);
    }

    public RecentSearchHistory(){}

    public RecentSearchHistory(SearchCondition searchCondition) {
        this.setSearchConditionJsonStr(searchCondition);
    }
}
