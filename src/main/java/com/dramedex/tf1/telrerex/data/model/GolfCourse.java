/*
 * Holds one golf course record that Gson fills from JSON, where each @SerializedName key is mapped
 * onto the field below it. The coordinates arrive as strings and are only turned into numbers on
 * demand by getLatitudeD and getLongitudeD. The fields firstTime, lastTime, distance and
 * isNotified carry no annotation, so Gson reads and writes them under their own field names. The
 * getters and setters add no logic of their own.
 */
package com.dramedex.tf1.telrerex.data.model;

import android.text.TextUtils;

import app.util.ObjectDumpBase;

import com.google.gson.annotations.SerializedName;

public class GolfCourse extends ObjectDumpBase implements Cloneable {
    public static final String _TABLE_NAME="static_golf_field_table";
    /**
     * The JSON key "seq" fills cid, so renaming either the key or the field breaks deserialization
     * of the course id.
     */
    @SerializedName("seq")
    public int cid;

    @SerializedName("region")
    public String region;

    @SerializedName("golfCourse")
    public String golfCourse;

    @SerializedName("city")
    public String city;

    @SerializedName("address")
    public String address;

    @SerializedName("company")
    public String company;

    @SerializedName("holeCount")
    public int holeCount;

    @SerializedName("priority")
    public int priority;

    @SerializedName("state")
    public int state;

    @SerializedName("privateHoleCount")
    public int privateHoleCount;

    @SerializedName("publicHoleCount")
    public int publicHoleCount;

    /**
     * Latitude and longitude stay as raw text, so an empty or malformed value is only noticed when
     * one of the numeric getters parses it.
     */
    @SerializedName("latitude")
    public String latitude;

    @SerializedName("longitude")
    public String longitude;

    @SerializedName("registrationYear")
    public String registrationYear;

    @SerializedName("approvalYear")
    public String approvalYear;

    @SerializedName("membershipType")
    public String membershipType;

    @SerializedName("status")
    public String status;

    @SerializedName("operationType")
    public String operationType;

    /**
     * Both timestamps start at 0, which is what a freshly deserialized or constructed record holds
     * until something sets them.
     */
    public long firstTime=0;
    public long lastTime=0;
    /**
     * Starts at -1, a value that no real non-negative distance can take.
     */
    public float distance=-1;
    public boolean isNotified=false;

    public int getPrivateHoleCount() {
        return privateHoleCount;
    }

    public int getPublicHoleCount() {
        return publicHoleCount;
    }

    public String getRegistrationYear() {
        return registrationYear;
    }

    public String getApprovalYear() {
        return approvalYear;
    }

    public String getMembershipType() {
        return membershipType;
    }

    public String getAddress() {
        return address;
    }

    public int getHoleCount() {
        return holeCount;
    }

    public int getPriority() {
        return priority;
    }

    public int getState() {
        return state;
    }

    public String getCompany() {
        return company;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public int getCid() {
        return cid;
    }

    public String getLongitude() {
        return longitude;
    }

    /**
     * A null or empty longitude yields 0.0 rather than an exception. Any other text goes through
     * Double.valueOf, which throws NumberFormatException for non-numeric input such as "abc".
     */
    public Double getLongitudeD() {
        if(TextUtils.isEmpty(longitude))
        return 0.0d;
        return Double.valueOf(longitude);
    }

    public String getLatitude() {
        return latitude;
    }

    public Double getLatitudeD() {
        if(TextUtils.isEmpty(latitude))
            return 0.0d;
        return Double.valueOf(latitude);
    }

    public String getGolfCourse() {
        return golfCourse;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Only latitude is checked, and a null or "" value gives false. The literal is the receiver of
     * equals, so a null latitude cannot throw. A record with a latitude but an empty longitude
     * still returns true, and getLongitudeD then gives 0.0 for it.
     */
    public boolean hasLocation() {
        return !"".equals(latitude) &&latitude!=null;
    }

    public void setApprovalYear(String approvalYear) {
        this.approvalYear = approvalYear;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setGolfCourse(String golfCourse) {
        this.golfCourse = golfCourse;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setHoleCount(int holeCount) {
        this.holeCount = holeCount;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setPrivateHoleCount(int privateHoleCount) {
        this.privateHoleCount = privateHoleCount;
    }

    public void setPublicHoleCount(int publicHoleCount) {
        this.publicHoleCount = publicHoleCount;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setRegistrationYear(String registrationYear) {
        this.registrationYear = registrationYear;
    }

    public void setMembershipType(String membershipType) {
        this.membershipType = membershipType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    /**
     * Delegates to the superclass clone and is declared public so code outside the class can copy
     * a record.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
