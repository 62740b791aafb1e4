/*
 * Holds one tour entry identified by seq and tied to a golf-info record through golfInfoSeq, with
 * year, code and name strings.
 */
package com.dramedex.tf1.telrerex.data.model;

public class TourInfo {
    long seq, golfInfoSeq;
    String tourCode, tourYear, tourName;

    public long getGolfInfoSeq() {
        return golfInfoSeq;
    }

    public long getSeq() {
        return seq;
    }

    public String getTourCode() {
        return tourCode;
    }

    public String getTourDesc() {
        // Joins year, code and name with single spaces; a null part is printed as "null".
        return String.format("%s %s %s", tourYear, tourCode, tourName);
    }

    public String getTourName() {
        return tourName;
    }

    public String getTourYear() {
        return tourYear;
    }
}
