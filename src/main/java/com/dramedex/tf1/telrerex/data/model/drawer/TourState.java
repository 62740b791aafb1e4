/*
 * Holds a tour's status code, message and name. isOK is true only when status is exactly "0", and
 * false when it is null.
 */
package com.dramedex.tf1.telrerex.data.model.drawer;

public class TourState {
    String status;
    String statusMessage;
    String tourName;

    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getTourName() {
        return tourName;
    }

    public boolean isOK() {
        return "0".equals(status);
    }
}
