/*
 * Holds one booking penalty record: its code, name, start and end dates, and registration and
 * cancel dates, all exposed as plain getters. getPenaltyGfName derives the golf-course label from
 * the inherited golf-info fields.
 */
package com.dramedex.tf1.telrerex.data.model.mybook;

import com.dramedex.tf1.telrerex.data.model.GolfInfoConnector;

public class Penalty extends GolfInfoConnector {
    String cancelDate;

    int penaltyCode;

    String penaltyEndDate;

    String penaltyName;

    String penaltyStartDate;

    String regDate;

    public String getCancelDate() {
        return cancelDate;
    }

    public int getPenaltyCode() {
        return penaltyCode;
    }

    public String getPenaltyEndDate() {
        return penaltyEndDate;
    }

    public String getPenaltyGfName() {
        // A golfInfoSeq of zero gives the all-courses label. Otherwise a missing golf info object
        // or name gives an empty string, never null.
        if(golfInfoSeq == 0) return "전체골프장";
        if(getGolfInfo() == null || getGolfInfo().golfInfoName == null) return "";

        return getGolfInfo().golfInfoName;
    }

    public String getPenaltyName() {
        return penaltyName;
    }

    public String getPenaltyStartDate() {
        return penaltyStartDate;
    }

    public String getRegDate() {
        return regDate;
    }
}
