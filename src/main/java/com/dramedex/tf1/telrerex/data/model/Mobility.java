/*
 * Holds a route estimate (distance, time, taxi fare) with the transaction id, index, time, result
 * code and success flag of its request.
 */
package com.dramedex.tf1.telrerex.data.model;

import app.util.ObjectDumpBase;

public class Mobility extends ObjectDumpBase {
    public long totalDistance;//미터
    public long totaltime;//초
    public long taxiFare;

    public String trans_id;
    public int requestIdx;
    public String requestTime;
    public String resultSummaryCode; // "SUCCESS"
    public boolean success;

}
