/*
 * Holds one road address name; Departure.merge reads it when this object exists.
 */
package com.dramedex.tf1.telrerex.data.model.departure;

public class RoadAddress {
    String address_name;
    public String getAddress_name() {
        return address_name;
    }
}
