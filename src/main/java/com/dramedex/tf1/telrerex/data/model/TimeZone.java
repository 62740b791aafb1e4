/*
 * Holds four price groups, named 1, 2, 4 and 8, each with a low and high value plus a backup pair,
 * alongside visitor, event and payment flags and a date. A group counts as open while its low plus
 * high is positive. diableIsNOpen copies a group's pair into its backup and zeroes it, which
 * closes the group. recoverIsNOpen copies the backup back, so each disable must come before its
 * recover. getMinPrice and getMaxPrice summarize the four groups.
 */
package com.dramedex.tf1.telrerex.data.model;

import app.util.ObjectDumpBase;

import java.util.Date;

public class TimeZone extends ObjectDumpBase implements Cloneable {
    public boolean visitor4Cnt;
    public boolean visitor2Cnt;
    public boolean visitor3Cnt;
    Date date;

    /**
     * Delegates to super.clone(). If that throws CloneNotSupportedException, the trace is printed
     * and null is returned, so callers must check for null.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void diableIs1Open() {
        // The backup is written before zeroing, since the reverse order would store zeros. Calling
        // this twice in a row overwrites the backup with zeros, and a later recoverIs1Open then
        // leaves the group closed.
        time1lowBackup = time1low;
        time1highBackup = time1high;
        time1low = 0;
        time1high = 0;
    }

    public void diableIs2Open() {
        // Uses the same backup-then-zero order as the group 1 method, applied to the group 2 pair.
        time2lowBackup = time2low;
        time2highBackup = time2high;
        time2low = 0;
        time2high = 0;
    }

    public void diableIs4Open() {
        time4lowBackup = time4low;
        time4highBackup = time4high;
        time4low = 0;
        time4high = 0;
    }

    public void diableIs8Open() {
        time8lowBackup = time8low;
        time8highBackup = time8high;
        time8low = 0;
        time8high = 0;
    }

    public Date getDate() {
        return date;
    }

    public long getMaxPrice() {
        // Takes the largest of the four high values, so highs of 0, 80000, 90000 and 0 give 90000;
        // all zeros give 0.
        return Math.max(Math.max(time1high, Math.max(time2high, time4high)), time8high);
    }

    public long getMinPrice() {
        long minPrice = Long.MAX_VALUE;
        // The four low values are boxed into an array so one loop can scan them.
        Long[] t1 = {time1low, time2low, time4low, time8low};
        for (Long t : t1) {
            // Zero lows are skipped, so lows of 0, 50000, 30000 and 0 give 30000.
            if (t != 0 && t < minPrice) {
                minPrice = t;
            }
        }
        // If every low was zero, nothing lowered the sentinel, and 0 is returned instead of
        // Long.MAX_VALUE.
        if (minPrice == Long.MAX_VALUE) {
            minPrice = 0;
        }
        return minPrice;
    }

    public long getTime1high() {
        return time1high;
    }

    public long getTime1highBackup() {
        return time1highBackup;
    }

    public long getTime1low() {
        return time1low;
    }

    public long getTime1lowBackup() {
        return time1lowBackup;
    }

    public long getTime2high() {
        return time2high;
    }

    public long getTime2highBackup() {
        return time2highBackup;
    }

    public long getTime2low() {
        return time2low;
    }

    public long getTime2lowBackup() {
        return time2lowBackup;
    }

    public long getTime4high() {
        return time4high;
    }

    public long getTime4highBackup() {
        return time4highBackup;
    }

    public long getTime4low() {
        return time4low;
    }

    public long getTime4lowBackup() {
        return time4lowBackup;
    }

    public long getTime8high() {
        return time8high;
    }

    public long getTime8highBackup() {
        return time8highBackup;
    }

    public long getTime8low() {
        return time8low;
    }

    public long getTime8lowBackup() {
        return time8lowBackup;
    }

    public boolean is1Open() {
        // Open means low plus high is positive. A low of 0 with a high of 70000 is open, and a
        // group zeroed by diableIs1Open is closed.
        return getTime1low() + getTime1high() > 0;
    }

    public boolean is2Open() {
        return getTime2low() + getTime2high() > 0;
    }

    public boolean is4Open() {
        return getTime4low() + getTime4high() > 0;
    }

    public boolean is8Open() {
        return getTime8low() + getTime8high() > 0;
    }

    public boolean isEvent() {
        return isEvent;
    }

    public boolean isEventGC() {
        return eventGC;
    }

    public boolean isPaymentOS() {
        return paymentOS;
    }

    public boolean isPaymentPP() {
        return paymentPP;
    }

    public boolean isVisitor2Cnt() {
        return visitor2Cnt;
    }

    public boolean isVisitor3Cnt() {
        return visitor3Cnt;
    }

    public boolean isVisitor4Cnt() {
        return visitor4Cnt;
    }

    public void recoverIs1Open() {
        // Copies the backup pair back. Without an earlier diableIs1Open or backup setter calls,
        // the backups are still 0, so this closes the group.
        time1low = time1lowBackup;
        time1high = time1highBackup;
    }

    public void recoverIs2Open() {
        time2low = time2lowBackup;
        time2high = time2highBackup;
    }

    public void recoverIs4Open() {
        time4low = time4lowBackup;
        time4high = time4highBackup;
    }

    public void recoverIs8Open() {
        time8low = time8lowBackup;
        time8high = time8highBackup;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setEvent(boolean event) {
        isEvent = event;
    }

    public void setEventGC(boolean eventGC) {
        this.eventGC = eventGC;
    }

    public void setPaymentOS(boolean paymentOS) {
        this.paymentOS = paymentOS;
    }

    public void setPaymentPP(boolean paymentPP) {
        this.paymentPP = paymentPP;
    }

    public void setTime1high(long time1high) {
        this.time1high = time1high;
    }

    public void setTime1highBackup(long time1highBackup) {
        this.time1highBackup = time1highBackup;
    }

    public void setTime1low(long time1low) {
        this.time1low = time1low;
    }

    public void setTime1lowBackup(long time1lowBackup) {
        this.time1lowBackup = time1lowBackup;
    }

    public void setTime2high(long time2high) {
        this.time2high = time2high;
    }

    public void setTime2highBackup(long time2highBackup) {
        this.time2highBackup = time2highBackup;
    }

    public void setTime2low(long time2low) {
        this.time2low = time2low;
    }

    public void setTime2lowBackup(long time2lowBackup) {
        this.time2lowBackup = time2lowBackup;
    }

    public void setTime4high(long time4high) {
        this.time4high = time4high;
    }

    public void setTime4highBackup(long time4highBackup) {
        this.time4highBackup = time4highBackup;
    }

    public void setTime4low(long time4low) {
        this.time4low = time4low;
    }

    public void setTime4lowBackup(long time4lowBackup) {
        this.time4lowBackup = time4lowBackup;
    }

    public void setTime8high(long time8high) {
        this.time8high = time8high;
    }

    public void setTime8highBackup(long time8highBackup) {
        this.time8highBackup = time8highBackup;
    }

    public void setTime8low(long time8low) {
        this.time8low = time8low;
    }

    public void setTime8lowBackup(long time8lowBackup) {
        this.time8lowBackup = time8lowBackup;
    }

    public boolean isEvent;
    public boolean eventGC;                 //그린피 이벤트 여부
    public boolean paymentOS;
    public boolean paymentPP;

    public void setVisitor2Cnt(boolean visitor2Cnt) {
        this.visitor2Cnt = visitor2Cnt;
    }

    public void setVisitor3Cnt(boolean visitor3Cnt) {
        this.visitor3Cnt = visitor3Cnt;
    }

    public void setVisitor4Cnt(boolean visitor4Cnt) {
        this.visitor4Cnt = visitor4Cnt;
    }

    /**
     * getMinPrice reads the low fields and getMaxPrice reads the high fields; the open checks and
     * the disable and recover methods use both.
     */
    public long time1low, time1high;                                // 1인 타임 시작과 끝
    /**
     * Backup pairs start at 0. They are written only by the disable methods and their setters, and
     * read back by the recover methods.
     */
    long time1lowBackup, time1highBackup;                                // 1인 타임 시작과 끝
    public long time2low, time2high;
    long time2lowBackup, time2highBackup;
    public long time4low, time4high;
    long time4lowBackup, time4highBackup;
    public long time8low, time8high;
    long time8lowBackup, time8highBackup;
}
