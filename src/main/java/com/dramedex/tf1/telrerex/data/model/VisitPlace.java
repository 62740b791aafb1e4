/*
 * Records one visited place, with its id, name, address, coordinates and the time it was created.
 * Instances are built from a GolfCourse, and the table name constant labels where they are stored.
 */
package com.dramedex.tf1.telrerex.data.model;

import app.util.ObjectDumpBase;

public class VisitPlace extends ObjectDumpBase {
    public static final String _TABLE_NAME = "visitplace_table";
    public int vid;
    public String name;
    public String address;
    public long inputTime;
    public double latitude;
    public double longitude;

    public VisitPlace() {
        // Stamps the creation time in epoch milliseconds, so build() needs no separate timestamp
        // step.
        this.inputTime = System.currentTimeMillis();
    }

    public static VisitPlace build(GolfCourse golfCouse) {
        VisitPlace visitPlace = new VisitPlace();
        visitPlace.vid = golfCouse.cid;
        visitPlace.name = golfCouse.golfCourse;
        visitPlace.address = golfCouse.address;
        visitPlace.latitude = golfCouse.getLatitudeD();
        visitPlace.longitude = golfCouse.getLongitudeD();

        return visitPlace;
    }

    /**
     * Both coordinates must be strictly positive. The default 0.0 therefore means no location, and
     * any negative latitude or longitude is also reported as having none.
     */
    public boolean hasLocation() {
        return (latitude > 0 && longitude > 0);
    }
}
