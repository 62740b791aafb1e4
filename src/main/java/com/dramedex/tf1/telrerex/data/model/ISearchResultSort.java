/*
 * Declares the accessors a search result exposes: its GolfInfo, its fee values, time count,
 * distance, an int flag and its score.
 */
package com.dramedex.tf1.telrerex.data.model;

public interface ISearchResultSort {

    GolfInfo getGolfInfo();

    int getMinGreenFeeDC();
    int getTimeCnt();
    long getTotalDistance();
    long getGreenFeeDC();
    int getMidaZoInt();

    String getAvgStarScore();
}
