/*
 * Stores the search results for one date as a JSON string in jSearchResultArray.
 * getSearchResultList parses that string lazily with Gson into a list of GolfResult and caches it
 * in golfResultArrayList. The related-keyword list is only held in memory. Fee, distance and
 * linked GolfInfo lookup come from GolfInfoConnector.
 */
package com.dramedex.tf1.telrerex.data.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GolfInfoByDate extends GolfInfoConnector {

    //table name for data
    public static final String _TABLE_NAME = "table_golf_by_date_info";
    //seq
    public int seq;

    public String date;
//    json string
    public String jSearchResultArray;
//    for in memory only
    ArrayList<GolfResult> golfResultArrayList;
//    for in memory only
    ArrayList<SearchRelationKeyword> searchRelationKeywordArrayList;

    //getterㅡsetter


    public String getDate() {
        return date;
    }

    public String getJSearchResultArray() {
        return jSearchResultArray;
    }

    public ArrayList<SearchRelationKeyword> getSearchRelationKeywordList() {
        return searchRelationKeywordArrayList;
    }

    public int getSeq() {
        return seq;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setJSearchResultArray(String JSearchResultArray) {
        this.jSearchResultArray = JSearchResultArray;
    }

    public void setSearchRelationKeywordArray(ArrayList<SearchRelationKeyword> searchRelationKeywordArray) {
        this.searchRelationKeywordArrayList = searchRelationKeywordArray;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSearchResultArrayList(ArrayList<GolfResult> searchResultArrayList) {
        this.golfResultArrayList = searchResultArrayList;
    }

    /**
     * The first call parses jSearchResultArray and caches the list, and later calls return that
     * cache even if setJSearchResultArray has changed the string since. Gson returns null for a
     * null string, which leaves the cache empty so each call retries. The cast relies on Gson
     * building an ArrayList for a List type.
     */
    public ArrayList<GolfResult> getSearchResultList() {

        if (golfResultArrayList == null) {
            Type type = new TypeToken<List<GolfResult>>() {
            }.getType();
            Gson gson = new Gson();
            List<GolfResult> hashTagList = gson.fromJson(jSearchResultArray, type);
            golfResultArrayList = (ArrayList<GolfResult>) hashTagList;
        }
        return golfResultArrayList;
    }
    /**
     * Returns the cache without parsing, so it stays null until getSearchResultList or
     * setSearchResultArrayList has filled it.
     */
    public ArrayList<GolfResult> getSearchResultArrayList() {

        return golfResultArrayList;
    }

}
