/*
 * Holds one bookmarked golf course as shown in a list. It covers the course identity, any
 * bookmarked tee times, flags for time-open and apply requests, notification and apply statuses,
 * and a green fee label. The label comes from getGreenFeeString, which chooses between the
 * inherited low price from getDatelow() and the raw greenFeeDP text.
 */
package com.dramedex.tf1.telrerex.data.model.bookmark;

import app.util.AppUtils;

import com.dramedex.tf1.telrerex.data.model.GolfInfoConnector;

import java.util.ArrayList;

/**
 * Setters cover only the midazo list, count, request flags and booking status fields. Everything
 * else is read through getters.
 */
public class BookmarkGf extends GolfInfoConnector {
    public int seq;
    public String golfInfoName; // golfinfoName
    public String membershipType;
    public int holeCount;
    public String address;
    boolean isNewTime; // 신규
    /**
     * Raw ArrayList, so its element type is not fixed here, and it stays null until setMidazoList
     * is called.
     */
    ArrayList midazoList; // 북마크 티타임 정보
    /**
     * Kept separately from midazoList and set through its own setter, so it is not derived from
     * that list's size.
     */
    int timeCnt; // 타임 수
    boolean isTimeOpenRequest; // 오픈 요청
    boolean isTimeApplyRequest; // 신청 요청

    /**
     * An int rather than a boolean; it is returned as it stands by getIsEvent.
     */
    int isEvent; // event

    String timeOpenMessage;
    String pushAndMarketingYN; // Y/N
    String bookTimePushStatus; // 타임 오픈알림 상태
    String bookTimePushStatusMessage; // 타임 오픈알림 상태 메시지
    String greenFeeDP;
    String bookTimeApplyStatus;
    String bookTimeApplyStatusMessage;
    int isPrepayment;
    /**
     * Boxed Double, so getAvgStarSco returns null when no rating was set, and unboxing that result
     * throws.
     */
    Double avgStarSco; // 평점

    public int getSeq() {
        return seq;
    }

    public String getGolfInfoName() {
        return golfInfoName;
    }

    public String getMembershipType() {
        return membershipType;
    }

    public int getHoleCount() {
        return holeCount;
    }

    public String getAddress() {
        return address;
    }

    @Override
    public String getGreenFeeString() {
        String strGreenFeeMeta = "";
        try {
            if (AppUtils.isDigit(greenFeeDP)) {
                strGreenFeeMeta = String.format("%,d원~", getDatelow());
            } else {
                strGreenFeeMeta = greenFeeDP;
            }
        } catch (Exception e) {
            strGreenFeeMeta = String.format("%,d원~", getDatelow());
        }
        return strGreenFeeMeta;
    }

    public ArrayList getMidazoList() {
        return midazoList;
    }

    public int getTimeCnt() {
        return timeCnt;
    }

    public boolean isNewTime() {
        return isNewTime;
    }

    public boolean isTimeOpenRequest() {
        return isTimeOpenRequest;
    }

    public boolean isTimeApplyRequest() {
        return isTimeApplyRequest;
    }


    public int getIsEvent() {
        return isEvent;
    }

    public String getTimeOpenMessage() {
        return timeOpenMessage;
    }

    public String getPushAndMarketingYN() {
        return pushAndMarketingYN;
    }

    public String getBookTimePushStatus() {
        return bookTimePushStatus;
    }

    public String getBookTimePushStatusMessage() {
        return bookTimePushStatusMessage;
    }

    public String getBookTimeApplyStatus() {
        return bookTimeApplyStatus;
    }

    public String getBookTimeApplyStatusMessage() {
        return bookTimeApplyStatusMessage;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getMidazoList().
     */
    public void setMidazoList(ArrayList midazoList) {
        this.midazoList = midazoList;
    }

    public void setBookTimePushStatus(String bookTimePushStatus) {
        this.bookTimePushStatus = bookTimePushStatus;
    }

    public void setTimeCnt(int timeCnt) {
        this.timeCnt = timeCnt;
    }

    public void setTimeOpenRequest(boolean timeOpenRequest) {
        isTimeOpenRequest = timeOpenRequest;
    }

    public void setTimeApplyRequest(boolean timeApplyRequest) {
        isTimeApplyRequest = timeApplyRequest;
    }

    public void setBookTimeApplyStatus(String bookTimeApplyStatus) {
        this.bookTimeApplyStatus = bookTimeApplyStatus;
    }

    public int getIsPrepayment() {
        return isPrepayment;
    }

    public Double getAvgStarSco() {
        return avgStarSco;
    }

}
