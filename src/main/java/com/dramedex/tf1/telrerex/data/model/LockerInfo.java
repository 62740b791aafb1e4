/*
 * Holds a locker's key, lock status and message, together with the booking it belongs to: book
 * date and time, golf course and course names, hole count and reservation seq. lockerKey,
 * lockStatus and message start as "", so their getters return "" rather than null until another
 * value is assigned. message has a getter but no setter in this class.
 */
package com.dramedex.tf1.telrerex.data.model;

import app.util.ObjectDumpBase;

public class LockerInfo extends ObjectDumpBase {
    String lockerKey = "";
    String lockStatus = "";
    String message = "";
    int holeCnt;
    String bookTime;
    String bookDate;
    String golfInfoName;
    String courseName;
    long resSeq;

    public void setResSeq(long resSeq) {
        this.resSeq = resSeq;
    }

    public long getResSeq() {
        return resSeq;
    }

    public String getLockerKey() {
        return lockerKey;
    }

    public void setLockerKey(String lockerKey) {
        this.lockerKey = lockerKey;
    }

    public String getLockStatus() {
        return lockStatus;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    public String getMessage() {
        return message;
    }


    public int getHoleCnt() {
        return holeCnt;
    }

    public void setHoleCnt(int holeCnt) {
        this.holeCnt = holeCnt;
    }

    public String getBookTime() {
        return bookTime;
    }

    public void setBookTime(String bookTime) {
        this.bookTime = bookTime;
    }

    public String getBookDate() {
        return bookDate;
    }

    public void setBookDate(String bookDate) {
        this.bookDate = bookDate;
    }

    public String getGolfInfoName() {
        return golfInfoName;
    }

    public void setGolfInfoName(String golfInfoName) {
        this.golfInfoName = golfInfoName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
}
