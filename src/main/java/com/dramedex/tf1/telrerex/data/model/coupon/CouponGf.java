/*
 * Groups one area with the list of golf course names in it. The list is null until it is filled,
 * and the getter returns that list itself.
 */
package com.dramedex.tf1.telrerex.data.model.coupon;

import app.util.ObjectDumpBase;

import java.util.ArrayList;

public class CouponGf extends ObjectDumpBase {
    String area;
    ArrayList<String> golfInfoName;

    public String getArea() {
        return area;
    }

    public ArrayList<String> getGolfInfoName() {
        return golfInfoName;
    }
}
