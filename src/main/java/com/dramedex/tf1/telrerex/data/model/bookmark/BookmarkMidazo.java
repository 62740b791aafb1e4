/*
 * Holds one bookmarked tee time, with the course, date, time, course name, hole data and two green
 * fee fields. getGreenFeeString and isGreenFeeDP use the same AppUtils.isDigit test on greenFeeDP,
 * so isGreenFeeDP is true exactly when the label shows that raw text.
 */
package com.dramedex.tf1.telrerex.data.model.bookmark;

import app.util.AppUtils;

import com.dramedex.tf1.telrerex.data.model.GolfInfoConnector;

public class BookmarkMidazo extends GolfInfoConnector {
    public long seq;
    public String golfInfoName; // golfinfoName
    public int greenFeeDC; // Tee-time 그린피
    String greenFeeDP; // Tee-time 그린피
    public String CourseName; // Tee-time 코스
    public String bookName; // Tee-time 부킹명
    public String bookDate; // Tee-time 날짜
    public String bookTime;
    public int isReservation; // Tee-time 예약가능여부
    public int holeCount;
    String holeCntName; // Tee-time 홀 카운트
    /**
     * Each instance gets its own ItemState, so getItemState() never returns null, and changing
     * isEdit affects only this row.
     */
    public ItemState itemState = new ItemState(); // 편집 상태 플래그



    public long getSeq() {
        return seq;
    }

    public String getGolfInfoName() {
        return golfInfoName;
    }

    public int getGreenFeeDC() {
        return greenFeeDC;
    }

    public String getCourseName() {
        return CourseName;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookDate() {
        return bookDate;
    }

    public String getBookTime() {
        return bookTime;
    }

    public int getIsReservation() {
        return isReservation;
    }

    public int getHoleCount() {
        return holeCount;
    }

    public String getHoleCntName() {
        return holeCntName;
    }

    public String getGreenFeeDP() {
        return greenFeeDP;
    }

    public ItemState getItemState() {
        return itemState;
    }

    @Override
    public String getGreenFeeString() {
        String strGreenFeeDP = "";
        try {
            if (AppUtils.isDigit(greenFeeDP)) {
                strGreenFeeDP = String.format("%,d원", greenFeeDC);
            } else {
                strGreenFeeDP = greenFeeDP;
            }
        } catch (Exception e) {
            strGreenFeeDP = String.format("%,d원", greenFeeDC);
        }
        return  strGreenFeeDP;
    }

    public boolean isGreenFeeDP() {
        return (AppUtils.isDigit(greenFeeDP)) ? false : true;
    }
}
