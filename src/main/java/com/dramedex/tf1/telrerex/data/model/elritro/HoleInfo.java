/*
 * One hole's data: course sequence, a drone video link with a list of named times, named lengths,
 * the hole number, and par kept as a string in the field Par. Every getter returns its field as
 * stored, lists included.
 */
package com.dramedex.tf1.telrerex.data.model.elritro;

import app.util.ObjectDumpBase;

import java.util.ArrayList;

public class HoleInfo extends ObjectDumpBase {
    int courseSeq; // 100, 200, 300
    String droneUrl;
    ArrayList<DroneUrlTime> droneUrlTime;
    ArrayList<HoleLen> holeLen;
    int holeNum; // 18
    String Par;

    public int getCourseSeq() {
        return courseSeq;
    }

    public String getDroneUrl() {
        return droneUrl;
    }

    public ArrayList<DroneUrlTime> getDroneUrlTime() {
        return droneUrlTime;
    }

    public ArrayList<HoleLen> getHoleLen() {
        return holeLen;
    }

    public int getHoleNum() {
        return holeNum;
    }

    public String getPar() {
        return Par;
    }
}
