/*
 * Search result item that Departure's merge methods copy from. Fields are package-private and read
 * through getters. Most fields have setters, but road_address has none in this class. getType
 * turns the stored type text into the int code that Departure keeps.
 */
package com.dramedex.tf1.telrerex.data.model.departure;

import app.util.ObjectDumpBase;

/**
 * 검색결과 아이템
 */
public class KeywordResult extends ObjectDumpBase {
    String place_name;
    String x;
    String y;
    String address_name;
    String road_address_name;
    String typeStr;  // type 변칭
    String category_name;
    long seq;
    int status;
    long sigunguSeq;

    public String getAddress_name() {
        return address_name;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getPlace_name() {
        return place_name;
    }

    public RoadAddress getRoad_address() {
        return road_address;
    }

    /**
     * Nested road address object. When it is non-null, Departure.merge prefers its name over
     * road_address_name.
     */
    RoadAddress road_address;

    public String getRoad_address_name() {
        return road_address_name;
    }

    public long getSeq() {
        return seq;
    }

    public long getSigunguSeq() {
        return sigunguSeq;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Maps typeStr to a code: "TYPE_CURRENT_LOCATION" gives 0, "TYPE_HOUSE" gives 1, and anything
     * else gives 2. That includes null, since equals is called on the literal.
     */
    public int getType() {
        if("TYPE_CURRENT_LOCATION".equals(typeStr))
            return 0;
        if("TYPE_HOUSE".equals(typeStr))
            return 1;
        return 2;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public String getX() {
        return x;
    }

    public String getY() {
        return y;
    }

    public void setAddress_name(String address_name) {
        this.address_name = address_name;
    }

    public void setPlace_name(String place_name) {
        this.place_name = place_name;
    }

    public void setRoad_address_name(String road_address_name) {
        this.road_address_name = road_address_name;
    }

    public void setSeq(long seq) {
        this.seq = seq;
    }

    public void setSigunguSeq(long sigunguSeq) {
        this.sigunguSeq = sigunguSeq;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Stores the type as text, not as an int; getType derives the code again on each call.
     */
    public void setTypeStr(String type) {
        this.typeStr = type;
    }

    public void setX(String x) {
        this.x = x;
    }

    public void setY(String y) {
        this.y = y;
    }
}
