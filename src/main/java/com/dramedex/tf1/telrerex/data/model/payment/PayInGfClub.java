/*
 * Exposes, through getters only, a booking's reservation sequences, date, time, and golf course
 * seq and name.
 */
package com.dramedex.tf1.telrerex.data.model.payment;

import app.util.ObjectDumpBase;

import lombok.Getter;

@Getter
public class PayInGfClub extends ObjectDumpBase {
    long resSeq;
    long resTimeSeq;
    String bookDate;
    String bookTime;
    int golfInfoSeq;
    String golfInfoName;
}
