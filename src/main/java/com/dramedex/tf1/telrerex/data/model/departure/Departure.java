/*
 * Holds one departure place: string coordinates, place name, lot-number and road addresses,
 * status, type and a district sequence, plus dates and a user id. The two merge methods fill it
 * from a KeywordResult search item and differ only in where seq comes from. Neither touches
 * regDate, editDate or userID, so those keep their earlier values. Every field is public and also
 * has a plain getter and setter, so nothing keeps the fields consistent with each other.
 */
package com.dramedex.tf1.telrerex.data.model.departure;

import android.text.TextUtils;

import app.util.ObjectDumpBase;

public class Departure extends ObjectDumpBase {
    /**
     * Table name constant; nothing in this class reads it.
     */
    public static final String _TABLE_NAME = "table_departure";

    public long seq;
    public long regDate;
    public long editDate;
    public long userID;
    public String longitude; // x
    public String latitude; // y
    public String name; // 위치명
    public String address; // 지번 주소
    public int status;
    public int type;
    public long sigunguSeq;

    public String roadAddress; // 도로명 주소

    public String getAddress() {
        return address;
    }

    public long getEditDate() {
        return editDate;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public long getRegDate() {
        return regDate;
    }

    public String getRoadAddress() {
        return roadAddress;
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

    public int getType() {
        return type;
    }

    public long getUserID() {
        return userID;
    }

    /**
     * Copies a search result in, taking seq from the argument instead of from res. The road
     * address comes from the nested RoadAddress object when it is present, and otherwise from the
     * flat road_address_name. Then a null or empty lot address falls back to that road address.
     * For example, with address_name null, road_address null and road_address_name "A-road 1",
     * both address and roadAddress end as "A-road 1". type arrives already mapped to 0, 1 or 2 by
     * KeywordResult.getType.
     */
    public void merge(KeywordResult res, long seq) {
        this.seq = seq;
        this.longitude = res.getX();
        this.latitude = res.getY();
        this.name = res.getPlace_name();
        this.address = res.getAddress_name();
        this.status = res.getStatus();
        this.type = res.getType();
        this.sigunguSeq = res.getSigunguSeq();

        if (res.getRoad_address() != null) {
            this.roadAddress = res.getRoad_address().getAddress_name();
        } else {
            this.roadAddress = res.getRoad_address_name();
        }

        if (TextUtils.isEmpty(this.address)) {
            this.address = this.roadAddress;
        }

    }

    public Departure() {
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEditDate(long editDate) {
        this.editDate = editDate;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRegDate(long regDate) {
        this.regDate = regDate;
    }

    public void setRoadAddress(String roadAddress) {
        this.roadAddress = roadAddress;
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

    public void setType(int type) {
        this.type = type;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }


    /**
     * Does the same copy and road-address fallback as the two-argument merge, but seq comes from
     * res.getSeq(). A result whose seq was never set leaves 0 here.
     */
    public void merge(KeywordResult res) {
        this.seq = res.getSeq();
        this.longitude = res.getX();
        this.latitude = res.getY();
        this.name = res.getPlace_name();
        this.address = res.getAddress_name();
        this.status = res.getStatus();
        this.type = res.getType();
        this.sigunguSeq = res.getSigunguSeq();

        if (res.getRoad_address() != null) {
            this.roadAddress = res.getRoad_address().getAddress_name();
        } else {
            this.roadAddress = res.getRoad_address_name();
        }

        if (TextUtils.isEmpty(this.address)) {
            this.address = this.roadAddress;
        }

    }
}
