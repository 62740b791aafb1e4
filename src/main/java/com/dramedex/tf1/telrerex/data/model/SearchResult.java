/*
 * Carries one search result: a list of Mobility results, related search keywords, green-fee
 * display text, an available time count, booking and push status strings and several flags. Most
 * members are plain field accessors. The derived ones are getGreenFeeString and isGreenFeeDP,
 * which choose numeric or raw display from greenFeeDP; getTotalDistanceString, which scales
 * totalDistance down by 1000; and isExistRemainMidaZo, which tests timeCnt.
 */
package com.dramedex.tf1.telrerex.data.model;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Date;

public class SearchResult extends GolfInfoConnector implements ISearchResultSort {
    /**
     * Starts as an empty list, so addMobilityResult works before any setter call.
     * setJMobilityResultList swaps in the caller's list object, and later adds go into that
     * object.
     */
    public ArrayList<Mobility> jMobilityResultList = new ArrayList<>();
    public ArrayList<String> searchRelationKeywordList = new ArrayList<>();
    /**
     * Decides the green-fee display: digit-only text is replaced by the formatted minimum fee, and
     * any other text is shown as is.
     */
    String greenFeeDP;
    int timeCnt;
    Date date;
    int isEvent;
    int isPrepayment;
    ArrayList midazoList;

    public void addMobilityResult(Mobility jMobilityResult) {
        jMobilityResultList.add(jMobilityResult);
    }

    String bookTimeApplyStatus;
    String bookTimeApplyStatusMessage;
    String bookTimePushStatus;
    String bookTimePushStatusMessage;
    String pushAndMarketingYN;
    boolean isNewTime;
    boolean isOpened;
    boolean isTimeOpenRequest;
    boolean isTimeApplyRequest;
    String timeOpenMessage;

    public String getBookTimeApplyStatus() {
        return bookTimeApplyStatus;
    }

    public String getBookTimeApplyStatusMessage() {
        return bookTimeApplyStatusMessage;
    }

    public String getBookTimePushStatus() {
        return bookTimePushStatus;
    }

    public String getBookTimePushStatusMessage() {
        return bookTimePushStatusMessage;
    }

    public Date getDate() {
        return date;
    }

    @Override
    public String getGreenFeeString() {
        try {
            // A digit-only greenFeeDP shows minGreenFeeDC with grouping separators, so 120000
            // becomes "120,000원~"; any other text is returned unchanged.
            if(AppUtils.isDigit(greenFeeDP)) {
                return String.format("%,d원~", minGreenFeeDC);
            } else {
                return greenFeeDP;
            }
        }  catch (Exception e) {
            // If the digit check throws, the result falls back to the formatted minimum fee.
            return String.format("%,d원~", minGreenFeeDC);
        }
    }

    public int getIsEvent() {
        return isEvent;
    }

    public int getIsPrepayment() {
        return isPrepayment;
    }

    /**
     * Returns the stored list itself, so changes the caller makes are seen by this object.
     */
    public ArrayList<Mobility> getJMobilityResultList() {
        return jMobilityResultList;
    }

    public String getPushAndMarketingYN() {
        return pushAndMarketingYN;
    }

    public ArrayList<String> getSearchRelationKeywordList() {
        return searchRelationKeywordList;
    }

    public ArrayList getMidazoList() {
        return midazoList;
    }

    @Override
    public long getGreenFeeDC() {
        return 0L;
    }

    @Override
    public int getMidaZoInt() {
        return 0;
    }

    @Override
    public int getTimeCnt() {
        return timeCnt;
    }

    public String getTimeOpenMessage() {
        return timeOpenMessage;
    }

    @Override
    public String getTotalDistanceString() {
        // Divides by 1000 and truncates to int before formatting, so a totalDistance of 15700
        // gives "15 km" and 999 gives "0 km".
        return String.format("%d km", (int) (totalDistance/1000));
    }

    public boolean isExistRemainMidaZo() {
        // Only a positive count counts as remaining; zero or a negative value gives false.
        return timeCnt > 0;
    }

    public boolean isGreenFeeDP() {
        // Matches the branch getGreenFeeString takes: true means the raw greenFeeDP text is shown
        // rather than the formatted minimum fee.
        return !AppUtils.isDigit(greenFeeDP);
    }

    public boolean isNewTime() {
        return isNewTime;
    }

    public boolean isOpened() {
        return isOpened;
    }

    public boolean isTimeApplyRequest() {
        return isTimeApplyRequest;
    }

    public boolean isTimeOpenRequest() {
        return isTimeOpenRequest;
    }

    public void setBookTimeApplyStatus(String bookTimeApplyStatus) {
        this.bookTimeApplyStatus = bookTimeApplyStatus;
    }

    public void setBookTimePushStatus(String bookTimePushStatus) {
        this.bookTimePushStatus = bookTimePushStatus;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setIsEvent(int isEvent) {
        this.isEvent = isEvent;
    }

    public void setIsPrepayment(int isPrepayment) {
        this.isPrepayment = isPrepayment;
    }

    public void setJMobilityResultList(ArrayList<Mobility> jMobilityResultList) {
        this.jMobilityResultList = jMobilityResultList;
    }

    public void setNewTime(boolean newTime) {
        isNewTime = newTime;
    }

    public void setOpened(boolean opened) {
        isOpened = opened;
    }

    public void setPushAndMarketingYN(String pushAndMarketingYN) {
        this.pushAndMarketingYN = pushAndMarketingYN;
    }

    public void setSearchRelationKeywordList(ArrayList<String> searchRelationKeywordList) {
        this.searchRelationKeywordList = searchRelationKeywordList;
    }

    public void setMidazoList(ArrayList midazoList) {
        this.midazoList = midazoList;
    }

    public void setTimeApplyRequest(boolean timeApplyRequest) {
        isTimeApplyRequest = timeApplyRequest;
    }

    public void setTimeCnt(int timeCnt) {
        this.timeCnt = timeCnt;
    }

    public void setTimeOpenMessage(String timeOpenMessage) {
        this.timeOpenMessage = timeOpenMessage;
    }

    public void setTimeOpenRequest(boolean timeOpenRequest) {
        isTimeOpenRequest = timeOpenRequest;
    }
}
