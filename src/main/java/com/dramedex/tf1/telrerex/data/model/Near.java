/*
 * Extends GolfInfoConnector with a Mobility route estimate and a Date, both null until set through
 * their setters.
 */
package com.dramedex.tf1.telrerex.data.model;

import java.util.Date;

public class Near extends GolfInfoConnector {
    Mobility mobility;
    Date date;

    public Mobility getMobility() {
        return mobility;
    }

    public void setMobility(Mobility mobility) {
        this.mobility = mobility;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
